// Stand-in for Firebase Authentication's FirebaseAuth (not served by any registry): the sign-in
// service, reduced to the entry points this app and the chat SDK stand-in call. Accounts live in
// memory for the life of the process.
package com.google.firebase.auth;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Holds the accounts and the signed-in one. Results come back as Tasks, whose listeners run on the
 * main thread.
 */
public class FirebaseAuth {

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** Accounts by uid. */
    private final Map<String, FirebaseUser> accounts = new LinkedHashMap<>();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user = findByEmail(email);
        if (user == null)
            return Tasks.forException(new FirebaseAuthInvalidUserException("There is no user record corresponding to this identifier."));
        if (!password.equals(user.password))
            return Tasks.forException(new FirebaseAuthInvalidCredentialsException("The password is invalid or the user does not have a password."));
        return signIn(user);
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (findByEmail(email) != null)
            return Tasks.forException(new FirebaseAuthUserCollisionException("The email address is already in use by another account."));
        FirebaseUser user = newAccount();
        user.email = email;
        user.password = password;
        return signIn(user);
    }

    /**
     * Signs in the account that belongs to a provider credential (Facebook here), creating it on
     * first use.
     */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        for (FirebaseUser user : accounts.values()) {
            if (credential.equals(user.providerCredential)) return signIn(user);
        }
        FirebaseUser user = newAccount();
        user.providerCredential = credential;
        return signIn(user);
    }

    public void signOut() {
        currentUser = null;
    }

    /** Fails for an unknown email; otherwise the reset mail is written to the log. */
    public Task<Void> sendPasswordResetEmail(String email) {
        if (findByEmail(email) == null)
            return Tasks.forException(new FirebaseAuthInvalidUserException("There is no user record corresponding to this identifier."));
        Log.i("EMAIL", "To " + email + ": follow the link in this mail to reset your password.");
        return Tasks.forResult(null);
    }

    FirebaseUser findByEmail(String email) {
        for (FirebaseUser user : accounts.values()) {
            if (user.email != null && user.email.equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    FirebaseUser findByPhone(String phone) {
        for (FirebaseUser user : accounts.values()) {
            if (phone.equals(user.phoneNumber)) return user;
        }
        return null;
    }

    private FirebaseUser newAccount() {
        FirebaseUser user = new FirebaseUser(UUID.randomUUID().toString().replace("-", "").substring(0, 28));
        accounts.put(user.getUid(), user);
        return user;
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(new AuthResult(user));
    }
}
