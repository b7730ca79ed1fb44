/*
 * Shows the bill for a finished job and lets the requester rate it before confirming completion.
 * showPrice reads the offer and base price from the launching Intent, fills the extension, charge
 * and tip rows, and sums them into a total. The star handlers and RateAdapter record a star rating
 * and one badge in the startRating and badge fields. submitClick reads those fields and the
 * comment text to decide whether a review is posted first. The review is sent by
 * setReviewbyRequester, whose success calls markJobCompleted, which opens the app-rating screen
 * for a five-star rating and the home screen otherwise.
 */
package app.diem.requestor.others;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.ActivityConfirmJobCompleteBinding;
import app.diem.requestor.home_category.api_model.JobDetailModel;
import app.diem.requestor.home_category.view.HomeActivity;
import app.diem.requestor.my_project.api_model.assigned_project.OffersItem;
import app.diem.requestor.my_project.view.activity.ChargeAdapter;
import app.diem.requestor.my_project.view.activity.ExtendTimeAdapter;
import app.diem.requestor.utils.DiemUtils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmJobCompleteActivity extends BaseActivity {
    private ActivityConfirmJobCompleteBinding mBinding;
    /**
     * Holds "1" to "5" once a star is tapped, and empty means no rating. Only handleStarClick
     * assigns it, so once chosen it cannot return to empty; markJobCompleted compares it to "5".
     */
    private String startRating = "";
    /**
     * Label text of the chosen badge, or empty. RateAdapter writes it when binding the selected
     * row and clears it when that row is tapped again.
     */
    private String badge = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_job_complete);
        mBinding.recycleView1.setAdapter(new RateAdapter());
        mBinding.recycleView1.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // showPrice parses Intent strings as numbers. Any exception it throws is caught here and
        // printed, so views it had already filled keep their values, the rest keep their layout
        // defaults, and the rating controls stay usable.
        try {
            showPrice();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Total = "price" extra + each extension's chosen price + every charge's taxed price + tip.
     * For example, price "20", one extension with taxed price "5.5", one charge of "2" and a tip
     * of "3" give 30.5, which is passed to DiemUtils.getAmountAfterTwoDecimal for display. Nothing
     * is filled if the "offer_item" extra is absent.
     */
    private void showPrice() {
        OffersItem offerItem = (OffersItem) getIntent().getSerializableExtra("offer_item");
        if (offerItem != null){
            if (offerItem.getExtendedService() != null) {
                // The adapter is attached whenever the extended service object exists, even if its
                // list is null; the summing loop below checks the list separately.
                mBinding.extensionRecyclerView.setLayoutManager(new LinearLayoutManager(ConfirmJobCompleteActivity.this));
                mBinding.extensionRecyclerView.setAdapter(new ExtendTimeAdapter(true, null, offerItem.getExtendedService().getExtendedServiceList()));
            }
            // The base price must be a numeric string. A missing extra makes Double.parseDouble
            // throw, which aborts the rest of this method.
            double totalAmount = Double.parseDouble(getIntent().getStringExtra("price"));
            if (offerItem.getExtendedService() != null && offerItem.getExtendedService().getExtendedServiceList() != null) {
                for (OffersItem.ExtendedService extendedService : offerItem.getExtendedService().getExtendedServiceList()) {
                    // For each extension the first matching source wins: the taxed extension price
                    // if non-empty, else the taxed price when added by "jobber" and non-empty, else
                    // the plain price if non-empty. An extension with none of these adds nothing.
                    if (!TextUtils.isEmpty(extendedService.getExtensionPriceWithTax()))
                        totalAmount += Double.parseDouble(extendedService.getExtensionPriceWithTax());
                    else if (TextUtils.equals(extendedService.getAddedBy(), "jobber") && !TextUtils.isEmpty(extendedService.getPriceWithtax())) {
                        totalAmount += Double.parseDouble(extendedService.getPriceWithtax());
                    } else
                        if (!TextUtils.isEmpty(extendedService.getPrice()))
                            totalAmount += Double.parseDouble(extendedService.getPrice());
                }
            }
            // The charge list is shown only when it has at least one entry. Charges with an empty
            // taxed price are still listed but add nothing to the total.
            if (offerItem.getCharge() != null && offerItem.getCharge().getList().size() > 0) {
                mBinding.chargeRecyclerView.setVisibility(View.VISIBLE);
                mBinding.chargeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                mBinding.chargeRecyclerView.setAdapter(new ChargeAdapter(true, offerItem.getCharge().getList()));

                for (OffersItem.Charge charge : offerItem.getCharge().getList()) {
                    if (!TextUtils.isEmpty(charge.getPriceWithtax()))
                        totalAmount += Double.parseDouble(charge.getPriceWithtax());
                }
            } else {
                mBinding.chargeRecyclerView.setVisibility(View.GONE);
            }
            // A non-null tip both reveals the tip row and is added to the total, so it must parse
            // as a number.
            if (offerItem.getJobber_tip() != null) {
                mBinding.tip.setVisibility(View.VISIBLE);
                mBinding.tipAmount.setVisibility(View.VISIBLE);
                totalAmount += Double.parseDouble(offerItem.getJobber_tip());
                mBinding.tipAmount.setText("$" + offerItem.getJobber_tip());
            } else {
                mBinding.tip.setVisibility(View.GONE);
                mBinding.tipAmount.setVisibility(View.GONE);
            }
            mBinding.category.setText(getIntent().getStringExtra("category"));
            // The category line shows the raw "price" extra, without extensions, charges or tip.
            mBinding.categoryAmount.setText("$" + getIntent().getStringExtra("price"));
            mBinding.totalAmount.setText("$" + DiemUtils.getAmountAfterTwoDecimal(String.valueOf(totalAmount)));
        }
    }

    /**
     * Click handler for the submit button. Offline, nothing is sent. Online, a review is sent
     * first only when the user entered something; otherwise the job is marked complete directly.
     */
    public void submitClick(View view) {
        if (isNetworkConnected(getApplicationContext())) {
            if (isReviewSelect())
                setReviewbyRequester();
            else
                markJobCompleted();
        } else
            showToast(getString(R.string.internet_error));
    }

    private boolean isReviewSelect() {
        // True when any one of star rating, badge or non-blank comment is present, so a comment
        // alone is enough to post a review.
        return !startRating.isEmpty() || !badge.isEmpty() || !mBinding.editText2.getText().toString().trim().isEmpty();
    }

    /**
     * Sends the listing and offer ids with the rating, badge, untrimmed comment and checkbox
     * state. Completion is chained from the success callback, so a failed review leaves the job
     * not marked complete.
     */
    private void setReviewbyRequester() {
        showLoading();
        JobDetailModel jobDetailModel = new JobDetailModel(getIntent().getStringExtra("listing_id"), getIntent().getStringExtra("offer_id"));
        jobDetailModel.setReview(new JobDetailModel.Review(startRating, badge, mBinding.editText2.getText().toString(),
                mBinding.checkbox.isChecked()));
        ApiClient.getClient().create(ApiEndPoint.class).setReviewByRequester("Bearer " + getIntent().getStringExtra("token"),
                jobDetailModel).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    markJobCompleted();
                } else {
                    hideLoading();
                    showToast("Some Error Occurred!");
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                hideLoading();
                showApiFailedError(t);
            }
        });
    }

    private void markJobCompleted() {
        showLoading();
        // Uses the "token" extra as a bearer token, with listing_id and offer_id as parameters,
        // the same as the review request.
        ApiClient.getClient().create(ApiEndPoint.class).markJobCompleteByRequester("Bearer " + getIntent().getStringExtra("token"),
                getIntent().getStringExtra("listing_id"),
                getIntent().getStringExtra("offer_id")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                hideLoading();
                if (response.isSuccessful()){

                    // Only a five-star rating leads to AppRatingActivity, and only that branch
                    // finishes this screen. The other branch opens HomeActivity with
                    // FLAG_ACTIVITY_CLEAR_TOP, tab index "2" and the open-project flag.
                    if (startRating.equals("5")) {
                        Intent intent = new Intent(ConfirmJobCompleteActivity.this, AppRatingActivity.class);
                        startActivity(intent);
                        finish(); // This will finish the current activity
                    } else {
                        Intent intent = new Intent(ConfirmJobCompleteActivity.this, HomeActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("tab_index", "2");
                        intent.putExtra("is_open_project", true);
                        startActivity(intent);
                    }
                }
                else {
                    try
                    {
                        // Expects a JSON error body with a "message" field. A missing body,
                        // unreadable JSON or an absent field falls through to the generic toast.
                        JSONObject jsonObject=new JSONObject(response.errorBody().string());
                        showToast(jsonObject.getString("message"));
                    }catch (Exception e){
                        e.printStackTrace();
                        showToast("Some Error Occurred!");

                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                hideLoading();
                showApiFailedError(t);
            }
        });
    }

    /**
     * star1 to star5 all delegate to handleStarClick, which identifies the tapped star by view
     * identity rather than by which method was called.
     */
    public void star1(View view) {
        handleStarClick(view);
    }

    public void star2(View view) {
        handleStarClick(view);
    }

    public void star3(View view) {
        handleStarClick(view);
    }

    public void star4(View view) {
        handleStarClick(view);
    }

    public void star5(View view) {
        handleStarClick(view);

    }

    /**
     * Sets the rating to the tapped star's number, fills that star and every star before it, and
     * clears the rest. For example, tapping the third star stores "3" and fills stars 1 to 3. A
     * view other than the five stars changes nothing.
     */
    private void handleStarClick(View view) {
        if (view == mBinding.starImageView1) {
            startRating = "1";
            mBinding.starImageView1.setImageResource(R.drawable.star_selected);
            mBinding.starImageView2.setImageResource(R.drawable.star_unselected);
            mBinding.starImageView3.setImageResource(R.drawable.star_unselected);
            mBinding.starImageView4.setImageResource(R.drawable.star_unselected);
            mBinding.starImageView5.setImageResource(R.drawable.star_unselected);
        } else if (view == mBinding.starImageView2) {
            startRating = "2";
            mBinding.starImageView1.setImageResource(R.drawable.star_selected);
            mBinding.starImageView2.setImageResource(R.drawable.star_selected);
            mBinding.starImageView3.setImageResource(R.drawable.star_unselected);
            mBinding.starImageView4.setImageResource(R.drawable.star_unselected);
            mBinding.starImageView5.setImageResource(R.drawable.star_unselected);
        } else if (view == mBinding.starImageView3) {
            startRating = "3";
            mBinding.starImageView1.setImageResource(R.drawable.star_selected);
            mBinding.starImageView2.setImageResource(R.drawable.star_selected);
            mBinding.starImageView3.setImageResource(R.drawable.star_selected);
            mBinding.starImageView4.setImageResource(R.drawable.star_unselected);
            mBinding.starImageView5.setImageResource(R.drawable.star_unselected);
        } else if (view == mBinding.starImageView4) {
            startRating = "4";
            mBinding.starImageView1.setImageResource(R.drawable.star_selected);
            mBinding.starImageView2.setImageResource(R.drawable.star_selected);
            mBinding.starImageView3.setImageResource(R.drawable.star_selected);
            mBinding.starImageView4.setImageResource(R.drawable.star_selected);
            mBinding.starImageView5.setImageResource(R.drawable.star_unselected);
        } else if (view == mBinding.starImageView5) {
            startRating = "5";
            mBinding.starImageView1.setImageResource(R.drawable.star_selected);
            mBinding.starImageView2.setImageResource(R.drawable.star_selected);
            mBinding.starImageView3.setImageResource(R.drawable.star_selected);
            mBinding.starImageView4.setImageResource(R.drawable.star_selected);
            mBinding.starImageView5.setImageResource(R.drawable.star_selected);
        }
    }

    /**
     * Holds one badge cell. The border view is both the tap target and the selection highlight.
     */
    class RateViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView text;
        View borderView;

        RateViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.jobber_work_image_view);
            borderView = itemView.findViewById(R.id.borderView);
            text = itemView.findViewById(R.id.text);


        }
    }

    /**
     * Fixed list of four badges with single selection. selectedPosition is -1 when none is chosen.
     */
    public class RateAdapter extends RecyclerView.Adapter<RateViewHolder> {

        private int selectedPosition = -1;


        // Create new views (invoked by the layout manager)
        @NonNull
        @Override
        public RateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // create a new view
            View view = LayoutInflater.from(ConfirmJobCompleteActivity.this).inflate(R.layout.row_jobber_work, parent, false);
            return new RateViewHolder(view);
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(@NonNull RateViewHolder holder, int position) {

            int img = 0;
            if (position == 0) {
                img = R.drawable.punctual;
                holder.text.setText("Punctual");
            } else if (position == 1) {
                img = R.drawable.knowledgeable;
                holder.text.setText("Knowledgeable");
            } else if (position == 2) {
                img = R.drawable.friendly;
                holder.text.setText("Friendly");
            } else if (position == 3) {
                img = R.drawable.top_quality;
                holder.text.setText("Top Quality");
            }

            // badge is updated here, during binding, not in the click listener. It therefore
            // follows the selection only after notifyDataSetChanged rebinds the selected row.
            if (position == selectedPosition) {
                badge = holder.text.getText().toString();
                holder.borderView.setBackground(ContextCompat.getDrawable(ConfirmJobCompleteActivity.this, R.drawable.black_border));
            } else {
                holder.borderView.setBackground(null);
            }

            holder.imageView.setImageResource(img);
            // The position is stored as the tag so that the shared listener can read which row was
            // tapped.
            holder.borderView.setTag(position);
            holder.borderView.setOnClickListener(view -> {
                // Tapping the selected badge deselects it and clears badge at once. Tapping
                // another badge selects it, and the full rebind redraws the borders and sets
                // badge.
                if (selectedPosition == Integer.parseInt(view.getTag().toString())) {
                    selectedPosition = -1;
                    badge = "";
                } else {
                    selectedPosition = Integer.parseInt(view.getTag().toString());
                }
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            // Must match the four positions handled in onBindViewHolder; a fifth row would get no
            // image or label.
            return 4;
        }
    }
}
