/*
 * Lets the requester choose one reason for cancelling a job, then cancel it directly, hand off to
 * CancelJobFeesActivity, or ask for a different assignee. Intent extras fix the mode in onCreate:
 * without "assigned", Submit cancels; with "assigned" alone, Next forwards all extras plus the
 * reason; with "assigned" and "diff_diemer", the options are relabelled and Submit requests
 * reassignment. The option buttons share one selection in the textView field, which
 * isReasonSelected must accept before getSelectedReasonText is read. Both requests show a loader,
 * clear it on any outcome, and on success reopen HomeActivity.
 */
package app.diem.requestor.others;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.ActivityCancelJobBinding;
import app.diem.requestor.home_category.view.HomeActivity;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelJobActivity extends BaseActivity {

    private ActivityCancelJobBinding mBinding;
    /**
     * The option currently highlighted; it is null until the user taps one, which isReasonSelected
     * treats as no reason chosen.
     */
    private TextView textView;

    /**
     * True only when both the assigned and diff_diemer extras are present; it switches the Submit
     * action, the option labels and the free-text Other field.
     */
    private boolean isDifferDiemer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_job);

        // The network check runs before validation, so an offline user sees the internet error
        // even with no reason picked.
        mBinding.btnSubmit.setOnClickListener(view -> {
            if(isNetworkConnected(getApplicationContext())){
                if(isReasonSelected()){
                    if(isDifferDiemer){
                        differentDiemerRequest();
                    }else{
                        cancelJobbyRequester();
                    }
                }
            }else{
                showToast(getString(R.string.internet_error));
            }
        });

        // Next is visible only in the assigned mode without diff_diemer, where the intent carries
        // extras, so getExtras is non-null here; forwarding them passes the token and listing_id
        // on to the next screen's request.
        mBinding.btnNext.setOnClickListener(view -> {
            if(isReasonSelected()){
                startActivity(new Intent(CancelJobActivity.this,CancelJobFeesActivity.class)
                        .putExtras(getIntent().getExtras())
                        .putExtra("reason",getSelectedReasonText()));
            }
        });

        mBinding.cancel.setOnClickListener(view -> {
            onBackPressed();
        });

        mBinding.btnTimeIssue.setOnClickListener(view -> selectOneOption(view));
        mBinding.btnNoNeedIssue.setOnClickListener(view -> selectOneOption(view));
        mBinding.btnServiceIssue.setOnClickListener(view -> selectOneOption(view));
        mBinding.btnRescheduleIssue.setOnClickListener(view -> selectOneOption(view));
        mBinding.btnTimeNotWorkIssue.setOnClickListener(view -> selectOneOption(view));
        mBinding.btnDiemerTimeIssue.setOnClickListener(view -> selectOneOption(view));

        // Assigned jobs go through a second screen, so Submit is hidden and Next shown; the
        // no-need and reschedule options are dropped and btnDiemerTimeIssue is shown.
        if(getIntent().hasExtra("assigned")){
            mBinding.disputeDiscription.setVisibility(View.GONE);
            mBinding.btnNoNeedIssue.setVisibility(View.GONE);
            mBinding.btnRescheduleIssue.setVisibility(View.GONE);
            mBinding.btnDiemerTimeIssue.setVisibility(View.VISIBLE);
            mBinding.btnNext.setVisibility(View.VISIBLE);
            mBinding.btnSubmit.setVisibility(View.GONE);

            if(getIntent().hasExtra("diff_diemer")){
                isDifferDiemer = true;
                // In this mode the same buttons are reused with new labels; btnDiemerTimeIssue
                // becomes Other, which setSelectedBackground and isReasonSelected detect by that
                // exact text.
                mBinding.label1.setText("We’re sorry that you were unsatisfied with your matched Diemer.");
                mBinding.label2.setText("In order to improve our service for you, let us know why you’d prefer to match with a different Diemer:");

                mBinding.btnTimeIssue.setText("I prefer a different gender");
                mBinding.btnServiceIssue.setText("I am uncomfortable due to their profile photo");

                mBinding.btnTimeNotWorkIssue.setText("This Diemer informed me they were unable to attend or perform the job");
                mBinding.btnDiemerTimeIssue.setText("Other");

                // Reassignment skips the second screen, so this overrides the Next and Submit
                // visibility set just above.
                mBinding.btnNext.setVisibility(View.GONE);
                mBinding.btnSubmit.setVisibility(View.VISIBLE);
                mBinding.btnSubmit.setText("CONFIRM");
            }

        }else{
            mBinding.disputeDiscription.setVisibility(View.VISIBLE);
            mBinding.btnNoNeedIssue.setVisibility(View.VISIBLE);
            mBinding.btnRescheduleIssue.setVisibility(View.VISIBLE);
            mBinding.btnDiemerTimeIssue.setVisibility(View.GONE);
            mBinding.btnNext.setVisibility(View.GONE);
            mBinding.btnSubmit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every case first resets all six backgrounds to grey and then marks the tapped one, so a new
     * choice replaces the earlier one rather than adding to it.
     */
    private void selectOneOption(View view) {

        switch (view.getId()) {
            case R.id.btn_diemer_time_issue:
                setDefaultBackground();
                setSelectedBackground(mBinding.btnDiemerTimeIssue);
                break;
            case R.id.btn_no_need_issue:
                setDefaultBackground();
                setSelectedBackground(mBinding.btnNoNeedIssue);
                break;
            case R.id.btn_reschedule_issue:
                setDefaultBackground();
                setSelectedBackground(mBinding.btnRescheduleIssue);
                break;
            case R.id.btn_service_issue:
                setDefaultBackground();
                setSelectedBackground(mBinding.btnServiceIssue);
                break;
            case R.id.btn_time_issue:
                setDefaultBackground();
                setSelectedBackground(mBinding.btnTimeIssue);
                break;
            case R.id.btn_time_not_work_issue:
                setDefaultBackground();
                setSelectedBackground(mBinding.btnTimeNotWorkIssue);
                break;

        }
    }

    private void setDefaultBackground() {
        mBinding.btnTimeIssue.setBackground(ContextCompat.getDrawable(this, R.drawable.dispute_grey_border));
        mBinding.btnNoNeedIssue.setBackground(ContextCompat.getDrawable(this, R.drawable.dispute_grey_border));
        mBinding.btnServiceIssue.setBackground(ContextCompat.getDrawable(this, R.drawable.dispute_grey_border));
        mBinding.btnRescheduleIssue.setBackground(ContextCompat.getDrawable(this, R.drawable.dispute_grey_border));
        mBinding.btnTimeNotWorkIssue.setBackground(ContextCompat.getDrawable(this, R.drawable.dispute_grey_border));
        mBinding.btnDiemerTimeIssue.setBackground(ContextCompat.getDrawable(this, R.drawable.dispute_grey_border));
    }

    /**
     * Records the tapped option as the current reason. The Other text box is toggled only in
     * reassignment mode; in the other modes this method leaves its visibility alone.
     */
    private void setSelectedBackground(TextView textView) {

        textView.setBackground(ContextCompat.getDrawable(this, R.drawable.dispute_orange_border));
        this.textView = textView;
        if(isDifferDiemer){
            if(TextUtils.equals(textView.getText(),"Other")){
                mBinding.otherEditText.setVisibility(View.VISIBLE);
            }else{
                mBinding.otherEditText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a toast and returns false when nothing is selected, or, in reassignment mode, when
     * Other is picked but its text box is empty.
     */
    private boolean isReasonSelected(){
        if(textView == null){
            showToast("Whoops! Please select a appropriate reason.");
            return false;
        }

        if(isDifferDiemer){
            if(TextUtils.equals(textView.getText(),"Other") && TextUtils.isEmpty(mBinding.otherEditText.getText())) {
                showToast("Whoops! Please write your appropriate reason.");
                return false;
            }
        }

        return true;
    }

    /**
     * Precondition: isReasonSelected has returned true, so textView is non-null. For Other in
     * reassignment mode the typed text is sent instead of the label; e.g. picking Other and typing
     * "late" sends "late".
     */
    private String getSelectedReasonText(){
        if(isDifferDiemer)
            return TextUtils.equals(textView.getText(),"Other")?mBinding.otherEditText.getText().toString():textView.getText().toString();

        return textView.getText().toString();
    }

    /**
     * Posts the cancellation with a Bearer header built from the token extra, plus the listing_id
     * extra and the chosen reason.
     */
    private void cancelJobbyRequester(){
        showLoading();
        ApiEndPoint apiEndPoint = ApiClient.getClient().create(ApiEndPoint.class);
        apiEndPoint.cancelJobByRequester("Bearer "+getIntent().getStringExtra("token"),getIntent().getStringExtra("listing_id"),getSelectedReasonText())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        // Hidden first so the loader clears whether or not the response succeeds.
                        hideLoading();
                        if (response.isSuccessful()) {
                            Intent intent = new Intent(CancelJobActivity.this, HomeActivity.class);
                            // CLEAR_TOP removes the activities above an existing HomeActivity in
                            // the back stack, this screen included, so back does not return here;
                            // tab_index is passed as the string "3".
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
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
                        // The user stays on this screen with the selection intact and can press
                        // Submit again.
                        showApiFailedError(t);
                    }
                });
    }


    /**
     * Like cancelJobbyRequester, but it also sends the offer_id extra and reopens HomeActivity
     * without a tab_index extra on success.
     */
    private void differentDiemerRequest(){
        showLoading();
        ApiEndPoint apiEndPoint = ApiClient.getClient().create(ApiEndPoint.class);
        apiEndPoint.jobReAssigned("Bearer "+getIntent().getStringExtra("token"),getIntent().getStringExtra("listing_id"),getIntent().getStringExtra("offer_id"),getSelectedReasonText())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                        hideLoading();
                        if (response.isSuccessful()) {
                            Intent intent = new Intent(mBinding.btnSubmit.getContext(), HomeActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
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
