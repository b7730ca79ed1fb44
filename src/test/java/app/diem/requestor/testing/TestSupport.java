package app.diem.requestor.testing;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.diem.backend.BackendServer;
import app.diem.requestor.R;
import app.diem.requestor.home_category.view.CategoryFragment;
import app.diem.requestor.home_category.view.HomeActivity;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.types.AccountDetails;
import com.google.firebase.auth.FirebaseAuth;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the tests: the backend stand-in in this JVM, waiting for answers, and the jobber app's calls. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the backend stand-in (once per JVM) and points the app's settings at it. */
    public static String backend() {
        String base = "http://localhost:" + BackendServer.start(0) + "/";
        System.setProperty("diem.api.base", base);
        System.setProperty("diem.push.base", base);
        return base;
    }

    /** Runs the main looper until the condition holds, as a device would while the network answers. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** What the jobber app does: posts JSON to one of the stand-in's jobber paths and returns its answer. */
    public static JsonObject jobber(String path, String json) throws Exception {
        Request request = new Request.Builder().url(backend() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(path + " " + response.code(), response.isSuccessful());
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** A jobber's offer on the listing; returns the offer id. */
    public static String makeOffer(String listingId, String price, String jobberName) throws Exception {
        long start = System.currentTimeMillis() + 86_400_000L;
        return jobber("jobber/make_offer", "{\"listing_id\":\"" + listingId + "\",\"price\":\"" + price
                + "\",\"start_date\":\"" + start + "\",\"start_time\":\"" + start + "\",\"message\":\"I can do it\","
                + "\"user_profile\":{\"name\":\"" + jobberName + "\",\"firstName\":\"" + jobberName + "\",\"gender\":\"male\","
                + "\"rightForTheJob\":\"Ten years of practice\",\"whenImNotWorking\":\"Cycling\","
                + "\"reviews\":[{\"name\":\"Ann\",\"rating\":\"5\",\"badge\":\"Punctual\",\"feedback\":\"Great\",\"date\":\"" + start + "\"}]}}")
                .get("offer_id").getAsString();
    }

    /** Opens the screen that from started last, as the app hands it on; fails if it is another one. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Presses the positive button of the dialog shown last (the framework's or appcompat's). */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A new account named name (a unique email on it), signed in through the chat SDK as the sign-up
     * screens do; password "Secret12", which the sign-in screen accepts.
     */
    public static User signUp(String name) {
        FirebaseAuth.getInstance().signOut();
        ChatSDK.auth().authenticate(AccountDetails.signUp(name + System.nanoTime() + "@mail.example", "Secret12")).subscribe();
        await(() -> ChatSDK.currentUser() != null);
        ChatSDK.currentUser().setName(name);
        return ChatSDK.currentUser();
    }

    /** Types into each text field named by id, id and text in turn. */
    public static void type(Activity activity, Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2)
            ((TextView) activity.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
    }

    /** Clicks the view with this id, as a finger would. */
    public static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the view showing exactly this text (a button, a list row), as a finger would. */
    public static void tap(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(view -> !text.equals(((TextView) view).getText().toString()));
        assertEquals("views showing " + text, 1, found.size());
        found.get(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The Home tab's page of a category (seed ids "cat-home", "cat-yard", "cat-moving"), once its lists are in. */
    public static View categoryPage(HomeActivity home, String categoryId) {
        await(() -> ((com.google.android.material.tabs.TabLayout) home.findViewById(R.id.tabs)).getTabCount() == 3);
        shadowOf(home.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (Fragment page : home.getSupportFragmentManager().findFragmentByTag("home").getChildFragmentManager().getFragments())
            if (page instanceof CategoryFragment && categoryId.equals(page.requireArguments().getString("id")))
                return page.requireView();
        throw new AssertionError("no page " + categoryId);
    }
}
