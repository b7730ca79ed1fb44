/*
 * Represents one project record decoded from JSON by Gson, with each annotated field bound to its
 * @SerializedName key. Offers made on the project are held as a list of open_project OffersItem
 * entries. The accessors copy references and compute nothing. Date-like values such as created_at,
 * accept_date and complete_date are longs that stay 0 when their key is missing, while fees,
 * prices, coordinates and preferred dates are Strings that stay null. tabIndex carries no
 * annotation and starts at 0, and callers change it through its own accessors.
 */
package app.diem.requestor.my_project.api_model.open_project;

import app.diem.requestor.invoice.models.ProfileModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OpenProjectResponse implements Serializable {

    /**
     * Gson builds each element as this package's OffersItem. A missing key leaves the list null,
     * while an empty JSON array gives an empty list.
     */
    @SerializedName("offers")
    private List<OffersItem> offers;

    @SerializedName("user_profile")
    private UserProfile userProfile;

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public long getAccept_date() {
        return accept_date;
    }

    public void setAccept_date(long accept_date) {
        this.accept_date = accept_date;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    /**
     * A long, so values beyond the int range fit. A value of 0 stands for both an absent key and
     * an explicit 0.
     */
    @SerializedName("accept_date")
    private long accept_date;

    @SerializedName("offer_id")
    private String offerId;

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    /**
     * The dispute, cancel and complete values are three independent fields. Nothing here checks
     * that only one is set or that they come in any order.
     */
    @SerializedName("dispute_date")
    private long dispute_date;

    @SerializedName("canceljob_date")
    private long canceljob_date;

    @SerializedName("complete_date")
    private long complete_date;

    public long getDispute_date() {
        return dispute_date;
    }

    public void setDispute_date(long dispute_date) {
        this.dispute_date = dispute_date;
    }

    public long getCanceljob_date() {
        return canceljob_date;
    }

    public void setCanceljob_date(long canceljob_date) {
        this.canceljob_date = canceljob_date;
    }

    public long getComplete_date() {
        return complete_date;
    }

    public void setComplete_date(long complete_date) {
        this.complete_date = complete_date;
    }

    /**
     * This pair and isIsActive/setIsActive further down read and write the same isActive field, so
     * a change made through either pair is seen by the other.
     */
    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    @SerializedName("isActive")
    private boolean isActive;

    public List<OffersItem> getOffers() {
        return offers;
    }

    public void setOffers(List<OffersItem> offers) {
        this.offers = offers;
    }

    public String getHasPet() {
        return hasPet;
    }

    public void setHasPet(String hasPet) {
        this.hasPet = hasPet;
    }

    /**
     * Kept as a String rather than a boolean, so callers compare text. A missing key gives null,
     * not false.
     */
    @SerializedName("hasPet")
    private String hasPet;

    public List<ImageItem> getImage() {
        return image;
    }

    public void setImage(List<ImageItem> image) {
        this.image = image;
    }

    @SerializedName("image")
    private List<ImageItem> image;

    @SerializedName("last_updated")
    private long lastUpdated;

    @SerializedName("address")
    private String address;

    @SerializedName("category_name")
    private String categoryName;

    /**
     * jobberDisplayFee, jobberFee, diemFee and priceWithTax are separate Strings, and none is
     * computed from the others in this class.
     */
    @SerializedName("jobberDisplayFee")
    private String jobberDisplayFee;

    @SerializedName("jobStatus")
    private String jobStatus;

    @SerializedName("diemFee")
    private String diemFee;

    @SerializedName("user_name")
    private String userName;

    /**
     * Coordinates stay Strings, so callers must parse them. For example,
     * Double.parseDouble("12.5") gives 12.5, a non-numeric value throws NumberFormatException and
     * a null throws NullPointerException.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("created_at")
    private long createdAt;

    @SerializedName("description")
    private String description;

    @SerializedName("equipment")
    private String equipment;

    @SerializedName("title")
    private String title;

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    @SerializedName("order_num")
    private String order_num;

    public String getPriceWithTax() {
        return priceWithTax;
    }

    public void setPriceWithTax(String priceWithTax) {
        this.priceWithTax = priceWithTax;
    }

    @SerializedName("priceWithTax")
    private String priceWithTax;

    public String getJobber_date() {
        return jobber_date;
    }

    public void setJobber_date(String jobber_date) {
        this.jobber_date = jobber_date;
    }

    public String getJobber_time() {
        return jobber_time;
    }

    public void setJobber_time(String jobber_time) {
        this.jobber_time = jobber_time;
    }

    @SerializedName("jobber_date")
    private String jobber_date;

    @SerializedName("jobber_time")
    private String jobber_time;

    @SerializedName("jobberFee")
    private String jobberFee;

    @SerializedName("preferred_time")
    private String preferredTime;

    @SerializedName("uid")
    private String uid;

    @SerializedName("category_id")
    private String categoryId;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("id")
    private String id;

    @SerializedName("budget")
    private String budget;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("preferred_date")
    private String preferredDate;

    public ProfileModel getRequestorProfie() {
        return requestorProfie;
    }

    public void setRequestorProfie(ProfileModel requestorProfie) {
        this.requestorProfie = requestorProfie;
    }

    /**
     * The key keeps the spelling requestorProfie. Renaming the Java field changes nothing in
     * parsing as long as the annotation value still matches the payload.
     */
    @SerializedName("requestorProfie")
    private ProfileModel requestorProfie;

    public ProfileModel getJobberProfie() {
        return jobberProfie;
    }

    public void setJobberProfie(ProfileModel jobberProfie) {
        this.jobberProfie = jobberProfie;
    }

    public List<app.diem.requestor.my_project.api_model.assigned_project.OffersItem.ExtendedService> getAddonList() {
        return addonList;
    }

    public void setAddonList(List<app.diem.requestor.my_project.api_model.assigned_project.OffersItem.ExtendedService> addonList) {
        this.addonList = addonList;
    }

    /**
     * The field name differs from its key, addOns. The element type is the ExtendedService nested
     * in assigned_project's OffersItem, the same one OffersItem.getAddOns uses. Gson rejects a
     * class in which two fields carry the same key, so no other field here may also map to addOns.
     */
    @SerializedName("addOns")
    private List<app.diem.requestor.my_project.api_model.assigned_project.OffersItem.ExtendedService> addonList;

    @SerializedName("jobberProfie")
    private ProfileModel jobberProfie;

    public String getALC_header() {
        return ALC_header;
    }

    public void setALC_header(String ALC_header) {
        this.ALC_header = ALC_header;
    }

    public String getALC_description() {
        return ALC_description;
    }

    public void setALC_description(String ALC_description) {
        this.ALC_description = ALC_description;
    }

    @SerializedName("ALC_header")
    private String ALC_header;

    @SerializedName("ALC_description")
    private String ALC_description;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPreviousJobStatus() {
        return previousJobStatus;
    }

    public void setPreviousJobStatus(String previousJobStatus) {
        this.previousJobStatus = previousJobStatus;
    }

    @SerializedName("packageId")
    private String packageId;

    /**
     * Kept apart from jobStatus. setJobStatus does not move the old status into this field, so
     * callers that need both values must set each one.
     */
    @SerializedName("previousJobStatus")
    private String previousJobStatus;

    public String getPreferred_date_second() {
        return preferred_date_second;
    }

    public void setPreferred_date_second(String preferred_date_second) {
        this.preferred_date_second = preferred_date_second;
    }

    @SerializedName("preferred_date_second")
    private String preferred_date_second;

    public String getCredit_card_id() {
        return credit_card_id;
    }

    public void setCredit_card_id(String credit_card_id) {
        this.credit_card_id = credit_card_id;
    }

    /**
     * Read as a String here, while CardAuthorizedResponse reads a key of the same name as a long.
     * A numeric JSON value is still accepted here, because Gson's String handling takes a number
     * as its text.
     */
    @SerializedName("credit_card_id")
    private String credit_card_id;

    public boolean isDOD() {
        return DOD;
    }

    public void setDOD(boolean DOD) {
        this.DOD = DOD;
    }

    /**
     * The field and its key are both DOD. An absent key leaves it false.
     */
    @SerializedName("DOD")
    private boolean DOD;

    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    /**
     * The key is the lowercase timelimit while the field is camel case, so the payload must use
     * the lowercase spelling for the value to be read.
     */
    @SerializedName("timelimit")
    private String timeLimit;

    /**
     * Prints twenty-four fields, with offers and image expanded through their elements' toString
     * as [a, b]. Fields such as user_profile, accept_date, offer_id, jobStatus, the two profiles,
     * addOns, order_num, priceWithTax, credit_card_id and tabIndex do not appear.
     */
    @Override
    public String toString(){
        return
                "OpenProjectResponse{" +
                        "offers = '" + offers + '\'' +
                        ",hasPet = '" + hasPet + '\'' +
                        ",image = '" + image + '\'' +
                        ",last_updated = '" + lastUpdated + '\'' +
                        ",address = '" + address + '\'' +
                        ",category_name = '" + categoryName + '\'' +
                        ",jobberDisplayFee = '" + jobberDisplayFee + '\'' +
                        ",diemFee = '" + diemFee + '\'' +
                        ",user_name = '" + userName + '\'' +
                        ",latitude = '" + latitude + '\'' +
                        ",created_at = '" + createdAt + '\'' +
                        ",description = '" + description + '\'' +
                        ",equipment = '" + equipment + '\'' +
                        ",isActive = '" + isActive + '\'' +
                        ",title = '" + title + '\'' +
                        ",jobberFee = '" + jobberFee + '\'' +
                        ",preferred_time = '" + preferredTime + '\'' +
                        ",uid = '" + uid + '\'' +
                        ",category_id = '" + categoryId + '\'' +
                        ",user_id = '" + userId + '\'' +
                        ",id = '" + id + '\'' +
                        ",budget = '" + budget + '\'' +
                        ",longitude = '" + longitude + '\'' +
                        ",preferred_date = '" + preferredDate + '\'' +
                        "}";
    }

    public String getDescription(){
        return description;
    }

    public void setDescription(String description){
        this.description = description;
    }

    public String getEquipment(){
        return equipment;
    }

    public void setEquipment(String equipment){
        this.equipment = equipment;
    }

    /**
     * Returns the same field as isActive() above, so the two getters always agree.
     */
    public boolean isIsActive(){
        return isActive;
    }

    public void setIsActive(boolean isActive){
        this.isActive = isActive;
    }

    public String getUserName(){
        return userName;
    }

    public void setUserName(String userName){
        this.userName = userName;
    }

    public long getCreatedAt(){
        return createdAt;
    }

    public void setCreatedAt(long createdAt){
        this.createdAt = createdAt;
    }

    public String getTitle(){
        return title;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public String getJobberFee(){
        return jobberFee;
    }

    public void setJobberFee(String jobberFee){
        this.jobberFee = jobberFee;
    }

    public String getDiemFee() {
        return diemFee;
    }

    public void setDiemFee(String diemFee) {
        this.diemFee = diemFee;
    }

    public String getPreferredTime(){
        return preferredTime;
    }

    public void setPreferredTime(String preferredTime){
        this.preferredTime = preferredTime;
    }

    public String getUid(){
        return uid;
    }

    public void setUid(String uid){
        this.uid = uid;
    }

    public String getCategoryId(){
        return categoryId;
    }

    public void setCategoryId(String categoryId){
        this.categoryId = categoryId;
    }

    public String getUserId(){
        return userId;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }

    public String getId(){
        return id;
    }

    public void setId(String id){
        this.id = id;
    }

    public String getBudget(){
        return budget;
    }

    public void setBudget(String budget){
        this.budget = budget;
    }

    public String getLongitude(){
        return longitude;
    }

    public void setLongitude(String longitude){
        this.longitude = longitude;
    }

    public String getPreferredDate(){
        return preferredDate;
    }

    public void setPreferredDate(String preferredDate){
        this.preferredDate = preferredDate;
    }

    public String getJobStatus() {
        return jobStatus;
    }

    public void setJobStatus(String jobStatus) {
        this.jobStatus = jobStatus;
    }

    public String getJobberDisplayFee() {
        return jobberDisplayFee;
    }

    public void setJobberDisplayFee(String jobberDisplayFee) {
        this.jobberDisplayFee = jobberDisplayFee;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    private int tabIndex = 0;

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }
}
