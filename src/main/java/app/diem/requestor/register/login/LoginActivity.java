/*
 * Runs the requestor login screen: the user signs in with email and password or with Facebook
 * through ChatSDK's auth and social-login services. Both paths finish by updating the stored chat
 * user's metadata and pushing that user to the server. They then hand over to movedToNextScreen,
 * which picks the next screen from the user's phone, email and any ModelTask carried in the
 * launching intent. The loading indicator shown at the start of each path is hidden on every exit
 * that reaches a callback or a caught exception. Extras from the launching intent are forwarded to
 * each next screen, so a pending task travels with the user.
 */
package app.diem.requestor.register.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import app.diem.requestor.R;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.ActivityLoginBinding;
import app.diem.requestor.home_category.view.SecondaryContactActivity;
import app.diem.requestor.job_posting.repository.ModelTask;
import app.diem.requestor.job_posting.view.activity.JobSummeryActivity;
import app.diem.requestor.others.Change_passwordActivity;
import app.diem.requestor.register.EmailActivity;
import app.diem.requestor.register.RegisterActivity;
import app.diem.requestor.register.VerifyActivity;
import app.diem.requestor.utils.CommonDialogs;
import app.diem.requestor.utils.DiemUtils;
import app.diem.requestor.utils.PrefManager;

import co.chatsdk.core.dao.User;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.session.StorageManager;
import co.chatsdk.core.types.AccountDetails;

import com.facebook.Profile;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.regex.Pattern;

/**
 * Implements LoginViewModel by reading the email and password fields of the bound layout and
 * showing short toasts.
 */
public class LoginActivity extends BaseActivity implements LoginViewModel {

    /**
     * Binding for activity_login, set in onCreate and used by every later method to reach the form
     * views.
     */
    private ActivityLoginBinding mBinding;
    /**
     * Task passed in under the "ModelTaskObject" extra; it stays null when the screen is opened
     * without one, and movedToNextScreen branches on it.
     */
    private ModelTask modelTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Ends any earlier social-login session before the user picks a method, so a Facebook
        // login starts fresh.
        ChatSDK.socialLogin().logout();
        modelTask = (ModelTask) getIntent().getSerializableExtra("ModelTaskObject");

        findViewById(R.id.forgot_password).setOnClickListener(view -> {
            Intent intent = new Intent(LoginActivity.this, Change_passwordActivity.class);
            intent.putExtra("forgot_password", true);
            startActivity(intent);
        });

        mBinding.fbbuttonView.setVisibility(View.VISIBLE);

        // The login button checks the form first, then the network; the network check runs only on
        // valid input, and the toast shows only when there is no connection.
        mBinding.loginBtn.setOnClickListener(v -> {
            if (checkValidation()) {
                if (isNetworkConnected(LoginActivity.this)) {
                    doNormalLogin();
                } else showToast(getString(R.string.internet_error));
            }
        });

