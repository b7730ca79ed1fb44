package app.diem.requestor.home_category.api_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One top-level category from category/getCategories: its id, its own details under "value" and
 * its subcategories as a list. The list is null when the key is absent.
 */
public class CateGoryResponse {

    @SerializedName("id")
    private String id;

    @SerializedName("value")
    private Value value;

    @SerializedName("subCategories")
    private List<SubCategoriesItem> subCategories;

    public String getId() {
        return id;
    }

    public Value getValue() {
        return value;
    }

    public List<SubCategoriesItem> getSubCategories() {
        return subCategories;
    }
}
