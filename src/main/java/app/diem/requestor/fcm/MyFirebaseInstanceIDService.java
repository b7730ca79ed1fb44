/*
 * Logs the current Firebase instance-ID token at error level each time the platform reports a
 * token refresh.
 */
package app.diem.requestor.fcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        Log.e("Service Token", ":" + FirebaseInstanceId.getInstance().getToken());
    }
}
