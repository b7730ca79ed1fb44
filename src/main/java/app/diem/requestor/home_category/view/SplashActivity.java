/*
 * Records a push-open event when a delivery token is present, dismisses the tapped notification,
 * hands every launch extra on to HomeActivity, and finishes so the splash is not left behind it.
 */
package app.diem.requestor.home_category.view;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.base.BaseActivity;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        if (getIntent().getExtras() != null && !TextUtils.isEmpty(getIntent().getExtras().getString("CIO-Delivery-Token"))) {
            sendPushEventNetworkCall();
        }

        // If the push_id extra holds no int, id 0 is cancelled.
        if (getIntent().hasExtra("push_id")) {
            ((NotificationManager) getApplicationContext()
                    .getSystemService(NOTIFICATION_SERVICE))
                    .cancel(getIntent().getIntExtra("push_id", 0));
        }

        handlePushClickIntent();
    }

    private void handlePushClickIntent() {

        Intent intent = new Intent(this, HomeActivity.class);

        // Extras are copied only when present, so HomeActivity receives the same push data the
        // splash got.
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }

        startActivity(intent);
        finish();
    }

    /**
     * Nothing is sent without a connection, and both callbacks are empty, so the outcome never
     * affects navigation; enqueue returns at once, so onCreate goes straight on to HomeActivity.
     */
    private void sendPushEventNetworkCall() {
        if (isNetworkConnected()) {

            HashMap<String, Object> body = new HashMap<>();
            body.put("delivery_id", getIntent().getExtras().getString("CIO-Delivery-ID"));
            body.put("device_id", getIntent().getExtras().getString("CIO-Delivery-Token"));
            body.put("event", "opened");
            // Milliseconds since the epoch.
            body.put("timestamp", System.currentTimeMillis());

            ApiEndPoint apiEndPoint = ApiClient.getPushEventClient().create(ApiEndPoint.class);
            Call<ResponseBody> call = apiEndPoint.sendPushEventNetworkCall(body);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                }
            });
        }
    }
}
