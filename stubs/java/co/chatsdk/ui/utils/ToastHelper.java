// Stand-in for the chat SDK UI's ToastHelper (not served by any registry): shows a short toast.
package co.chatsdk.ui.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastHelper {

    private ToastHelper() {
    }

    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
