/*
 * Declares the app's HTTP endpoints as a Retrofit interface. A Retrofit instance builds the
 * implementation, and each method returns an unexecuted Call that the caller executes or enqueues
 * once, cloning it to retry. The Call's type argument tells the registered converter what to parse
 * the response into. Account-bound methods take the Authorization header value as a plain string,
 * so callers supply the full token form. Paths with a leading slash resolve from the host root and
 * ignore any path in the base URL, while the others resolve relative to it.
 */
package app.diem.requestor.api;

import app.diem.requestor.home_category.api_model.BannerResponse;
import app.diem.requestor.home_category.api_model.CateGoryResponse;
import app.diem.requestor.home_category.api_model.JobDetailModel;
import app.diem.requestor.home_category.api_model.ProfileResponse;
import app.diem.requestor.home_category.api_model.RecentJobsResponse;
import app.diem.requestor.home_category.api_model.Version;
import app.diem.requestor.invoice.models.Checkout;
import app.diem.requestor.job_posting.repository.ListingResponseModel;
import app.diem.requestor.location.repository.LocationDetailResponse;
import app.diem.requestor.location.repository.LocationResponse;
import app.diem.requestor.my_project.api_model.ListModel;
import app.diem.requestor.my_project.api_model.TipAndTimeModel;
import app.diem.requestor.my_project.api_model.assigned_project.AssignedProjectResponse;
import app.diem.requestor.my_project.api_model.assigned_project.OffersItem;
import app.diem.requestor.my_project.api_model.open_project.CardAuthorizedResponse;
import app.diem.requestor.my_project.api_model.open_project.OpenProjectResponse;
import app.diem.requestor.payment.PaymentCard;
import app.diem.requestor.payment.TaxDetail;
import app.diem.requestor.settings.HelpCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Several methods share a server path and differ only in the fields they send or the response type
 * they expect, so picking the right method decides how the reply is parsed.
 */
public interface ApiEndPoint {
    /**
     * Sent with no Authorization header, and the reply is parsed into a list, so the body has to
     * be an array for the converter to map it.
     */
    @GET("category/getCategories")
    @Headers("Content-Type: application/json")
    Call<List<CateGoryResponse>> getCategory();

    /**
     * Also sent without credentials, like the category, promo and recent-job calls around it.
     */
    @GET("user/app_version")
    @Headers("Content-Type: application/json")
    Call<Version> getAppVersion();

    @GET("category/getPromoData")
    @Headers("Content-Type: application/json")
    Call<BannerResponse> getBannerInfoNetworkCall();

    @GET("listing/recent_jobs")
    @Headers("Content-Type: application/json")
    Call<List<RecentJobsResponse>> getRecentJobs();

    /**
     * Takes a place id and a key as query parameters, which Retrofit URL-encodes and drops if
     * null. The relative path resolves against the base URL of the Retrofit instance that created
     * this interface, so that instance has to target a service offering it.
     */
    @GET("details/json")
    Call<LocationDetailResponse> getLocationDetail(@Query("placeid") String placeId, @Query("key") String key);

    /**
     * Follows the same key and base-URL rules as getLocationDetail; input is the partial text and
     * is URL-encoded by Retrofit.
     */
    @GET("autocomplete/json")
    Call<LocationResponse> getLocationList(@Query("input") String input, @Query("key") String key);

    /**
     * Posts the same doorknocker_code form to the same path as uploadMarketCode, but names the
     * user by uid instead of a token. A null field is left out of the form rather than sent empty.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("user/doorknocker_info")
    Call<String> uploadMarketCodeWithUID(@Field("uid") String uid,
                                 @Field("doorknocker_code") String doorknockerCode);

    /**
     * The token travels as a form field here, not as an Authorization header.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("user/doorknocker_info")
    Call<String> uploadMarketCode(@Field("token") String token,
                                         @Field("doorknocker_code") String doorknockerCode);

    /**
     * Each MultipartBody.Part in partList is added exactly as the caller built it, so file parts
     * must already carry their own form-data names. Every PartMap entry becomes a part named by
     * its key.
     */
    @Multipart
    @POST("listing/createListing")
    Call<ListingResponseModel> pushData(@Header("Authorization") String auth,
                                        @Part List<MultipartBody.Part> partList,
                                        @PartMap Map<String, RequestBody> bodyHashMap);

