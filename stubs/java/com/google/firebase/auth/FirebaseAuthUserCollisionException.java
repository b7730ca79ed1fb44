// Stand-in for Firebase Authentication's FirebaseAuthUserCollisionException (not served by any registry):
// thrown when the email or phone number already belongs to another account.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthUserCollisionException extends FirebaseException {

    public FirebaseAuthUserCollisionException(String message) {
        super(message);
    }
}
