/*
 * Hosts a single-page editor for an assigned listing and sends either a tip or a time extension
 * for it, depending on how the activity was started. The project arrives as a serialized intent
 * extra and is handed to the one EditListingFragment the pager creates. The activity keeps a
 * reference to that fragment so the submit button can read the user's selection from it.
 * Submitting gets a fresh Firebase ID token and posts the listing and offer IDs with the chosen
 * values; on success the result goes back to the caller through setResult and the activity
 * finishes.
 */
package app.diem.requestor.my_project.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.DodPostScreenBinding;
import app.diem.requestor.my_project.api_model.assigned_project.AssignedProjectResponse;
import app.diem.requestor.my_project.api_model.assigned_project.OffersItem;
import app.diem.requestor.my_project.view.fragment.EditListingFragment;
import app.diem.requestor.utils.DiemUtils;

import com.google.firebase.auth.FirebaseAuth;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.HashMap;

public class EditListingActivity extends BaseActivity {

    private DodPostScreenBinding binding;
    /**
     * Set in onCreate from the "AssignedProject" extra and read by the pager's getItem and by both
     * network calls; the extra must be present, since its IDs are read without a null check.
     */
    private AssignedProjectResponse assignedProject;
    /**
     * Set by the pager adapter in both getItem and instantiateItem. It is null until the pager has
     * attached the fragment, and a submit tap does nothing in that case.
     */
    private EditListingFragment jobPostedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.dod_post_screen);
        initView();
        // Read before setAdapter below, because the pager builds its fragment from this value.
        assignedProject = (AssignedProjectResponse) getIntent().getSerializableExtra("AssignedProject");
        JobPostedPagerAdapter jobPostedPagerAdapter = new JobPostedPagerAdapter(getSupportFragmentManager());
        binding.container.setAdapter(jobPostedPagerAdapter);
    }

    public void initView() {

        binding.totalPriceView.setVisibility(View.GONE);
        binding.introBtnNext.setText(getString(R.string.submit));
        binding.introBtnNext.setOnClickListener(v -> {
            // The mode depends only on whether the "add_tip" extra is present, whatever its value:
            // with it the selected tip is sent, otherwise the selected extension's name and price.
            // A tap with no selection sends nothing and gives no feedback.
            if (getIntent().hasExtra("add_tip")) {
                if (jobPostedFragment != null && jobPostedFragment.getSelectedTipAmount() != null)
                    addTipNetworkCall(jobPostedFragment.getSelectedTipAmount());
            } else {
                if (jobPostedFragment != null && jobPostedFragment.getSelectedExtendTimeModel() != null)
                    extendTimeNetworkCall(jobPostedFragment.getSelectedExtendTimeModel().getName(), jobPostedFragment.getSelectedExtendTimeModel().getPrice());
            }
        });
    }

    /**
     * Sends listingID, offerID and tip as string fields. On success the caller receives RESULT_OK
     * with the same tip string under "tip". On an HTTP error the "message" field of the JSON error
     * body is shown, and a transport failure goes to showApiFailedError. The loading indicator
     * shown here is hidden on each of these paths.
     */
    private void addTipNetworkCall(String tipAmount) {
        if (DiemUtils.isNetworkConnected(EditListingActivity.this)) {
            showLoading();
            // A signed-in Firebase user is required. getIdToken(true) forces a token refresh
            // before each request, and the request is built only once the refresh succeeds.
            FirebaseAuth.getInstance().getCurrentUser().getIdToken(true).addOnCompleteListener(task -> {
                // A failed token refresh ends here, so no request is sent without a token.
                if (!task.isSuccessful()) {
                    hideLoading();
                    showToast("Some Error Occurred!");
                    return;
                }
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("listingID", assignedProject.getId());
                hashMap.put("offerID", assignedProject.getOfferId());
                hashMap.put("tip", tipAmount);
                ApiClient.getClient().create(ApiEndPoint.class).addTipNetworkCall("Bearer " + task.getResult().getToken(), hashMap)
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                try {
                                    // Hidden before the branch so the indicator clears on both
                                    // success and error responses, including when the error body
                                    // cannot be parsed.
                                    hideLoading();
                                    if (!response.isSuccessful()) {
                                        String string = response.errorBody().string();
                                        JSONObject jObjError = new JSONObject(string);
                                        showToast(jObjError.getString("message"));
                                    } else {
                                        Intent intent = new Intent();
                                        intent.putExtra("tip", tipAmount);
                                        setResult(RESULT_OK, intent);
                                        finish();

                                    }
                                } catch (Throwable e) {
                                    // Reached when the error body is missing, is not JSON or has
                                    // no "message" field; the user then sees only the generic
                                    // toast and stays on this screen.
                                    e.printStackTrace();
                                    showToast("Some Error Occurred!");
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                hideLoading();
                                showApiFailedError(t);
                            }
                        });
            });
        } else {
            showToast(getString(R.string.internet_error));
        }
    }

    /**
     * Works like addTipNetworkCall but also sends "addedBy" as "requestor", while
     * ExtendTimeAdapter compares addedBy against "jobber" to tell sources apart. The reply is an
     * OffersItem. The caller receives the server's extension time, tax-inclusive price and id, not
     * the values that were sent.
     */
    private void extendTimeNetworkCall(String extensionTime, String extensionPrice) {
        if (DiemUtils.isNetworkConnected(EditListingActivity.this)) {
            showLoading();
            FirebaseAuth.getInstance().getCurrentUser().getIdToken(true).addOnCompleteListener(task -> {
                if (!task.isSuccessful()) {
                    hideLoading();
                    showToast("Some Error Occurred!");
                    return;
                }
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("listingID", assignedProject.getId());
                hashMap.put("offerID", assignedProject.getOfferId());
                hashMap.put("extensionPrice", extensionPrice);
                hashMap.put("extensionTime", extensionTime);
                hashMap.put("addedBy", "requestor");
                ApiClient.getClient().create(ApiEndPoint.class).extendTimeNetworkCall("Bearer " + task.getResult().getToken(), hashMap)
                        .enqueue(new Callback<OffersItem>() {
                            @Override
                            public void onResponse(Call<OffersItem> call, Response<OffersItem> response) {
                                try {
                                    hideLoading();
                                    if (!response.isSuccessful()) {
                                        String string = response.errorBody().string();
                                        JSONObject jObjError = new JSONObject(string);
                                        showToast(jObjError.getString("message"));
                                    } else {
                                        Intent intent = new Intent();
                                        // A success response without a body or without an extended
                                        // service throws here. The catch below then shows the
                                        // generic toast; the loading indicator is already hidden
                                        // and the activity stays open.
                                        intent.putExtra("extend_time", response.body().getExtendedService().getExtensionTime());
                                        intent.putExtra("extend_price", response.body().getExtendedService().getExtensionPriceWithTax());
                                        intent.putExtra("id", response.body().getExtendedService().getId());
                                        setResult(RESULT_OK, intent);
                                        finish();

                                    }
                                } catch (Throwable e) {
                                    e.printStackTrace();
                                    showToast("Some Error Occurred!");
                                }
                            }

                            @Override
                            public void onFailure(Call<OffersItem> call, Throwable t) {
                                hideLoading();
                                showApiFailedError(t);
                            }
                        });
            });
        } else {
            showToast(getString(R.string.internet_error));
        }
    }

    public class JobPostedPagerAdapter extends FragmentPagerAdapter {

        JobPostedPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Builds the fragment from assignedProject and keeps it for the submit button.
            // FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for
            // the page.
            jobPostedFragment = EditListingFragment.newInstance(assignedProject);
            return jobPostedFragment;

        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fragment restored after recreation is reused without getItem, so it is kept here.
            jobPostedFragment = (EditListingFragment) super.instantiateItem(container, position);
            return jobPostedFragment;
        }

        @Override
        public int getCount() {
            // One page only, so getItem ignores position.
            return 1;
        }
    }

}
