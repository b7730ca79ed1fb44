/*
 * Base screen for the app's activities, implementing BaseView. On creation it starts an
 * asynchronous fetch of the signed-in Firebase user's ID token. It keeps at most one tracked
 * loading dialog at a time. It turns network checks, API failures and messages into toasts. The
 * token stays null until the fetch completes, and stays null if no user is signed in or the fetch
 * fails, so callers of getAuthenticationToken must cope with null early in the activity's life.
 */
package app.diem.requestor.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.diem.requestor.R;
import app.diem.requestor.utils.CommonDialogs;
import app.diem.requestor.utils.DiemUtils;

import co.chatsdk.ui.utils.ToastHelper;

import com.google.firebase.auth.FirebaseAuth;

import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;

public class BaseActivity extends AppCompatActivity implements BaseView {
    private static final String TAG = "BaseActivity";

    private ProgressDialog mProgressDialog;
    private String authenticationToken;

    /**
     * Returns whatever loadToken last stored, which is null before the completion listener has
     * run.
     */
    @Override
    public String getAuthenticationToken() {
        return authenticationToken;
    }

    private void loadToken() {
        try {
            // getIdToken(true) asks Firebase for a freshly refreshed token rather than a cached
            // one, and the result only arrives later on the listener.
            if (FirebaseAuth.getInstance().getCurrentUser() != null)
                FirebaseAuth.getInstance().getCurrentUser().getIdToken(true).addOnCompleteListener(task -> {
                    try {
                        // getResult throws when the task failed; the catch absorbs that and leaves
                        // the earlier token value in place.
                        if (task.getResult() != null) {
                            authenticationToken = task.getResult().getToken();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The token load runs on every creation, including recreation after a configuration
        // change.
        loadToken();
    }

    public void showToast(String msg) {
        // Null or empty messages are dropped here, while showMessage below passes any text through
        // unchecked.
        if (!TextUtils.isEmpty(msg)) {
            ToastHelper.show(this, msg);
        }
    }

    @Override
    public void showLoading() {
        // Cancelling first keeps an earlier dialog from staying on screen with no field left
        // pointing at it.
        hideLoading();

        try {
            mProgressDialog = CommonDialogs.showLoadingDialog(this);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void showLoading(String msg) {
        hideLoading();

        try {
            mProgressDialog = CommonDialogs.showLoadingDialog(this);
            mProgressDialog.setMessage(msg);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (mProgressDialog != null
                    && mProgressDialog.isShowing()) {
                mProgressDialog.cancel();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        return DiemUtils.isNetworkConnected(this);
    }

    public boolean isNetworkConnected(Context context) {
        return DiemUtils.isNetworkConnected(context);
    }

    @Override
    public void showApiFailedError(Throwable t) {
        t.printStackTrace();
        // Only these two timeout types produce the Timeout text; any other throwable reads as the
        // server not responding.
        if (t instanceof SocketTimeoutException
                || t instanceof ConnectTimeoutException) {
            showToast("Timeout!");
        } else {
            showToast("Server not responding!");
        }
    }

    @Override
    public void showAInternetErrorMessage() {
        ToastHelper.show(this, getString(R.string.internet_error));
    }

    @Override
    public void showMessage(String msg) {
        ToastHelper.show(this,msg);
    }
}
