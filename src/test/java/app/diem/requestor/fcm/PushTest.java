/*
 * Drives a data push through the messaging service as it arrives, then plays the notification's
 * tap by starting SplashActivity with the intent saved in its content PendingIntent. A local
 * HttpServer catches what the app sends to the push-event host, so the test can check that the tap
 * reported one "opened" event carrying the push's delivery id. Splash then leads to Home, which
 * must start the project screen for the listing and offer that came in the push data. The system
 * property is set before the message is handled, and the server is stopped in the finally block
 * even when an assertion fails.
 */
package app.diem.requestor.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import app.diem.requestor.home_category.view.HomeActivity;
import app.diem.requestor.home_category.view.SplashActivity;
import app.diem.requestor.my_project.api_model.open_project.OpenProjectResponse;
import app.diem.requestor.my_project.view.activity.OpenDetailActivity;

import static app.diem.requestor.my_project.ProjectSteps.post;
import static app.diem.requestor.testing.TestSupport.await;
import static app.diem.requestor.testing.TestSupport.backend;
import static app.diem.requestor.testing.TestSupport.follow;
import static app.diem.requestor.testing.TestSupport.makeOffer;
import static app.diem.requestor.testing.TestSupport.signUp;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push is shown; its tap reports the open event, clears the notification and opens its project. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void tappedOfferPushReportsItsOpeningAndOpensItsProject() throws Exception {
        backend();
        String listingId = post("Bearer idtoken:" + signUp("push").getEntityID(), false, "Paint the hall");
        String offerId = makeOffer(listingId, "75", "Sam");
        // The push-event service is another host: here a catcher of what reaches it.
        List<String> events = new ArrayList<>();
        // Port 0 lets the system pick a free port, read back below to build the base URL; a
        // backlog of 0 leaves the queue size to the system default.
        HttpServer pushHost = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pushHost.createContext("/", exchange -> {
            // Each request is logged as its path, a space, then its body decoded as UTF-8, which
            // is the shape the regex below matches.
            events.add(exchange.getRequestURI().getPath() + " " + new String(exchange.getRequestBody().readAllBytes(), UTF_8));
            // A response length of -1 sends the 200 with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        pushHost.start();
        // The app reaches the catcher through this property, as the event checked below shows.
        System.setProperty("diem.push.base", "http://localhost:" + pushHost.getAddress().getPort() + "/");
        try {
            // The service is created before onMessageReceived so its lifecycle setup has run; the
            // data carries the push type, the listing and offer ids, the text to show, and the
            // delivery id and token that come back in the open event.
            Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(
                    new RemoteMessage.Builder("requestor@fcm").addData("push_type", "offer_made_jobber")
                            .addData("listing_id", listingId).addData("offer_id", offerId).addData("title", "New offer")
                            .addData("body", "Sam offered $75").addData("CIO-Delivery-ID", "dlv1")
                            .addData("CIO-Delivery-Token", "device1").build());
            NotificationManager tray = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
            Notification shown = shadowOf(tray).getAllNotifications().get(0);
            assertEquals("New offer", shown.extras.getString(Notification.EXTRA_TITLE));

            // A device would fire the PendingIntent on tap; here its saved Intent starts
            // SplashActivity directly.
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
            // The event is sent asynchronously, so the test waits until exactly one has arrived.
            await(() -> events.size() == 1);
            assertTrue(events.get(0), events.get(0).matches("/push/events \\{.*\"event\":\"opened\".*") && events.get(0).contains("dlv1"));
            // The tap also cancels the notification, so the tray must be empty.
            assertEquals(0, shadowOf(tray).size());

            HomeActivity home = follow(splash, HomeActivity.class);
            // Home starts the project screen only after its own work, hence the wait.
            await(() -> shadowOf(home).peekNextStartedActivity() != null);
            Intent project = shadowOf(home).getNextStartedActivity();
            assertEquals(OpenDetailActivity.class.getName(), project.getComponent().getClassName());
            assertEquals(listingId, ((OpenProjectResponse) project.getSerializableExtra("OpenProject")).getId());
            assertEquals(offerId, project.getStringExtra("offer_id"));
        } finally {
            pushHost.stop(0);
            // Runs again whether the test passed or failed.
            backend();
        }
    }
}
