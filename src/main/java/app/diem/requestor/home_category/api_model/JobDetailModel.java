/*
 * Pairs a listing id and an offer id with an optional nested Review, which Gson writes or reads as
 * JSON under the keys listing_id, offer_id and review. The only constructor takes both ids, so
 * code that builds one must supply them, and the review stays null until setReview is called.
 * Every field carries @Expose, so all fields are kept even by a Gson instance that excludes fields
 * without that annotation.
 */
package app.diem.requestor.home_category.api_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JobDetailModel implements Serializable {
    @SerializedName("listing_id")
    @Expose
    private String listing_id;
    @SerializedName("offer_id")
    @Expose
    private String offer_id;

    public JobDetailModel(String listingId, String offerId) {
        listing_id = listingId;
        offer_id = offerId;
    }

    public String getListing_id() {
        return listing_id;
    }

    public void setListing_id(String listing_id) {
        this.listing_id = listing_id;
    }

    public String getOffer_id() {
        return offer_id;
    }

    public void setOffer_id(String offer_id) {
        this.offer_id = offer_id;
    }

    @SerializedName("review")
    @Expose
    private Review review;

    public Review getReview() {
        return review;
    }

    public void setReview(Review review) {
        this.review = review;
    }

    /**
     * The rating is kept as a string, so any numeric use must parse it first. isPrefer is a
     * primitive, so it reads as false, not null, when its key is missing.
     */
    public static class Review implements Serializable {
        @SerializedName("rating")
        @Expose
        private String rating;
        @SerializedName("badge")
        @Expose
        private String badge;
        @SerializedName("feedback")
        @Expose
        private String feedback;
        @SerializedName("isPrefer")
        @Expose
        private boolean isPrefer;

        public Review(String rating, String badge, String feedback, boolean isPrefer) {
            this.rating = rating;
            this.badge = badge;
            this.feedback = feedback;
            this.isPrefer = isPrefer;
        }

        public boolean isPrefer() {
            return isPrefer;
        }

        public void setPrefer(boolean isPrefer) {
            this.isPrefer = isPrefer;
        }

        public String getRating() {
            return rating;
        }

        public void setRating(String rating) {
            this.rating = rating;
        }

        public String getBadge() {
            return badge;
        }

        public void setBadge(String badge) {
            this.badge = badge;
        }

        public String getFeedback() {
            return feedback;
        }

        public void setFeedback(String feedback) {
            this.feedback = feedback;
        }
    }
}