    /**
     * The authorization argument is sent unchanged as the complete header value.
     */
    @GET("user/me")
    Call<ProfileResponse> getProfileRequest(@Header("Authorization") String authorization);

    /**
     * Declared as ArrayList rather than List, so the converter has to produce that concrete type.
     */
    @GET("user/credit_card")
    Call<ArrayList<PaymentCard>> getCardInfoList(@Header("Authorization") String authorization);

    //My Project

    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("user/project")
    Call<List<OpenProjectResponse>> getMyProjectList(@Header("Authorization") String auth,
                                                     @Field("job_type") String job_type);

    /**
     * Shares user/project and job_type with getMyProjectList and differs only in parsing the reply
     * as AssignedProjectResponse items. The caller has to match the method to the job_type it
     * sends.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("user/project")
    Call<List<AssignedProjectResponse>> getAssignedMyProjectList(@Header("Authorization") String auth,
                                                                 @Field("job_type") String job_type);

    /**
     * Shares user/project/details with the two details methods below, but sends only userType,
     * with no listing_id, and expects open-project records.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("user/project/details")
    Call<List<OpenProjectResponse>> getDODAcceptListing(@Header("Authorization") String auth,
                                                        @Field("userType") String userType);

    /**
     * The leading slash makes this resolve from the host root, bypassing any path segment in the
     * base URL, unlike the user/... paths above.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("/offer/cancel_job")
    Call<ResponseBody> cancelJobByRequester(@Header("Authorization") String authorization,
                                       @Field("listing_id") String listing_id,
                                       @Field("reason") String reason);

    /**
     * Sends listing_id, offer_id and reason as form fields and returns the raw ResponseBody
     * unparsed, leaving its reading to the caller.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("/offer/job_reAssign")
    Call<ResponseBody> jobReAssigned(@Header("Authorization") String authorization,
                                     @Field("listing_id") String listing_id,
                                     @Field("offer_id") String offer_id,
                                     @Field("reason") String reason);

    /**
     * Only the listing and offer ids are sent; there is no reason field, unlike cancel and
     * reassign.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("/offer/decline_offer")
    Call<ResponseBody> declineOffer(@Header("Authorization") String authorization,
                                                @Field("listing_id") String listing_id,
                                                @Field("offer_id") String offer_id);

    /**
     * Unlike the form posts, the review goes as a JobDetailModel that the registered converter
     * serializes into the request body.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/reviews")
    Call<ResponseBody> setReviewByRequester(@Header("Authorization") String authorization,
                                                 @Body JobDetailModel jobDetailModel);

    /**
     * Sends the same pair of fields as declineOffer.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("/offer/complete_job")
    Call<ResponseBody> markJobCompleteByRequester(@Header("Authorization") String authorization,
                                         @Field("listing_id") String listing_id,
                                         @Field("offer_id") String offer_id);

    /**
     * Sends four form fields; a null reason or description is dropped from the body by Retrofit
     * instead of being sent empty.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("/offer/disputes")
    Call<ResponseBody> fileDisputeByRequester(@Header("Authorization") String authorization,
                                      @Field("listing_id") String listing_id,
                                      @Field("offer_id") String offer_id,
                                      @Field("reason") String reason,
                                      @Field("disputeDescription") String disputeDescription);

    /**
     * Both values are plain strings, so any date or time formatting has to happen in the caller.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("/user/book_free_quote")
    Call<ResponseBody> sendQuoteMail(@Header("Authorization") String authorization,
                                              @Field("work_data") String work_data,
                                              @Field("work_time") String work_time);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "user/credit_card", hasBody = true)
    Call<ResponseBody> deleteCardFromServer(@Header("Authorization") String authorization,
                                @Field("credit_card_id") String credit_card_id,
                                @Field("card_key") String card_key);

    /**
     * Each map entry becomes a form field with its value converted to a string. A null key or
     * value makes Retrofit throw when the request is built.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("/user/update_payment_method")
    Call<ResponseBody> updatePaymentMethod(@Header("Authorization") String authorization,
                                    @FieldMap Map<String, Object> paramsMap);

    /**
     * Sends credit_card_id alongside the listing and offer ids, all as strings.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("/offer/accept_job")
    Call<ResponseBody> acceptJob(@Header("Authorization") String authorization,
                                               @Field("listing_id") String listing_id,
                                               @Field("offer_id") String offer_id,
                                               @Field("credit_card_id") String credit_card_id);

    /**
     * Parses into the imported assigned_project.OffersItem.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("user/project/details")
    Call<List<OffersItem>> getAssignedProjectDetails(@Header("Authorization") String auth,
                                                     @Field("listing_id") String listing_id,
                                                     @Field("userType") String userType);


    /**
     * Uses the same path and fields as getAssignedProjectDetails but parses into
     * open_project.OffersItem. That is a different class with the same simple name, so the type is
     * fully qualified.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("user/project/details")
    Call<List<app.diem.requestor.my_project.api_model.open_project.OffersItem>> getMyProjectDetails(@Header("Authorization") String auth,
                                                         @Field("listing_id") String listing_id,
                                                         @Field("userType") String userType);


    /**
     * Leading slash, so the path resolves from the host root; only the auth header is sent.
     */
    @GET("/user/getStatesProvinceData")
    Call<ListModel> getStatesProvincesNetworkRequest(@Header("Authorization") String authorization);

