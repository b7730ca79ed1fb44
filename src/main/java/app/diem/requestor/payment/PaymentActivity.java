/*
 * Lets a signed-in user pick a saved payment card and then, depending on the launching extras,
 * either return that card to the caller or confirm and post a DOD job with it. onCreate reads the
 * extras. getToken then fetches a Firebase ID token, getCardInfo loads the cards into CardAdapter,
 * and for DOD checkout getTaxesInfo prices the order for showAmountView. The token field, the card
 * list and the cost strings are shared state that the later coupon, delete and upload calls read.
 * Coupons change the shown total through applyCouponNetworkCall, and uploadDODPost sends the whole
 * job as one multipart form.
 */
package app.diem.requestor.payment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.custom_views.CustomTypefaceSpan;
import app.diem.requestor.databinding.ActivityPaymentCardListBinding;
import app.diem.requestor.home_category.api_model.DODBookingResponse;
import app.diem.requestor.job_posting.repository.ListingResponseModel;
import app.diem.requestor.job_posting.repository.ModelTask;
import app.diem.requestor.job_posting.view.activity.JobPostedMessageActivity;
import app.diem.requestor.job_posting.view.activity.JobSummeryActivity;
import app.diem.requestor.my_project.api_model.open_project.OffersItem;
import app.diem.requestor.my_project.api_model.open_project.OpenProjectResponse;
import app.diem.requestor.my_project.view.activity.PaymentMethodActivity;
import app.diem.requestor.others.WebViewActivity;
import app.diem.requestor.utils.CommonDialogs;
import app.diem.requestor.utils.DiemUtils;
import app.diem.requestor.utils.FileUtils;
import app.diem.requestor.utils.PrefManager;

import co.chatsdk.core.session.ChatSDK;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.text.WordUtils;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs in one of three modes chosen by extras: view-only ("viewOnly"), view-only but allowed to
 * choose a replacement card ("assigned" as well), or checkout. Checkout is split again by whether
 * the passed ModelTask is a DOD job.
 */
public class PaymentActivity extends BaseActivity {

