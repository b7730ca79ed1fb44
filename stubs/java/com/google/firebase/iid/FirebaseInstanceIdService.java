// Stand-in for Firebase's FirebaseInstanceIdService (not served by any registry: the served
// firebase-iid versions all come after its removal). A service that is started (by the
// com.google.firebase.INSTANCE_ID_EVENT intent) when the instance id token changes and then calls
// onTokenRefresh.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseInstanceIdService extends Service {

    /** Called when the token has been refreshed; read it with FirebaseInstanceId.getToken(). */
    public void onTokenRefresh() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        onTokenRefresh();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
