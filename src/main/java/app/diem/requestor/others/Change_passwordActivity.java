/*
 * One password screen serves three modes, chosen by intent extras: change password by default,
 * forgot password with "forgot_password", and referral code entry with "Doorknockers". The save
 * button's listener checks connectivity first, then routes by mode, and the referral extra takes
 * priority over the other two. A password change first re-authenticates through ChatSDK with the
 * current password, and only on success asks ChatSDK to change it. The forgot mode sends a
 * Firebase reset email. The referral mode posts the code to the backend under either the chat
 * user's ID or a stored temporary ID. Each request path shows the loader from BaseActivity and
 * hides it when it ends.
 */
package app.diem.requestor.others;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.utils.DiemUtils;
import app.diem.requestor.utils.PrefManager;

import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.types.AccountDetails;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Change_passwordActivity extends BaseActivity {
    private EditText oldPassET, newPassET, confirmNewPassET;
    private Button saveBtn;
    /**
     * Containers around the password fields. Their visibility switches per mode, while the
     * EditTexts inside keep their text.
     */
    View tl_oldPassET, tl_newPassET, tl_confirmNewPassET;
    /**
     * Set only in forgot mode. The save listener reads it to choose between the reset email and
     * the password change.
     */
    private boolean isForgotPasswordScreen;
    private EditText et_email;
    TextInputLayout tl_email;
    private TextView tv_header;
    TextView referral_code_text;
    private EditText code;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password);

        init();
        setToolbar();

        if (getIntent().hasExtra("forgot_password")) {
            getSupportActionBar().setTitle("Forgot Password");
            isForgotPasswordScreen = true;
            // INVISIBLE keeps the password containers' space in the layout, while the email field
            // becomes visible.
            tl_oldPassET.setVisibility(View.INVISIBLE);
            tl_newPassET.setVisibility(View.INVISIBLE);
            tl_confirmNewPassET.setVisibility(View.INVISIBLE);
            tl_email.setVisibility(View.VISIBLE);
            tv_header.setVisibility(View.GONE);
        } else {
            getSupportActionBar().setTitle("Change Password");
            tl_email.setVisibility(View.GONE);
            tv_header.setVisibility(View.GONE);
        }


        // Checked after the first branch, so its title overrides the others. With both extras, the
        // title reads "Referral Code", the email field is hidden and the password containers stay
        // invisible.
        if (getIntent().hasExtra("Doorknockers")) {
            getSupportActionBar().setTitle("Referral Code");
            tl_email.setVisibility(View.GONE);
            referral_code_text.setVisibility(View.VISIBLE);
            code.setVisibility(View.VISIBLE);
        }
    }

    private void init() {
        oldPassET = findViewById(R.id.oldPass);
        newPassET = findViewById(R.id.newPass);
        confirmNewPassET = findViewById(R.id.confirmNewPass);
        referral_code_text = findViewById(R.id.referral_code_text);
        // The referral views start hidden, and only the Doorknockers branch in onCreate shows
        // them.
        referral_code_text.setVisibility(View.GONE);
        code = findViewById(R.id.code);
        code.setVisibility(View.GONE);
        tl_oldPassET = findViewById(R.id.Old_password_et);
        tl_newPassET = findViewById(R.id.New_password_et);
        tl_confirmNewPassET = findViewById(R.id.Retype_password_et);

        et_email = findViewById(R.id.et_email);
        tl_email = findViewById(R.id.tl_email);
        tv_header = findViewById(R.id.tv_header);

        saveBtn = findViewById(R.id.sendBtn);
        saveBtn.setOnClickListener(view -> {
            if (DiemUtils.isNetworkConnected(Change_passwordActivity.this)) {

                // The referral check comes first, so in referral mode isForgotPasswordScreen and
                // the password fields are ignored.
                if (getIntent().hasExtra("Doorknockers")) {

                    // Uses the trimmed text, so a code of only spaces counts as empty. The same
                    // trimmed value is what gets sent.
                    if (TextUtils.isEmpty(code.getText().toString().trim())) {

                        showToast("Please enter referral code.");

                    } else {

                        performDoorKnockerAction(code.getText().toString().trim());


                    }

                } else {
                    if (isForgotPasswordScreen) {
                        if (emailValidation()) {
                            forgotPassword();
                        }
                    } else {
                        if (checkValidation()) {
                            changePassword();
                        }
                    }
                }
            } else {
                showToast(getString(R.string.internet_error));
            }

        });


    }

    private void performDoorKnockerAction(String marketCode) {


        // The loader is shown before the branch. Each path below, including uploadMarketCode when
        // it has no stored ID, has to hide it again.
        showLoading();

        // Uses the chat user's entity ID only when both the chat user and the Firebase user are
        // present. Otherwise it falls back to the ID stored during sign-up.
        if (ChatSDK.currentUser() != null && FirebaseAuth.getInstance().getCurrentUser() != null) {

            ApiClient.getClient().create(ApiEndPoint.class).uploadMarketCodeWithUID(ChatSDK.currentUser().getEntityID(), marketCode).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        hideLoading();

                        // A non-success response hides the loader but shows no message, so the
                        // screen stays open without feedback.
                        if (response.isSuccessful()) {
                            finish();
                            showToast("Code submitted successfully");
                        }

                    } catch (Exception weEx) {
                        weEx.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    hideLoading();
                    showToast(t.getMessage());
                }
            });

        } else {
            uploadMarketCode(marketCode);
        }
    }

    private boolean checkValidation() {
        // The checks run in order and stop at the first failure, so the user sees one message at a
        // time. Password strength is checked before the confirmation field.
        if (TextUtils.isEmpty(oldPassET.getText().toString())) {
            showToast("Please enter current password");
            return false;
        } else if (TextUtils.isEmpty(newPassET.getText().toString())) {
            showToast("Please enter new password");
            return false;
        } else if (!isValidPassword(newPassET.getText().toString())) {
            showToast(getString(R.string.password_error));
            return false;
        } else if (TextUtils.isEmpty(confirmNewPassET.getText().toString())) {
            showToast("Please enter confirm password");
            return false;
        } else if (!TextUtils.equals(newPassET.getText().toString(), confirmNewPassET.getText().toString())) {
            showToast("Password Mismatch");
            return false;
        }
        return true;
    }

    private boolean emailValidation() {
        if (TextUtils.isEmpty(et_email.getText().toString())) {
            showToast("Email is required");
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(et_email.getText().toString().trim()).matches()) {
            showToast("Invalid Email");
            return false;
        }
        return true;
    }

    /**
     * Requires at least 6 characters, an uppercase letter A–Z, and either a digit or one of the
     * listed symbols. For example, "Abcde1" passes, "Abcdef" fails for lacking a digit or symbol,
     * and "abcde1" fails for lacking a capital. The surrounding .* lets matches() find the
     * character anywhere.
     */
    public boolean isValidPassword(String password) {

        if (password.length() < 6)
            return false;
        Pattern pattern;
        Matcher matcher;

        //Must have one capital letter
        final String PASSWORD_PATTERN_CAP = "(.*[A-Z].*)";
        pattern = Pattern.compile(PASSWORD_PATTERN_CAP);
        matcher = pattern.matcher(password);
        if (!matcher.matches())
            return false;


        //Must either number or special char
        final String PASSWORD_PATTERN_NUM = "(.*[0-9].*)";
        pattern = Pattern.compile(PASSWORD_PATTERN_NUM);
        Matcher numMatcher = pattern.matcher(password);

        // The leading '-' inside the brackets is a literal, so a hyphen counts as a symbol.
        final String PASSWORD_PATTERN_CHAR = "(.*[-/@#!*$%^&.'_+={}()].*)";
        pattern = Pattern.compile(PASSWORD_PATTERN_CHAR);
        matcher = pattern.matcher(password);

        if (numMatcher.matches() || matcher.matches())
            return true;
        else
            return false;

    }


    private void forgotPassword() {
        showLoading();
        // Sends the reset to the trimmed address. Any failure shows the same "doesn't match any
        // account" message, whatever its cause.
        FirebaseAuth.getInstance()
                .sendPasswordResetEmail(et_email.getText().toString().trim())
                .addOnCompleteListener(task -> {
                    hideLoading();
                    if (task.isSuccessful()) {
                        showToast("Password link sent to your email.");
                        finish();
                    } else {
                        showToast("The email you’ve entered doesn’t match any account.");
                    }
                });
    }


    private void uploadMarketCode(String marketCode) {

        // A missing key reads as the empty default, and in that case the loader is hidden with no
        // message and nothing is sent.
        if (!PrefManager.getInstance().getAString("temp_user_id", "").isEmpty()) {

            ApiClient.getClient().create(ApiEndPoint.class).uploadMarketCode(PrefManager.getInstance().getAString("temp_user_id", ""), marketCode).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    try {
                        hideLoading();

                        if (response.isSuccessful()) {
                            finish();
                            showToast("Code submitted successfully");
                        }

                    } catch (Exception weEx) {
                        weEx.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    hideLoading();
                    showToast(t.getMessage());
                }
            });
        } else {
            hideLoading();
        }

    }


    private void changePassword() {
        try {
            showLoading();
            // Signing in again with the current email and the typed old password proves the old
            // password is right. Because of observeOn, the callbacks run on the main thread and
            // can update views.
            ChatSDK.auth().authenticate(AccountDetails.username(ChatSDK.currentUser().getEmail(), oldPassET.getText().toString())).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
                public void onSubscribe(Disposable d) {
                }

                public void onComplete() {
                    // The password change is attempted only after the re-authentication succeeds.
                    loginSuccess();
                }

                public void onError(Throwable e) {
                    if (e instanceof FirebaseAuthInvalidCredentialsException) {
                        showToast("Current Password does not match.");
                    } else {
                        showToast("Something went wrong");
                    }
                    hideLoading();
                }
            });
        } catch (Exception noEx) {
            // Catches exceptions thrown while the call is being built, such as from a missing
            // current user. Nothing is shown to the user, and the loader is hidden.
            noEx.printStackTrace();
            hideLoading();
        }
    }

    private void loginSuccess() {
        try {
            // Passes the old and new passwords to ChatSDK. Any error gets one generic message, and
            // the screen stays open.
            ChatSDK.auth().changePassword(ChatSDK.currentUser().getEmail(), oldPassET.getText().toString(), newPassET.getText().toString()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
                public void onSubscribe(Disposable d) {
                }

                public void onComplete() {
                    hideLoading();
                    showToast("Your password has been changed.");
                    finish();
                }

                public void onError(Throwable e) {
                    hideLoading();
                    showToast("Your password does not changed.");
                }
            });
        } catch (Exception noEx) {
            noEx.printStackTrace();
            hideLoading();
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow acts like back, and the item is still passed on to super.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
