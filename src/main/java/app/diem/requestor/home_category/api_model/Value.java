/*
 * Holds one category read by Gson: image, name and description strings, the hasSubCategories and
 * isActive flags, and a nested SubCategories object under sub_categories. Unlike the other models
 * in this package, neither Value nor SubCategories implements Serializable, so Java serialization
 * cannot write them.
 */
package app.diem.requestor.home_category.api_model;

import com.google.gson.annotations.SerializedName;

public class Value {

    @SerializedName("image")
    private String image;

    @SerializedName("sub_categories")
    private SubCategories subCategories;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    /**
     * hasSubCategories is its own key and is not derived from subCategories. It can be true while
     * subCategories is null, or false while subCategories is set.
     */
    @SerializedName("hasSubCategories")
    private boolean hasSubCategories;

    @SerializedName("isActive")
    private boolean isActive;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public SubCategories getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(SubCategories subCategories) {
        this.subCategories = subCategories;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isHasSubCategories() {
        return hasSubCategories;
    }

    public void setHasSubCategories(boolean hasSubCategories) {
        this.hasSubCategories = hasSubCategories;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * The nested SubCategories is printed through its own toString, and a null one prints as null.
     */
    @Override
    public String toString() {
        return
                "Value{" +
                        "image = '" + image + '\'' +
                        ",sub_categories = '" + subCategories + '\'' +
                        ",name = '" + name + '\'' +
                        ",description = '" + description + '\'' +
                        ",hasSubCategories = '" + hasSubCategories + '\'' +
                        ",isActive = '" + isActive + '\'' +
                        "}";
    }
}
