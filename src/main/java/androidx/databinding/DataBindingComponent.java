package androidx.databinding;

/**
 * The component interface that the data binding compiler generates per app. This app declares no
 * binding adapters on instances, so it has no methods.
 */
public interface DataBindingComponent {
}
