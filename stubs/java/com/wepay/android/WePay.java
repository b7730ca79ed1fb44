// Stand-in for the WePay Android SDK's WePay (not served by any registry): card tokenizing done on
// the device, with no WePay server. The card number must pass the Luhn check and the expiry month
// must not be past; the token id is then derived from the card alone, so one card always gets the
// same id.
package com.wepay.android;

import android.os.Handler;
import android.os.Looper;

import com.wepay.android.models.Config;
import com.wepay.android.models.Error;
import com.wepay.android.models.PaymentInfo;
import com.wepay.android.models.PaymentToken;

import java.util.Calendar;
import java.util.Locale;

public class WePay {

    public WePay(Config config) {
    }

    /**
     * Hands the result to the handler on the main thread. The token id is 18 decimal digits: "1",
     * nine digits hashed from the number and CVV, then the last four digits, MM and YY of the card
     * (so the card's last four and expiry can be read from its end).
     */
    public void tokenize(PaymentInfo paymentInfo, TokenizationHandler handler) {
        Handler main = new Handler(Looper.getMainLooper());
        String number = paymentInfo.getCardNumber().replaceAll("[\\s-]", "");
        int month, year;
        try {
            month = Integer.parseInt(paymentInfo.getExpMonth().trim());
            year = Integer.parseInt(paymentInfo.getExpYear().trim());
        } catch (NumberFormatException e) {
            main.post(() -> handler.onError(paymentInfo, new Error("Invalid expiration date.")));
            return;
        }
        if (year < 100) year += 2000;
        Calendar now = Calendar.getInstance();
        String message = null;
        if (!number.matches("[0-9]{12,19}") || !passesLuhn(number)) {
            message = "Invalid card number.";
        } else if (month < 1 || month > 12) {
            message = "Invalid expiration date.";
        } else if (year * 12 + month < now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1) {
            message = "The card has expired.";
        }
        if (message != null) {
            Error error = new Error(message);
            main.post(() -> handler.onError(paymentInfo, error));
            return;
        }
        int hash = Math.floorMod((number + "|" + paymentInfo.getCvv()).hashCode(), 1000000000);
        String tokenId = String.format(Locale.US, "1%09d%s%02d%02d", hash,
                number.substring(number.length() - 4), month, year % 100);
        main.post(() -> handler.onSuccess(paymentInfo, new PaymentToken(tokenId)));
    }

    /** From the right, every second digit is doubled (less 9 when over 9); the sum must end in 0. */
    private static boolean passesLuhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
