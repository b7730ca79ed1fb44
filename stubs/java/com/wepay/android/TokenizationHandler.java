// Stand-in for the WePay Android SDK's TokenizationHandler (not served by any registry): receives
// the outcome of WePay.tokenize.
package com.wepay.android;

import com.wepay.android.models.Error;
import com.wepay.android.models.PaymentInfo;
import com.wepay.android.models.PaymentToken;

public interface TokenizationHandler {

    void onSuccess(PaymentInfo paymentInfo, PaymentToken token);

    void onError(PaymentInfo paymentInfo, Error error);
}
