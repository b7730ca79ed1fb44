package app.diem.requestor.my_project.api_model.open_project;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The jobber profile sent with an offer or a listing ("user_profile"), shown on the offer rows
 * and the jobber profile tabs. Serializable because it travels inside OpenProjectResponse and
 * OffersItem.
 */
public class UserProfile implements Serializable {

    @SerializedName("name")
    private String name;

    @SerializedName("firstName")
    private String firstName;

    /**
     * May be empty, or a generated placeholder whose URL contains "flathash"; the gender icon is
     * shown instead then.
     */
    @SerializedName("pictureURL")
    private String pictureURL;

    /**
     * "Male", "Female" or anything else for no preference.
     */
    @SerializedName("gender")
    private String gender;

    @SerializedName("reviews")
    private List<Review> reviews;

    @SerializedName("rightForTheJob")
    private String rightForTheJob;

    @SerializedName("whenImNotWorking")
    private String whenImNotWorking;

    @SerializedName("work_pictures")
    private List<ImageItem> work_pictures;

    public String getName() {
        return name;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getPictureURL() {
        return pictureURL;
    }

    public String getGender() {
        return gender;
    }

    public List<Review> getReviews() {
        return reviews;
    }

    public String getRightForTheJob() {
        return rightForTheJob;
    }

    public String getWhenImNotWorking() {
        return whenImNotWorking;
    }

    public List<ImageItem> getWork_pictures() {
        return work_pictures;
    }

    /**
     * A review the jobber received, with the rating, badge and feedback keys of
     * JobDetailModel.Review plus the reviewer's name and the date. The rating is a number as text
     * and the date an epoch timestamp as text.
     */
    public static class Review implements Serializable {

        @SerializedName("rating")
        private String rating;

        @SerializedName("badge")
        private String badge;

        @SerializedName("feedback")
        private String feedback;

        @SerializedName("name")
        private String name;

        @SerializedName("date")
        private String date;

        public String getRating() {
            return rating;
        }

        public String getBadge() {
            return badge;
        }

        public String getFeedback() {
            return feedback;
        }

        public String getName() {
            return name;
        }

        public String getDate() {
            return date;
        }
    }
}