    /**
     * This relative path resolves under the base URL, whereas the slash-prefixed offer endpoints
     * above resolve from the host root.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("offer/updateCard")
    Call<ResponseBody> updateCreditCardNetworkCall(@Header("Authorization") String authorization,
                                               @Field("listing_id") String listing_id,
                                               @Field("credit_card_id") String credit_card_id);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("user/clear_accepted_dod_listing")
    Call<String> clearAcceptDODListing(@Header("Authorization") String authorization,
                               @Field("notUsing") String notUsing);

    /**
     * Sends no Authorization header; the map is serialized as the body by the registered
     * converter, so its values must be types that converter can encode.
     */
    @POST("push/events")
    Call<ResponseBody> sendPushEventNetworkCall(@Body Map<String, Object> paramsMap);

    /**
     * The caller's map supplies the JSON body keys, and a single OpenProjectResponse comes back
     * rather than a list.
     */
    @POST("offer/getListingByOrder")
    Call<OpenProjectResponse> getListingDetails(@Header("Authorization") String authorization,
                                                @Body Map<String, String> paramsMap);

    /**
     * Takes a map body like getListingDetails but parses the reply into a Checkout.
     */
    @POST("offer/getListingCheckoutByOrder")
    Call<Checkout> getCheckoutDetails(@Header("Authorization") String authorization,
                                      @Body Map<String, String> paramsMap);

    /**
     * Has the same path and signature as approveChangeRequest, so the two calls differ only in the
     * map contents the caller passes.
     */
    @POST("offer/editOfferDateTime")
    Call<ResponseBody> editOfferDetails(@Header("Authorization") String authorization,
                                        @Body Map<String, String> paramsMap);

    /**
     * The edited values are whatever string pairs the map holds, serialized as the body.
     */
    @POST("listing/edit_listing")
    Call<ResponseBody> editListing(@Header("Authorization") String authorization,
                                        @Body Map<String, String> paramsMap);

// Tip Implementation Start

    @Headers("Content-Type: application/json")
    @GET("offer/getTipData")
    Call<List<TipAndTimeModel.Tip>> getTipDataNetworkCall(@Header("Authorization") String authorization);

