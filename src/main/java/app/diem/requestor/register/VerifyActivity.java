/*
 * Runs a two-step phone verification for a user who is already signed in. The first tap of the
 * main button asks Firebase PhoneAuthProvider to text a code to the number built by the country
 * picker, and the second tap links the resulting credential to the current Firebase user. Firebase
 * answers through one shared set of callbacks, which store the verification id and resend token
 * that later verify and resend calls read, switch the screen into code-entry mode and start a
 * 120-second countdown. After a successful link the chat user's phone fields are saved and pushed,
 * and the flow moves on to the email screen or the success screen. Separate logout and edit-number
 * paths leave the flow or reset it.
 */
package app.diem.requestor.register;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.diem.requestor.R;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.job_posting.repository.ModelTask;
import app.diem.requestor.register.login.LoginActivity;
import app.diem.requestor.utils.CommonDialogs;
import app.diem.requestor.utils.DiemUtils;

import co.chatsdk.core.dao.User;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.session.StorageManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * The main button's label, not a field, records which step the screen is in. State that lasts
 * across taps lives in the verification id, resend token and timer fields below.
 */
public class VerifyActivity extends BaseActivity implements View.OnClickListener {

    private Button signUpBtn;
    private EditText phoneNoET;
    private EditText codeET;
    private ModelTask modelTask;
    private FirebaseUser firebaseUser;
    /**
     * Built once in initCallBack and passed to every verifyPhoneNumber call, so sends and resends
     * report through the same handlers.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    private TextView timerText;
    /**
     * Set in onCodeSent and handed to resendVerificationCode so Firebase can resend to the same
     * number. It stays null until a first code has been sent.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    /**
     * Set in onCodeSent and combined with the typed code to build the credential, so a verify tap
     * depends on a code having been sent first.
     */
    private String mVerificationId;
    private ProgressDialog dialog;
    /**
     * Replaced by startTimer on each countdown. It is cancelled on edit-number, on an account
     * collision, at the end of the countdown and in onDestroy.
     */
    private Timer timer;
    private View editNumber;
    private TextView skip;
    private CountryCodePicker picker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_account);
        initView();
        // The callbacks must exist before any tap can start a send, so they are built right after
        // the views.
        initCallBack();
        // Read from the launching intent. It also travels on to the next screen, because
        // moveToNextScreen forwards all extras.
        modelTask = (ModelTask) getIntent().getSerializableExtra("ModelTaskObject");
        // Captured once. verifyPhoneNo links the phone credential to this user, so the screen
        // expects someone already signed in to Firebase.
        firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        findViewById(R.id.parentView).setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                DiemUtils.hideKeyboard(VerifyActivity.this);
            }
        });
        // The logout control is made visible only when the caller passes this extra; otherwise it
        // keeps whatever visibility it already had.
        if (getIntent().hasExtra("logout_option")) {
            skip.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        timer = new Timer();
        editNumber = findViewById(R.id.editNumber);
        // Hidden until onCodeSent, because editing the number only applies once a code is pending.
        editNumber.setVisibility(View.INVISIBLE);
        editNumber.setOnClickListener(this);
        phoneNoET = findViewById(R.id.phoneNo);
        codeET = findViewById(R.id.codeET);
        timerText = findViewById(R.id.timer);
        timerText.setOnClickListener(this);
        signUpBtn = findViewById(R.id.signUpBtn);
        signUpBtn.setOnClickListener(this);
        skip = findViewById(R.id.skip);
        skip.setOnClickListener(this);
        picker = findViewById(R.id.ccp);
        // Ties the number field to the picker, so getFormattedFullNumber returns the country code
        // together with the typed digits.
        picker.registerCarrierNumberEditText(phoneNoET);
        dialog = new ProgressDialog(this);
        dialog.setMessage("Please wait...");
        setToolbar();
    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // No up arrow or home icon is shown, which matches the empty back handling further
            // down.
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // onBackPressed is overridden with an empty body, so a toolbar item tap does not leave the
        // screen.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.timer:
                // A tap on the timer text resends using the stored token, then restarts the
                // countdown. onCodeSent restarts it again, but startTimer cancels any running
                // timer first, so only one countdown runs.
                dialog.show();
                resendVerificationCode(picker.getFormattedFullNumber(), mResendToken);
                startTimer();
                break;
            case R.id.skip:
                CommonDialogs.showAlertWithTwoButton(view.getContext(), getString(R.string.logout_alert),
                        getString(R.string.CANCEL), getString(R.string.OK), confirmed -> {
                            // Logout runs only after the user confirms the alert and the device is
                            // online.
                            if (confirmed) {
                                if (isNetworkConnected(this)) {
                                    logout();
                                } else {
                                    showToast(getString(R.string.internet_error));
                                }
                            }
                        });
                break;
            case R.id.signUpBtn:
                if (isNetworkConnected(this)) {
                    // The label doubles as the step flag. "Send Code" requests an SMS; any other
                    // label, such as "Verify Account" set by onCodeSent, verifies the typed code.
                    // Changing these label strings changes the flow.
                    if (TextUtils.equals(((Button) view).getText().toString(), "Send Code")) {
                        String phoneNo = picker.getFormattedFullNumber();
                        if (!TextUtils.isEmpty(phoneNo)) {
                            dialog.show();
                            sendPhoneVerificationCode(phoneNo);
                        } else {
                            Toast.makeText(this, "Phone No Required", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        String code = codeET.getText().toString();
                        if (!TextUtils.isEmpty(code)) {
                            dialog.show();
                            // Uses the id stored by onCodeSent. Firebase checks the credential
                            // only when verifyPhoneNo links it.
                            PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, code);
                            verifyPhoneNo(credential);
                        } else {
                            codeET.setError("Code Required");
                        }
                    }
                } else {
                    showToast(getString(R.string.internet_error));
                }
                break;

            case R.id.editNumber:
                // Stops the countdown before returning to number entry. The broad catch lets the
                // reset continue even if cancelling throws.
                try {
                    if (timer != null) {
                        timer.cancel();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Puts the screen back into send mode: the code field, countdown and edit link are
                // hidden, the number is cleared and unlocked, and the label is reset so the next
                // tap sends a new code.
                codeET.setVisibility(View.INVISIBLE);
                timerText.setVisibility(View.INVISIBLE);
                editNumber.setVisibility(View.INVISIBLE);
                phoneNoET.setEnabled(true);
                phoneNoET.setText("");
                signUpBtn.setText("Send Code");

                break;
        }

    }

    private void logout() {
        if (ChatSDK.currentUser() != null) {
            showLoading();
            // Results are observed on the main thread because the handlers show toasts and start
            // an activity.
            ChatSDK.auth().logout()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onComplete() {
                            Toast.makeText(VerifyActivity.this, "Logout", Toast.LENGTH_SHORT
                            ).show();
                            hideLoading();

                            // Local user cleanup is wrapped so that a failure here still lets the
                            // screen move on to login.
                            try {
                                ChatSDK.currentUser().resetMetaValues();
                                ChatSDK.currentUser().delete();
                                ChatSDK.currentUser().setEntityID("");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Login is started and this screen is finished, so verification is not
                            // left in the back stack.
                            startActivity(new Intent(VerifyActivity.this, LoginActivity.class));
                            finish();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Toast.makeText(VerifyActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                            Timber.e(e);
                            hideLoading();
                        }
                    });
        }
    }

    private void initCallBack() {
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                Toast.makeText(VerifyActivity.this, "Verification Successful", Toast.LENGTH_SHORT)
                        .show();
                verifyPhoneNo(credential);
                Timber.e("Verification Successful");
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                Timber.e(e);
                // Only these two failure types show a message. Any other failure is just logged
                // after the dialog closes.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    Toast.makeText(VerifyActivity.this, "Verification Failed !! Invalid Mobile Number", Toast.LENGTH_SHORT)
                            .show();
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    Toast.makeText(VerifyActivity.this, "Verification Failed !! Too many request. Try after some time. ",
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCodeSent(String verificationId,
                                   PhoneAuthProvider.ForceResendingToken token) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Later verify and resend calls depend on these two values.
                mVerificationId = verificationId;
                mResendToken = token;
                Timber.w("VerificationId : %s", verificationId);
                codeET.setVisibility(View.VISIBLE);
                timerText.setVisibility(View.VISIBLE);
                // This reveals the code entry state. The number is locked until editNumber is
                // tapped or the number turns out to belong to another account.
                editNumber.setVisibility(View.VISIBLE);
                phoneNoET.setEnabled(false);
                // Starts the 120-second countdown, which matches the timeout passed to
                // verifyPhoneNumber.
                startTimer();
                signUpBtn.setText("Verify Account");
                Toast.makeText(VerifyActivity.this, "OTP Send Successfully", Toast.LENGTH_SHORT)
                        .show();
            }
        };
    }

    private void sendPhoneVerificationCode(String phoneNo) {
        // Nothing is sent when no chat user is signed in.
        if (ChatSDK.currentUser() != null) {
            // The timeout is 120 seconds. Passing this activity ties the callbacks to its
            // lifecycle.
            PhoneAuthProvider.getInstance().verifyPhoneNumber(
                    phoneNo,
                    120,
                    TimeUnit.SECONDS,
                    this,
                    mCallbacks);
        }
    }

    /**
     * Counts down from 120 to 0, once a second, on the timer's background thread, and posts each
     * update to the UI thread.
     */
    public void startTimer() {
        try {
            // A cancelled Timer cannot be reused, so each countdown gets a fresh one
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                // Each new task owns its counter, so every countdown starts again at 120.
                int second = 120;

                @Override
                public void run() {

                    // At zero the label becomes "Resend Code" and the timer cancels itself, so no
                    // further ticks run.
                    if (second <= 0) {
                        runOnUiThread(() -> {
                            signUpBtn.setOnClickListener(VerifyActivity.this);
                            timerText.setText("Resend Code");
                            try {
                                if (timer != null) {
                                    timer.cancel();
                                }
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                        });
                    } else {
                        // The value is copied before it is decremented, so the UI lambda shows the
                        // second just counted rather than the next one.
                        final int current = second;
                        second--;
                        // Formats the value as minutes and zero-padded seconds: 75 gives " 01:15
                        // ", 120 gives " 02:00 " and 9 gives " 00:09 ". The leading "0" is fixed,
                        // which works because the minutes never exceed 2.
                        runOnUiThread(() -> timerText.setText(" 0" + current / 60 + ":" + ((current % 60) < 10 ? "0" + (current % 60) : (current % 60)) + " "));
                    }

                }
            }, 0, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resendVerificationCode(String phoneNumber,
                                        PhoneAuthProvider.ForceResendingToken token) {
        // Makes the same request as the first send but adds the stored token, so Firebase resends
        // to the number instead of starting fresh. It uses whatever number the picker holds now.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber,
                120,
                TimeUnit.SECONDS,
                this,
                mCallbacks,
                token);
    }

    private void verifyPhoneNo(PhoneAuthCredential credential) {
        // Links the phone credential to the Firebase user captured in onCreate; the typed code is
        // checked as part of this link.
        firebaseUser.linkWithCredential(credential)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        try {
                            if (task.isSuccessful()) {
                                Timber.e("Success");
                                // Loads the stored chat user that matches the current chat entity
                                // id; its phone fields are set below.
                                final User currentUser = new StorageManager().fetchUserWithEntityID(ChatSDK.currentUser().getEntityID());
                                // With no number there is nothing to save, so the dialog closes
                                // and the screen stays put.
                                if (picker.getFormattedFullNumber() == null) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    return;
                                }
                                // Spaces and dashes are stripped, so "+1 555-0100" is stored as
                                // "+15550100". The same value goes into both the phone number and
                                // the "phone" meta string.
                                currentUser.setPhoneNumber(picker.getFormattedFullNumber().replace(" ", "")
                                        .replace("-", "")
                                        .trim());
                                currentUser.setMetaString("phone", picker.getFormattedFullNumber().replace(" ", "")
                                        .replace("-", "")
                                        .trim());
                                currentUser.setMetaString("sms_verified", "true");
                                // Pushes the updated user to the chat backend. Both outcomes close
                                // the dialog and move on.
                                ChatSDK.core().pushUser().subscribe(new CompletableObserver() {
                                    @Override
                                    public void onSubscribe(@NonNull Disposable d) {

                                    }

                                    @Override
                                    public void onComplete() {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        moveToNextScreen();
                                    }

                                    @Override
                                    public void onError(@NonNull Throwable e) {
                                        // If the push fails, the local record is updated and the
                                        // flow still continues, so an error here does not hold the
                                        // user on this screen.
                                        currentUser.update();
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        moveToNextScreen();
                                    }
                                });
                            } else {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                Timber.e("Failed");
                                // Clears the code field and picks the message from the exception
                                // type.
                                runOnUiThread(() -> {
                                    codeET.getText().clear();
                                    if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                        Toast.makeText(VerifyActivity.this, "Invalid Credential", Toast.LENGTH_SHORT)
                                                .show();
                                    } else if (task.getException() instanceof FirebaseTooManyRequestsException) {
                                        Toast.makeText(VerifyActivity.this, "Too Many code", Toast.LENGTH_SHORT)
                                                .show();
                                    } else if (task.getException() instanceof FirebaseAuthUserCollisionException) {
                                        // The number belongs to another account. The screen
                                        // returns to send mode with the number unlocked and the
                                        // countdown hidden, so a different number can be entered.
                                        signUpBtn.setText("Send Code");
                                        phoneNoET.setEnabled(true);
                                        if (timer != null) {
                                            timer.cancel();
                                        }
                                        timerText.setVisibility(View.GONE);
                                        Toast.makeText(VerifyActivity.this, "This phone number already has an account " +
                                                "associated with it. Please login instead.", Toast.LENGTH_SHORT)
                                                .show();
                                    }
                                });
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).addOnFailureListener(e -> {
            // The Tasks API calls this listener as well as the complete listener's failure branch
            // whenever the link fails. It closes the dialog, clears the code field and reports the
            // error through showError.
            if (dialog != null) {
                dialog.dismiss();
            }
            if (codeET != null) {
                codeET.getText().clear();
            }

            showError(e);
        });
    }

    /**
     * Maps the same three exception types used above to toasts; any other exception shows nothing.
     */
    private void showError(Exception e) {
        if (e instanceof FirebaseAuthInvalidCredentialsException) {
            Toast.makeText(this, "Invalid Credential", Toast.LENGTH_SHORT)
                    .show();
        } else if (e instanceof FirebaseTooManyRequestsException) {
            Toast.makeText(this, "Too Many code", Toast.LENGTH_SHORT)
                    .show();
        } else if (e instanceof FirebaseAuthUserCollisionException) {
            Toast.makeText(this, "This phone number already has an account associated with it. " +
                            "Please login instead.",
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    private void moveToNextScreen() {

        // A user without an email goes on to the email step. A user who already has one is done
        // and goes to the success screen.
        if (TextUtils.isEmpty(ChatSDK.currentUser().getEmail())) {
            // Extras from the launching intent, such as the task object and the logout flag, are
            // forwarded to whichever screen comes next.
            if (getIntent().getExtras() != null) {

                startActivity(new Intent(this, EmailActivity.class)
                        .putExtras(getIntent().getExtras()));
            } else {
                startActivity(new Intent(this, EmailActivity.class));
            }
        } else {

            if (getIntent().getExtras() != null) {
                startActivity(new Intent(this, SignupSuccessfullActivity.class)
                        .putExtras(getIntent().getExtras()));
            } else {
                startActivity(new Intent(this, SignupSuccessfullActivity.class));
            }
        }
        // Finishing removes this screen, so pressing back on the next screen does not return to
        // verification.
        finish();
    }

    /**
     * The body is empty and super is not called, so the system back press does not close this
     * screen. The user leaves only through verification or logout.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its task no longer posts updates once the views are gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
