package app.diem.requestor.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Loading and alert dialogs. Alerts cannot be dismissed without pressing a button.
 */
public class CommonDialogs {

    /**
     * Told which button closed the alert: true for the positive (or only) button, false for the
     * negative one.
     */
    public interface AlertCallback {
        void onButtonClick(boolean isPositive);
    }

    /**
     * Shows and returns a non-cancelable "Loading..." dialog.
     */
    public static ProgressDialog showLoadingDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Loading...");
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /**
     * The callback may be null; it is then simply closed.
     */
    public static void showAlertWithOneButton(Context context, String message, String buttonText, AlertCallback callback) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText, (dialog, which) -> {
                    if (callback != null) {
                        callback.onButtonClick(true);
                    }
                })
                .show();
    }

    public static void showAlertWithTwoButton(Context context, String message, String negativeText, String positiveText, AlertCallback callback) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(negativeText, (dialog, which) -> callback.onButtonClick(false))
                .setPositiveButton(positiveText, (dialog, which) -> callback.onButtonClick(true))
                .show();
    }
}