    /**
     * Sends the tip as a string map body and returns the reply unparsed.
     */
    @POST("offer/tipForJobber")
    Call<ResponseBody> addTipNetworkCall(@Header("Authorization") String authorization,
                                        @Body Map<String, String> paramsMap);

    /**
     * Like the tip call, this takes a string map body and returns raw bytes.
     */
    @POST("offer/addOnsRemove")
    Call<ResponseBody> removeAddonNetworkCall(@Header("Authorization") String authorization,
                                             @Body Map<String, String> paramsMap);
// Tip Implementation End

// Extend Time Implementation Start

    @POST("offer/extendTimeInJob")
    Call<OffersItem> extendTimeNetworkCall(@Header("Authorization") String authorization,
                                             @Body Map<String, String> paramsMap);

    /**
     * Returns the same TipAndTimeModel.Tip element type as getTipDataNetworkCall, so tip options
     * and time-extension options share one model.
     */
    @Headers("Content-Type: application/json")
    @GET("offer/getServiceExtensionData")
    Call<List<TipAndTimeModel.Tip>> getExtendTimeDataNetworkCall(@Header("Authorization") String authorization);

    /**
     * One path serves both tips and time extensions, and the map body carries the identifiers.
     */
    @POST("offer/removeServiceOrTip")
    Call<ResponseBody> removeTipOrExtendTimeNetworkCall(@Header("Authorization") String authorization,
                                             @Body Map<String, String> paramsMap);

// Extend Time Implementation End


// Get Help Implementation Start

    @GET("category/getHelpCenter")
    Call<HelpCenter> getHelpCenterMenuNetworkCall();

// Get Help Implementation End


// PayMent Implementation Start
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("listing/applyDiemCoupon")
    Call<TaxDetail> applyCouponNetworkCall(@Header("Authorization") String authorization,
                                                       @FieldMap Map<String, String> paramsMap);

    /**
     * credit_card_id is a long here while other endpoints take card ids as String. Retrofit writes
     * it in decimal text form, so both reach the server as text.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("/wepay/authorize")
    Call<CardAuthorizedResponse> wePayPost(@Header("Authorization") String authorization,
                                           @Field("credit_card_id") long credit_card_id);

    /**
     * Uses the same FieldMap null rule as updatePaymentMethod, and returns a TaxDetail just as
     * applyCouponNetworkCall does.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("listing/getTaxRate")
    Call<TaxDetail> calculateTaxesInfoNetworkCall(@Header("Authorization") String authorization,
                                                  @FieldMap Map<String, String> paramsMap);


// Delete Account Implementation Start
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("user/deleteUser")
    Call<ResponseBody> deleteAccountByRequesterNetworkCall(@Header("Authorization") String Authorization,
                                                           @Field("reason") String reason);

// Delete Account Implementation End

    @POST("offer/editOfferDateTime")
    Call<ResponseBody> approveChangeRequest(@Header("Authorization") String Authorization,
                                            @Body Map<String, String> paramsMap);


    /**
     * Field names use offerID and listingID here, not the offer_id and listing_id spelling used
     * elsewhere, so callers cannot reuse those names.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("offer/rejectDateTimeRequest")
    Call<ResponseBody> rejectChangeRequest(@Header("Authorization") String Authorization,
                                               @Field("uid") String uid,
                                               @Field("offerID") String offerID,
                                               @Field("listingID") String listingID);

    /**
     * Sends no Authorization header; the reporting user is named only by the uid form field.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("listing/report")
    Call<ResponseBody> reportJob(@Field("listingID") String listingID,
                                       @Field("reason") String reason,
                                       @Field("uid") String uid);

    /**
     * Unlike reportJob, this sends the Authorization header and names the reported user by userId.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST("/user/user_report")
    Call<ResponseBody> reportJobber(@Header("Authorization") String authorization,
                                             @Field("userId") String userId,
                                             @Field("reason") String reason);
}
