// Stand-in for Firebase Authentication's FirebaseAuthInvalidUserException (not served by any registry):
// thrown when no account matches the given email.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidUserException extends FirebaseException {

    public FirebaseAuthInvalidUserException(String message) {
        super(message);
    }
}
