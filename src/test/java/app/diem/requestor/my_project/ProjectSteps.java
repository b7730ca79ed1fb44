package app.diem.requestor.my_project;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.home_category.view.HomeActivity;
import co.chatsdk.core.session.ChatSDK;
import co.chatsdk.core.types.AccountDetails;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static app.diem.requestor.testing.TestSupport.await;
import static app.diem.requestor.testing.TestSupport.backend;
import static app.diem.requestor.testing.TestSupport.jobber;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the My Projects tests share: a new signed-in user, listings and cards set up through the API, and screen hops. */
public final class ProjectSteps {

    private ProjectSteps() {
    }

    /** Starts the backend stand-in and signs a new user up; returns the "Bearer ..." header. */
    public static String signUp() {
        backend();
        ChatSDK.auth().authenticate(AccountDetails.signUp("u" + System.nanoTime() + "@mail.example", "secret1")).subscribe();
        await(() -> ChatSDK.currentUser() != null);
        return "Bearer idtoken:" + FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    public static ApiEndPoint api() {
        return ApiClient.getClient().create(ApiEndPoint.class);
    }

    /** Posts a listing as PaymentActivity does (a DOD cleaning package with one add-on, or a custom job); returns its id. */
    public static String post(String bearer, boolean dod, String title) throws Exception {
        Map<String, RequestBody> parts = new HashMap<>();
        String[][] fields = {{"title", title}, {"description", "Notes for " + title}, {"address", "100 Queen St W, Toronto"},
                {"budget", dod ? "75" : "80"}, {"DOD", String.valueOf(dod)}, {"category_id", dod ? "sub-cleaning" : "sub-handyman"},
                {"category_name", dod ? "Home Cleaning" : "Handyman"}, {"preferred_date", "1893456000"}, {"preferred_time", "Morning"},
                {"state", "ON"}, {"city", "Toronto"}, {"country", "Canada"}, {"latitude", "43.65"}, {"longitude", "-79.38"},
                {"ALC_header", dod ? "2 Hour Clean" : ""}, {"packageId", dod ? "pkg-clean-2h" : ""}, {"user_name", "Ann Lee"}, {"equipment", "Yes"},
                {"addOns", dod ? "{\"title\":\"Oven\",\"price\":\"15\"}" : ""}};
        for (String[] kv : fields)
            parts.put(kv[0], RequestBody.create(MultipartBody.FORM, kv[1]));
        String order = api().pushData(bearer, new ArrayList<>(), parts).execute().body().getElements().getOrderNum();
        return api().getListingDetails(bearer, Map.of("orderNum", order)).execute().body().getId();
    }

    /** Authorizes and saves a card (as PaymentMethodActivity does with the WePay stand-in's token for it); returns its id. */
    public static String saveCard(String bearer, String lastFour) throws Exception {
        long tokenId = Long.parseLong("100000000" + lastFour + "1230");
        Map<String, Object> card = new HashMap<>();
        api().wePayPost(bearer, tokenId).execute();
        card.put("credit_card_id", tokenId);
        card.put("credit_card_name", "Visa xxxxxx" + lastFour);
        card.put("state", "authorized");
        card.put("last_four", lastFour);
        card.put("expiration_month", "12");
        card.put("expiration_year", "2030");
        card.put("user_name", "Ann Lee");
        card.put("defaultCard", "true");
        assertTrue(api().updatePaymentMethod(bearer, card).execute().isSuccessful());
        return String.valueOf(tokenId);
    }

    /** Posts a listing, has a jobber offer on it (with one add-on of his) and accepts the offer with a new card; returns the listing id. */
    public static String assigned(String bearer, boolean dod, String title) throws Exception {
        String id = post(bearer, dod, title);
        String offer = jobber("jobber/make_offer", "{\"listing_id\":\"" + id
                + "\",\"price\":\"90\",\"start_date\":\"1893456000000\",\"start_time\":\"1893492000000\",\"message\":\"Ready\","
                + "\"user_profile\":{\"name\":\"Sam Diaz\",\"gender\":\"Male\",\"phone\":\"5550100777\"},"
                + "\"addOns\":[{\"title\":\"Ladder\",\"price\":\"10\"}]}").get("offer_id").getAsString();
        assertTrue(api().acceptJob(bearer, id, offer, saveCard(bearer, "4242")).execute().isSuccessful());
        return id;
    }

    /** The id of the listing's first (once assigned, its accepted) offer. */
    public static String offerOf(String bearer, String listingId) throws Exception {
        return api().getMyProjectDetails(bearer, listingId, "jobber").execute().body().get(0).getId();
    }

    /** HomeActivity opened on My Projects at the list of that index, as the app's own screens open it. */
    public static HomeActivity home(int list) {
        return open(HomeActivity.class, new Intent().putExtra("is_open_project", true).putExtra("tab_index", String.valueOf(list)));
    }

    /** The screen started with that intent (as another screen or a notification starts it). */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The list of that index, once it has n rows bound. */
    public static RecyclerView rows(HomeActivity home, int list, int n) {
        Fragment pager = home.getSupportFragmentManager().findFragmentByTag("projects");
        for (Fragment f : pager.getChildFragmentManager().getFragments())
            if (f.getTag().endsWith(":" + list)) {
                RecyclerView rows = f.requireView().findViewById(R.id.my_project_recycler);
                await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == n && rows.getChildCount() == n);
                return rows;
            }
        throw new AssertionError("no list " + list);
    }

    /** The next screen of that class the app started (other starts before it are skipped), built from the app's intent. */
    public static <T extends Activity> T next(Class<T> screen) {
        return open(screen, started(screen));
    }

    /** The next intent the app started for that class (null: any next one), waiting for it. */
    public static Intent started(Class<?> screen) {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (screen == null || i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName()))
                    found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    /** Hands the finished screen's result to the screen that started it for a result. */
    public static void result(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    /** Lets the screens lay out changed lists, as the next frames would on a device. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
