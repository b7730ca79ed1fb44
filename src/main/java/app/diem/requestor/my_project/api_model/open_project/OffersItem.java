/*
 * Carries one offer entry from a JSON payload, filled field by field by Gson through the
 * @SerializedName keys; the getters and setters only copy references. Several members reuse types
 * nested in the OffersItem class of the assigned_project package. The inner ExtendedService
 * declared here is a separate type, used only by the extendedService field. Prices, fees, dates
 * and times are kept as Strings exactly as received, so any arithmetic or date handling is left to
 * callers after parsing. The class is Serializable, and Java serialization also needs every
 * non-null object it references to be Serializable.
 */
package app.diem.requestor.my_project.api_model.open_project;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OffersItem implements Serializable {

    /**
     * Gson matches each field only by its key, never by its position, so fields and their
     * accessors can sit apart in the class without affecting parsing.
     */
    @SerializedName("requestorUID")
    private String requestorUID;

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getOffer_date() {
        return offer_date;
    }

    public void setOffer_date(String offer_date) {
        this.offer_date = offer_date;
    }

    @SerializedName("offer_date")
    private String offer_date;

    @SerializedName("start_time")
    private String start_time;


    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it show
     * through this object. Its element type is the ExtendedService nested in assigned_project's
     * OffersItem, not the one declared below in this class.
     */
    public List<app.diem.requestor.my_project.api_model.assigned_project.OffersItem.ExtendedService> getAddOns() {
        return addOns;
    }

    public void setAddOns(List<app.diem.requestor.my_project.api_model.assigned_project.OffersItem.ExtendedService> addOns) {
        this.addOns = addOns;
    }

    public app.diem.requestor.my_project.api_model.assigned_project.OffersItem.Charge getCharge() {
        return charge;
    }

    public void setCharge(app.diem.requestor.my_project.api_model.assigned_project.OffersItem.Charge charge) {
        this.charge = charge;
    }

    @SerializedName("addOns")
    private List<app.diem.requestor.my_project.api_model.assigned_project.OffersItem.ExtendedService> addOns;

    @SerializedName("charge")
    private app.diem.requestor.my_project.api_model.assigned_project.OffersItem.Charge charge;

    /**
     * Uses this class's own inner ExtendedService, unlike addOns. The two are distinct Java types
     * and cannot be assigned to each other.
     */
    @SerializedName("extendedService")
    private ExtendedService extendedService;


    public ExtendedService getExtendedService() {
        return extendedService;
    }

    public void setExtendedService(ExtendedService extendedService) {
        this.extendedService = extendedService;
    }

    /**
     * Declared non-static, so code outside this class can only create one through an OffersItem
     * instance, as in offer.new ExtendedService().
     */
    public class ExtendedService implements Serializable{

        public List<ExtendedService> getExtendedServiceList() {
            return extendedServiceList;
        }

        public void setExtendedServiceList(List<ExtendedService> extendedServiceList) {
            this.extendedServiceList = extendedServiceList;
        }

        /**
         * Holds elements of the same ExtendedService type, so a payload can nest entries inside
         * entries to any depth, with Gson building each level in turn. A missing key leaves this
         * null rather than an empty list, so callers that iterate it must check for null first.
         */
        @SerializedName("list")
        private List<ExtendedService> extendedServiceList;

        @SerializedName("extensionPrice")
        private String extensionPrice;

        @SerializedName("extensionTime")
        private String extensionTime;

        @SerializedName("id")
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Stored beside extensionPrice as its own string. Nothing in this class derives one value
         * from the other, so each must come from the payload or be set separately.
         */
        @SerializedName("extensionPriceWithTax")
        private String extensionPriceWithTax;

        public String getExtensionPrice() {
            return extensionPrice;
        }

        public void setExtensionPrice(String extensionPrice) {
            this.extensionPrice = extensionPrice;
        }

        public String getExtensionTime() {
            return extensionTime;
        }

        public void setExtensionTime(String extensionTime) {
            this.extensionTime = extensionTime;
        }

        public String getExtensionPriceWithTax() {
            return extensionPriceWithTax;
        }

        public void setExtensionPriceWithTax(String extensionPriceWithTax) {
            this.extensionPriceWithTax = extensionPriceWithTax;
        }
    }


    public String getOfferTaxPrice() {
        return offerTaxPrice;
    }

    public void setOfferTaxPrice(String offerTaxPrice) {
        this.offerTaxPrice = offerTaxPrice;
    }

    @SerializedName("offer_tax_price")
    private String offerTaxPrice;



    public String getJobber_tip() {
        return jobber_tip;
    }

    public void setJobber_tip(String jobber_tip) {
        this.jobber_tip = jobber_tip;
    }


    /**
     * offer_id and id are separate keys read into separate fields, and nothing here ties their
     * values together.
     */
    @SerializedName("offer_id")
    private String offerId;


    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    @SerializedName("jobber_tip")
    private String jobber_tip;

    public List<app.diem.requestor.my_project.api_model.assigned_project.OffersItem.AssignedJobber> getAssignedJobber() {
        return assignedJobber;
    }

    public void setAssignedJobber(List<app.diem.requestor.my_project.api_model.assigned_project.OffersItem.AssignedJobber> assignedJobber) {
        this.assignedJobber = assignedJobber;
    }

    public List<app.diem.requestor.my_project.api_model.assigned_project.OffersItem.AssignedJobber> getAssignedRookieUser() {
        return assignedRookieUser;
    }

    public void setAssignedRookieUser(List<app.diem.requestor.my_project.api_model.assigned_project.OffersItem.AssignedJobber> assignedRookieUser) {
        this.assignedRookieUser = assignedRookieUser;
    }

    /**
     * This list and assignedRookieUser share the same AssignedJobber element type and differ only
     * in the JSON key they are read from.
     */
    @SerializedName("assignedJobber")
    private List<app.diem.requestor.my_project.api_model.assigned_project.OffersItem.AssignedJobber> assignedJobber;

    @SerializedName("assignedRookieUser")
    private List<app.diem.requestor.my_project.api_model.assigned_project.OffersItem.AssignedJobber> assignedRookieUser;

    public String getCompletionDate() {
        return completionDate;
    }

    public void setCompletionDate(String completionDate) {
        this.completionDate = completionDate;
    }

    @SerializedName("completion_date")
    private String completionDate;

    public void setRequestorUID(String requestorUID){
        this.requestorUID = requestorUID;
    }

    public String getRequestorUID(){
        return requestorUID;
    }

    public String getJobberUID() {
        return jobberUID;
    }

    public void setJobberUID(String jobberUID) {
        this.jobberUID = jobberUID;
    }

    @SerializedName("jobberUID")
    private String jobberUID;

    @SerializedName("job_images")
    private app.diem.requestor.my_project.api_model.assigned_project.OffersItem.JobImages job_images;

    public app.diem.requestor.my_project.api_model.assigned_project.OffersItem.JobImages getJob_images() {
        return job_images;
    }

    public void setJob_images(app.diem.requestor.my_project.api_model.assigned_project.OffersItem.JobImages job_images) {
        this.job_images = job_images;
    }

    @SerializedName("listingID")
    private String listingID;

    @SerializedName("id")
    private String id;

    @SerializedName("user_profile")
    private UserProfile userProfile;

    @SerializedName("message")
    private String message;

    public String getListingID() {
        return listingID;
    }

    public void setListingID(String listingID) {
        this.listingID = listingID;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Reads the isDifferent field. An absent key gives false, the same as an explicit false in the
     * payload.
     */
    public boolean isIsDifferent() {
        return isDifferent;
    }

    public void setIsDifferent(boolean isDifferent) {
        this.isDifferent = isDifferent;
    }

    @SerializedName("isDifferent")
    private boolean isDifferent;

    public String getDiemFee() {
        return diemFee;
    }

    public void setDiemFee(String diemFee) {
        this.diemFee = diemFee;
    }

    @SerializedName("diem_fee")
    private String diemFee;

    public String getJobberFee() {
        return jobberFee;
    }

    public void setJobberFee(String jobberFee) {
        this.jobberFee = jobberFee;
    }

    @SerializedName("jobber_fee")
    private String jobberFee;

    public String getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    /**
     * A String, so the payload's text form is kept exactly, for example "25.00" keeps its two
     * decimals. Comparing two prices as strings orders them by text, not by amount:
     * "9.00".compareTo("10.00") is positive.
     */
    @SerializedName("offer_price")
    private String offerPrice;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * start_date here and start_time above are separate keys and fields, and neither is derived
     * from the other.
     */
    @SerializedName("start_date")
    private String startDate;

    /**
     * Prints twelve of the fields. offer_date, start_time, addOns, charge, extendedService,
     * offer_tax_price, jobber_tip, offer_id, assignedJobber, assignedRookieUser and job_images are
     * left out, so a logged value does not show them. user_profile appears through UserProfile's
     * own toString, or as null.
     */
    @Override
    public String toString(){
        return
                "OffersItem{" +
                        "requestorUID = '" + requestorUID + '\'' +
                        ",jobberUID = '" + jobberUID + '\'' +
                        ",completion_date = '" + completionDate + '\'' +
                        ",listingID = '" + listingID + '\'' +
                        ",id = '" + id + '\'' +
                        ",user_profile = '" + userProfile + '\'' +
                        ",message = '" + message + '\'' +
                        ",isDifferent = '" + isDifferent + '\'' +
                        ",diem_fee = '" + diemFee + '\'' +
                        ",jobber_fee = '" + jobberFee + '\'' +
                        ",offer_price = '" + offerPrice + '\'' +
                        ",start_date = '" + startDate + '\'' +
                        "}";
    }
}
