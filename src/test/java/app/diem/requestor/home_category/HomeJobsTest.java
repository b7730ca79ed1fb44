/*
 * Exercises the Home tab against the test backend. setUp signs out, posts two jobs for a separate
 * account, gives that account a card and accepts an offer on one job, then opens HomeActivity so
 * those jobs show as recent work to others. Helpers count a list's items, find a recent-job row by
 * its title and tap a view to catch the activity it starts. The tests cover the category lists
 * online and again from the cache once the network is gone, a DOD tile across a screen rotation,
 * the cents of a package plus add-on through three screens, the recent-job sheet's two actions,
 * and the renovation quote. Every test relies on the home and api fields that setUp fills.
 */
package app.diem.requestor.home_category;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.home_category.api_model.DODBookingResponse;
import app.diem.requestor.home_category.api_model.SubCategoriesItem;
import app.diem.requestor.home_category.view.AddonActivity;
import app.diem.requestor.home_category.view.BecomeJobberActivity;
import app.diem.requestor.home_category.view.DODMessageActivity;
import app.diem.requestor.home_category.view.DODPaymentInfoActivity;
import app.diem.requestor.home_category.view.HomeActivity;
import app.diem.requestor.home_category.view.HomeRenovationActivity;
import app.diem.requestor.home_category.view.SecondaryContactActivity;
import app.diem.requestor.job_posting.repository.ModelTask;
import app.diem.requestor.job_posting.view.activity.TaskActivity;
import app.diem.requestor.others.PopularRequestActivity;
import app.diem.requestor.others.WebViewActivity;
import app.diem.requestor.others.YouTubeActivity;
import app.diem.requestor.register.login.LoginActivity;

