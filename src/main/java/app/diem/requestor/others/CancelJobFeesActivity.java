/*
 * Confirms and sends the cancellation of an assigned job as the second step after
 * CancelJobActivity. The token, listing_id and reason all come from extras forwarded by that
 * screen. Success sends the user to HomeActivity; failure keeps them here so they can try again.
 */
package app.diem.requestor.others;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.ActivityCancelJobFeesBinding;
import app.diem.requestor.home_category.view.HomeActivity;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelJobFeesActivity extends BaseActivity {

    private ActivityCancelJobFeesBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_job_fees);

        // finish returns to the reason screen, which started this one without finishing itself, so
        // the user can pick another reason.
        mBinding.cancel.setOnClickListener(view -> {
            finish();
        });

        mBinding.btnNext.setOnClickListener(view -> {
            if(isNetworkConnected(getApplicationContext())){
                cancelJobbyRequester();
            }else{
                showToast(getString(R.string.internet_error));
            }
        });
    }


    /**
     * Calls the same endpoint as the direct cancellation in CancelJobActivity, except that the
     * reason is read from the reason extra instead of from an on-screen selection.
     */
    private void cancelJobbyRequester(){
        showLoading();
        ApiEndPoint apiEndPoint = ApiClient.getClient().create(ApiEndPoint.class);
        apiEndPoint.cancelJobByRequester("Bearer "+getIntent().getStringExtra("token"),getIntent().getStringExtra("listing_id"),getIntent().getStringExtra("reason"))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        // Cleared before the result is checked so the loader never stays up after
                        // a response.
                        hideLoading();
                        if (response.isSuccessful()) {
                            Intent intent = new Intent(CancelJobFeesActivity.this, HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // CLEAR_TOP drops this screen and the reason screen when HomeActivity
                            // is below them in the back stack; the tab index travels as a string.
                            intent.putExtra("tab_index", "3");
                            intent.putExtra("is_open_project", true);
                            startActivity(intent);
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
    }
}
