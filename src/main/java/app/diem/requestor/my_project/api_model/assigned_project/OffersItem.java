/*
 * Models one offer on a listing as Gson reads it from JSON, with each field tied to its JSON key
 * by a serialized-name annotation. The static nested types Charge, ExtendedService and JobImages
 * each hold a list of their own type, so the same shape can nest inside itself. The two lists
 * under assignedJobber and assignedRookieUser both use the inner AssignedJobber type. Prices, fees
 * and dates are all kept as strings exactly as received, and nothing here parses or checks them.
 */
package app.diem.requestor.my_project.api_model.assigned_project;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OffersItem implements Serializable{

	/**
	 * Identifiers are stored as given; nothing here checks them or links them to other records.
	 */
	@SerializedName("requestorUID")
	private String requestorUID;

	@SerializedName("jobberUID")
	private String jobberUID;

	/**
	 * The key is completion_date while the field is camel case. The annotation links the two, so
	 * the field can be renamed freely, but changing the annotation stops this value from being
	 * read.
	 */
	@SerializedName("completion_date")
	private String completionDate;

	@SerializedName("listingID")
	private String listingID;

	/**
	 * When the key is absent this list stays null rather than empty, so callers must check it
	 * before iterating.
	 */
	@SerializedName("addOns")
	private List<ExtendedService> addOns;

	@SerializedName("id")
	private String id;

	@SerializedName("user_profile")
	private UserProfile userProfile;

	@SerializedName("message")
	private String message;

	/**
	 * This is a primitive boolean, so an absent or null JSON value leaves it false. The getter is
	 * named isIsDifferent because the field name already starts with "is".
	 */
	@SerializedName("isDifferent")
	private boolean isDifferent;

	/**
	 * A JSON number such as 25.00 is read as the text "25.00". Any arithmetic needs parsing first,
	 * and a non-numeric value fails there, not while reading.
	 */
	@SerializedName("diem_fee")
	private String diemFee;

	@SerializedName("jobber_fee")
	private String jobberFee;

	@SerializedName("offer_price")
	private String offerPrice;

	@SerializedName("start_date")
	private String startDate;

	/**
	 * offer_date and start_time keep the JSON spelling in their field names, unlike startDate.
	 * Either style works because the annotation fixes the key.
	 */
	@SerializedName("offer_date")
	private String offer_date;

	@SerializedName("assignedJobber")
	private List<AssignedJobber> assignedJobber;

	@SerializedName("assignedRookieUser")
	private List<AssignedJobber> assignedRookieUser;

	/**
	 * A single Charge object whose own list field may hold further Charge entries.
	 */
	@SerializedName("charge")
	private Charge charge;

	/**
	 * job_images is read as an object, not an array; the images themselves sit in its jobber list.
	 */
	@SerializedName("job_images")
	private JobImages job_images;

	@SerializedName("start_time")
	private String start_time;

	/**
	 * A single ExtendedService alongside the addOns list. Both use the same type, so the same
	 * fields can be read from either.
	 */
	@SerializedName("extendedService")
	private ExtendedService extendedService;

	public List<ExtendedService> getAddOns() {
		return addOns;
	}

	public void setAddOns(List<ExtendedService> addOns) {
		this.addOns = addOns;
	}

	public List<AssignedJobber> getAssignedRookieUser() {
		return assignedRookieUser;
	}

	public void setAssignedRookieUser(List<AssignedJobber> assignedRookieUser) {
		this.assignedRookieUser = assignedRookieUser;
	}

	public Charge getCharge() {
		return charge;
	}

	public void setCharge(Charge charge) {
		this.charge = charge;
	}

	public JobImages getJob_images() {
		return job_images;
	}

	public void setJob_images(JobImages job_images) {
		this.job_images = job_images;
	}

	public List<AssignedJobber> getAssignedJobber() {
		return assignedJobber;
	}

	public void setAssignedJobber(List<AssignedJobber> assignedJobber) {
		this.assignedJobber = assignedJobber;
	}

	public String getOffer_date() {
		return offer_date;
	}

	public void setOffer_date(String offer_date) {
		this.offer_date = offer_date;
	}

	public String getStart_time() {
		return start_time;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}

	public void setRequestorUID(String requestorUID){
		this.requestorUID = requestorUID;
	}

	public String getRequestorUID(){
		return requestorUID;
	}

	public void setJobberUID(String jobberUID){
		this.jobberUID = jobberUID;
	}

	public String getJobberUID(){
		return jobberUID;
	}

	public void setCompletionDate(String completionDate){
		this.completionDate = completionDate;
	}

	public String getCompletionDate(){
		return completionDate;
	}

	public void setListingID(String listingID){
		this.listingID = listingID;
	}

	public String getListingID(){
		return listingID;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setUserProfile(UserProfile userProfile){
		this.userProfile = userProfile;
	}

	public UserProfile getUserProfile(){
		return userProfile;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setIsDifferent(boolean isDifferent){
		this.isDifferent = isDifferent;
	}

	public boolean isIsDifferent(){
		return isDifferent;
	}

	public void setDiemFee(String diemFee){
		this.diemFee = diemFee;
	}

	public String getDiemFee(){
		return diemFee;
	}

	public void setJobberFee(String jobberFee){
		this.jobberFee = jobberFee;
	}

	public String getJobberFee(){
		return jobberFee;
	}

	public void setOfferPrice(String offerPrice){
		this.offerPrice = offerPrice;
	}

	public String getOfferPrice(){
		return offerPrice;
	}

	public void setStartDate(String startDate){
		this.startDate = startDate;
	}

	public String getStartDate(){
		return startDate;
	}

	/**
	 * Covers only the identifiers, completion and start dates, message, flag and money fields. The
	 * lists, charge, job images, offer_date, start_time, extendedService and jobber_tip are left
	 * out. user_profile is printed through string conversion, which gives null when it is unset.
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

	/**
	 * Static, so Gson and callers can create it without an enclosing OffersItem. Its list field
	 * lets one charge hold child charges of the same shape.
	 */
	public static class Charge implements Serializable{
		@SerializedName("list")
		private List<Charge> list;

		@SerializedName("price")
		private String price;

		@SerializedName("title")
		private String title;

		@SerializedName("priceMinusTax")
		public String priceMinusTax;

		/**
		 * The key is spelled priceWithtax with a lowercase t. Gson matches keys exactly, so a JSON
		 * key priceWithTax would leave this field null.
		 */
		@SerializedName("priceWithtax")
		public String priceWithtax;


		public List<Charge> getList() {
			return list;
		}

		public void setList(List<Charge> list) {
			this.list = list;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getPriceMinusTax() {
			return priceMinusTax;
		}

		public void setPriceMinusTax(String priceMinusTax) {
			this.priceMinusTax = priceMinusTax;
		}

		public String getPriceWithtax() {
			return priceWithtax;
		}

		public void setPriceWithtax(String priceWithtax) {
			this.priceWithtax = priceWithtax;
		}
	}

	public class AssignedJobber implements Serializable{
		@SerializedName("lastName")
		@Expose
		private String lastName;
		@SerializedName("email")
		@Expose
		private String email;
		@SerializedName("firstName")
		@Expose
		private String firstName;
		@SerializedName("id")
		@Expose
		private String id;
		@SerializedName("price")
		@Expose
		private String price;
		@SerializedName("jobberPrice")
		@Expose
		private String jobberPrice;
		@SerializedName("phone")
		@Expose
		private String phone;
		@SerializedName("profile_picture")
		@Expose
		private String profile_picture;

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getProfile_picture() {
			return profile_picture;
		}

		public void setProfile_picture(String profile_picture) {
			this.profile_picture = profile_picture;
		}

		public String getEmail() {
			return email;
		}

		public void setEmail(String email) {
			this.email = email;
		}

		public String getFirstName() {
			return firstName;
		}

		public void setFirstName(String firstName) {
			this.firstName = firstName;
		}

		public String getLastName() {
			return lastName;
		}

		public void setLastName(String lastName) {
			this.lastName = lastName;
		}

		public String getPhone() {
			return phone;
		}

		public void setPhone(String phone) {
			this.phone = phone;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getJobberPrice() {
			return jobberPrice;
		}

		public void setJobberPrice(String jobberPrice) {
			this.jobberPrice = jobberPrice;
		}

	}

	/**
	 * The JSON key list maps to the field extendedServiceList through the annotation. Alongside
	 * the base price and its taxed and untaxed variants, it carries a separate extension price,
	 * time and taxed extension price, all as text.
	 */
	public static class ExtendedService implements Serializable{

		@SerializedName("list")
		private List<ExtendedService> extendedServiceList;

		@SerializedName("id")
		private String id;

		@SerializedName("price")
		private String price;

		@SerializedName("priceWithtax")
		private String priceWithtax;

		@SerializedName("priceMinusTax")
		private String priceMinusTax;

		@SerializedName("extensionPrice")
		private String extensionPrice;

		@SerializedName("extensionTime")
		private String extensionTime;

		@SerializedName("extensionPriceWithTax")
		private String extensionPriceWithTax;

		@SerializedName("title")
		private String title;

		@SerializedName("addedBy")
		private String addedBy;

		public String getPriceMinusTax() {
			return priceMinusTax;
		}

		public void setPriceMinusTax(String priceMinusTax) {
			this.priceMinusTax = priceMinusTax;
		}

		public String getPriceWithtax() {
			return priceWithtax;
		}

		public void setPriceWithtax(String priceWithtax) {
			this.priceWithtax = priceWithtax;
		}

		public String getAddedBy() {
			return addedBy;
		}

		public void setAddedBy(String addedBy) {
			this.addedBy = addedBy;
		}


		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public List<ExtendedService> getExtendedServiceList() {
			return extendedServiceList;
		}

		public void setExtendedServiceList(List<ExtendedService> extendedServiceList) {
			this.extendedServiceList = extendedServiceList;
		}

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

	public ExtendedService getExtendedService() {
		return extendedService;
	}

	public void setExtendedService(ExtendedService extendedService) {
		this.extendedService = extendedService;
	}

	/**
	 * Entries under the jobber key are the same type, while id, name and url describe a single
	 * image. One JobImages can therefore act as a holder, an entry, or both.
	 */
	public static class JobImages implements Serializable{

		@SerializedName("jobber")
		private List<JobImages> jobber;

		@SerializedName("id")
		private String id;

		@SerializedName("name")
		private String name;

		@SerializedName("url")
		private String url;

		public List<JobImages> getJobber() {
			return jobber;
		}

		public void setJobber(List<JobImages> jobber) {
			this.jobber = jobber;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}
	}
	/**
	 * Although declared after the nested types, this field maps like the others, since Gson
	 * matches fields regardless of their position. When the key is missing it stays null.
	 */
	@SerializedName("jobber_tip")
	private String jobber_tip;

	public String getJobber_tip() {
		return jobber_tip;
	}

	public void setJobber_tip(String jobber_tip) {
		this.jobber_tip = jobber_tip;
	}

}