import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static app.diem.requestor.testing.TestSupport.await;
import static app.diem.requestor.testing.TestSupport.backend;
import static app.diem.requestor.testing.TestSupport.categoryPage;
import static app.diem.requestor.testing.TestSupport.confirm;
import static app.diem.requestor.testing.TestSupport.follow;
import static app.diem.requestor.testing.TestSupport.makeOffer;
import static app.diem.requestor.testing.TestSupport.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Home tab: a category's subcategories, recent jobs and banner, also offline from the
 * cache; its tiles, a DOD tile's package and add-on screens among them; the recent-job sheet; the
 * renovation quote.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private ApiEndPoint api;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        backend();
        api = ApiClient.getClient().create(ApiEndPoint.class);
        // Signed out, the screens open as a guest, which is why the sheet test later lands on the
        // login screen before it signs up.
        FirebaseAuth.getInstance().signOut();
        // Two jobs of a neighbour, the first one assigned: the recent jobs others see.
        String token = "Bearer idtoken:neighbour" + System.nanoTime(), card = "100000000042421230";
        String listing = post(token, "Paint the fence", "sub-painting");
        // The second post's id overwrites listing, so the offer and acceptance below concern the
        // shelves job.
        listing = post(token, "Hang two shelves", "sub-handyman");
        // The card is registered and then set as the payment method before acceptJob, which is
        // given the same card id.
        api.wePayPost(token, Long.parseLong(card)).execute();
        api.updatePaymentMethod(token, Collections.singletonMap("credit_card_id", card)).execute();
        // makeOffer posts an offer of 60 on the listing and returns its id; isSuccessful makes
        // setUp fail on any non-2xx reply.
        assertTrue(api.acceptJob(token, listing, makeOffer(listing, "60", "Sam"), card).execute().isSuccessful());
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Posts a plain, non-DOD job with a budget of 60 in the given subcategory and no images, then
     * trades the order number from the post reply for the listing id with a second lookup.
     */
    private String post(String token, String title, String subcategory) throws Exception {
        Map<String, RequestBody> parts = new HashMap<>();
        for (String[] kv : new String[][]{{"title", title}, {"category_id", subcategory}, {"budget", "60"}, {"DOD", "false"}})
            parts.put(kv[0], RequestBody.create(MultipartBody.FORM, kv[1]));
        String order = api.pushData(token, new ArrayList<>(), parts).execute().body().getElements().getOrderNum();
        return api.getListingDetails(token, Collections.singletonMap("orderNum", order)).execute().body().getId();
    }

    /**
     * Counts the adapter's items rather than laid-out children, so rows scrolled out of view still
     * count.
     */
    private static int count(View tab, int list) {
        return tab.<RecyclerView>findViewById(list).getAdapter().getItemCount();
    }

    /** The recent job row with this title. */
    private static View row(View tab, String title) {
        // Only laid-out children are scanned, so a job further down than the list shows is
        // reported as missing.
        RecyclerView list = tab.findViewById(R.id.recent_job_recycler);
        for (int i = 0; i < list.getChildCount(); i++)
            if (title.equals(list.getChildAt(i).<TextView>findViewById(R.id.title_tv).getText().toString()))
                return list.getChildAt(i);
        throw new AssertionError("no recent job " + title);
    }

    /**
     * Clicks the view, then pops the next activity Home started; null comes back if the click
     * started none.
     */
    private Intent tap(View tab, int id) {
        tab.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void categoryShowsItsListsAndTilesAndAgainOfflineFromTheCache() {
        View tab = categoryPage(home, "cat-home");
        assertEquals(3, count(tab, R.id.popular_recycler));
        row(tab, "Paint the fence");
        row(tab, "Hang two shelves");
        // The banner's link travels in the started intent's url extra.
        assertEquals("https://www.sample-host.example/promo", tap(tab, R.id.banner_link).getStringExtra("url"));
        assertEquals(YouTubeActivity.class.getName(), tap(tab, R.id.live_diem_image).getComponent().getClassName());
        assertEquals("mhrfVWZtIJc", tap(tab, R.id.how_to_use_image).getStringExtra("videolink"));
        tab.findViewById(R.id.become_jobber_image_view).performClick();
        follow(home, BecomeJobberActivity.class);
        tab.findViewById(R.id.more_tv).performClick();
        PopularRequestActivity popular = follow(home, PopularRequestActivity.class);
        // Gives the popular-requests screen 200 ms of main-looper time to load its fragment before
        // its list is counted.
        shadowOf(popular.getMainLooper()).idleFor(Duration.ofMillis(200));
        // The category's requests in full.
        assertEquals(3, count(popular.findViewById(R.id.fragment_container), R.id.popular_recycler));

        // Offline: the cache fills the tab again.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // A fresh HomeActivity is needed, since the first one loaded its data while still online.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tab = categoryPage(home, "cat-home");
        // The toast warns of the missing network while the lists are refilled from what the online
        // pass cached.
        assertEquals("Please check your internet connection.", ShadowToast.getTextOfLatestToast());
        assertEquals(3, count(tab, R.id.popular_recycler));
        row(tab, "Hang two shelves");
        tab.findViewById(R.id.banner_link).performClick();
        // Offline, the banner still opens the web view screen.
        follow(home, WebViewActivity.class);
    }

    @Test
    public void yardsDodTileGoesOnAfterTheScreenTurnsAndItsRowServesAPlainTile() {
        // The yard category's first tile is a DOD subcategory, whose tap starts the package
        // screen.
        RecyclerView grid = categoryPage(home, "cat-yard").findViewById(R.id.popular_recycler);
        grid.getChildAt(0).performClick();
        // The package screen is built from the intent Home started, so it receives the same extras
        // it would on a device.
        ActivityController<DODMessageActivity> packages = Robolectric.buildActivity(DODMessageActivity.class,
                shadowOf(home).getNextStartedActivity()).setup();
        // Turned: the pager gives back its page, whose cheapest package comes selected.
        packages.recreate();
        // Next goes on only if a package is still selected after recreate; otherwise the
        // AddonActivity follow below fails.
        packages.get().findViewById(R.id.intro_btn_next).performClick();
        follow(packages.get(), AddonActivity.class);

        // The Lawn Mowing (DOD) row bound again for Snow Removal, as a scroll does.
        RecyclerView.ViewHolder reused = grid.findViewHolderForAdapterPosition(0);
        // Rebinding position 1 into the holder that showed position 0 checks that the DOD row's
        // state does not carry over: the name must be visible and updated.
        grid.getAdapter().bindViewHolder(reused, 1);
        TextView name = reused.itemView.findViewById(R.id.popular_recycler_item_name_tv);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals("Snow Removal", name.getText().toString());
    }

    @Test
    public void centsOfAPackageAndItsAddOnReachTheTotalAndThePaymentInfo() {
        SubCategoriesItem lawn = new SubCategoriesItem();
        lawn.setName("Lawn Mowing");
        // The package comes from JSON, so its prices are strings as the backend sends them.
        DODBookingResponse small = new Gson().fromJson("{\"name\":\"Small Lawn\",\"price\":\"45.50\","
                + "\"addOns\":[{\"title\":\"Edging\",\"price\":\"12.25\"}]}", DODBookingResponse.class);
        ModelTask task = new ModelTask();
        // The budget equals the package price, so the screens start from 45.50.
        task.setBudget(45.5);
        AddonActivity addOns = Robolectric.buildActivity(AddonActivity.class, new Intent().putExtra("addon_screen", true)
                .putExtra("ModelTaskObject", task).putExtra("subcategory", lawn).putExtra("dod_package_model", small)).setup().get();
        shadowOf(addOns.getMainLooper()).idleFor(Duration.ofMillis(200));
        // Ticking the first add-on card adds its price: 45.50 + 12.25 = 57.75, shown as "$57.75".
        addOns.<RecyclerView>findViewById(R.id.recyclerView).getChildAt(0).findViewById(R.id.card).performClick();
        assertEquals("$57.75", addOns.<TextView>findViewById(R.id.price).getText().toString());
        addOns.findViewById(R.id.intro_btn_next).performClick();
        // The extras of the started intent are copied into a plain Intent so both screens built
        // next get exactly what AddonActivity passed on.
        Intent info = new Intent().putExtras(shadowOf(addOns).getNextStartedActivity().getExtras());
        DODPaymentInfoActivity paymentInfo = Robolectric.buildActivity(DODPaymentInfoActivity.class, info).setup().get();
        assertEquals("$57.75", paymentInfo.<TextView>findViewById(R.id.price).getText().toString());
        // The contact screen, built from the same extras, must show the same total.
        SecondaryContactActivity contact = Robolectric.buildActivity(SecondaryContactActivity.class, info).setup().get();
        assertEquals("$57.75", contact.<TextView>findViewById(R.id.price).getText().toString());
    }

    @Test
    public void recentJobSheetPostsASimilarJobAndReportsTheJobOnceSignedIn() {
        View tab = categoryPage(home, "cat-home");
        row(tab, "Hang two shelves").performClick();
        // The row tap opens its sheet dialog through the main looper, so the looper is idled
        // first.
        shadowOf(home.getMainLooper()).idleFor(Duration.ofMillis(200));
        ShadowDialog.getLatestDialog().findViewById(R.id.postSimilerJob).performClick();
        // The similar job opens TaskActivity with the tapped job's subcategory.
        SubCategoriesItem similar = (SubCategoriesItem) follow(home, TaskActivity.class).getIntent().getSerializableExtra("subcategory");
        assertEquals("sub-handyman", similar.getId());

        row(tab, "Hang two shelves").performClick();
        // The view is kept and clicked twice: first as a guest, which leads to login, then after
        // signUp, when it asks for confirmation.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.inappropriate);
        sheet.performClick();
        follow(home, LoginActivity.class);
        signUp("reporter");
        sheet.performClick();
        confirm();
        // The report's reply arrives asynchronously, hence the wait for its toast.
        await(() -> "Job Mark Successfully".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void renovationQuoteAsksForAreasThenSendsTheTickedOnes() throws Exception {
        categoryPage(home, "cat-home").findViewById(R.id.home_image).performClick();
        HomeRenovationActivity quote = follow(home, HomeRenovationActivity.class);
        signUp("renovator");
        quote.findViewById(R.id.next_btn).performClick();
        // Next with no area ticked is refused with a toast.
        assertEquals("Please select quote", ShadowToast.getTextOfLatestToast());
        for (int id : new int[]{R.id.driveway, R.id.deck, R.id.next_week})
            quote.findViewById(id).performClick();
        // getSelectedQuote is private, so it is reached by reflection; its result joins the ticked
        // areas with commas and leaves out next_week, the time choice.
        java.lang.reflect.Method work = HomeRenovationActivity.class.getDeclaredMethod("getSelectedQuote");
        work.setAccessible(true);
        assertEquals("Driveway,Deck", work.invoke(quote));
        quote.findViewById(R.id.next_btn).performClick();
        // ProgressDialog is itself an AlertDialog, so the wait skips the loading dialog and stops
        // only at the result dialog.
        await(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
        confirm();
        // Confirming that dialog finishes the quote screen.
        assertTrue(quote.isFinishing());
    }
}
