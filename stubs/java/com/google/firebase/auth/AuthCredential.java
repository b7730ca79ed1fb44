// Stand-in for Firebase Authentication's AuthCredential (not served by any registry): a sign-in
// credential of an outside provider, here only Facebook's (see FacebookAuthProvider).
package com.google.firebase.auth;

/** A provider name and the provider's id of the account; equal credentials mean the same account. */
public class AuthCredential {

    private final String provider;
    private final String providerId;

    AuthCredential(String provider, String providerId) {
        this.provider = provider;
        this.providerId = providerId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AuthCredential && provider.equals(((AuthCredential) o).provider)
                && providerId.equals(((AuthCredential) o).providerId);
    }

    @Override
    public int hashCode() {
        return provider.hashCode() * 31 + providerId.hashCode();
    }
}