    private ActivityPaymentCardListBinding mBinding;
    private CardAdapter cardAdapter;
    /**
     * Cards shown by CardAdapter, leaving out entries whose state is "deleted". Selection lives on
     * each PaymentCard's selected flag, and the adapter shows one extra tile after the last card.
     */
    private ArrayList<PaymentCard> paymentCardArrayList;
    /**
     * Bearer token saved by getToken. The coupon, delete and upload calls reuse it, so they only
     * work after a successful token fetch.
     */
    private String token;
    /**
     * isView is set from the "viewOnly" extra. isAssigned is set only together with it, by the
     * "assigned" extra, and turns the button into an action that returns the chosen card.
     */
    private boolean isView, isAssigned;
    /**
     * Money values kept as decimal text, either as received or as computed here.
     * serviceCouponDiscount is null or empty when no coupon is applied. showAmountView recomputes
     * every total from these strings.
     */
    private String serviceCategory, serviceTotalCost, serviceSubCategory, serviceActualCost, serviceTaxCost, serviceCouponDiscount;
    private DODBookingResponse dodBookingResponse;
    /**
     * Temporary JPEG in the cache dir, made from the category image. It is deleted after a
     * successful post and again in onDestroy.
     */
    private File categoryImageFile;
    private ModelTask modelTask;
    /**
     * True only when the passed ModelTask reports isDOD. It decides whether confirming posts a job
     * or returns the card to the caller.
     */
    private boolean isDOD;
    private OpenProjectResponse openProjectData;
    private OffersItem offersItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_payment_card_list);
        setToolbar();

        // This must be read before the add-on adapter is built on the next line, because
        // getAddonServiceList reads this field.
        dodBookingResponse = (DODBookingResponse) getIntent().getSerializableExtra("dod_package_model");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(new AddonAdapter(getAddonServiceList()));

        // The price breakdown stays hidden until showAmountView has numbers to put in it.
        mBinding.totalAmountView.setVisibility(View.GONE);
        mBinding.feeDesriptionView.setVisibility(View.GONE);
        mBinding.feeDetails.setVisibility(View.GONE);

        addTermAndPrivacyListener();

        paymentCardArrayList = new ArrayList<>();
        mBinding.recycleView1.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        cardAdapter = new CardAdapter(this);
        mBinding.recycleView1.setAdapter(cardAdapter);

        // Only the presence of the extra is checked, so any value for "viewOnly" counts.
        if (getIntent().hasExtra("viewOnly")) {
            mBinding.amountView.setVisibility(View.GONE);
            mBinding.sendBtn.setVisibility(View.INVISIBLE);
            mBinding.textView9.setVisibility(View.INVISIBLE);
            isView = true;
            if (getIntent().hasExtra("assigned")) {
                isAssigned = true;
                // In assigned mode the button returns the chosen card id instead of starting any
                // payment step here.
                mBinding.sendBtn.setVisibility(View.VISIBLE);
                mBinding.sendBtn.setText("Update Card");
            }
        } else {
            isView = false;
            mBinding.sendBtn.setVisibility(View.VISIBLE);
            mBinding.amountView.setVisibility(View.VISIBLE);
            mBinding.textView9.setVisibility(View.VISIBLE);
        }

        openProjectData = (OpenProjectResponse) getIntent().getSerializableExtra("project_details");
        modelTask = (ModelTask) getIntent().getSerializableExtra("ModelTaskObject");
        offersItem = (OffersItem) getIntent().getSerializableExtra("offer_item");
        // A DOD job loads the cards first and the taxes after them. When offline, the raw task
        // budget is shown as the total so the amount field is not blank.
        if (modelTask != null && modelTask.isDOD()) {
            isDOD = true;

            if (isNetworkConnected(this)) {
                getToken();
            } else {
                showToast(getString(R.string.internet_error));
                mBinding.totalAmount.setText("$" + DiemUtils.getAmountAfterTwoDecimal(modelTask.getBudget() + ""));
            }
            mBinding.sendBtn.setVisibility(View.VISIBLE);
            mBinding.sendBtn.setText("Confirm Order");
            // The job's user name is a non-empty Firebase display name when there is one, and
            // otherwise the chat user's name. If neither is available, the value passed in with
            // the task is kept.
            if (FirebaseAuth.getInstance().getCurrentUser() != null && FirebaseAuth.getInstance().getCurrentUser().getDisplayName() != null && !FirebaseAuth.getInstance().getCurrentUser().getDisplayName().isEmpty()) {
                modelTask.setUser_name(FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
            } else if (ChatSDK.currentUser() != null) {
                modelTask.setUser_name(ChatSDK.currentUser().getName());
            }

            if (ChatSDK.currentUser() != null) {
                // The user id comes only from the chat user and is left unchanged when no chat
                // user is signed in.
                modelTask.setUser_id(ChatSDK.currentUser().getEntityID());
            }
            // When the job has no photos, the category image is downloaded and saved as a file so
            // the post carries an image. The load is asynchronous and the file is added only when
            // onResourceReady runs, so a post confirmed before then goes out without it.
            if ((modelTask.getImages() == null || modelTask.getImages().size() <= 0) && modelTask.getCategoryImageUrl() != null) {
                modelTask.setImages(new ArrayList<>());
                Glide.with(this).asBitmap().load(modelTask.getCategoryImageUrl()).apply(new RequestOptions().centerCrop()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        try {
                            // A write failure gives null and nothing is added. An IOException from
                            // creating the file is only logged.
                            categoryImageFile = getFileFromBitmap(resource);
                            if (categoryImageFile != null) {
                                modelTask.getImages().add(categoryImageFile);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else {
            // Offer acceptance has no coupon step, so the coupon row is hidden.
            mBinding.couponView.setVisibility(View.GONE);
            if (isNetworkConnected(this)) {
                getToken();
            } else {
                showToast(getString(R.string.internet_error));
            }
            if (openProjectData != null && offersItem != null) {
                // The offer price is treated as the tax-inclusive total, and the pre-tax amount is
                // derived by subtraction. For example, price "113" with tax "13" gives actual
                // "100.0", and showAmountView adds the two back to "113.0". No amounts are shown
                // if either extra is missing.
                showAmountView(String.valueOf(Double.parseDouble(offersItem.getOfferPrice()) - Double.parseDouble(offersItem.getOfferTaxPrice())), offersItem.getOfferTaxPrice(), openProjectData.getCategoryName(), null);
            }
        }

        // Nothing happens unless getSelectedCardId finds a selected card. When it finds none, it
        // has already shown a hint toast.
        mBinding.sendBtn.setOnClickListener(view -> {
            String id = getSelectedCardId();
            if (id != null) {
                if (isAssigned) {
                    // Assigned mode returns the id under "id" with RESULT_OK and skips the network
                    // check.
                    Intent intent = new Intent();
                    intent.putExtra("id", id);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    if (isNetworkConnected(this)) {
                        if (isDOD) {
                            // A DOD post waits for the user to confirm. The card id is stored on
                            // the task only after OK, so that uploadDODPost sends it.
                            CommonDialogs.showAlertWithTwoButton(view.getContext(), "Are you sure, You want to post DOD Job?", getString(R.string.CANCEL), getString(R.string.OK), isSuccess -> {
                                if (isSuccess) {
                                    modelTask.setCredit_card_id(id);
                                    uploadDODPost();
                                }
                            }); /* Send data to server */
                        } else {
                            // Offer acceptance leaves the rest to the caller: result code 101
                            // carries the card id and a "payment" marker.
                            Intent intent = new Intent();
                            intent.putExtra("credit_card_id", id);
                            intent.putExtra("payment", "done");
                            setResult(101, intent);
                            finish();
                        }
                    } else {
                        showToast(getString(R.string.internet_error));
                    }
                }
            }
        });
    }

    /**
     * Stores the cost parts and redraws the price breakdown. It runs after taxes arrive, after an
     * offer is loaded, and again after a coupon is applied or removed, so it recomputes everything
     * from the stored fields. The total is actual plus tax, minus serviceCouponDiscount when that
     * is non-empty. For example, actual "100", tax "13" and discount "10" give serviceTotalCost
     * "113.0" and a shown total based on 103.0.
     */
    private void showAmountView(String actual, String tax, String serviceCategory, String serviceSubCategory) {
        serviceActualCost = actual;
        serviceTaxCost = tax;
        serviceTotalCost = String.valueOf(Double.parseDouble(actual) + Double.parseDouble(tax));
        this.serviceCategory = serviceCategory;
        this.serviceSubCategory = serviceSubCategory;
        if (serviceCategory != null) {
            mBinding.serviceName.setText(serviceCategory);
        }
        // The header reads "Sub (Category) :", and the styling starts at
        // serviceSubCategory.length() + 1, just past the space, so it covers "(Category) :". For
        // example, with subcategory "Deep" (4 characters), index 4 is the space and the styling
        // starts at index 5, the "(".
        if (serviceSubCategory != null && serviceCategory != null) {
            try {
                String serviceHeaderSecond = serviceSubCategory + " (" + serviceCategory + ") :";
                SpannableStringBuilder ssHeader = new SpannableStringBuilder(serviceHeaderSecond);
                Typeface middleFont = ResourcesCompat.getFont(this, R.font.compact_display_medium);
                ssHeader.setSpan(new CustomTypefaceSpan("", middleFont), serviceSubCategory.length() + 1, serviceHeaderSecond.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                ssHeader.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.black)), serviceSubCategory.length() + 1, serviceHeaderSecond.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                mBinding.serviceName.setText(ssHeader, TextView.BufferType.SPANNABLE);
                mBinding.serviceName.setMovementMethod(LinkMovementMethod.getInstance());
                mBinding.serviceName.setHighlightColor(Color.TRANSPARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mBinding.feeDesriptionView.setVisibility(View.VISIBLE);
        mBinding.feeDetails.setVisibility(View.VISIBLE);
        mBinding.totalAmountView.setVisibility(View.VISIBLE);
        mBinding.totalAmount.setText("$" + DiemUtils.getAmountAfterTwoDecimal(serviceCouponDiscount != null && !serviceCouponDiscount.isEmpty() ? String.valueOf(Double.parseDouble(serviceTotalCost) - Double.parseDouble(serviceCouponDiscount)) : serviceTotalCost));
        // When a task was passed in, the base cost shows the task's own budget rather than the
        // actual value given to this method. The tax still comes from the argument.
        if (modelTask != null) {
            mBinding.actualCost.setText("$" + DiemUtils.getAmountAfterTwoDecimal(String.valueOf(modelTask.getBudget())));
        } else {
            mBinding.actualCost.setText("$" + DiemUtils.getAmountAfterTwoDecimal(serviceActualCost));
        }

        mBinding.taxes.setText("$" + DiemUtils.getAmountAfterTwoDecimal(serviceTaxCost));
        mBinding.totalCharges.setText("$" + DiemUtils.getAmountAfterTwoDecimal(serviceCouponDiscount != null && !serviceCouponDiscount.isEmpty() ? String.valueOf(Double.parseDouble(serviceTotalCost) - Double.parseDouble(serviceCouponDiscount)) : serviceTotalCost));


        // The button toggles. An empty couponAmount means no coupon is applied, so a tap with text
        // in the code field applies one. Otherwise the tap removes the coupon, clears the discount
        // and redraws the plain totals. Each call to this method sets the listener again, which
        // replaces the earlier one.
        mBinding.couponApply.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mBinding.couponAmount.getText())) {
                if (isNetworkConnected(PaymentActivity.this)) {
                    // With no coupon applied and an empty code field, a tap does nothing.
                    if (!TextUtils.isEmpty(mBinding.editCoupon.getText())) {
                        applyCouponNetworkCall();
                    }
                } else {
                    showToast(getString(R.string.internet_error));
                }
            } else {
                serviceCouponDiscount = "";
                showAmountView(serviceActualCost, serviceTaxCost, this.serviceCategory, this.serviceSubCategory);
                mBinding.editCoupon.setEnabled(true);
                mBinding.couponApply.setText("Apply");
                mBinding.editCoupon.setText("");
                mBinding.couponAmount.setText("");
            }
        });
    }

    /**
     * Writes the bitmap as a full-quality JPEG in the cache dir, named by the current time in
     * milliseconds. It returns null if compressing or writing throws. An IOException from
     * createNewFile goes to the caller.
     */
    private File getFileFromBitmap(Bitmap bitmap) throws IOException {
        File direct = new File(getCacheDir(), System.currentTimeMillis() + ".jpg");
        direct.createNewFile();
        try (OutputStream outputStream = new FileOutputStream(direct)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            return direct;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the credit_card_id of the first selected card in list order. When none is selected
     * it returns null after a toast. The toast's wording depends on whether any cards exist and
     * whether this is a DOD post.
     */
    private String getSelectedCardId() {
        for (int i = 0; i < paymentCardArrayList.size(); i++) {
            if (paymentCardArrayList.get(i).isSelected()) {
                return paymentCardArrayList.get(i).getCredit_card_id();
            }
        }

        if (paymentCardArrayList.size() > 0) {
            if (isDOD) {
                showToast("Please select or add new card to post the job.");
            } else {
                showToast("Please select or add new card to accept the offer.");
            }
        } else {
            if (isDOD) {
                showToast("Please add card details to post the job.");
            } else {
                showToast("Please add card details to accept the offer.");
            }
        }

        return null;
    }

    /**
     * Request code 101 is the add-card screen, opened from the adapter's add tile. When that
     * screen's result carries a "payment" extra, the card list is reloaded with a fresh token.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && data != null && data.hasExtra("payment")) {
            if (isNetworkConnected(PaymentActivity.this)) {
                getToken();
            } else {
                showToast(getString(R.string.internet_error));
            }
        }
    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Every menu item, including the toolbar's up arrow, is treated as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Forces a token refresh and, on success, continues into getCardInfo, whose reply hides the
     * loader or hands it on. With no Firebase user, nothing is requested and no loader is shown.
     */
    private void getToken() {
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            showLoading();
            FirebaseAuth.getInstance().getCurrentUser().getIdToken(true).addOnCompleteListener(task -> {
                try {
                    if (task.isSuccessful()) {
                        // An empty token is treated as a failure, so getCardInfo is never sent a
                        // blank bearer.
                        if (!TextUtils.isEmpty(task.getResult().getToken())) {
                            token = task.getResult().getToken();
                            getCardInfo(token);
                        } else {
                            showToast("Something went wrong, Please try again!!");
                            hideLoading();
                        }
                    } else {
                        showToast("Something went wrong, Please try again!!");
                        hideLoading();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("Something went wrong, Please try again!!");
                    hideLoading();
                }
            });
        }
    }

    private void getCardInfo(final String token) {

        Call<ArrayList<PaymentCard>> call = ApiClient.getClient().create(ApiEndPoint.class).getCardInfoList("Bearer " + token);
        call.enqueue(new Callback<ArrayList<PaymentCard>>() {
            @Override
            public void onResponse(Call<ArrayList<PaymentCard>> call, Response<ArrayList<PaymentCard>> response) {
                try {
                    // Loading is handed on to getTaxesInfo only for DOD checkout. View-only and
                    // assigned screens stop here even for a DOD task, because isView is checked
                    // first.
                    if (isView) {
                        hideLoading();
                    } else if (isDOD) {
                        getTaxesInfo(token);
                    } else {
                        hideLoading();
                    }
                    if (response.isSuccessful() && response.body() != null) {
                        // Clearing first makes a reload after adding a card replace the list
                        // instead of adding to it.
                        paymentCardArrayList.clear();
                        for (int i = 0; i < response.body().size(); i++) {
                            if (!"deleted".equalsIgnoreCase(response.body().get(i).getState())) {
                                paymentCardArrayList.add(response.body().get(i));
                            }
                        }
                        // markDefaultCard reads element 0, so it runs only on a non-empty list.
                        if (paymentCardArrayList.size() > 0) {
                            markDefaultCard();
                            if (cardAdapter != null) {
                                cardAdapter.notifyDataSetChanged();
                            }
                            // If no card maps to "ACTIVE" through DiemUtils.getCardStatus, the
                            // user is warned that none of the cards can be pre-authorized.
                            boolean isActiveCardAvailable = false;
                            for (int i = 0; i < paymentCardArrayList.size(); i++) {
                                if (TextUtils.equals("ACTIVE", DiemUtils.getCardStatus(paymentCardArrayList.get(i).getState()))) {
                                    isActiveCardAvailable = true;
                                }
                            }
                            if (!isActiveCardAvailable) {
                                CommonDialogs.showAlertWithOneButton(PaymentActivity.this, "Whoops! Unfortunately, the credit card information provided is not allowing us to pre-authorize the transaction.\n\nThis may be due to several factors such as a misspelled name, address, card number, expiry, insufficient funds etc.\n\nPlease re-add the card and double check the details OR try to add a different card.", getString(R.string.i_understand), null);
                            }
                        }
                    } else {
                        showToast("Something went wrong, Please try again!!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("Something went wrong, Please try again!!");
                }
            }

            @Override
            public void onFailure(Call<ArrayList<PaymentCard>> call, Throwable t) {
                hideLoading();
                showApiFailedError(t);
            }
        });
    }

    /**
     * Asks the server for the budget and tax on the task's updated budget at the saved city,
     * state, country and zip code. It then hides the loader and passes the reply to
     * showAmountView, with the category name as the header and the ALC header as the subcategory.
     */
    private void getTaxesInfo(String token) {
        Map<String, String> params = new HashMap<>();
        params.put("city", PrefManager.getInstance().getAString("city", ""));
        params.put("state", PrefManager.getInstance().getAString("state", ""));
        params.put("country", PrefManager.getInstance().getAString("country", ""));
        params.put("zipCode", PrefManager.getInstance().getAString("zipCode", ""));
        params.put("budget", String.valueOf(modelTask.getUpdatedBudget()));
        Call<TaxDetail> call = ApiClient.getClient().create(ApiEndPoint.class).calculateTaxesInfoNetworkCall("Bearer " + token, params);
        call.enqueue(new Callback<TaxDetail>() {
            @Override
            public void onResponse(Call<TaxDetail> call, Response<TaxDetail> response) {
                try {
                    hideLoading();
                    if (response.isSuccessful()) {
                        if (mBinding != null) {
                            showAmountView(response.body().getBudget(), response.body().getTaxOnBudget(), modelTask.getCategory_name(), modelTask.getAlc_header());
                        }
                    } else {
                        String res = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(res);
                        showToast(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("Something went wrong, Please try again!!");
                }
            }

            @Override
            public void onFailure(Call<TaxDetail> call, Throwable throwable) {
                hideLoading();
                showApiFailedError(throwable);
            }
        });
    }

    /**
     * Sends the pre-discount total (serviceTotalCost) and the upper-cased code. On success the
     * rebate is shown as a negative amount, the code field is locked, the button changes to
     * "Remove", and showAmountView subtracts the rebate from the totals. It relies on
     * showAmountView having set serviceTotalCost and on the token field being set.
     */
    private void applyCouponNetworkCall() {
        DiemUtils.hideKeyboard(this);
        Map<String, String> params = new HashMap<>();
        params.put("budgetAfterTax", serviceTotalCost);
        params.put("code", mBinding.editCoupon.getText().toString().toUpperCase());
        showLoading();
        Call<TaxDetail> responseModelCall = ApiClient.getClient().create(ApiEndPoint.class).applyCouponNetworkCall("Bearer " + token, params);
        responseModelCall.enqueue(new Callback<TaxDetail>() {
            @Override
            public void onResponse(Call<TaxDetail> call, Response<TaxDetail> response) {
                try {
                    hideLoading();
                    if (response.isSuccessful()) {
                        if (mBinding != null) {
                            mBinding.couponAmount.setText("-$" + DiemUtils.getAmountAfterTwoDecimal(response.body().getRebateAmount()));
                            mBinding.editCoupon.setEnabled(false);
                            mBinding.couponApply.setText("Remove");
                            serviceCouponDiscount = response.body().getRebateAmount();
                            showAmountView(serviceActualCost, serviceTaxCost, serviceCategory, serviceSubCategory);
                        }
                    } else {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        showToast(jsonObject.getString("message"));
                    }
                } catch (Exception ex) {
                    showToast("Something went wrong.");
                }
            }

            @Override
            public void onFailure(Call<TaxDetail> call, Throwable throwable) {
                hideLoading();
                showApiFailedError(throwable);
            }
        });
    }

    /**
     * Deletes a card on the server by id and key. On success it removes index pos from the list,
     * so pos must still point to the card that was tapped when the dialog was confirmed.
     */
    private void deleteCard(int pos, String token, String creditCardId, String key) {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("credit_card_id", creditCardId);
        params.put("card_key", key);

        Call<ResponseBody> responseModelCall = ApiClient.getClient().create(ApiEndPoint.class).deleteCardFromServer("Bearer " + token, creditCardId, key);
        responseModelCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    hideLoading();
                    if (response.isSuccessful()) {
                        if (mBinding != null && cardAdapter != null) {
                            paymentCardArrayList.remove(pos);
                            cardAdapter.notifyDataSetChanged();
                        }
                        showToast("Card has been deleted successfully.");
                    } else {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        showToast(jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast("Something went wrong.");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideLoading();
                showApiFailedError(t);
            }
        });
    }

    /**
     * Picks the starting selection. Every card whose defaultCard is "true" (in any case) is
     * selected, and if there is none, the first card is selected. It needs a non-empty list
     * because it reads element 0. The sort moves selected cards ahead of unselected ones. If the
     * card now first maps to "INVALID", or the screen is view-only or assigned, that card is
     * unselected, so with a single default these screens open with nothing chosen.
     */
    private void markDefaultCard() {
        boolean isFound = false;
        for (int i = 0; i < paymentCardArrayList.size(); i++) {
            if (paymentCardArrayList.get(i).getDefaultCard() != null && paymentCardArrayList.get(i).getDefaultCard().equalsIgnoreCase("true")) {
                paymentCardArrayList.get(i).setSelected(true);
                isFound = true;
            } else {
                paymentCardArrayList.get(i).setSelected(false);
            }
        }
        if (!isFound) {
            paymentCardArrayList.get(0).setSelected(true);
        }

        Collections.sort(paymentCardArrayList, (o1, o2) -> {
            if (o1.isSelected() && !o2.isSelected()) {
                return -1;
            } else {
                return 1;
            }
        });
        if (paymentCardArrayList != null && paymentCardArrayList.size() > 0 && TextUtils.equals("INVALID", DiemUtils.getCardStatus(paymentCardArrayList.get(0).getState()))) {
            paymentCardArrayList.get(0).setSelected(false);
        }
        if (isView || isAssigned) {
            paymentCardArrayList.get(0).setSelected(false);
        }
    }

    /**
     * Clears every card's selection so that a tap can leave just one card selected.
     */
    private void markDisabled() {
        for (int i = 0; i < paymentCardArrayList.size(); i++) {
            paymentCardArrayList.get(i).setSelected(false);
        }
    }

    /**
     * Opens the privacy policy page in WebViewActivity with a title extra. updateDrawState removes
     * the underline and keeps the link's other styling.
     */
    ClickableSpan privacyclick = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            startActivity(new Intent(PaymentActivity.this, WebViewActivity.class).putExtra("url", "https://www.sample-host.example/privacy-policy").putExtra("title", "Privacy Policy"));
        }

        @Override
        public void updateDrawState(TextPaint ds) {// override updateDrawState

            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    };
    /**
     * Works like privacyclick, but opens the terms of use page.
     */
    ClickableSpan termiclick = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            startActivity(new Intent(PaymentActivity.this, WebViewActivity.class).putExtra("url", "https://www.sample-host.example/terms-of-use").putExtra("title", "Terms Of Use"));
        }

        @Override
        public void updateDrawState(TextPaint ds) {// override updateDrawState

            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    };

    /**
     * Styles two link ranges of R.string.term_and_condition by offsets counted from its end, so
     * the counts must change whenever the string's wording changes. The text must be at least 32
     * characters long, or setSpan throws. For a 100-character text, the terms span covers indices
     * 68 to 81 and the privacy span covers 85 to 100.
     */
    private void addTermAndPrivacyListener() {

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(getString(R.string.term_and_condition));
        // Link ranges are counted back from the end of the text
        int startLimit = 32,
                endLimit = 19;


        // Each range gets three spans: the click target, a semibold typeface and the link color.
        stringBuilder.setSpan(termiclick, stringBuilder.length() - startLimit,
                stringBuilder.length() - endLimit, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Typeface mediumtypeface = ResourcesCompat.getFont(this, R.font.compact_display_semibold);
        stringBuilder.setSpan(new CustomTypefaceSpan("", mediumtypeface), stringBuilder.length() - startLimit,
                stringBuilder.length() - endLimit, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.link_color)), stringBuilder.length() - startLimit,
                stringBuilder.length() - endLimit, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The privacy range is the last 15 characters, ending at the end of the text.
        startLimit = 15;
        endLimit = 0;

        stringBuilder.setSpan(privacyclick, stringBuilder.length() - startLimit,
                stringBuilder.length() - endLimit, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        stringBuilder.setSpan(new CustomTypefaceSpan("", mediumtypeface), stringBuilder.length() - startLimit,
                stringBuilder.length() - endLimit, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        stringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.link_color)), stringBuilder.length() - startLimit,
                stringBuilder.length() - endLimit, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        mBinding.textView9.setText(stringBuilder, TextView.BufferType.SPANNABLE);
        // LinkMovementMethod is what makes the ClickableSpans respond to taps. The transparent
        // highlight hides the tap flash.
        mBinding.textView9.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.textView9.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Builds a multipart post for the DOD job from modelTask, the saved location, the package, the
     * add-ons and the coupon, then sends it with the stored token. On success it copies the
     * returned order number into the task, opens JobPostedMessageActivity with the task, package
     * and subcategory extras, and finishes. The temporary category image is deleted only on that
     * success path.
     */
    private void uploadDODPost() {
        List<MultipartBody.Part> imageParts = new ArrayList<>();
        if (modelTask.getImages() != null) {
            for (int i = 0; i < modelTask.getImages().size(); i++) {
                // An image that FileUtils cannot resolve throws NullPointerException here and is
                // skipped, so the post still goes out with the other images.
                try {
                    File file = FileUtils.getFile(this, Uri.fromFile(modelTask.getImages().get(i)));
                    RequestBody fileBody = RequestBody.create(MediaType.parse(JobSummeryActivity.getMimeType("." + FilenameUtils.getExtension(file.toString()))), file);

                    // Every part is named "image" and gets a new millisecond-based file name that
                    // keeps the source file's extension.
                    imageParts.add(MultipartBody.Part.createFormData("image", System.currentTimeMillis() + "." + FilenameUtils.getExtension(file.toString()), fileBody));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }

        Map<String, RequestBody> map = new HashMap<>();
        // Chat user metadata is overwritten only for keys that already have a value, and only
        // while a chat user is signed in.
        if (ChatSDK.currentUser() != null) {
            if (!TextUtils.isEmpty(ChatSDK.currentUser().metaStringForKey("location"))) {
                ChatSDK.currentUser().setMetaString("location", modelTask.getAddress());
            }
            if (!TextUtils.isEmpty(ChatSDK.currentUser().metaStringForKey("country"))) {
                ChatSDK.currentUser().setMetaString("country", PrefManager.getInstance().getAString("country", ""));
            }
            if (!TextUtils.isEmpty(ChatSDK.currentUser().metaStringForKey("city"))) {
                ChatSDK.currentUser().setMetaString("city", PrefManager.getInstance().getAString("city", ""));
            }
            if (!TextUtils.isEmpty(ChatSDK.currentUser().metaStringForKey("zipCode"))) {
                ChatSDK.currentUser().setMetaString("zipCode", PrefManager.getInstance().getAString("zipCode", ""));
            }
        }
        map.put("city", RequestBody.create(MultipartBody.FORM, PrefManager.getInstance().getAString("city", "")));
        map.put("state", RequestBody.create(MultipartBody.FORM, PrefManager.getInstance().getAString("state", "")));
        map.put("country", RequestBody.create(MultipartBody.FORM, PrefManager.getInstance().getAString("country", "")));
        map.put("zipCode", RequestBody.create(MultipartBody.FORM, PrefManager.getInstance().getAString("zipCode", "")));
        // The title adds the saved city when there is one. Category "Plumbing" with city
        // "Springfield" gives "Plumbing in Springfield", and an empty city gives just "Plumbing".
        map.put("title", RequestBody.create(MultipartBody.FORM, PrefManager.getInstance().getAString("city", "").isEmpty() ? modelTask.getCategory_name() : modelTask.getCategory_name() + " in " + PrefManager.getInstance().getAString("city", "")));
        map.put("description", RequestBody.create(MultipartBody.FORM, modelTask.getDescription()));
        // Without a chat user onCreate may set neither, and they are sent as "".
        map.put("user_id", RequestBody.create(MultipartBody.FORM, modelTask.getUser_id() != null ? modelTask.getUser_id() : ""));
        map.put("user_name", RequestBody.create(MultipartBody.FORM, modelTask.getUser_name() != null ? modelTask.getUser_name() : ""));
        map.put("category_id", RequestBody.create(MultipartBody.FORM, modelTask.getCategory_id()));
        map.put("category_name", RequestBody.create(MultipartBody.FORM, modelTask.getCategory_name()));
        map.put("address", RequestBody.create(MultipartBody.FORM, modelTask.getAddress()));
        map.put("preferred_date", RequestBody.create(MultipartBody.FORM, modelTask.getPreferred_date()));
        map.put("preferred_date_second", RequestBody.create(MultipartBody.FORM, modelTask.getPreferred_date_second() != null ? modelTask.getPreferred_date_second() : ""));
        map.put("preferred_time", RequestBody.create(MultipartBody.FORM, modelTask.getPreferred_time()));
        map.put("longitude", RequestBody.create(MultipartBody.FORM, modelTask.getLongitude() + ""));
        map.put("latitude", RequestBody.create(MultipartBody.FORM, modelTask.getLatitude() + ""));
        map.put("budget", RequestBody.create(MultipartBody.FORM, modelTask.getUpdatedBudget() + ""));
        map.put("DOD", RequestBody.create(MultipartBody.FORM, modelTask.isDOD() + ""));
        map.put("credit_card_id", RequestBody.create(MultipartBody.FORM, modelTask.getCredit_card_id() + ""));
        map.put("timelimit", RequestBody.create(MultipartBody.FORM, modelTask.getTimelimit() + ""));
        map.put("ALC_header", RequestBody.create(MultipartBody.FORM, modelTask.getAlc_header() + ""));
        map.put("ALC_description", RequestBody.create(MultipartBody.FORM, modelTask.getAlc_description() + ""));

        // Package fields are sent only when a package was passed in. Each person-count flag is
        // sent only when the package holds the text "true" for it.
        if (dodBookingResponse != null) {
            map.put("packageId", RequestBody.create(MultipartBody.FORM, dodBookingResponse.getId() + ""));
            if (!TextUtils.isEmpty(dodBookingResponse.getRookie_pay())) {
                map.put("rookie_pay", RequestBody.create(MultipartBody.FORM, dodBookingResponse.getRookie_pay()));
            }
            if (TextUtils.equals(dodBookingResponse.getTwoPersonJob(), "true")) {
                map.put("twoPersonJob", RequestBody.create(MultipartBody.FORM, "true"));
            }
            if (TextUtils.equals(dodBookingResponse.getThreePersonJob(), "true")) {
                map.put("threePersonJob", RequestBody.create(MultipartBody.FORM, "true"));
            }
            if (TextUtils.equals(dodBookingResponse.getFourPersonJob(), "true")) {
                map.put("fourPersonJob", RequestBody.create(MultipartBody.FORM, "true"));
            }
            if (!TextUtils.isEmpty(dodBookingResponse.getEquipmentType())) {
                map.put("equipmentType", RequestBody.create(MultipartBody.FORM, dodBookingResponse.getEquipmentType()));
            }
        }
        // The code is sent whenever the field has text, trimmed and upper-cased as it was applied.
        if (!TextUtils.isEmpty(mBinding.editCoupon.getText())) {
            map.put("code", RequestBody.create(MultipartBody.FORM, mBinding.editCoupon.getText().toString().trim().toUpperCase()));
        }
        // Add-ons go out as the single string from getAddonServiceValue and are left out when none
        // are selected.
        if (!TextUtils.isEmpty(getAddonServiceValue())) {
            map.put("addOns", RequestBody.create(MultipartBody.FORM, getAddonServiceValue()));
        }
        // The secondary contact fields and the gender preference are optional and are left out
        // when empty.
        if (!TextUtils.isEmpty(modelTask.getSecondary_name())) {
            map.put("secondary_name", RequestBody.create(MultipartBody.FORM, modelTask.getSecondary_name()));
        }
        if (!TextUtils.isEmpty(modelTask.getSecondary_email())) {
            map.put("secondary_email", RequestBody.create(MultipartBody.FORM, modelTask.getSecondary_email()));
        }
        if (!TextUtils.isEmpty(modelTask.getSecondary_mobile())) {
            map.put("secondary_mobile", RequestBody.create(MultipartBody.FORM, modelTask.getSecondary_mobile()));
        }
        if (!TextUtils.isEmpty(modelTask.getGender_preference())) {
            map.put("genderPreference", RequestBody.create(MultipartBody.FORM, modelTask.getGender_preference()));
        }


        showLoading();
        Call<ListingResponseModel> responseModelCall = ApiClient.getClient().create(ApiEndPoint.class).pushData("Bearer " + token, imageParts, map);
        responseModelCall.enqueue(new Callback<ListingResponseModel>() {
            @Override
            public void onResponse(Call<ListingResponseModel> call, Response<ListingResponseModel> response) {
                try {
                    hideLoading();
                    // On success, the body and its elements are read without checks. Any exception
                    // shows a toast and keeps the screen open.
                    if (response.isSuccessful()) {
                        Intent intent = new Intent(PaymentActivity.this, JobPostedMessageActivity.class);
                        modelTask.setOrderNumber(response.body().getElements().getOrderNum());
                        intent.putExtra("ModelTaskObject", modelTask);
                        intent.putExtra("dod_package_model", dodBookingResponse);
                        intent.putExtra("subcategory", getIntent().getSerializableExtra("subcategory"));
                        intent.putExtra("DOD", true);
                        startActivity(intent);
                        finish();
                    } else {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        showToast(jsonObject.getString("message"));
                        // Returning here keeps the category image file, so a retry can still send
                        // it.
                        return;
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    showToast("Some Error Occurred!");
                    return;
                }
                // Cleanup runs only after the success branch, and any failure while deleting is
                // ignored.
                try {
                    if (categoryImageFile != null) {
                        categoryImageFile.delete();
                    }
                } catch (Throwable ignore) {

                }
            }

            @Override
            public void onFailure(Call<ListingResponseModel> call, Throwable t) {
                hideLoading();
                showApiFailedError(t);
            }
        });
    }

    /**
     * Deletes the temporary category image if one was made. On the success path it may already
     * have been deleted.
     */
    @Override
    protected void onDestroy() {
        if (categoryImageFile != null) {
            categoryImageFile.delete();
        }
        super.onDestroy();
    }

    /**
     * Shows each card as a tile, followed by one add-card tile. Positions below the list size are
     * cards, and the position equal to the size is the add tile. Selection is read from and
     * written to the PaymentCard objects in paymentCardArrayList.
     */
    public class CardAdapter extends RecyclerView.Adapter<CardAdapter.OpenViewHolder> {

        private Context context;

        CardAdapter(Context context) {
            this.context = context;
        }

        @Override
        public OpenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.payment_card, parent, false);
            return new OpenViewHolder(view);
        }

        @Override
        public void onBindViewHolder(OpenViewHolder holder, int position) {

            // Padding and background are reset first, because recycled holders keep the look of
            // the card they showed before.
            holder.cardView.setContentPadding(dpToPx(0), dpToPx(0), dpToPx(0), dpToPx(0));
            holder.cardView.setCardBackgroundColor(ContextCompat.getColor(PaymentActivity.this, R.color.WHITE));
            if (position < paymentCardArrayList.size()) {
                // The brand icon comes from a case-insensitive search of the card name. A name
                // containing none of the three brands gets no icon.
                if (paymentCardArrayList.get(position).getCredit_card_name().toLowerCase().contains("visa")) {
                    holder.cardIcon.setImageResource(R.drawable.visa_card);
                } else if (paymentCardArrayList.get(position).getCredit_card_name().toLowerCase().contains("mastercard")) {
                    holder.cardIcon.setImageResource(R.drawable.mastercard);

                } else if (paymentCardArrayList.get(position).getCredit_card_name().toLowerCase().contains("americanexpress")) {
                    holder.cardIcon.setImageResource(R.drawable.amex);
                } else {
                    holder.cardIcon.setImageDrawable(null);
                }
                if (paymentCardArrayList.get(position).isSelected()) {
                    paymentCardArrayList.get(position).setSelected(true);
                    // A selected card gets a 2dp padded border in bg_screen1 and a card_bg face
                    // with white text and a white delete icon. Unselected cards are white with
                    // card_bg text.
                    holder.cardView.setContentPadding(dpToPx(2), dpToPx(2), dpToPx(2), dpToPx(2));
                    holder.cardView.setCardBackgroundColor(ContextCompat.getColor(PaymentActivity.this, R.color.bg_screen1));
                    holder.card.setBackgroundColor(ContextCompat.getColor(PaymentActivity.this, R.color.card_bg));
                    holder.cardNumber.setTextColor(ContextCompat.getColor(PaymentActivity.this, R.color.WHITE));
                    holder.cardName.setTextColor(ContextCompat.getColor(PaymentActivity.this, R.color.WHITE));
                    holder.cardExpire.setTextColor(ContextCompat.getColor(PaymentActivity.this, R.color.WHITE));
                    holder.delete.setColorFilter(ContextCompat.getColor(context, R.color.WHITE),
                            PorterDuff.Mode.SRC_IN);
                } else {
                    paymentCardArrayList.get(position).setSelected(false);
                    holder.cardView.setContentPadding(dpToPx(0), dpToPx(0), dpToPx(0), dpToPx(0));
                    holder.cardView.setCardBackgroundColor(ContextCompat.getColor(PaymentActivity.this, R.color.WHITE));
                    holder.card.setBackgroundColor(ContextCompat.getColor(PaymentActivity.this, R.color.WHITE));
                    holder.cardNumber.setTextColor(ContextCompat.getColor(PaymentActivity.this, R.color.card_bg));
                    holder.cardName.setTextColor(ContextCompat.getColor(PaymentActivity.this, R.color.card_bg));
                    holder.cardExpire.setTextColor(ContextCompat.getColor(PaymentActivity.this, R.color.card_bg));
                    holder.delete.setColorFilter(ContextCompat.getColor(context, R.color.bg_screen1), PorterDuff.Mode.SRC_IN);
                }
                // Only the last four digits are shown, after three masked groups.
                holder.cardNumber.setText("****     ****     ****     " + paymentCardArrayList.get(position).getLast_four());
                holder.cardName.setText(WordUtils.capitalize(paymentCardArrayList.get(position).getUser_name()));
                // A one-digit month below 10 gets a leading zero: month "3" with year "27" shows
                // "03/27". Months such as "03" and "12" are shown as given.
                holder.cardExpire.setText((Integer.parseInt(paymentCardArrayList.get(position).getExpiration_month()) < 10 && paymentCardArrayList.get(position).getExpiration_month().trim().length() == 1 ? "0" + paymentCardArrayList.get(position).getExpiration_month() : paymentCardArrayList.get(position).getExpiration_month()) + "/" + paymentCardArrayList.get(position).getExpiration_year());
                holder.status.setText(DiemUtils.getCardStatus(paymentCardArrayList.get(position).getState()));
                // INVALID cards show an info icon, and both the icon and the status open the
                // pre-authorization warning. Any other status is shown in green.
                if (TextUtils.equals("INVALID", holder.status.getText())) {
                    holder.statusInfo.setVisibility(View.VISIBLE);
                    holder.statusInfo.setOnClickListener(this::showStatusInfo);
                    holder.status.setOnClickListener(this::showStatusInfo);
                    holder.status.setTextColor(ContextCompat.getColor(context, R.color.red));
                } else {
                    holder.status.setTextColor(ContextCompat.getColor(context, R.color.green));
                    holder.statusInfo.setVisibility(View.GONE);
                }
            }
            // The extra position shows only the add-card view, and card tiles hide it.
            if (position == paymentCardArrayList.size()) {
                holder.add_card.setVisibility(View.VISIBLE);
                holder.card.setVisibility(View.GONE);
            } else {
                holder.add_card.setVisibility(View.GONE);
                holder.card.setVisibility(View.VISIBLE);
            }
            // The position is stored in the tag and read back in the click handlers, so each
            // handler acts on the card bound at the time of the tap.
            holder.card.setTag(position);
            // Cards can be tapped only in checkout or assigned mode. Plain view-only screens leave
            // them inert.
            if (isAssigned || !isView) {
                holder.card.setOnClickListener(view -> {
                    // Only ACTIVE cards can be chosen, and tapping any other card shows the
                    // warning. markDisabled clears every flag first, so the toggle below always
                    // finds the tapped card unselected and selects it, which leaves exactly that
                    // card selected.
                    if (TextUtils.equals("ACTIVE", DiemUtils.getCardStatus(paymentCardArrayList.get(Integer.parseInt(view.getTag().toString())).getState()))) {
                        markDisabled();
                        if (paymentCardArrayList.get(Integer.parseInt(view.getTag().toString())).isSelected()) {
                            paymentCardArrayList.get(Integer.parseInt(view.getTag().toString())).setSelected(false);
                        } else {
                            paymentCardArrayList.get(Integer.parseInt(view.getTag().toString())).setSelected(true);
                        }
                        notifyDataSetChanged();
                    } else {
                        showStatusInfo(view);
                    }
                });
            }

            holder.delete.setTag(position);
            // The index check keeps the add tile and out-of-range positions from opening the
            // delete dialog. The card id and key are read when OK is pressed.
            holder.delete.setOnClickListener(view -> {
                if (Integer.parseInt(view.getTag().toString()) < paymentCardArrayList.size()) {
                    CommonDialogs.showAlertWithTwoButton(view.getContext(), "Are you sure, You want to delete the card?", getString(R.string.CANCEL), getString(R.string.OK), isSuccess -> {
                        if (isSuccess) {
                            try {
                                if (isNetworkConnected(PaymentActivity.this)) {
                                    deleteCard(Integer.parseInt(view.getTag().toString()), token, paymentCardArrayList.get(Integer.parseInt(view.getTag().toString())).getCredit_card_id(), paymentCardArrayList.get(Integer.parseInt(view.getTag().toString())).getCard_key());
                                } else {
                                    showToast(getString(R.string.internet_error));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
        }

        /**
         * Shows the same pre-authorization warning that appears after loading when no card is
         * active.
         */
        private void showStatusInfo(View view) {
            CommonDialogs.showAlertWithOneButton(view.getContext(), "Whoops! Unfortunately, the credit card information provided is not allowing us to pre-authorize the transaction.\n\nThis may be due to several factors such as a misspelled name, address, card number, expiry, insufficient funds etc.\n\nPlease re-add the card and double check the details OR try to add a different card.", getString(R.string.i_understand), null);
        }

        @Override
        public int getItemCount() {
            // One more than the number of cards, for the add-card tile. With no cards, only that
            // tile is shown.
            return paymentCardArrayList.size() + 1;
        }

        /**
         * Converts dp to pixels using the physical horizontal dpi over the 160 baseline. For
         * example, at 320 xdpi, 2dp becomes 4px.
         */
        public int dpToPx(int dp) {
            return Math.round(dp * (getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
        }

        public class OpenViewHolder extends RecyclerView.ViewHolder {
            CardView cardView;
            TextView cardNumber, cardName, cardExpire, status;
            View add_card;
            View card;
            ImageView cardIcon, statusInfo;
            ImageView delete;

            public OpenViewHolder(View itemView) {
                super(itemView);
                cardView = itemView.findViewById(R.id.cardView);
                add_card = itemView.findViewById(R.id.add_card);
                card = itemView.findViewById(R.id.card);
                cardName = itemView.findViewById(R.id.cardName);
                cardNumber = itemView.findViewById(R.id.cardNumber);
                cardExpire = itemView.findViewById(R.id.cardExpire);
                cardIcon = itemView.findViewById(R.id.cardIcon);
                status = itemView.findViewById(R.id.status);
                statusInfo = itemView.findViewById(R.id.status_info);
                delete = itemView.findViewById(R.id.delete);
                // The add tile opens PaymentMethodActivity with request code 101, and
                // onActivityResult uses that result to reload the cards.
                add_card.setOnClickListener(view -> {
                    Intent intent = new Intent(PaymentActivity.this, PaymentMethodActivity.class);
                    startActivityForResult(intent, 101);
                });
            }
        }
    }


    /**
     * Returns the package's add-ons whose selected flag is set, in package order. The list is
     * empty when there is no package or no add-ons.
     */
    private List<DODBookingResponse.Addon> getAddonServiceList() {
        List<DODBookingResponse.Addon> list = new ArrayList<>();
        if (dodBookingResponse != null && dodBookingResponse.getAddOns() != null) {
            for (DODBookingResponse.Addon addon : dodBookingResponse.getAddOns()) {
                if (addon.isSelected()) {
                    list.add(addon);
                }
            }
        }
        return list;
    }

    /**
     * Serializes each selected add-on as a JSON object with title and price, and joins them with
     * "$", dropping the separator after the last one. For example, two add-ons A and B give
     * {"title":"A","price":…}${"title":"B","price":…}. It returns an empty string when nothing is
     * selected.
     */
    private String getAddonServiceValue() {
        String value = "";
        if (dodBookingResponse != null && dodBookingResponse.getAddOns() != null) {
            for (DODBookingResponse.Addon addon : dodBookingResponse.getAddOns()) {
                if (addon.isSelected()) {
                    JsonObject object = new JsonObject();
                    object.addProperty("title", addon.getTitle());
                    object.addProperty("price", addon.getPrice());
                    value = value + object.toString() + "$";
                }
            }
        }
        return value.isEmpty() ? value : value.substring(0, value.length() - 1);
    }

    /**
     * Read-only list of the selected add-ons. Each row shows the title and the price with "$" in
     * front, as stored, without the two-decimal formatting used for the totals.
     */
    public class AddonAdapter extends RecyclerView.Adapter<AddonAdapter.AddonViewHolder> {
        List<DODBookingResponse.Addon> addonList;

        public AddonAdapter(List<DODBookingResponse.Addon> addonList) {
            this.addonList = addonList;
        }

        @Override
        public AddonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(PaymentActivity.this).inflate(R.layout.addon_payment_item_view, parent, false);
            return new AddonViewHolder(view);
        }

        @Override
        public void onBindViewHolder(AddonViewHolder holder, int position) {
            holder.actual_cost.setText("$" + addonList.get(position).getPrice());
            holder.service_name.setText(addonList.get(position).getTitle());
        }

        @Override
        public int getItemCount() {
            return addonList.size();
        }

        class AddonViewHolder extends RecyclerView.ViewHolder {
            TextView service_name, actual_cost;

            AddonViewHolder(View itemView) {
                super(itemView);
                service_name = itemView.findViewById(R.id.service_name);
                actual_cost = itemView.findViewById(R.id.actual_cost);
            }
        }
    }


}
