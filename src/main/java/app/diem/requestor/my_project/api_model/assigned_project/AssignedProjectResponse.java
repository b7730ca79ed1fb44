/*
 * Gson fills the private fields from the reply by their SerializedName keys, and the getters hand
 * them out unchanged. After parsing, only the card id can be set. Keys missing from the reply
 * leave the Java defaults: null for text and lists, false for DOD and 0 for accept_date.
 */
package app.diem.requestor.my_project.api_model.assigned_project;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One assigned project of user/project (job_type "projects/assigned"). Keys are those of
 * OpenProjectResponse. It is Serializable because it travels as the "AssignedProject" extra.
 */
public class AssignedProjectResponse implements Serializable {

    @SerializedName("id")
    private String id;

    /**
     * The accepted offer among offers.
     */
    @SerializedName("offer_id")
    private String offerId;

    /**
     * Because the class travels as an extra, the elements of this list, of image and of addonList
     * must be Serializable too, or writing it throws NotSerializableException.
     */
    @SerializedName("offers")
    private List<OffersItem> offers;

    @SerializedName("image")
    private List<ImageItem> image;

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("category_name")
    private String categoryName;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("address")
    private String address;

    @SerializedName("order_num")
    private String orderNum;

    /**
     * The DOD package name.
     */
    @SerializedName("ALC_header")
    private String ALC_header;

    @SerializedName("packageId")
    private String packageId;

    /**
     * A missing "DOD" key parses as false, so such a project reads as not DOD.
     */
    @SerializedName("DOD")
    private boolean DOD;

    /**
     * "jobberCompleted" once the jobber has marked the job done.
     */
    @SerializedName("jobStatus")
    private String jobStatus;

    /**
     * Parsed as a number, unlike jobber_date and jobber_time, which stay as the server's text; it
     * is 0 when the key is absent.
     */
    @SerializedName("accept_date")
    private long accept_date;

    /**
     * The scheduled date and time of a DOD job, epoch timestamps as text.
     */
    @SerializedName("jobber_date")
    private String jobber_date;

    @SerializedName("jobber_time")
    private String jobber_time;

    /**
     * Kept as text, so any arithmetic on it needs parsing first.
     */
    @SerializedName("priceWithTax")
    private String priceWithTax;

    /**
     * The package add-ons chosen when the job was posted.
     */
    @SerializedName("addOns")
    private List<OffersItem.ExtendedService> addonList;

    /**
     * The only field with a setter, so the card can be chosen on the device after parsing.
     */
    @SerializedName("credit_card_id")
    private String credit_card_id;

    public String getId() {
        return id;
    }

    public String getOfferId() {
        return offerId;
    }

    /**
     * Null, not an empty list, when the reply has no offers key.
     */
    public List<OffersItem> getOffers() {
        return offers;
    }

    public List<ImageItem> getImage() {
        return image;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAddress() {
        return address;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getALC_header() {
        return ALC_header;
    }

    public String getPackageId() {
        return packageId;
    }

    public boolean isDOD() {
        return DOD;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public long getAccept_date() {
        return accept_date;
    }

    public String getJobber_date() {
        return jobber_date;
    }

    public String getJobber_time() {
        return jobber_time;
    }

    public String getPriceWithTax() {
        return priceWithTax;
    }

    /**
     * Null when the reply has no addOns key.
     */
    public List<OffersItem.ExtendedService> getAddonList() {
        return addonList;
    }

    public String getCredit_card_id() {
        return credit_card_id;
    }

    public void setCredit_card_id(String credit_card_id) {
        this.credit_card_id = credit_card_id;
    }
}
