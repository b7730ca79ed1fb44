package app.diem.requestor;

import android.app.Application;

import app.diem.requestor.utils.PrefManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.UUID;

import timber.log.Timber;

/**
 * Sets up, before any screen, what the screens take as given: PrefManager's store with this
 * install's "temp_user_id", Timber's log tree, and the default FirebaseApp behind
 * FirebaseInstanceId, whose token sign-in and sign-up read. Its component is listed on
 * ComponentDiscoveryService in the manifest.
 */
public class DiemApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PrefManager.getInstance().init(this);
        // This install's id: a referral code sent before sign-up goes under it, and sign-up stores
        // it on the user as "token", so the backend can tie the two together.
        if (PrefManager.getInstance().getAString("temp_user_id", "").isEmpty()) {
            PrefManager.getInstance().saveAString("temp_user_id", UUID.randomUUID().toString());
        }
        Timber.plant(new Timber.DebugTree());
        // The default app lives as long as the process, so it is made only once.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this, new FirebaseOptions.Builder()
                    .setApplicationId("1:100000000001:android:0000000000000001")
                    .setGcmSenderId("100000000001")
                    .setProjectId("diem-requestor")
                    .setApiKey("diem-requestor-key")
                    .build());
        }
    }
}
