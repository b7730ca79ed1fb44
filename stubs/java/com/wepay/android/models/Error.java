// Stand-in for the WePay Android SDK's Error (not served by any registry): why a card could not be
// tokenized.
package com.wepay.android.models;

public class Error extends Exception {

    public Error(String message) {
        super(message);
    }
}
