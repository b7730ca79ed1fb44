/*
 * Lists the pending schedule change requests carried in a profile object passed through the
 * intent, one row per request, and lets the user approve or reject each one. onCreate reads the
 * "model" extra and attaches the adapter, which reads that object's request list on every bind and
 * count. A row's buttons hand the bound request to rejectNetworkCall or approveNetworkCall, and
 * both send the intent's "token" extra as a bearer header. After the success dialog is dismissed,
 * the request is removed from the shared list and the adapter refreshed, or the screen finishes if
 * it was the last request.
 */
package app.diem.requestor.datetime_edit_request;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.custom_views.TouchImageView;
import app.diem.requestor.databinding.ActivityDateTimeEditRequestBinding;
import app.diem.requestor.home_category.api_model.ProfileResponse;
import app.diem.requestor.utils.CommonDialogs;
import app.diem.requestor.utils.TimeUtils;

import co.chatsdk.core.session.ChatSDK;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DateAndTimeRequestActivity extends BaseActivity {

    private ActivityDateTimeEditRequestBinding mBinding;
    /**
     * Holds the request list that the adapter reads and both network callbacks trim;
     * getSerializableExtra gives null when the "model" extra is absent, and getItemCount would
     * then throw on the first layout pass.
     */
    private ProfileResponse profileResponse;
    /**
     * Kept as a field so the approve and reject callbacks can refresh the rows after removing a
     * request.
     */
    private RequestAdapter requestAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_date_time_edit_request);
        setToolbar();
        // The profile must be read before the adapter is attached, because attaching it leads to
        // getItemCount, which dereferences this object.
        profileResponse = (ProfileResponse) getIntent().getSerializableExtra("model");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        requestAdapter = new RequestAdapter();
        mBinding.recyclerView.setAdapter(requestAdapter);
    }

    /**
     * Hides both the up arrow and the home icon, which matches the disabled back button: the
     * toolbar offers no way to leave the screen.
     */
    private void setToolbar() {
        setSupportActionBar(mBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
        }
    }

    // Back navigation is disabled; the user has to approve or reject each request.
    @Override
    public void onBackPressed() {
    }

    public class RequestAdapter extends RecyclerView.Adapter<RequestAdapter.RequestAdapterViewHolder> {

        RequestAdapter() {

        }

        @NonNull
        @Override
        public RequestAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RequestAdapterViewHolder(LayoutInflater.from(DateAndTimeRequestActivity.this).inflate(R.layout.date_time_request_adapter, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RequestAdapterViewHolder holder, int position) {
            // Any exception stops the remaining setText calls for this row and is only printed, so
            // a bad number leaves the row partly filled.
            try {
                // With an empty image URL the placeholder is loaded, so a recycled row does not
                // keep another jobber's photo.
                if (!TextUtils.isEmpty(profileResponse.getDateAndTimeRequest().get(position).getJobber_image())) {
                    Glide.with(holder.imageView.getContext()).load(profileResponse.getDateAndTimeRequest().get(position).getJobber_image()).centerCrop().apply(new RequestOptions().error(R.drawable.noimage).placeholder(R.drawable.noimage)).into(holder.imageView);
                } else {
                    Glide.with(holder.imageView.getContext()).load(R.drawable.noimage).into(holder.imageView);
                }
                holder.name.setText(profileResponse.getDateAndTimeRequest().get(position).getJobber_name());
                holder.order.setText("#" + profileResponse.getDateAndTimeRequest().get(position).getOrder_num());
                // Boolean.parseBoolean is true only for "true" in any letter case; null, empty or
                // any other text selects the start-date branch, so "TRUE" shows the jobber fields
                // and "yes" shows the start fields.
                if (Boolean.parseBoolean(profileResponse.getDateAndTimeRequest().get(position).getDOD())) {
                    holder.category.setText(profileResponse.getDateAndTimeRequest().get(position).getALC_header());
                    // The stored dates and times are numeric strings parsed with Long.parseLong,
                    // and TimeUtils formats them, so a non-numeric or null value throws here and
                    // lands in the catch.
                    holder.date.setText(TimeUtils.getFormatDate(Long.parseLong(profileResponse.getDateAndTimeRequest().get(position).getOld_jobber_date()), "EEEE, MMM dd, yyyy"));
                    holder.time.setText(TimeUtils.getFormatDate(Long.parseLong(profileResponse.getDateAndTimeRequest().get(position).getOld_jobber_time()), "hh:mm aa"));
                    holder.new_date.setText(TimeUtils.getFormatDate(Long.parseLong(profileResponse.getDateAndTimeRequest().get(position).getNew_jobber_date()), "EEEE, MMM dd, yyyy"));
                    holder.new_time.setText(TimeUtils.getFormatDate(Long.parseLong(profileResponse.getDateAndTimeRequest().get(position).getNew_jobber_time()), "hh:mm aa"));
                } else {
                    holder.category.setText(profileResponse.getDateAndTimeRequest().get(position).getCategory_name());
                    holder.date.setText(TimeUtils.getFormatDate(Long.parseLong(profileResponse.getDateAndTimeRequest().get(position).getOld_start_date()), "EEEE, MMM dd, yyyy"));
                    holder.time.setText(TimeUtils.getFormatDate(Long.parseLong(profileResponse.getDateAndTimeRequest().get(position).getOld_start_time()), "hh:mm aa"));
                    holder.new_date.setText(TimeUtils.getFormatDate(Long.parseLong(profileResponse.getDateAndTimeRequest().get(position).getNew_start_date()), "EEEE, MMM dd, yyyy"));
                    holder.new_time.setText(TimeUtils.getFormatDate(Long.parseLong(profileResponse.getDateAndTimeRequest().get(position).getNew_start_time()), "hh:mm aa"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // The row count is read live from the shared list, so removing an item and then
            // calling notifyDataSetChanged shrinks the list on screen.
            return profileResponse.getDateAndTimeRequest().size();
        }

        /**
         * Listeners are attached once per holder, not per bind, so each one looks up its request
         * by getAdapterPosition at click time rather than capturing a fixed position.
         */
        class RequestAdapterViewHolder extends RecyclerView.ViewHolder {

            CircleImageView imageView;
            TextView name, order, category, date, time, new_date, new_time, btn_reject, btn_accept;

            RequestAdapterViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.jobber_profile);
                name = itemView.findViewById(R.id.name);
                order = itemView.findViewById(R.id.order);
                category = itemView.findViewById(R.id.category);
                date = itemView.findViewById(R.id.date);
                time = itemView.findViewById(R.id.time);
                new_date = itemView.findViewById(R.id.new_date);
                new_time = itemView.findViewById(R.id.new_time);
                btn_reject = itemView.findViewById(R.id.btn_reject);
                btn_accept = itemView.findViewById(R.id.btn_accept);

                // Opens the jobber's image in a zoomable viewer using the same URL the row loaded,
                // even when that URL is empty.
                imageView.setOnClickListener(v -> TouchImageView.showImageWithScalableProperties(imageView.getContext(), profileResponse.getDateAndTimeRequest().get(getAdapterPosition()).getJobber_image()));

                btn_reject.setOnClickListener(v -> rejectNetworkCall(profileResponse.getDateAndTimeRequest().get(getAdapterPosition())));

                btn_accept.setOnClickListener(v -> approveNetworkCall(profileResponse.getDateAndTimeRequest().get(getAdapterPosition())));
            }
        }
    }

    /**
     * Rejects a request by sending its offer and listing IDs together with the signed-in chat
     * user's entity ID; this call sends no date or time values.
     */
    private void rejectNetworkCall(ProfileResponse.DateAndTimeRequest dateAndTimeRequest) {
        if (isNetworkConnected()) {
            showLoading();
            // The header is built as "Bearer " plus the intent's "token" extra, so a missing extra
            // is sent as the text "Bearer null".
            ApiClient.getClient().create(ApiEndPoint.class).rejectChangeRequest("Bearer " + getIntent().getStringExtra("token"), ChatSDK.currentUser().getEntityID(), dateAndTimeRequest.getOfferID(), dateAndTimeRequest.getListingID()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        hideLoading();
                        // On a non-success status the loading view is hidden, an error is
                        // shown and the list is left unchanged.
                        if (response.isSuccessful()) {
                            CommonDialogs.showAlertWithOneButton(DateAndTimeRequestActivity.this, "You have successfully rejected the schedule change request.", getString(R.string.OK), dialog -> {
                                // Only after the user dismisses the dialog is the handled request
                                // removed, using List.remove(Object), which depends on equals;
                                // with three requests two remain, and with exactly one the
                                // activity finishes without removing it.
                                if (profileResponse.getDateAndTimeRequest().size() > 1) {
                                    profileResponse.getDateAndTimeRequest().remove(dateAndTimeRequest);
                                    requestAdapter.notifyDataSetChanged();
                                } else {
                                    finish();
                                }
                            });
                        } else {
                            showToast("Some Error Occurred!");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A transport failure hides the loading view and shows the error, leaving the
                    // list untouched so the user can try again.
                    hideLoading();
                    showApiFailedError(t);
                }
            });
        } else
            showToast(getString(R.string.internet_error));
    }

    /**
     * Approves a request by posting a map of listing and offer IDs plus either the new jobber date
     * and time or the new start date and time, picked by the same DOD flag the row used for
     * display.
     */
    private void approveNetworkCall(ProfileResponse.DateAndTimeRequest dateAndTimeRequest) {
        if (isNetworkConnected()) {
            HashMap<String, String> model = new HashMap<>();
            model.put("listingID", dateAndTimeRequest.getListingID());
            model.put("offerID", dateAndTimeRequest.getOfferID());
            // A DOD value of "true" sends the jobber_date and jobber_time keys, and any other
            // value sends start_date and start_time; the values are passed on as the raw strings,
            // without parsing.
            if (Boolean.parseBoolean(dateAndTimeRequest.getDOD())) {
                model.put("jobber_date", dateAndTimeRequest.getNew_jobber_date());
                model.put("jobber_time", dateAndTimeRequest.getNew_jobber_time());
            } else {
                model.put("start_date", dateAndTimeRequest.getNew_start_date());
                model.put("start_time", dateAndTimeRequest.getNew_start_time());
            }
            // The loading view is shown only after the map is built, so it appears once the
            // request is about to be sent.
            showLoading();
            ApiClient.getClient().create(ApiEndPoint.class).approveChangeRequest("Bearer " + getIntent().getStringExtra("token"), model).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        hideLoading();
                        if (response.isSuccessful()) {
                            CommonDialogs.showAlertWithOneButton(DateAndTimeRequestActivity.this, "You have successfully approved the schedule change request.", getString(R.string.OK), dialog -> {
                                // Same dismissal rule as for rejection: the list shrinks by one
                                // while more than one request remains, and otherwise the screen
                                // closes.
                                if (profileResponse.getDateAndTimeRequest().size() > 1) {
                                    profileResponse.getDateAndTimeRequest().remove(dateAndTimeRequest);
                                    requestAdapter.notifyDataSetChanged();
                                } else {
                                    finish();
                                }
                            });
                        } else {
                            showToast("Some Error Occurred!");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    hideLoading();
                    showApiFailedError(t);
                }
            });
        } else
            showToast(getString(R.string.internet_error));
    }
}
