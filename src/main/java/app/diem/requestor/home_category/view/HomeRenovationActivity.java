/*
 * Collects a renovation quote request through area check boxes, any number of which may be ticked,
 * and four timing check boxes that act as a single choice. Submitting needs both a Firebase user
 * and a chat user, a network connection, at least one area and a timing. It then fetches a fresh
 * ID token and posts the joined areas and the timing as a bearer-authorised request. A 200
 * response shows an alert whose button closes the screen. Separate buttons open the dialer and the
 * SMS app.
 */
package app.diem.requestor.home_category.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.ActivityHomeInteriorBinding;
import app.diem.requestor.register.login.LoginActivity;
import app.diem.requestor.utils.CommonDialogs;

import co.chatsdk.core.session.ChatSDK;

import com.google.firebase.auth.FirebaseAuth;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeRenovationActivity extends BaseActivity {

    private ActivityHomeInteriorBinding mBinding;
    /**
     * Holds the label of the checked timing box, or empty when none is checked; each timing
     * listener keeps it current.
     */
    private String timeselected = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home_interior);
        setToolbar();
        initListener();
    }

    private void initListener() {

        mBinding.callus.setOnClickListener(view -> call());
        mBinding.textus.setOnClickListener(view -> sendSMS());
        mBinding.nextBtn.setOnClickListener(view -> submitClick(view));
        // Checking a box unchecks the other three before storing its own label, and those unchecks
        // fire listeners that blank timeselected, so the assignment must come last. For example,
        // with nextWeek checked, ticking immediately runs nextWeek's listener with false, which
        // blanks the field, and only then stores immediately's text.
        mBinding.immediately.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mBinding.nextWeek.setChecked(false);
                mBinding.nextMonth.setChecked(false);
                mBinding.later.setChecked(false);
                timeselected = mBinding.immediately.getText().toString();

            } else {
                timeselected = "";
            }
        });

        mBinding.nextWeek.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mBinding.immediately.setChecked(false);
                mBinding.nextMonth.setChecked(false);
                mBinding.later.setChecked(false);
                timeselected = mBinding.nextWeek.getText().toString();
            } else {
                timeselected = "";

            }
        });

        mBinding.nextMonth.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mBinding.nextWeek.setChecked(false);
                mBinding.immediately.setChecked(false);
                mBinding.later.setChecked(false);
                timeselected = mBinding.nextMonth.getText().toString();
            } else {
                timeselected = "";
            }
        });

        mBinding.later.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mBinding.nextWeek.setChecked(false);
                mBinding.nextMonth.setChecked(false);
                mBinding.immediately.setChecked(false);
                timeselected = mBinding.later.getText().toString();
            } else {
                timeselected = "";
            }
        });
    }

    /**
     * Joins the checked labels with commas in a fixed order; for example, labels "Deck" and
     * "Patio" give "Patio,Deck". The result is empty only when nothing is checked, which isValid
     * relies on.
     */
    private String getSelectedQuote() {
        String quote = "";
        if (mBinding.basement.isChecked()) {
            quote = mBinding.basement.getText().toString();
        }
        if (mBinding.driveway.isChecked()) {
            quote = quote + "," + mBinding.driveway.getText().toString();
        }
        if (mBinding.bathroom.isChecked()) {
            quote = quote + "," + mBinding.bathroom.getText().toString();
        }
        if (mBinding.patio.isChecked()) {
            quote = quote + "," + mBinding.patio.getText().toString();
        }
        if (mBinding.kitchen.isChecked()) {
            quote = quote + "," + mBinding.kitchen.getText().toString();
        }
        if (mBinding.deck.isChecked()) {
            quote = quote + "," + mBinding.deck.getText().toString();
        }
        if (mBinding.flooring.isChecked()) {
            quote = quote + "," + mBinding.flooring.getText().toString();
        }
        if (mBinding.other.isChecked()) {
            quote = quote + "," + mBinding.other.getText().toString();
        }

        // Only the leading comma is removed; it appears whenever basement is unchecked but a later
        // box is checked.
        return quote.startsWith(",") ? quote.substring(1) : quote;
    }


    private String getSelectedTime() {
        return timeselected;
    }

    private boolean isValid() {
        // The areas are checked before the timing, so with neither selected only the area message
        // shows.
        if (getSelectedQuote().isEmpty()) {
            showToast("Please select quote");
            return false;
        } else if (getSelectedTime().isEmpty()) {
            showToast("Please select time");
            return false;
        }
        return true;
    }

    public void submitClick(View view) {
        // Without either signed-in user the screen goes to login instead of validating.
        if (FirebaseAuth.getInstance().getCurrentUser() != null && ChatSDK.currentUser() != null) {
            if (isNetworkConnected(getApplicationContext())) {
                if (isValid()) {
                    getTokenAndSendMail();
                }
            } else {
                showToast(getString(R.string.internet_error));
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    private void getTokenAndSendMail() {
        showLoading();
        // Passing true forces a token refresh; the loading indicator stays up until the mail call
        // finishes or this step fails.
        FirebaseAuth.getInstance().getCurrentUser().getIdToken(true).addOnCompleteListener(task -> {
            try {
                // A failed task, a null result and an empty token all end the same way, with a
                // message and the loader hidden.
                if (task.isSuccessful() && task.getResult() != null && !TextUtils.isEmpty(task.getResult().getToken())) {
                    sendQuoteMail(task.getResult().getToken());
                } else {
                    showToast("Something went wrong.");
                    hideLoading();
                }
            } catch (Exception e) {
                e.printStackTrace();
                showToast("Something went wrong.");
                hideLoading();

            }
        });
    }

    private void sendQuoteMail(String token) {
        ApiClient.getClient().create(ApiEndPoint.class)
                .sendQuoteMail("Bearer " + token, getSelectedQuote(), getSelectedTime())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        hideLoading();
                        // Only status 200 counts as success; any other code, including other 2xx
                        // ones, shows the error toast and keeps the screen open.
                        if (response.code() == 200) {
                            // The alert's button finishes the activity, returning to the previous
                            // screen.
                            CommonDialogs.showAlertWithOneButton(HomeRenovationActivity.this, getString(R.string.appointment_request_alert), getString(R.string.OK), view1 -> finish());
                        } else {
                            showToast("Some Error Occurred!");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        hideLoading();
                        showToast("Some Error Occurred!");
                    }
                });
    }

    private void setToolbar() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void sendSMS() {

        try {

            if (Build.VERSION.SDK_INT >= 19) { // At least KitKat
                // On these versions the message goes through the default SMS app when one is set;
                // with none, the system lets any app that handles smsto respond.
                String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(this);

                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setType("text/plain");
                sendIntent.setData(Uri.parse("smsto:5550100001"));
                sendIntent.putExtra("sms_body", "Hi..");


                if (defaultSmsPackageName != null) {
                    sendIntent.setPackage(defaultSmsPackageName);
                }


                startActivity(sendIntent);

            } else { // Older versions use the generic SMS view intent
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                smsIntent.setType("vnd.android-dir/mms-sms");
                smsIntent.setData(Uri.parse("sms:5550100001"));
                smsIntent.putExtra("sms_body", "Hi..");
                startActivity(smsIntent);
            }

        } catch (Exception e) {
            // The catch also covers the case where no app handles the intent, which startActivity
            // reports by throwing.
            e.printStackTrace();
            Toast.makeText(this, "Application not found", Toast.LENGTH_SHORT).show();
        }
    }

    private void call() {

        try {
            // ACTION_DIAL only fills the dialer with the number; the user still has to place the
            // call, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:5550100002"));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Application not found", Toast.LENGTH_SHORT).show();
        }
    }
}
