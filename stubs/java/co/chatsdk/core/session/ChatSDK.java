// Stand-in for the chat SDK's ChatSDK entry point (not served by any registry): the user layer over
// Firebase Auth, with its auth(), core() and socialLogin() handlers reduced to the calls this app
// makes. Sign-in goes through the FirebaseAuth stand-in; users are kept by StorageManager.
package co.chatsdk.core.session;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import co.chatsdk.core.dao.User;
import co.chatsdk.core.types.AccountDetails;
import io.reactivex.Completable;

/**
 * Results come as Completables that finish on the main thread, where the Firebase task listeners
 * run.
 */
public class ChatSDK {

    private static final Auth AUTH = new Auth();
    private static final Core CORE = new Core();
    private static final SocialLogin SOCIAL_LOGIN = new SocialLogin();

    private ChatSDK() {
    }

    /** The stored user of the signed-in Firebase account, or null when signed out. */
    public static User currentUser() {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        return firebaseUser == null ? null : new StorageManager().fetchUserWithEntityID(firebaseUser.getUid());
    }

    public static Auth auth() {
        return AUTH;
    }

    public static Core core() {
        return CORE;
    }

    public static SocialLogin socialLogin() {
        return SOCIAL_LOGIN;
    }

    /**
     * Completes once the sign-in task succeeds, after making sure the account has a stored user
     * (a new one gets the account's email); fails with the task's exception.
     */
    private static Completable signedIn(Task<AuthResult> signIn) {
        return Completable.create(emitter -> signIn.addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                emitter.onError(task.getException());
                return;
            }
            FirebaseUser firebaseUser = task.getResult().getUser();
            StorageManager storage = new StorageManager();
            if (storage.fetchUserWithEntityID(firebaseUser.getUid()) == null) {
                storage.fetchOrCreateUserWithEntityID(firebaseUser.getUid()).setEmail(firebaseUser.getEmail());
            }
            emitter.onComplete();
        }));
    }

    public static class Auth {

        /** Signs in (AccountDetails.username) or signs up (AccountDetails.signUp). */
        public Completable authenticate(AccountDetails details) {
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
            return signedIn(details.type == AccountDetails.Type.Register
                    ? firebaseAuth.createUserWithEmailAndPassword(details.username, details.password)
                    : firebaseAuth.signInWithEmailAndPassword(details.username, details.password));
        }

        public Completable logout() {
            return Completable.fromAction(() -> FirebaseAuth.getInstance().signOut());
        }

        /** Checks the old password by signing in with it, then sets the new one. */
        public Completable changePassword(String email, String oldPassword, String newPassword) {
            Task<Void> change = FirebaseAuth.getInstance().signInWithEmailAndPassword(email, oldPassword)
                    .onSuccessTask(result -> result.getUser().updatePassword(newPassword));
            return Completable.create(emitter -> change.addOnCompleteListener(task -> {
                if (task.isSuccessful()) emitter.onComplete();
                else emitter.onError(task.getException());
            }));
        }
    }

    public static class Core {

        /** Saves the current user's record; fails when nobody is signed in. */
        public Completable pushUser() {
            return Completable.fromAction(() -> {
                User user = currentUser();
                if (user == null) throw new IllegalStateException("No user is signed in");
                user.update();
            });
        }
    }

    /**
     * Facebook login without the Facebook app: it signs in this device's Facebook account (id
     * FACEBOOK_ID, named "Facebook User", no email) and sets it as the Facebook SDK's current
     * Profile, as a real login does. The Facebook SDK must be able to initialise (its app id in the
     * manifest); otherwise the login fails with the SDK's message.
     */
    public static class SocialLogin {

        static final String FACEBOOK_ID = "100000000000001";

        public Completable loginWithFacebook(Activity activity) {
            return Completable.defer(() -> {
                if (!FacebookSdk.isInitialized()) FacebookSdk.sdkInitialize(activity.getApplicationContext());
                Profile profile = new Profile(FACEBOOK_ID, "Facebook", null, "User", "Facebook User", null);
                Profile.setCurrentProfile(profile);
                return signedIn(FirebaseAuth.getInstance().signInWithCredential(FacebookAuthProvider.getCredential(FACEBOOK_ID)))
                        .doOnComplete(() -> {
                            User user = currentUser();
                            if (TextUtils.isEmpty(user.getName())) user.setName(profile.getName());
                        });
            });
        }

        /** Ends the Facebook session: the Facebook SDK's current profile is cleared. */
        public void logout() {
            if (FacebookSdk.isInitialized()) Profile.setCurrentProfile(null);
        }

        /** The stand-in login opens no Facebook screen, so there is no result to take here. */
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
        }
    }
}
