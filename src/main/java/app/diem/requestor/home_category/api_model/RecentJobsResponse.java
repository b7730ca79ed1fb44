/*
 * Gson fills the private fields by their SerializedName keys. The getters only read them, and
 * there are no setters, so an instance holds exactly what the reply held.
 */
package app.diem.requestor.home_category.api_model;

import app.diem.requestor.my_project.api_model.open_project.ImageItem;
import app.diem.requestor.my_project.api_model.open_project.OffersItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One of the recently completed jobs from listing/recent_jobs. Keys are those of
 * OpenProjectResponse. Dates are longs that read 0 when absent; prices stay as the server's text.
 */
public class RecentJobsResponse {

    @SerializedName("complete_date")
    private long complete_date;

    @SerializedName("created_at")
    private long createdAt;

    /**
     * A primitive, so an absent key reads false rather than null.
     */
    @SerializedName("DOD")
    private boolean DOD;

    /**
     * Text fields stay null when their key is absent.
     */
    @SerializedName("priceWithTax")
    private String priceWithTax;

    @SerializedName("budget")
    private String budget;

    @SerializedName("title")
    private String title;

    /**
     * The accepted offer; its price is looked up in offers.
     */
    @SerializedName("offer_id")
    private String offerId;

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("category_name")
    private String categoryName;

    /**
     * Null when the key is absent, so check before iterating to find the accepted offer.
     */
    @SerializedName("offers")
    private List<OffersItem> offers;

    /**
     * Null when the key is absent, like offers.
     */
    @SerializedName("image")
    private List<ImageItem> image;

    /**
     * The getter name keeps the underscore of the JSON key.
     */
    public long getComplete_date() {
        return complete_date;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public boolean isDOD() {
        return DOD;
    }

    public String getPriceWithTax() {
        return priceWithTax;
    }

    public String getBudget() {
        return budget;
    }

    public String getTitle() {
        return title;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<OffersItem> getOffers() {
        return offers;
    }

    public List<ImageItem> getImage() {
        return image;
    }
}
