// Stand-in for Firebase Authentication's FirebaseAuthInvalidCredentialsException (not served by any registry):
// thrown when a credential (password or SMS code) or a phone number is malformed or wrong.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}
