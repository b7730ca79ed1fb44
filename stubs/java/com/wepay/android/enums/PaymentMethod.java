// Stand-in for the WePay Android SDK's PaymentMethod (not served by any registry): how the card
// was entered; this app only types it in by hand.
package com.wepay.android.enums;

public enum PaymentMethod {
    MANUAL
}
