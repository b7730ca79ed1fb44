// Stand-in for Firebase Authentication's FirebaseUser (not served by any registry): one account
// of the FirebaseAuth stand-in, with the calls this app and the chat SDK stand-in make on it.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * An account: uid, email and password, linked phone number and, for a Facebook account, its
 * provider credential. Its ID token is "idtoken:" + uid, the form the backend stand-in accepts.
 */
public class FirebaseUser {

    private final String uid;
    String email;
    String password;
    String phoneNumber;
    String displayName;
    AuthCredential providerCredential;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult("idtoken:" + uid));
    }

    /**
     * Links the phone number of a code-verified credential to this account. A wrong or unknown code
     * fails with FirebaseAuthInvalidCredentialsException, a number that another account holds with
     * FirebaseAuthUserCollisionException.
     */
    public Task<AuthResult> linkWithCredential(PhoneAuthCredential credential) {
        String phone = PhoneAuthProvider.consumeVerifiedPhone(credential);
        if (phone == null)
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The SMS verification code used to create the phone auth credential is invalid."));
        FirebaseUser owner = FirebaseAuth.getInstance().findByPhone(phone);
        if (owner != null && owner != this)
            return Tasks.forException(new FirebaseAuthUserCollisionException("This credential is already associated with a different user account."));
        phoneNumber = phone;
        return Tasks.forResult(new AuthResult(this));
    }

    public Task<Void> updateEmail(String email) {
        FirebaseUser owner = FirebaseAuth.getInstance().findByEmail(email);
        if (owner != null && owner != this)
            return Tasks.forException(new FirebaseAuthUserCollisionException("The email address is already in use by another account."));
        this.email = email;
        return Tasks.forResult(null);
    }

    public Task<Void> updatePassword(String password) {
        this.password = password;
        return Tasks.forResult(null);
    }
}
