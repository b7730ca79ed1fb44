/*
 * Turns each incoming Firebase data message into a system notification that opens SplashActivity
 * with the message's key-value pairs as string extras. onMessageReceived hands the data map to
 * showUiNotification, which builds the notification, copies the map into a Bundle through
 * getPushData, and posts it. Any exception thrown on that path is caught and its stack trace
 * printed. New registration tokens are only logged.
 */
package app.diem.requestor.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.diem.requestor.R;
import app.diem.requestor.home_category.view.SplashActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.e("Token", token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        try {
            showUiNotification(remoteMessage.getData());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showUiNotification(Map<String, String> data) {
        Log.e("Push", data.toString());
        // Casting the millisecond clock to int keeps its low 32 bits; the result is both the
        // notification id and the PendingIntent request code, so separate pushes get separate
        // notifications and intents instead of replacing each other.
        int pushId = (int) System.currentTimeMillis();

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Intent notificationIntent = new Intent(getApplicationContext(), SplashActivity.class);
        notificationIntent.putExtras(getPushData(data));
        notificationIntent.putExtra("push_id", pushId);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Title and body come from the "title" and "body" keys of the data map; a missing key
        // gives null text.
        Notification.Builder builder = new Notification.Builder(getApplicationContext())
                .setShowWhen(true)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"));

        builder.setSmallIcon(R.drawable.notification_icon);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(ContextCompat.getColor(getApplicationContext(), R.color.bg_screen1));
        }
        // FLAG_UPDATE_CURRENT makes an existing PendingIntent with the same request code take this
        // intent's extras, so a repeated pushId carries the newest data.
        PendingIntent contentIntent = PendingIntent.getActivity(this, pushId, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(contentIntent);
        builder.setDefaults(Notification.DEFAULT_ALL);
        // The pattern waits 0 ms, then alternates 1000 ms on and 1000 ms off, giving two
        // one-second vibrations.
        builder.setVibrate(new long[]{0, 1000, 1000, 1000, 1000});

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setBadgeIconType(Notification.BADGE_ICON_SMALL);
            // On Android 8 and later a notification must name a channel; creating a channel whose
            // id already exists does not add a second one, so this runs on every push.
            NotificationChannel channel = new NotificationChannel(getString(R.string.fcm_channel_id), getString(R.string.fcm_channel_id), NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(getString(R.string.fcm_channel_id));
            mNotificationManager.createNotificationChannel(channel);
            builder.setChannelId(getString(R.string.fcm_channel_id));
        }
        mNotificationManager.notify(pushId, builder.build());
    }

    /**
     * Copies every map entry into the Bundle with its key unchanged; an empty map yields an empty
     * Bundle.
     */
    private Bundle getPushData(Map<String, String> data) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
