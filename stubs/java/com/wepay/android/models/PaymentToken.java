// Stand-in for the WePay Android SDK's PaymentToken (not served by any registry): the token that
// stands for a tokenized card.
package com.wepay.android.models;

public class PaymentToken {

    private final String tokenId;

    public PaymentToken(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getTokenId() {
        return tokenId;
    }
}
