package app.diem.requestor.my_project.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.ActivityJobberOfferDetailBinding;
import app.diem.requestor.home_category.view.HomeActivity;
import app.diem.requestor.my_project.api_model.open_project.OffersItem;
import app.diem.requestor.my_project.api_model.open_project.OpenProjectResponse;
import app.diem.requestor.my_project.api_model.open_project.UserProfile;
import app.diem.requestor.my_project.call_back.AcceptJobCallBack;
import app.diem.requestor.my_project.presenter.MyProjectHandler;
import app.diem.requestor.payment.PaymentActivity;
import app.diem.requestor.utils.DiemUtils;
import app.diem.requestor.utils.TimeUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.auth.FirebaseAuth;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One jobber's offer on an open project, opened from ViewOfferFragment with the extras
 * "listingId", "offerId", "offer_item" (open_project OffersItem) and "project_details"
 * (OpenProjectResponse). Accept first picks a card in PaymentActivity, which answers with result
 * code 101 and "credit_card_id"; the offer is then accepted with that card. Decline rejects the
 * offer and returns to the open list.
 */
public class JobberOfferDetailActivity extends BaseActivity implements AcceptJobCallBack {
    ActivityJobberOfferDetailBinding mBinding;

    private String listingId, offerId;
    private OffersItem offersItem;
    private OpenProjectResponse openProjectData;

    private void setToolbar() {
        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_jobber_offer_detail);
        setToolbar();
        listingId = getIntent().getStringExtra("listingId");
        offerId = getIntent().getStringExtra("offerId");
        offersItem = (OffersItem) getIntent().getSerializableExtra("offer_item");
        openProjectData = (OpenProjectResponse) getIntent().getSerializableExtra("project_details");

        mBinding.viewProfileTv.setOnClickListener(v ->
                startActivity(new Intent(this, JobberProfileActivity.class)
                        .putExtra("userProfile", offersItem.getUserProfile())));
        // Without "viewOnly", PaymentActivity shows this offer's price and tax and returns the
        // picked card with result code 101.
        mBinding.acceptButton.setOnClickListener(v ->
                startActivityForResult(new Intent(this, PaymentActivity.class)
                        .putExtra("project_details", openProjectData)
                        .putExtra("offer_item", offersItem), 101));
        mBinding.declineBtn.setOnClickListener(v -> declineOffer());

        showOffer();
    }

    /**
     * Fills the screen from the offer: the jobber's name and picture as the offer list shows them,
     * the price, the message, the project's title, the offered start and completion dates, and the
     * project's own preferred date and time as the suggested ones. Dates are numeric millisecond strings; a bad
     * value ends the filling there.
     */
    private void showOffer() {
        try {
            UserProfile userProfile = offersItem.getUserProfile();
            if (userProfile != null) {
                mBinding.profileNameTv.setText(!TextUtils.isEmpty(userProfile.getFirstName())
                        ? userProfile.getFirstName() : userProfile.getName());
                if (userProfile.getPictureURL() != null && !userProfile.getPictureURL().isEmpty()
                        && !userProfile.getPictureURL().contains("flathash")) {
                    Glide.with(this).load(userProfile.getPictureURL())
                            .apply(new RequestOptions().placeholder(R.drawable.noimage).error(R.drawable.noimage))
                            .into(mBinding.profileCircleImageView);
                } else {
                    int icon = R.drawable.ic_prefer_not_to_say;
                    if (TextUtils.equals(userProfile.getGender(), "Male")) {
                        icon = R.drawable.ic_male;
                    } else if (TextUtils.equals(userProfile.getGender(), "Female")) {
                        icon = R.drawable.ic_female;
                    }
                    Glide.with(this).load(icon)
                            .apply(new RequestOptions().placeholder(icon).error(icon))
                            .into(mBinding.profileCircleImageView);
                }
            }
            mBinding.priceTv.setText("$" + DiemUtils.getAmountAfterTwoDecimal(offersItem.getOfferPrice()));
            mBinding.messageTv.setText(offersItem.getMessage());
            mBinding.title.setText(openProjectData.getTitle());
            mBinding.startDate.setText(TimeUtils.getFormatDate(Long.parseLong(offersItem.getStartDate()),
                    "EEEE, MMM dd, yyyy"));
            mBinding.startTime.setText(TimeUtils.getFormatDate(Long.parseLong(offersItem.getStart_time()),
                    "hh:mm aa"));
            if (TextUtils.isEmpty(offersItem.getCompletionDate())) {
                mBinding.completionDayTitle.setVisibility(View.GONE);
                mBinding.completionDay.setVisibility(View.GONE);
            } else {
                mBinding.completionDay.setText(TimeUtils.getFormatDate(Long.parseLong(offersItem.getCompletionDate()),
                        "EEEE, MMM dd, yyyy"));
            }
            // The same date and time text as DODOpenProjectActivity's setDateAndTime.
            String date = TimeUtils.getFormatDate(Long.parseLong(openProjectData.getPreferredDate()), "EEEE, MMM dd, yyyy");
            if (!TextUtils.isEmpty(openProjectData.getPreferred_date_second())) {
                date = date + "\n" + TimeUtils.getFormatDate(Long.parseLong(openProjectData.getPreferred_date_second()),
                        "EEEE, MMM dd, yyyy");
            }
            mBinding.suggestedDateTv.setText(date);
            mBinding.suggestedTimeTv.setText(openProjectData.getPreferredTime().replace("\n", "").replace(",", ", "));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Declines the offer with a fresh token. On success the open list is shown again through
     * HomeActivity (tab "0"), which reloads it without this offer.
     */
    private void declineOffer() {
        if (!isNetworkConnected(this)) {
            showToast(getString(R.string.internet_error));
            return;
        }
        try {
            showLoading();
            FirebaseAuth.getInstance().getCurrentUser().getIdToken(true).addOnCompleteListener(task -> {
                try {
                    ApiClient.getClient().create(ApiEndPoint.class)
                            .declineOffer("Bearer " + task.getResult().getToken(), listingId, offerId)
                            .enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                    hideLoading();
                                    if (response.isSuccessful()) {
                                        Intent intent = new Intent(JobberOfferDetailActivity.this, HomeActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("tab_index", "0");
                                        intent.putExtra("is_open_project", true);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        showToast("Some Error Occurred!");
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                    hideLoading();
                                    showApiFailedError(t);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    hideLoading();
                }
            });
        } catch (Throwable th) {
            th.printStackTrace();
            hideLoading();
        }
    }

    /**
     * PaymentActivity answers an offer's card pick with result code 101 (not RESULT_OK) and the
     * card in "credit_card_id". The offer is then accepted with a fresh token.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == 101 && data != null) {
            String cardId = data.getStringExtra("credit_card_id");
            try {
                showLoading();
                FirebaseAuth.getInstance().getCurrentUser().getIdToken(true).addOnCompleteListener(task -> {
                    try {
                        MyProjectHandler.getInstance().acceptJob(task.getResult().getToken(), listingId, offerId, cardId, this);
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideLoading();
                    }
                });
            } catch (Throwable th) {
                th.printStackTrace();
                hideLoading();
            }
        }
    }

    @Override
    public void onSuccessOffer() {
        hideLoading();
        startActivity(new Intent(this, JobAssignedMessageActivity.class));
        finish();
    }

    @Override
    public void onFailedOffer(String msg) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
