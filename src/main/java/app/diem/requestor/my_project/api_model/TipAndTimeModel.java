package app.diem.requestor.my_project.api_model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds the tip choices of offer/getTipData for the tip grid. The list is set on the device.
 */
public class TipAndTimeModel {

    private List<Tip> tipList;

    public List<Tip> getTipList() {
        return tipList;
    }

    public void setTipList(List<Tip> tipList) {
        this.tipList = tipList;
    }

    /**
     * One element of offer/getTipData (a tip amount) or of offer/getServiceExtensionData (a
     * category id with its time extensions in "list", each a name such as "1 Hour" and a price).
     * Amounts stay as the server's text.
     */
    public static class Tip {

        @SerializedName("tipPrice")
        private String tipPrice;

        /**
         * For extension data: the subcategory id the extensions belong to.
         */
        @SerializedName("id")
        private String id;

        @SerializedName("list")
        private List<Tip> extendTimeList;

        @SerializedName("name")
        private String name;

        @SerializedName("price")
        private String price;

        public String getTipPrice() {
            return tipPrice;
        }

        public String getId() {
            return id;
        }

        public List<Tip> getExtendTimeList() {
            return extendTimeList;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
