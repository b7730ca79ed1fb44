package app.diem.requestor.home_category.api_model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One fixed-price package of a DOD subcategory (SubCategoriesItem "dodBookingData"). It travels
 * between screens as the "dod_package_model" extra. Price and the person-count flags stay as the
 * server's text; the flags are compared with "true".
 */
public class DODBookingResponse implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("price")
    private String price;

    @SerializedName("rookie_pay")
    private String rookie_pay;

    @SerializedName("twoPersonJob")
    private String twoPersonJob;

    @SerializedName("threePersonJob")
    private String threePersonJob;

    @SerializedName("fourPersonJob")
    private String fourPersonJob;

    @SerializedName("equipmentType")
    private String equipmentType;

    /**
     * Null when the package has none; the subcategory's defaultExpectations are shown then.
     */
    @SerializedName("expectations")
    private ExpectationModel expectations;

    @SerializedName("addOns")
    private List<Addon> addOns;

    /**
     * The user's pick on the package screen. No annotation, so Gson maps it by the field name.
     */
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getRookie_pay() {
        return rookie_pay;
    }

    public String getTwoPersonJob() {
        return twoPersonJob;
    }

    public String getThreePersonJob() {
        return threePersonJob;
    }

    public String getFourPersonJob() {
        return fourPersonJob;
    }

    public String getEquipmentType() {
        return equipmentType;
    }

    public ExpectationModel getExpectations() {
        return expectations;
    }

    public List<Addon> getAddOns() {
        return addOns;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * An optional extra of a package. The price is whole dollars as text. Add-ons sort by price,
     * cheapest first.
     */
    public static class Addon implements Serializable, Comparable<Addon> {

        @SerializedName("title")
        private String title;

        @SerializedName("description")
        private String description;

        @SerializedName("price")
        private String price;

        private boolean isSelected;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getPrice() {
            return price;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        @Override
        public int compareTo(Addon other) {
            return Double.compare(Double.parseDouble(price), Double.parseDouble(other.price));
        }
    }
}
