/*
 * Gson fills elements from the reply's "elements" object and orderNum from its "order_num" key; a
 * missing key leaves the field null.
 */
package app.diem.requestor.job_posting.repository;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of listing/createListing; the posted listing is under "elements".
 */
public class ListingResponseModel {

    @SerializedName("elements")
    private Elements elements;

    public Elements getElements() {
        return elements;
    }

    public static class Elements {

        @SerializedName("order_num")
        private String orderNum;

        public String getOrderNum() {
            return orderNum;
        }
    }
}
