package androidx.databinding;

/**
 * The merged mapper that the data binding compiler generates per app. DataBindingUtil loads it by
 * this name; it adds the app's own mapper, which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.diem.requestor.DataBinderMapperImpl());
  }
}
