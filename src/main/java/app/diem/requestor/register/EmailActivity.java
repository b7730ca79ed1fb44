/*
 * Asks a signed-in user for an email address, validates it, and writes it to the chat user record
 * before changing the Firebase account email. Control goes from the sign-up button through
 * checkValidation to updateEmailId, which pushes the chat user, then updates the Firebase email,
 * then calls logout(false) so the user signs in again through LoginActivity. The back key is
 * swallowed. The screen is left only by that path or by the logout button, which is shown only
 * when the launching Intent carries the "home" extra.
 */
package app.diem.requestor.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.diem.requestor.R;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.register.login.LoginActivity;
import app.diem.requestor.utils.CommonDialogs;
import app.diem.requestor.utils.DiemUtils;

import co.chatsdk.core.dao.User;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.session.StorageManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.auth.FirebaseAuth;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class EmailActivity extends BaseActivity implements View.OnClickListener {

    private EditText emailET;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_verify_email);
        initView();

        findViewById(R.id.parentView).setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) DiemUtils.hideKeyboard(this);
        });

    }

    private void initView() {
        // The email input is looked up under the id phoneNo in activity_verify_email.
        emailET = findViewById(R.id.phoneNo);
        Button signUpBtn = findViewById(R.id.signUpBtn);
        View logout = findViewById(R.id.logout);
        logout.setOnClickListener(this);
        signUpBtn.setOnClickListener(this);

        setToolbar();
        if (getIntent().hasExtra("home")) {
            logout.setVisibility(View.VISIBLE);
        } else {
            logout.setVisibility(View.GONE);
        }
    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Up navigation is turned off, and even if android.R.id.home arrived, onBackPressed
            // below does nothing.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.signUpBtn:
                // The network is checked before validation, so an offline user sees the internet
                // error even when the address is malformed.
                if (isNetworkConnected(this)) {
                    if (checkValidation()) {
                        updateEmailId();
                    }
                } else {
                    showToast(getString(R.string.internet_error));
                }
                break;

            case R.id.logout:
                CommonDialogs.showAlertWithTwoButton(v.getContext(), getString(R.string.logout_alert), getString(R.string.CANCEL),
                        getString(R.string.OK), confirmed -> {
                            if (confirmed) {
                                // Connectivity is checked again only after the user confirms;
                                // logout(true) then shows its own loader and the "Logout" toast.
                                if (isNetworkConnected(this)) {
                                    logout(true);
                                } else {
                                    showToast(getString(R.string.internet_error));
                                }
                            }
                        });
            default:
        }
    }

    private boolean checkValidation() {
        // Both checks use the trimmed text, so surrounding spaces are ignored and an all-space
        // entry is reported as Field Required rather than Invalid Email.
        if (TextUtils.isEmpty(emailET.getText().toString().trim())) {
            showToast("Field Required");
            return false;
        }

        /* Invalid email */
        if (!Patterns.EMAIL_ADDRESS.matcher(emailET.getText().toString().trim()).matches()) {
            showToast("Invalid Email");
            return false;
        }

        return true;
    }

    /**
     * Left empty so the back key cannot leave this screen before an email is saved or the user
     * logs out.
     */
    @Override
    public void onBackPressed() {
    }

    private void logout(boolean updateStatus) {
        // With no current chat user nothing happens, and hideLoading is not called either.
        if (ChatSDK.currentUser() != null) {
            // updateEmailId calls this with false after it has already shown the loader; false
            // also switches the toast to a prompt to log in again.
            if (updateStatus) showLoading();

            ChatSDK.auth().logout()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onComplete() {
                            if (updateStatus) {
                                Toast.makeText(EmailActivity.this, "Logout", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(EmailActivity.this, "Please login again, To continue the app!", Toast.LENGTH_SHORT).show();
                            }

                            hideLoading();
                            // Clearing the local user is best-effort: any exception is printed and
                            // navigation to LoginActivity still happens.
                            try {
                                ChatSDK.currentUser().resetMetaValues();
                                ChatSDK.currentUser().delete();
                                ChatSDK.currentUser().setEntityID("");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // All original extras, including any "home" flag, are forwarded to
                            // LoginActivity, and finish removes this screen from the back stack.
                            Intent intent = new Intent(EmailActivity.this, LoginActivity.class).putExtras(getIntent());
                            startActivity(intent);
                            finish();

                        }

                        // On failure the user stays on this screen with the error message shown
                        // and the loader hidden.
                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(EmailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            Timber.e(e);
                            hideLoading();
                        }
                    });
        }
    }

    private void updateEmailId() {
        try {
            showLoading();
            // If currentUser or the fetched record is null, the resulting NullPointerException
            // reaches the outer catch, which only prints it and hides the loader.
            User chatUser = new StorageManager().fetchUserWithEntityID(ChatSDK.currentUser().getEntityID());
            chatUser.setEmail(emailET.getText().toString().trim());
            chatUser.setMetaString("email", emailET.getText().toString().trim());

            // The same trimmed address goes on both the stored record and the session user, as the
            // email field and as the "email" meta value.
            ChatSDK.currentUser().setEmail(emailET.getText().toString().trim());
            ChatSDK.currentUser().setMetaString("email", emailET.getText().toString().trim());
            // Whether the push succeeds or fails, the Firebase account email is updated. The user is
            // logged out once that update succeeds; if it fails, its error is shown and the screen
            // stays open. On push failure the stored record is saved locally first.
            OnCompleteListener<Void> afterEmailUpdate = task -> {
                if (task.isSuccessful()) {
                    logout(false);
                } else {
                    hideLoading();
                    showToast(task.getException().getMessage());
                }
            };
            ChatSDK.core().pushUser().subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onComplete() {
                    // With no signed-in Firebase user the auth email step is skipped and
                    // logout(false) runs straight away.
                    if (FirebaseAuth.getInstance().getCurrentUser() != null)
                        FirebaseAuth.getInstance().getCurrentUser().updateEmail(emailET.getText().toString().trim()).addOnCompleteListener(afterEmailUpdate);
                    else
                        logout(false);
                }

                @Override
                public void onError(Throwable e) {
                    chatUser.update();
                    if (FirebaseAuth.getInstance().getCurrentUser() != null)
                        FirebaseAuth.getInstance().getCurrentUser().updateEmail(emailET.getText().toString().trim()).addOnCompleteListener(afterEmailUpdate);
                    else
                        logout(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
        }
    }
}
