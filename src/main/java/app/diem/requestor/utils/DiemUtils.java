package app.diem.requestor.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;

/**
 * Small helpers shared by the screens: connectivity, keyboard, amounts and card states.
 */
public class DiemUtils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * "12.5" gives "12.50". Text that is not a number (null included) is returned as it is.
     */
    public static String getAmountAfterTwoDecimal(String amount) {
        try {
            return String.format(Locale.US, "%.2f", Double.parseDouble(amount));
        } catch (Exception e) {
            return amount;
        }
    }

    /**
     * A whole amount without cents, any other with two: 49.0 gives "49", 49.5 gives "49.50".
     */
    public static String getAmountWithCentsIfAny(double amount) {
        return String.format(Locale.US, amount % 1 == 0 ? "%.0f" : "%.2f", amount);
    }

    /**
     * Display state of a saved card: "ACTIVE" for a card the payment service has authorized
     * (state "authorized", any case), "INVALID" for any other state. Only ACTIVE cards can pay.
     */
    public static String getCardStatus(String state) {
        return "authorized".equalsIgnoreCase(state) ? "ACTIVE" : "INVALID";
    }
}
