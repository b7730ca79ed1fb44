// Stand-in for the WePay Android SDK's PaymentInfo (not served by any registry): the payer and the
// card to tokenize.
package com.wepay.android.models;

import android.location.Address;

import com.wepay.android.enums.PaymentMethod;

/**
 * Keeps only the card number, CVV and expiry, and drops the other arguments, which the SDK's
 * PaymentInfo keeps.
 */
public class PaymentInfo {

    private final String cardNumber;
    private final String cvv;
    private final String expMonth;
    private final String expYear;

    public PaymentInfo(String firstName, String lastName, String email, String paymentDescription,
                       Address billingAddress, Address shippingAddress, PaymentMethod paymentMethod,
                       String cardNumber, String cvv, String expMonth, String expYear,
                       boolean isVirtualTerminal) {
        this.cardNumber = cardNumber;
        this.cvv = cvv;
        this.expMonth = expMonth;
        this.expYear = expYear;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCvv() {
        return cvv;
    }

    public String getExpMonth() {
        return expMonth;
    }

    public String getExpYear() {
        return expYear;
    }
}
