/*
 * Confirms the signed-in user's phone number with a Firebase SMS code and links that phone
 * credential to the current Firebase user. onCreate requests the code at once. onCodeSent stores
 * the verification id that the button needs to build a credential from the typed code, while
 * automatic verification skips the button and links directly. Both paths end in verifyPhoneNo,
 * which opens SignupSuccessfullActivity when a ModelTaskObject extra is present and HomeActivity
 * otherwise.
 */
package app.diem.requestor.register;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.diem.requestor.R;
import app.diem.requestor.databinding.VerifyAccountBinding;
import app.diem.requestor.home_category.view.HomeActivity;
import app.diem.requestor.job_posting.repository.ModelTask;

import co.chatsdk.core.session.ChatSDK;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class VerifyAccountActivity extends AppCompatActivity {

    private VerifyAccountBinding mBinding;
    /**
     * Set only by onCodeSent and null until then, which the button checks before building a
     * credential.
     */
    private String mVerificationId;
    /**
     * Firebase user captured when the code is requested; verifyPhoneNo links the credential to it,
     * so it must be set before any link attempt.
     */
    private FirebaseUser firebaseUser;
    private ModelTask modelTask;
    private ProgressDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.verify_account);
        modelTask = (ModelTask) getIntent().getSerializableExtra("ModelTaskObject");
        dialog = new ProgressDialog(this);
        dialog.setMessage("Loading");
        // Not cancelable, so the user cannot dismiss it while a link request is pending.
        dialog.setCancelable(false);
        sendPhoneVerificationCode();

        mBinding.signupBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String code = mBinding.passcodeEt.getText().toString().trim();
                if (mVerificationId == null) {
                    // No code has been sent yet, so there is nothing to pair the typed code with.
                    Toast.makeText(VerifyAccountActivity.this, "Code not sent yet", Toast.LENGTH_SHORT).show();
                } else if (!TextUtils.isEmpty(code)) {
                    dialog.show();
                    // Pairs the stored verification id with the typed code; the code is trimmed,
                    // so stray surrounding spaces do not cause a mismatch.
                    PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, code);
                    verifyPhoneNo(credential);
                } else {
                    mBinding.passcodeEt.setError("Code Required");
                }
            }
        });
    }

    private void sendPhoneVerificationCode() {
        // With no chat-SDK user nothing is requested, firebaseUser and mVerificationId stay null,
        // and the button only reports that no code was sent.
        if (ChatSDK.currentUser() != null) {
            firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
            // The number comes from the chat-SDK user, the request uses a 120-second timeout, and
            // passing this activity ties the callbacks to it.
            PhoneAuthProvider.getInstance().verifyPhoneNumber(ChatSDK.currentUser().getPhoneNumber(), 120L, TimeUnit.SECONDS, this, new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                @Override
                public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                    // Runs when verification finishes without typing, so the credential is linked
                    // straight away and the button is never needed.
                    verifyPhoneNo(phoneAuthCredential);
                    Timber.d("Verification Successful");
                }

                @Override
                public void onVerificationFailed(FirebaseException e) {
                    Timber.d(e);
                    Toast.makeText(VerifyAccountActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
                    // Saving the id here enables the manual path on the button.
                    mVerificationId = verificationId;
                    Timber.w("VerificationId : %s", verificationId);
                }
            });

        }
    }

    /**
     * Links the phone credential to the captured Firebase user; on success, whether modelTask is
     * present decides between SignupSuccessfullActivity with forwarded extras and HomeActivity.
     */
    private void verifyPhoneNo(PhoneAuthCredential credential) {
        firebaseUser.linkWithCredential(credential)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            dialog.dismiss();
                            Timber.e("Success");
                            if (modelTask != null) {
                                startActivity(new Intent(VerifyAccountActivity.this, SignupSuccessfullActivity.class).putExtras(getIntent()));
                                finish();
                            } else {
                                startActivity(new Intent(VerifyAccountActivity.this, HomeActivity.class));
                                finish();
                            }
                        } else {
                            // On failure the dialog is dismissed, and only an invalid-code error
                            // gets a toast from this listener.
                            dialog.dismiss();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                        Toast.makeText(VerifyAccountActivity.this, "Invalid Code", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
            // Runs for every failed task alongside the complete listener above and shows the
            // exception's own message.
            @Override
            public void onFailure(@NonNull Exception e) {
                Toast.makeText(VerifyAccountActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
