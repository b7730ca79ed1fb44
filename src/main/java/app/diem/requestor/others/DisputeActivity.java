/*
 * Collects a written comment and sends it either as a job dispute or as an account deletion
 * request. The mode depends on whether the launching Intent has a "delete_account" extra. onCreate
 * relabels the screen for deletion mode and wires the confirm button, which checks connectivity
 * and isValid before calling one of the two request methods. Both requests show a loading
 * indicator and hide it in every callback.
 */
package app.diem.requestor.others;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.ActivityDisputeJobBinding;
import app.diem.requestor.utils.CommonDialogs;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DisputeActivity extends BaseActivity {
    private ActivityDisputeJobBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dispute_job);
        mBinding.cancel.setOnClickListener(view -> onBackPressed());

        mBinding.confirmButton.setOnClickListener(view -> {
            if (isNetworkConnected(getApplicationContext())) {
                // The dispute path relies on extras forwarded from DisputeOptionActivity; the
                // deletion path uses none of them.
                if (isValid())
                    if (getIntent().hasExtra("delete_account"))
                        deleteAccountRequestByRequester();
                    else
                        fileDisputebyRequester();
            } else
                showToast(getString(R.string.internet_error));
        });
        if (getIntent().hasExtra("delete_account")){
            mBinding.label1.setText("Delete User?");
            mBinding.disputeDiscription.setText("Please write your comments describing why you want to delete account below.");
        }
    }

    /**
     * Rejects a comment that is empty after trimming and tells the user why.
     */
    private boolean isValid() {
        if (mBinding.editText.getText().toString().trim().isEmpty()) {
            showToast("Please write your comment.");
            return false;
        }
        return true;
    }
    private void fileDisputebyRequester() {
        showLoading();
        // Sends the trimmed comment with the "description" extra, which holds the reason chosen on
        // the option screen. On success this screen is replaced by ThanksFeedbackActivity.
        ApiClient.getClient().create(ApiEndPoint.class).fileDisputeByRequester("Bearer " + getIntent().getStringExtra("token"),
                getIntent().getStringExtra("listing_id"),
                getIntent().getStringExtra("offer_id"),
                mBinding.editText.getText().toString().trim(),
                getIntent().getStringExtra("description"))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        hideLoading();
                        if (response.isSuccessful()) {
                            startActivity(new Intent(DisputeActivity.this, ThanksFeedbackActivity.class));
                            finish();
                        } else
                            showToast("Some Error Occurred!");
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        hideLoading();
                        showApiFailedError(t);
                    }
                });
    }

    private void deleteAccountRequestByRequester() {
        showLoading();
        // The token comes from getAuthenticationToken rather than an Intent extra, so this mode
        // needs no job extras.
        ApiClient.getClient().create(ApiEndPoint.class).deleteAccountByRequesterNetworkCall("Bearer " + getAuthenticationToken(),
                mBinding.editText.getText().toString().trim())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        hideLoading();
                        if (response.isSuccessful()) {
                            // The screen closes only when the confirmation dialog's callback runs.
                            CommonDialogs.showAlertWithOneButton(DisputeActivity.this, getString(R.string.dispute_request_alert), getString(R.string.OK), dialog -> {
                                finish();
                            });
                        } else
                            showToast("Some Error Occurred!");
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        hideLoading();
                        showApiFailedError(t);
                    }
                });
    }
}
