/*
 * Lets a signed-in Firebase user attach a phone number through SMS verification, then copies that
 * number to the chat SDK's current user. onCreate sets up the views, and verify() then builds the
 * callbacks that sendVerificationCode and resendVerificationCode both hand to PhoneAuthProvider.
 * onCodeSent stores the verification ID and resend token that the later steps need. The send
 * button's label serves as the screen's state: "Send Code" starts verification and the countdown,
 * and any other label builds a credential from the typed code. verifyPhoneNo links the credential
 * to the user, and a failure sets the label back so the flow can restart.
 */
package app.diem.requestor.others;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.diem.requestor.R;

import co.chatsdk.core.session.ChatSDK;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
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

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class Change_mobileNumberActivity  extends AppCompatActivity implements View.OnClickListener {

    private EditText phoneNoET, codeET;
    private Button resendBtn, signUpBtn;
    private CountryCodePicker picker;
    private TextView timertext;
    private Timer timer;
    /**
     * Read once in verify(). verifyPhoneNo links every credential to this user object, whether the
     * code came from the user or was detected automatically.
     */
    private FirebaseUser firebaseUser;
    /**
     * Both the send path and the resend path pass this object to PhoneAuthProvider, so it has to
     * be built before the first tap. onCreate builds it.
     */
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    /**
     * Null until onCodeSent runs. The resend button passes whatever value it holds at that moment.
     */
    private PhoneAuthProvider.ForceResendingToken mResendToken;
    private boolean mVerified = false;
    private ProgressDialog dialog;
    /**
     * Null until onCodeSent delivers it. The verify branch of onClick checks it so that it never
     * builds a credential without an ID.
     */
    private String mVerificationId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_mobile_number);
        setToolbar();
        init();
        // Runs after init(), so the callbacks and firebaseUser exist before any click handler can
        // reach them.
        verify();
    }

    private void verify() {
        firebaseUser =  FirebaseAuth.getInstance().getCurrentUser();
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                Timber.d("onVerificationCompleted:%s", credential);
                verifyPhoneNo(credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                Timber.w(e);

                // Each failure type gets its own message. For any other exception, Firebase's own
                // message is shown.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    Toast.makeText(Change_mobileNumberActivity.this, "Verification Failed !! Invalid verification Code", Toast.LENGTH_SHORT).show();
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    // The SMS quota for the project has been exceeded
                    Toast.makeText(Change_mobileNumberActivity.this, "Verification Failed !! Too many request. Try after some time. ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Change_mobileNumberActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
                // No code was sent, so the next tap sends one again.
                signUpBtn.setText("Send Code");
            }

            @Override
            public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                // The SMS verification code has been sent to the provided phone number, we
                // now need to ask the user to enter the code and then construct a credential
                // by combining the code with a verification ID.
                Timber.d("onCodeSent:%s", verificationId);

                // Save verification ID and resending token so we can use them later
                mVerificationId = verificationId;
                mResendToken = token;
            }
        };
    }

    private void init() {
        phoneNoET = findViewById(R.id.phoneNo);
        signUpBtn = findViewById(R.id.sendBtn);

        picker = findViewById(R.id.ccp);
        // Ties the picker to the phone field, so getFormattedFullNumber combines the chosen
        // country code with the digits typed here.
        picker.registerCarrierNumberEditText(phoneNoET);

        timertext = findViewById(R.id.timer);
        resendBtn = findViewById(R.id.resendBtn);

        codeET = findViewById(R.id.code);
        // Shown only when the user taps verify with a typed code. The complete listener in
        // verifyPhoneNo dismisses it.
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading..");

        signUpBtn.setOnClickListener(this);
        resendBtn.setOnClickListener(this);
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
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.sendBtn:
                Button button = (Button) view;
                // The label is the only flow state. The string "Send Code" here has to match the
                // text set in onVerificationFailed and in the failure listener, or the screen can
                // never start a new send.
                if (TextUtils.equals(button.getText().toString(), "Send Code")) {
                    sendVerificationCode(picker.getFormattedFullNumber());
                    starttimer();
                    codeET.setVisibility(View.VISIBLE);
                    // After this, the next tap takes the verify branch, even if onCodeSent has not
                    // arrived yet. That is why the branch below also checks mVerificationId.
                    signUpBtn.setText("Verify Phone No");
                } else if (mVerificationId == null || TextUtils.isEmpty(codeET.getText().toString())) {
                    // No credential can be built without both the typed code and the ID from onCodeSent.
                    codeET.setError("Code Required");
                } else {
                    dialog.show();
                    // Combines the ID from onCodeSent with the code the user typed. The code is
                    // only checked when the credential is linked.
                    PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, codeET.getText().toString());
                    verifyPhoneNo(credential);
                }
                break;

            case R.id.resendBtn:

                // Resends to the number now in the picker and passes the token stored by
                // onCodeSent. The countdown restarts from 60.
                resendVerificationCode(picker.getFormattedFullNumber(), mResendToken);
                starttimer();

                break;


        }
    }

    private void sendVerificationCode(String phoneNumber) {
        // The 60-second timeout matches the countdown's starting value. Passing the activity ties
        // the callbacks to this activity's lifecycle.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber,
                60,
                TimeUnit.SECONDS,
                this,
                mCallbacks
        );
    }

    public void starttimer(){
        // A restart stops the countdown still running, so only the newest one ticks.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // Starts with no delay and repeats every 1000 ms. The ticks show 00:60, 00:59 and so on
        // down to 00:1. On the next tick second is 0, so the label becomes "RESEND CODE" and the
        // resend button appears.
        timer.schedule(new TimerTask() {
            int second = 60;
            @Override
            public void run() {
                if (second<=0){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            resendBtn.setVisibility(View.VISIBLE);
                            timertext.setText("RESEND CODE");
                            // Cancels the timer held in the field, which stops further ticks.
                            timer.cancel();
                        }
                    });
                }else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The label shows the value from before the decrement, so the first
                            // tick displays 60 rather than 59.
                            int temp = second;
                            second--;
                            timertext.setText("00:"+temp);

                        }
                    });
                }
            }
        },0,1000);
    }

    private void resendVerificationCode(String phoneNumber,
                                        PhoneAuthProvider.ForceResendingToken token) {
        // The same call as sendVerificationCode, plus the resend token.
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber,
                60,
                TimeUnit.SECONDS,
                this,
                mCallbacks,
                token
        );
    }

    private void verifyPhoneNo(PhoneAuthCredential credential) {
         // On failure both listeners run. The complete listener dismisses the dialog, and the
         // failure listener picks the message and sets the label back to "Send Code", so the next
         // tap starts a new verification. On success the number becomes the chat user's and the
         // screen closes.
         firebaseUser.linkWithCredential(credential).addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                   @Override
                   public void onComplete(@NonNull Task<AuthResult> task) {
                       if(task.isSuccessful()){
                           dialog.dismiss();
                           Timber.e( "Success" );
                           // The linked Firebase user now holds the verified number, and it is
                           // stored on the chat user both as the phone number and as the "phone"
                           // meta value.
                           ChatSDK.currentUser().setPhoneNumber(firebaseUser.getPhoneNumber());
                           ChatSDK.currentUser().setMetaString("phone", firebaseUser.getPhoneNumber());
                           // pushUser uploads the changed chat user, and the screen closes only
                           // when that upload completes. An upload error is only logged, so the
                           // screen stays open.
                           ChatSDK.core().pushUser().subscribe(Change_mobileNumberActivity.this::finish, Timber::e);
                       }else {
                           dialog.dismiss();
                           Timber.e( "Failed" );
                           runOnUiThread(new Runnable() {
                               @Override
                               public void run() {
                                   // Only an invalid code gets a toast here. The failure listener
                                   // picks the message for the other exception types.
                                   if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                       Toast.makeText(Change_mobileNumberActivity.this, "Invalid Code", Toast.LENGTH_SHORT).show();
                                   }
                               }
                           });
                       }
                   }
         }).addOnFailureListener(new OnFailureListener() {
                   @Override
                   public void onFailure(@NonNull Exception e) {
                       Timber.e(e);
                       if (e instanceof FirebaseAuthInvalidCredentialsException) {
                           // Invalid request
                           Toast.makeText(Change_mobileNumberActivity.this,"Invalid Credintial", Toast.LENGTH_SHORT).show();
                       } else if (e instanceof FirebaseTooManyRequestsException) {
                           // The SMS quota for the project has been exceeded
                           Toast.makeText(Change_mobileNumberActivity.this,"Too Many code",Toast.LENGTH_SHORT).show();
                       } else if (e instanceof FirebaseAuthUserCollisionException) {
                           // The phone number is already linked to an account
                           Toast.makeText(Change_mobileNumberActivity.this,"User has already been linked to the given provider",Toast.LENGTH_SHORT).show();
                           // Also puts an error on the phone field, so the user sees that this
                           // number has to change.
                           phoneNoET.setError("Phone No Already Exits");
                       }
                       signUpBtn.setText("Send Code");

                   }
         });

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so no further ticks post UI updates after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

}
