/*
 * The state of one job as it moves through the posting screens. Each screen receives the task as a
 * Serializable extra and returns a changed task as an extra; TaskActivity then replaces its own
 * reference with the returned one. The category fields come from TaskActivity. The user and order
 * fields are filled in by JobSummeryActivity around the upload. JobSummeryActivity sends most
 * fields as multipart text, and the photo files go as separate "image" parts. Every field must
 * stay serializable for the extras to work, including the List implementation held in images.
 */
package app.diem.requestor.job_posting.repository;

import java.io.File;
import java.io.Serializable;
import java.util.List;

/**
 * The job being posted or edited, built up screen by screen and passed between them as the
 * "ModelTaskObject" extra. PaymentActivity sends its fields as the parts of listing/createListing.
 */
public class ModelTask implements Serializable {

    private String category_id;
    private String category_name;
    private String categoryImageUrl;
    private String title;
    private String description;
    /**
     * "Yes" or "No".
     */
    private String equipment;
    private String gender_preference;
    private String address;
    /**
     * Latitude and longitude stay 0 until set, and JobSummeryActivity then sends them as the text
     * "0.0".
     */
    private double latitude;
    private double longitude;
    /**
     * Both dates are epoch timestamps as text. The time is either the chosen time slots joined
     * with "," or a timestamp as text.
     */
    private String preferred_date;
    private String preferred_date_second;
    private String preferred_time;
    /**
     * The package or category price; updatedBudget adds the selected add-ons to it.
     */
    private double budget;
    /**
     * This is a separate value from budget. JobSummeryActivity shows and sends only budget.
     */
    private double updatedBudget;
    private String timelimit;
    private String alc_header;
    private String alc_description;
    private String secondary_name;
    private String secondary_email;
    private String secondary_mobile;
    /**
     * JobSummeryActivity sets this to the chat user's entity ID just before the upload. Any
     * earlier value is overwritten.
     */
    private String user_id;
    /**
     * JobSummeryActivity sets this before the upload. It uses the Firebase display name when that
     * is non-empty, and the chat user's name otherwise.
     */
    private String user_name;
    private String credit_card_id;
    /**
     * Photos to upload with the job.
     */
    private List<File> images;
    /**
     * Set from the server's reply once the job is posted.
     */
    private String orderNumber;
    /**
     * True for a fixed-price on-demand (DOD) job.
     */
    private boolean DOD;
    /**
     * True while an already posted job is being edited.
     */
    private boolean edit;

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategoryImageUrl() {
        return categoryImageUrl;
    }

    public void setCategoryImageUrl(String categoryImageUrl) {
        this.categoryImageUrl = categoryImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEquipment() {
        return equipment;
    }

    public void setEquipment(String equipment) {
        this.equipment = equipment;
    }

    public String getGender_preference() {
        return gender_preference;
    }

    public void setGender_preference(String gender_preference) {
        this.gender_preference = gender_preference;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getPreferred_date() {
        return preferred_date;
    }

    public void setPreferred_date(String preferred_date) {
        this.preferred_date = preferred_date;
    }

    public String getPreferred_date_second() {
        return preferred_date_second;
    }

    public void setPreferred_date_second(String preferred_date_second) {
        this.preferred_date_second = preferred_date_second;
    }

    public String getPreferred_time() {
        return preferred_time;
    }

    public void setPreferred_time(String preferred_time) {
        this.preferred_time = preferred_time;
    }

    public double getBudget() {
        return budget;
    }

    /**
     * TaskBudgetActivity sets this from the field text after its "$". JobSummeryActivity pre-fills
     * and shows it with two decimals; for example, 25 is shown as "$25.00".
     */
    public void setBudget(double budget) {
        this.budget = budget;
    }

    public double getUpdatedBudget() {
        return updatedBudget;
    }

    public void setUpdatedBudget(double updatedBudget) {
        this.updatedBudget = updatedBudget;
    }

    public String getTimelimit() {
        return timelimit;
    }

    public void setTimelimit(String timelimit) {
        this.timelimit = timelimit;
    }

    public String getAlc_header() {
        return alc_header;
    }

    public void setAlc_header(String alc_header) {
        this.alc_header = alc_header;
    }

    public String getAlc_description() {
        return alc_description;
    }

    public void setAlc_description(String alc_description) {
        this.alc_description = alc_description;
    }

    public String getSecondary_name() {
        return secondary_name;
    }

    public void setSecondary_name(String secondary_name) {
        this.secondary_name = secondary_name;
    }

    public String getSecondary_email() {
        return secondary_email;
    }

    public void setSecondary_email(String secondary_email) {
        this.secondary_email = secondary_email;
    }

    public String getSecondary_mobile() {
        return secondary_mobile;
    }

    public void setSecondary_mobile(String secondary_mobile) {
        this.secondary_mobile = secondary_mobile;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCredit_card_id() {
        return credit_card_id;
    }

    public void setCredit_card_id(String credit_card_id) {
        this.credit_card_id = credit_card_id;
    }

    /**
     * A null list and an empty list both mean no photos. JobSummeryActivity checks for null before
     * it reads the list.
     */
    public List<File> getImages() {
        return images;
    }

    public void setImages(List<File> images) {
        this.images = images;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * JobSummeryActivity stores the server's order_num here before it passes the task on to
     * JobPostedMessageActivity.
     */
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public boolean isDOD() {
        return DOD;
    }

    /**
     * This flag is sent in the "DOD" part as the text "true" or "false".
     */
    public void setDOD(boolean DOD) {
        this.DOD = DOD;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
