/*
 * Wraps the list under the JSON key requests_date_time_change, which Gson fills with
 * DateAndTimeRequest entries. The list is null when the key is absent and empty when the JSON
 * array is empty, so readers must check for both. Each entry keeps old and new date and time
 * strings side by side, for both the jobber values and the start values, along with ids, names and
 * an image. Nothing here parses or compares those strings.
 */
package app.diem.requestor.home_category.api_model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProfileResponse implements Serializable {
    /**
     * The Java name dateAndTimeRequest differs from the JSON key, so searching the code for the
     * key finds only this annotation.
     */
    @SerializedName("requests_date_time_change")
    private List<DateAndTimeRequest> dateAndTimeRequest;

    public List<DateAndTimeRequest> getDateAndTimeRequest() {
        return dateAndTimeRequest;
    }

    public void setDateAndTimeRequest(List<DateAndTimeRequest> dateAndTimeRequest) {
        this.dateAndTimeRequest = dateAndTimeRequest;
    }

    /**
     * As a non-static inner class, each entry holds a reference to an enclosing ProfileResponse,
     * so Java serialization of one entry also writes that enclosing object. Creating one in code
     * needs an outer instance, as in response.new DateAndTimeRequest().
     */
    public class DateAndTimeRequest implements Serializable {
        /**
         * ALC_header and DOD are plain strings copied verbatim from their keys. DOD here is text,
         * unlike the boolean DOD in SubCategoriesItem, so values cannot be moved between the two
         * without conversion.
         */
        @SerializedName("ALC_header")
        private String ALC_header;
        @SerializedName("category_name")
        private String category_name;
        @SerializedName("DOD")
        private String DOD;
        @SerializedName("jobber_image")
        private String jobber_image;
        @SerializedName("jobber_name")
        private String jobber_name;
        /**
         * listingID and offerID use camelCase keys, while JobDetailModel reads ids from listing_id
         * and offer_id, so JSON written for one type does not fill the other.
         */
        @SerializedName("listingID")
        private String listingID;
        @SerializedName("offerID")
        private String offerID;
        /**
         * Old and new values come in four pairs: jobber date, jobber time, start date and start
         * time. old_jobber_time is declared last but still belongs to the jobber time pair. All of
         * these keep whatever format the JSON holds.
         */
        @SerializedName("new_jobber_date")
        private String new_jobber_date;
        @SerializedName("new_jobber_time")
        private String new_jobber_time;
        @SerializedName("old_jobber_date")
        private String old_jobber_date;
        @SerializedName("new_start_date")
        private String new_start_date;
        @SerializedName("new_start_time")
        private String new_start_time;
        @SerializedName("old_start_date")
        private String old_start_date;
        @SerializedName("old_start_time")
        private String old_start_time;
        @SerializedName("order_num")
        private String order_num;
        @SerializedName("old_jobber_time")
        private String old_jobber_time;

        public String getALC_header() {
            return ALC_header;
        }

        public void setALC_header(String ALC_header) {
            this.ALC_header = ALC_header;
        }

        public String getDOD() {
            return DOD;
        }

        public void setDOD(String DOD) {
            this.DOD = DOD;
        }

        public String getJobber_image() {
            return jobber_image;
        }

        public void setJobber_image(String jobber_image) {
            this.jobber_image = jobber_image;
        }

        public String getJobber_name() {
            return jobber_name;
        }

        public void setJobber_name(String jobber_name) {
            this.jobber_name = jobber_name;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public String getListingID() {
            return listingID;
        }

        public void setListingID(String listingID) {
            this.listingID = listingID;
        }

        public String getOfferID() {
            return offerID;
        }

        public void setOfferID(String offerID) {
            this.offerID = offerID;
        }

        public String getNew_jobber_date() {
            return new_jobber_date;
        }

        public void setNew_jobber_date(String new_jobber_date) {
            this.new_jobber_date = new_jobber_date;
        }

        public String getNew_jobber_time() {
            return new_jobber_time;
        }

        public void setNew_jobber_time(String new_jobber_time) {
            this.new_jobber_time = new_jobber_time;
        }

        public String getOld_jobber_date() {
            return old_jobber_date;
        }

        public void setOld_jobber_date(String old_jobber_date) {
            this.old_jobber_date = old_jobber_date;
        }

        public String getNew_start_date() {
            return new_start_date;
        }

        public void setNew_start_date(String new_start_date) {
            this.new_start_date = new_start_date;
        }

        public String getNew_start_time() {
            return new_start_time;
        }

        public void setNew_start_time(String new_start_time) {
            this.new_start_time = new_start_time;
        }

        public String getOld_start_date() {
            return old_start_date;
        }

        public void setOld_start_date(String old_start_date) {
            this.old_start_date = old_start_date;
        }

        public String getOld_start_time() {
            return old_start_time;
        }

        public void setOld_start_time(String old_start_time) {
            this.old_start_time = old_start_time;
        }

        public String getOld_jobber_time() {
            return old_jobber_time;
        }

        public void setOld_jobber_time(String old_jobber_time) {
            this.old_jobber_time = old_jobber_time;
        }
    }
}