        // Any throwable from starting the Facebook flow is printed and swallowed, so the screen
        // stays as it was.
        mBinding.fbBtn.setOnClickListener(v -> {
            try {
                if (isNetworkConnected(LoginActivity.this)) {
                    doFbLogin();
                } else showToast(getString(R.string.internet_error));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        });

        // Passes all current extras on to registration and closes this screen, so a task from the
        // intent reaches the signup flow instead.
        mBinding.signupBtn.setOnClickListener(v -> {
            Intent intent = new Intent(LoginActivity.this, RegisterActivity.class)
                    .putExtras(getIntent());
            startActivity(intent);
            LoginActivity.this.finish();
        });

        // When the parent view takes focus, for example after a tap outside the fields, the soft
        // keyboard is hidden.
        findViewById(R.id.parentView).setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus)
                DiemUtils.hideKeyboard(LoginActivity.this);
        });

        // Toggles masking. If the field currently has the visible-password variation, it switches
        // to masked text. Any other type, including the masked one, becomes visible.
        mBinding.passwordVisible.setOnClickListener(v -> {
            if (mBinding.passTxt.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                mBinding.passTxt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                mBinding.passTxt.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
        });
    }

    private void doNormalLogin() {
        showLoading(getString(R.string.authenticating));
        // Uses the trimmed email and the untrimmed password as the username credentials, the same
        // values checkValidation accepted.
        AccountDetails details = AccountDetails.username(getEmail(), getPass());

        // The result is not moved to the main thread here, so the error path posts its dialog
        // through runOnUiThread.
        ChatSDK.auth().authenticate(details).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
                afterNormalLogin();
            }

            @Override
            public void onError(Throwable e) {
                try {
                    e.printStackTrace();
                    hideLoading();

                    final String msg;
                    // Maps the two Firebase auth failures to fixed messages. Any other error shows
                    // its own message text.
                    if (e instanceof FirebaseAuthInvalidCredentialsException) {
                        msg = "The password you’ve entered is incorrect.";
                    } else if (e instanceof FirebaseAuthInvalidUserException) {
                        msg = "The email you’ve entered doesn't match any account.";
                    } else msg = e.getMessage();

                    runOnUiThread(() -> CommonDialogs.showAlertWithOneButton(LoginActivity.this, msg, getString(R.string.OK), null));
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        });
    }

    private void afterNormalLogin() {
        try {
            // Loads the stored User entity that matches the signed-in ChatSDK user, so the
            // metadata written below lands on that record.
            User currentUser = new StorageManager().fetchUserWithEntityID(ChatSDK.currentUser().getEntityID());

            // Writes fixed literal values under the version_name and version_code metadata keys on
            // every login.
            currentUser.setMetaString("version_name", "2.1.4");
            currentUser.setMetaString("version_code", String.valueOf(107));

            currentUser.setMetaString("isRequestor", "true");
            currentUser.setMetaString("uid", currentUser.getEntityID());
            currentUser.setMetaString("device_token", FirebaseInstanceId.getInstance().getToken());
            currentUser.setMetaString("device_type", "android");
            currentUser.setMetaString("login_type", "normal");
            currentUser.setName(ChatSDK.currentUser().getName());
            currentUser.setEmail(ChatSDK.currentUser().getEmail());
            currentUser.setPhoneNumber(ChatSDK.currentUser().getPhoneNumber());

            // sms_verified is derived only from whether a phone number is present: an empty or
            // null number gives "false", anything else "true".
            if (TextUtils.isEmpty(ChatSDK.currentUser().getPhoneNumber()))
                currentUser.setMetaString("sms_verified", "false");
            else
                currentUser.setMetaString("sms_verified", "true");

            // Pushes the updated user. On a push error, update() is called on the entity and
            // navigation still goes ahead, so a failed push never blocks login.
            ChatSDK.core().pushUser().subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onComplete() {
                    movedToNextScreen();
                }

                @Override
                public void onError(Throwable e) {
                    currentUser.update();
                    movedToNextScreen();
                }
            });
        } catch (Throwable t) {
            t.printStackTrace();
            hideLoading();
        }
    }

    private void doFbLogin() {
        if (ChatSDK.socialLogin() != null) {
            showLoading(getString(R.string.authenticating));
            // Results are observed on the main thread, so afterFbLogin and the error toast run
            // there without runOnUiThread.
            ChatSDK.socialLogin().loginWithFacebook(this)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onComplete() {
                            afterFbLogin();
                        }

                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                            // A null error only hides loading. Otherwise its localized message is
                            // shown as a long toast.
                            if (e != null) {
                                e.printStackTrace();
                                Toast.makeText(LoginActivity.this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
        }

    }

    private void afterFbLogin() {
        try {
            User currentUser = new StorageManager().fetchUserWithEntityID(ChatSDK.currentUser().getEntityID());
            // Sets the avatar to the Facebook profile picture URI, using the large preset size for
            // width and height. If there is no current Facebook profile the call throws, and the
            // catch below handles it.
            currentUser.setAvatarURL(String.valueOf(Profile.getCurrentProfile().getProfilePictureUri(getResources().getDimensionPixelSize(R.dimen.com_facebook_profilepictureview_preset_size_large), getResources().getDimensionPixelSize(R.dimen.com_facebook_profilepictureview_preset_size_large))));

            currentUser.setMetaString("version_name", "2.1.4");
            currentUser.setMetaString("version_code", String.valueOf(107));

            currentUser.setMetaString("isRequestor", "true");
            currentUser.setMetaString("uid", ChatSDK.currentUser().getEntityID());
            currentUser.setMetaString("device_token", FirebaseInstanceId.getInstance().getToken());
            currentUser.setMetaString("device_type", "android");
            currentUser.setMetaString("login_type", "facebook");
            currentUser.setName(ChatSDK.currentUser().getName());
            currentUser.setEmail(ChatSDK.currentUser().getEmail());
            currentUser.setPhoneNumber(ChatSDK.currentUser().getPhoneNumber());

            // Location is filled from the saved "address" preference only when it is empty. The
            // country, city and zipCode lines below always overwrite their values, with "" when
            // the preference is missing.
            if (TextUtils.isEmpty(currentUser.metaStringForKey("location")))
                currentUser.setMetaString("location", PrefManager.getInstance().getAString("address", ""));

            currentUser.setMetaString("country", PrefManager.getInstance().getAString("country", ""));
            currentUser.setMetaString("city", PrefManager.getInstance().getAString("city", ""));
            currentUser.setMetaString("zipCode", PrefManager.getInstance().getAString("zipCode", ""));

            if (!TextUtils.isEmpty(ChatSDK.currentUser().getName())) {

                // Splits the trimmed display name at its last space. For example, "first middle
                // last" gives firstName "first middle" and lastName "last". A name with no space
                // becomes firstName alone, with an empty lastName.
                if (ChatSDK.currentUser().getName().trim().contains(" ")) {
                    currentUser.setMetaString("firstName", ChatSDK.currentUser().getName().trim().substring(0, ChatSDK.currentUser().getName().trim().lastIndexOf(' ')));//first+middle
                    currentUser.setMetaString("lastName", ChatSDK.currentUser().getName().trim().substring(ChatSDK.currentUser().getName().trim().lastIndexOf(" ") + 1));//last
                } else {
                    currentUser.setMetaString("firstName", ChatSDK.currentUser().getName().trim());//first
                    currentUser.setMetaString("lastName", "");//last
                }
            }

            if (TextUtils.isEmpty(ChatSDK.currentUser().getPhoneNumber()))
                currentUser.setMetaString("sms_verified", "false");
            else
                currentUser.setMetaString("sms_verified", "true");

            // dod_job_accepted is reset to "false" on every Facebook login.
            currentUser.setMetaString("dod_job_accepted", "false");

            // wepay_verified is given "false" only when the ChatSDK current user has no value, so
            // an existing value is kept.
            if (TextUtils.isEmpty(ChatSDK.currentUser().metaStringForKey("wepay_verified")))
                currentUser.setMetaString("wepay_verified", "false");

            // Copies the saved temp_user_id preference into the "token" metadata, but only when it
            // is non-empty.
            if (!PrefManager.getInstance().getAString("temp_user_id", "").isEmpty()) {

                currentUser.setMetaString("token", PrefManager.getInstance().getAString("temp_user_id", ""));

            }

            ChatSDK.core().pushUser().subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onComplete() {
                    movedToNextScreen();
                }

                @Override
                public void onError(Throwable e) {
                    currentUser.update();
                    movedToNextScreen();
                }
            });
        } catch (Throwable t) {
            t.printStackTrace();
            hideLoading();
        }
    }


    /**
     * Routing order matters. A missing phone number goes to VerifyActivity first. Only a user with
     * a phone but no email goes to EmailActivity. Only a user with both goes on to the task
     * screens.
     */
    private void movedToNextScreen() {
        try {
            hideLoading();
            if (TextUtils.isEmpty(ChatSDK.currentUser().getPhoneNumber())) {
                Intent intent = new Intent(LoginActivity.this, VerifyActivity.class)
                        .putExtras(getIntent());
                startActivity(intent);
            } else if (TextUtils.isEmpty(ChatSDK.currentUser().getEmail())) {
                Intent intent = new Intent(LoginActivity.this, EmailActivity.class)
                        .putExtras(getIntent());
                startActivity(intent);
            } else {
                // With no ModelTask, no next screen is started, but this screen is still finished
                // below. A DOD task goes to SecondaryContactActivity and any other task to
                // JobSummeryActivity.
                if (modelTask != null) {
                    if (modelTask.isDOD())
                        startActivity(new Intent(LoginActivity.this, SecondaryContactActivity.class).putExtras(getIntent().getExtras()));
                    else
                        startActivity(new Intent(LoginActivity.this, JobSummeryActivity.class).putExtras(getIntent().getExtras()));
                }
            }
            LoginActivity.this.finish();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


    /**
     * Forwards every activity result to the social-login handler, so results of activities it
     * launched from this screen, such as in the Facebook flow, reach it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            if (ChatSDK.socialLogin() != null)
                ChatSDK.socialLogin().onActivityResult(requestCode, resultCode, data);

        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Validate email and password
     *
     * @return = boolean
     */
    private boolean checkValidation() {

        // Checks run in a fixed order and the first failure wins, so only one field error shows at
        // a time. The email is trimmed before its checks; the password is not.
        if (TextUtils.isEmpty(mBinding.emailTxt.getText().toString().trim())) {
            mBinding.emailTxt.setError("Field Required");
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(mBinding.emailTxt.getText().toString().trim()).matches()) {
            mBinding.emailTxt.setError("Invalid Email");
            return false;
        } else if (TextUtils.isEmpty(mBinding.passTxt.getText().toString())) {
            mBinding.passTxt.setError("Field Required");
            return false;
        } else if (!isValidPassword(mBinding.passTxt.getText().toString())) {
            mBinding.passTxt.setError(getString(R.string.password_error));
            return false;
        }
        return true;
    }

    /**
     * Password rules: at least 6 characters, at least one uppercase A–Z, and at least one digit or
     * one of the listed symbols. For example, "Abcde1" passes, "Abcdef" fails for lacking a digit
     * or symbol, and "abcde1" fails for lacking an uppercase letter. All three checks always run,
     * and any failure makes the result false.
     */
    public boolean isValidPassword(String password) {
        boolean isValid = true;

        if (password.length() < 6) {
            isValid = false;
        }

        Pattern p = Pattern.compile("(.*[A-Z].*)");
        if (!p.matcher(password).matches()) {
            isValid = false;
        }

        Pattern p1 = Pattern.compile("(.*[0-9].*)");
        Pattern p2 = Pattern.compile("(.*[-/@#!*$%^&.'_+={}()].*)");

        if (!(p1.matcher(password).matches() || p2.matcher(password).matches())) {
            isValid = false;
        }

        return isValid;
    }

    /**
     * Returns the trimmed email, the same value checkValidation tested.
     */
    @Override
    public String getEmail() {
        return mBinding.emailTxt.getText().toString().trim();
    }

    /**
     * Returns the password exactly as typed, so leading and trailing spaces count toward its
     * length and content.
     */
    @Override
    public String getPass() {
        return mBinding.passTxt.getText().toString();
    }

    /**
     * Posts the toast through runOnUiThread, so this is safe to call from any thread.
     */
    @Override
    public void showToast(String msg) {
        runOnUiThread(() -> Toast.makeText(LoginActivity.this, msg, Toast.LENGTH_SHORT).show());
    }
}
