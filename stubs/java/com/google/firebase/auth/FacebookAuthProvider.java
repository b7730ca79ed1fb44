// Stand-in for Firebase Authentication's FacebookAuthProvider (not served by any registry): turns
// a Facebook account into a credential for FirebaseAuth.signInWithCredential (used by the chat SDK
// stand-in's Facebook login).
package com.google.firebase.auth;

public class FacebookAuthProvider {

    private FacebookAuthProvider() {
    }

    /** The stand-in takes the Facebook account id as the access token. */
    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential("facebook.com", accessToken);
    }
}
