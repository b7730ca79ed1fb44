/*
 * Walks the job-posting screens on a 360 by 740 dp screen through small helpers that tap, type and
 * read views, then idle the main looper for 300 ms so each click and its posted work settle. A DOD
 * package runs from its package and add-on screens through the task flow, sign-in with SMS
 * verification, contact, payment info and card payment with a coupon, and its listing is then read
 * back from the backend. A custom job runs through the flow, photo and budget steps, each handing
 * its result back to TaskActivity, before sign-in and posting. Two more tests post a DOD job with
 * no chat user, and fill the location from a position fix through a Geocoder shadow that records
 * its calling thread.
 */
package app.diem.requestor.job_posting;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.diem.requestor.R;
import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.databinding.ActivityTaskFlowBinding;
import app.diem.requestor.home_category.api_model.DODBookingResponse;
import app.diem.requestor.home_category.view.AddonActivity;
import app.diem.requestor.home_category.view.DODMessageActivity;
import app.diem.requestor.home_category.view.DODPaymentInfoActivity;
import app.diem.requestor.home_category.view.HomeActivity;
import app.diem.requestor.home_category.view.SecondaryContactActivity;
import app.diem.requestor.job_posting.repository.ModelTask;
import app.diem.requestor.job_posting.view.activity.JobPostedMessageActivity;
import app.diem.requestor.job_posting.view.activity.JobSummeryActivity;
import app.diem.requestor.job_posting.view.activity.TaskActivity;
import app.diem.requestor.job_posting.view.activity.TaskBudgetActivity;
import app.diem.requestor.job_posting.view.activity.TaskFlowActivity;
import app.diem.requestor.job_posting.view.activity.TaskPicActivity;
import app.diem.requestor.my_project.api_model.open_project.OpenProjectResponse;
import app.diem.requestor.payment.PaymentActivity;
import app.diem.requestor.register.SignupSuccessfullActivity;
import app.diem.requestor.register.VerifyActivity;
import app.diem.requestor.register.login.LoginActivity;
import app.diem.requestor.utils.PrefManager;

import co.chatsdk.core.dao.User;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import static app.diem.requestor.testing.TestSupport.await;
import static app.diem.requestor.testing.TestSupport.backend;
import static app.diem.requestor.testing.TestSupport.categoryPage;
import static app.diem.requestor.testing.TestSupport.confirm;
import static app.diem.requestor.testing.TestSupport.follow;
import static app.diem.requestor.testing.TestSupport.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Posting jobs from the Home tab through the app's screens (a phone-sized screen, so the grids
 * show): a DOD package paid by card, a custom job, and the location step's type-ahead and
 * current location.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp", shadows = PostJobsTest.Geocoded.class)
public class PostJobsTest {

    /** This device's geocoder: the address of the Montreal fix (the location page makes its own Geocoder). */
    @Implements(Geocoder.class)
    public static class Geocoded {
        /** Whether the last lookup ran on the main thread, whose screen a device's geocoder holds while it asks its server. */
        static volatile boolean onMainThread;

        /**
         * Answers any coordinates with one fixed Canadian address and records whether it was
         * called on the main looper's thread.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Looper.myLooper() is null on a thread without a looper, so any background lookup
            // stores false.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            Address address = new Address(Locale.CANADA);
            address.setAddressLine(0, "75 Rue Sainte-Catherine, Montreal, QC H2X, Canada");
            address.setLocality("Montreal");
            address.setAdminArea("Quebec");
            address.setCountryCode("CA");
            address.setCountryName("Canada");
            address.setPostalCode("H2X");
            return Collections.singletonList(address);
        }
    }

    /** The listing as the backend keeps it, with every field the app sent. */
    interface Stored {
        /**
         * Returns the listing as a raw JsonObject, so a field the app's own response model may not
         * carry, such as the applied coupon code, can be read by name.
         */
        @POST("offer/getListingByOrder")
        Call<JsonObject> listing(@Header("Authorization") String authorization, @Body Map<String, String> paramsMap);
    }

    private ApiEndPoint api;
    private HomeActivity home;

    @Before
    public void setUp() {
        backend();
        api = ApiClient.getClient().create(ApiEndPoint.class);
    }

    private static void idle() {
        // tap, type, next and returnTo call this after acting, giving the screens' posted work 300
        // ms to run.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** A screen's or a page's views. */
    private static View v(Object screen) {
        // Anything that is neither an Activity nor a View fails the cast.
        return screen instanceof Activity ? ((Activity) screen).findViewById(android.R.id.content) : (View) screen;
    }

    private static void tap(Object screen, int id) {
        v(screen).findViewById(id).performClick();
        idle();
    }

    private static void type(Object screen, int id, String text) {
        v(screen).<TextView>findViewById(id).setText(text);
        idle();
    }

    private static String text(Object screen, int id) {
        return v(screen).<TextView>findViewById(id).getText().toString();
    }

    private static View row(Object screen, int list, int position) {
        // getChildAt returns null while that row is not laid out, which the awaits below use as
        // their condition.
        return v(screen).<RecyclerView>findViewById(list).getChildAt(position);
    }

    /**
     * Waits until the screen has started something before following it, for steps whose next
     * screen opens only after a network reply.
     */
    private static <T extends Activity> T awaitNext(Activity from, Class<T> screen) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, screen);
    }

    /** The task flow page on show. */
    private static View page(TaskFlowActivity flow) {
        // The page shown is taken to be the fragment whose menu is visible; the first such
        // fragment wins.
        for (Fragment page : flow.getSupportFragmentManager().getFragments())
            if (page.isMenuVisible())
                return page.requireView();
        throw new AssertionError("no page");
    }

    private static void next(TaskFlowActivity flow) {
        // The next button belongs to the flow's data binding, reached through the content view's
        // first child.
        DataBindingUtil.<ActivityTaskFlowBinding>getBinding(((ViewGroup) v(flow)).getChildAt(0)).nextBtn.performClick();
        idle();
    }

    /** Hands a step's result back to the screen that started it, as the system does when the step finishes. */
    private static void returnTo(Activity caller, Activity step) {
        assertTrue(step.isFinishing());
        // Robolectric matches the result to its request by the intent the caller started, which is
        // why the step's own intent is passed back.
        shadowOf(caller).receiveResult(step.getIntent(), shadowOf(step).getResultCode(), shadowOf(step).getResultIntent());
        idle();
    }

    /** The Home tab's subcategory tile at position (Home Cleaning, Handyman, Painting) opens its first screen. */
    private <T extends Activity> T tile(int position, Class<T> screen) {
        // Each call builds a new HomeActivity and keeps it in home, so follow reads the activity
        // this tap started.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        categoryPage(home, "cat-home").<RecyclerView>findViewById(R.id.popular_recycler).getChildAt(position).performClick();
        return follow(home, screen);
    }

    /** Types the place and picks the first suggestion, then confirms it. */
    private static void pickPlace(TaskFlowActivity flow, String typed) {
        View page = page(flow);
        type(page, R.id.street_address_one_et, typed);
        // Suggestions come from a lookup after typing, so the test waits for the first row before
        // tapping it.
        await(() -> row(page, R.id.location_recycler, 0) != null);
        row(page, R.id.location_recycler, 0).performClick();
        // The search button reads Confirm only once a place has been picked.
        await(() -> text(page, R.id.searchBtn).equals("Confirm"));
        tap(page, R.id.searchBtn);
        confirm();
    }

    private static LoginActivity signIn(Activity from, String email) {
        // Returns the login screen so a caller can await what it starts once the password is
        // accepted.
        LoginActivity login = follow(from, LoginActivity.class);
        type(login, R.id.emailTxt, email);
        type(login, R.id.passTxt, "Secret12");
        tap(login, R.id.loginBtn);
        return login;
    }

    /** The posted listing, and the first row of My Projects' open list after the posted screen's way out. */
    private OpenProjectResponse listing(JobPostedMessageActivity posted, String bearer, int exit) throws Exception {
        // The order number is read from the posted screen's intent before the exit is tapped.
        String order = ((ModelTask) posted.getIntent().getSerializableExtra("ModelTaskObject")).getOrderNumber();
        tap(posted, exit);
        HomeActivity projects = follow(posted, HomeActivity.class);
        await(() -> row(projects, R.id.my_project_recycler, 0) != null);
        OpenProjectResponse listing = api.getListingDetails(bearer, Collections.singletonMap("orderNum", order)).execute().body();
        // A DOD listing is shown under its header field, any other under its title.
        assertEquals(listing.isDOD() ? listing.getALC_header() : listing.getTitle(), text(row(projects, R.id.my_project_recycler, 0), R.id.my_project_title_tv));
        return listing;
    }

    @Test
    public void dodPackageWithAddOnsIsPaidAfterSignInAndShowsInMyProjects() throws Exception {
        // An account made earlier, signed out, with a saved card and no phone number yet.
        User user = signUp("dod");
        String bearer = "Bearer idtoken:" + user.getEntityID(), card = "100000000042421230";
        // The card is registered and made the payment method before signing out, so the account
        // already has it when payment is reached.
        api.wePayPost(bearer, Long.parseLong(card)).execute();
        api.updatePaymentMethod(bearer, Collections.singletonMap("credit_card_id", card)).execute();
        // Signed out, the flow must pass through login before the payment steps.
        FirebaseAuth.getInstance().signOut();

        DODMessageActivity packages = tile(0, DODMessageActivity.class);
        idle();
        // The cheapest package comes selected; a tap on it leaves none.
        tap(packages, R.id.card);
        // With no package selected, Next is refused with a toast.
        tap(packages, R.id.intro_btn_next);
        assertEquals("Please select at least one option.", ShadowToast.getTextOfLatestToast());
        tap(packages, R.id.card);
        tap(packages, R.id.intro_btn_next);
        // Two AddonActivity screens follow in turn; only the second one's list is ticked.
        AddonActivity expectations = follow(packages, AddonActivity.class);
        tap(expectations, R.id.intro_btn_next);
        AddonActivity addOns = follow(expectations, AddonActivity.class);
        idle();
        tap(row(addOns, R.id.recyclerView, 0), R.id.card);
        tap(row(addOns, R.id.recyclerView, 1), R.id.card);
        // The package with both ticked add-ons comes to $135, the base of the tax checked below.
        assertEquals("$135", text(addOns, R.id.price));
        tap(addOns, R.id.intro_btn_next);

        TaskFlowActivity flow = follow(addOns, TaskFlowActivity.class);
        idle();
        pickPlace(flow, "king st");
        tap(page(flow), R.id.img_date1);
        // Calendar rolls the month and year over as needed, and DatePickerDialog takes the same
        // zero-based month that Calendar.MONTH gives, so the values pass straight through.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
        date.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        next(flow);
        // Ticks the first checkbox on the page after the date step.
        tap(row(page(flow), R.id.recyclerView, 0), R.id.checkbox);
        next(flow);
        // This second Next, on the details page with no text yet, is refused by the toast checked
        // below.
        next(flow);
        assertEquals("Job Details Required", ShadowToast.getTextOfLatestToast());
        type(page(flow), R.id.taskInputEt, "Two bedrooms, one bathroom");
        // With details in, the last Next hands over to login because the user is signed out.
        next(flow);

        // Sign-in comes in between: the password, then the phone number by SMS code.
        VerifyActivity verify = awaitNext(signIn(flow, user.getEmail()), VerifyActivity.class);
        // For a non-negative System.nanoTime() the suffix runs from 100000 to 199999, giving an
        // 11-digit number that differs between runs.
        type(verify, R.id.phoneNo, "41655" + (System.nanoTime() % 100000 + 100000));
        tap(verify, R.id.signUpBtn);
        // The full number with its country code is the key the sent code is looked up by.
        String phone = verify.<CountryCodePicker>findViewById(R.id.ccp).getFormattedFullNumber();
        // The code exists only after the send request answers, so the test waits for it before
        // typing it.
        await(() -> PhoneAuthProvider.lastSmsCode(phone) != null);
        type(verify, R.id.codeET, PhoneAuthProvider.lastSmsCode(phone));
        tap(verify, R.id.signUpBtn);
        SignupSuccessfullActivity welcome = awaitNext(verify, SignupSuccessfullActivity.class);
        // The welcome screen's button leads on to the contact step of the DOD flow.
        tap(welcome, R.id.loginBtn);

        SecondaryContactActivity contact = follow(welcome, SecondaryContactActivity.class);
        type(contact, R.id.fullName, "Lee Park");
        type(contact, R.id.email, "lee@mail.example");
        type(contact, R.id.mobile, "4165550199");
        tap(contact, R.id.intro_btn_next);
        DODPaymentInfoActivity info = follow(contact, DODPaymentInfoActivity.class);
        tap(info, R.id.intro_btn_next);

        // Ontario's 13 % on the package and both add-ons; a wrong coupon, then $5 off.
        PaymentActivity payment = follow(info, PaymentActivity.class);
        // 135 × 0.13 = 17.55, so 135 + 17.55 = 152.55 before any coupon.
        await(() -> text(payment, R.id.total_amount).equals("$152.55"));
        assertEquals(2, v(payment).<RecyclerView>findViewById(R.id.recyclerView).getAdapter().getItemCount());
        type(payment, R.id.edit_coupon, "nope");
        tap(payment, R.id.coupon_apply);
        // A wrong code leaves the total unchanged; its toast comes after an asynchronous reply.
        await(() -> "Invalid coupon code".equals(ShadowToast.getTextOfLatestToast()));
        type(payment, R.id.edit_coupon, "diem5");
        tap(payment, R.id.coupon_apply);
        // The valid code takes 5.00 off: 152.55 − 5.00 = 147.55.
        await(() -> text(payment, R.id.total_amount).equals("$147.55"));
        assertEquals("-$5.00", text(payment, R.id.coupon_amount));
        tap(payment, R.id.sendBtn);
        confirm();

        JobPostedMessageActivity posted = awaitNext(payment, JobPostedMessageActivity.class);
        // The package picked first is carried all the way to the posted screen.
        assertEquals("pkg-clean-2h", ((DODBookingResponse) posted.getIntent().getSerializableExtra("dod_package_model")).getId());
        OpenProjectResponse listing = listing(posted, bearer, R.id.txt_cancel);
        // Both ticked add-ons are stored with the listing.
        assertEquals(2, listing.getAddonList().size());
        assertEquals("120 King Street West, Toronto, ON M5H 1J9, Canada", listing.getAddress());
        // The job carries the coupon code as it was applied.
        assertEquals("DIEM5", ApiClient.getClient().create(Stored.class)
                .listing(bearer, Collections.singletonMap("orderNum", listing.getOrder_num())).execute().body().get("code").getAsString());
    }

    @Test
    public void dodJobIsPostedWhileNoChatUserIsSignedIn() throws Exception {
        // Signed in to an account with a saved card, while the chat SDK has no user for it.
        FirebaseAuth.getInstance().signOut();
        // A unique email per run; idle() lets the main looper run before the current user is read
        // on the next line.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("nochat" + System.nanoTime() + "@mail.example", "Secret12");
        idle();
        String bearer = "Bearer idtoken:" + FirebaseAuth.getInstance().getCurrentUser().getUid(), card = "100000000042421230";
        api.wePayPost(bearer, Long.parseLong(card)).execute();
        api.updatePaymentMethod(bearer, Collections.singletonMap("credit_card_id", card)).execute();
        // The task is filled by hand with what the DOD flow would have set, so PaymentActivity can
        // be opened directly.
        ModelTask task = new ModelTask();
        task.setDOD(true);
        task.setCategory_id("cat-home");
        task.setCategory_name("Home Cleaning");
        task.setAddress("120 King Street West, Toronto, ON M5H 1J9, Canada");
        // The preferred date is in epoch seconds, one day (86,400 s) ahead.
        task.setPreferred_date(String.valueOf(System.currentTimeMillis() / 1000 + 86_400));
        // The time keeps a newline between clock and AM, the same form the custom job's stored
        // time begins with.
        task.setPreferred_time("07:00\nAM");
        task.setDescription("Two bedrooms, one bathroom");
        task.setBudget(100);
        task.setUpdatedBudget(100);

        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("ModelTaskObject", task)).setup().get();
        // The total's view appears once the amount has been worked out, so Send is tapped only
        // then.
        await(() -> v(payment).findViewById(R.id.total_amount_view).getVisibility() == View.VISIBLE);
        tap(payment, R.id.sendBtn);
        confirm();
        JobPostedMessageActivity posted = awaitNext(payment, JobPostedMessageActivity.class);
        // The order number is shown with a leading #.
        assertEquals("#" + ((ModelTask) posted.getIntent().getSerializableExtra("ModelTaskObject")).getOrderNumber(), text(posted, R.id.order));
    }

    @Test
    public void customJobGoesThroughItsStepsAndIsPostedAfterSignIn() throws Exception {
        // An account with a verified phone, signed out.
        User user = signUp("custom");
        // For a non-negative nanoTime the suffix is 1000 to 9999; with a phone already set, the
        // login below returns straight to the summary with no phone step.
        user.setPhoneNumber("+1416555" + (System.nanoTime() % 9000 + 1000));
        FirebaseAuth.getInstance().signOut();

        // Tile 1 opens TaskActivity, which starts each step and receives its result.
        TaskActivity task = tile(1, TaskActivity.class);
        tap(task, R.id.continue_btn);
        TaskFlowActivity flow = follow(task, TaskFlowActivity.class);
        idle();
        pickPlace(flow, "pike street");
        next(flow);
        // Next without a title is refused with a toast.
        assertEquals("Job Title Required", ShadowToast.getTextOfLatestToast());
        type(page(flow), R.id.taskInputEt, "Fix a leaking tap");
        next(flow);
        type(page(flow), R.id.taskInputEt, "The kitchen tap drips all night.");
        next(flow);
        tap(page(flow), R.id.radio_btn_1);
        next(flow);
        tap(page(flow), R.id.radio_btn_2);
        next(flow);
        tap(row(page(flow), R.id.recyclerView, 0), R.id.checkbox);
        tap(row(page(flow), R.id.recyclerView, 1), R.id.checkbox);
        next(flow);
        // The flow has finished; its result goes back to TaskActivity, whose Continue then opens
        // the photo step.
        returnTo(task, flow);

        tap(task, R.id.continue_btn);
        TaskPicActivity pics = follow(task, TaskPicActivity.class);
        for (String name : new String[]{"sink.jpg", "tap.png"}) {
            File photo = new File(pics.getCacheDir(), name);
            // Each photo is a three-byte file in the cache dir.
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            tap(pics, R.id.pick_photo_btn);
            // The picker intent the tap started is answered with RESULT_OK and the file's Uri, as
            // a gallery would.
            shadowOf(pics).receiveResult(shadowOf(pics).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        }
        tap(pics, R.id.next_btn);
        returnTo(task, pics);
        tap(task, R.id.continue_btn);
        TaskBudgetActivity budget = follow(task, TaskBudgetActivity.class);
        // A budget out of range stops Next.
        type(budget, R.id.budget_et, "$5");
        tap(budget, R.id.next_btn);
        // The budget screen stays open when Next is refused.
        assertFalse(budget.isFinishing());
        type(budget, R.id.budget_et, "$120");
        tap(budget, R.id.next_btn);
        returnTo(task, budget);

        JobSummeryActivity summary = follow(task, JobSummeryActivity.class);
        // The $120 typed is shown with two decimals.
        assertEquals("$120.00", text(summary, R.id.budget_tv));
        assertEquals("ASAP", text(summary, R.id.date_tv));
        tap(summary, R.id.post_btn);
        // Posting while signed out opens login; after the password the summary is started again
        // and must be tapped once more.
        summary = awaitNext(signIn(summary, user.getEmail()), JobSummeryActivity.class);
        tap(summary, R.id.post_btn);

        JobPostedMessageActivity posted = awaitNext(summary, JobPostedMessageActivity.class);
        // Two Next taps page through the posted screen before its finish button is used as the way
        // out.
        tap(posted, R.id.intro_btn_next);
        tap(posted, R.id.intro_btn_next);
        OpenProjectResponse listing = listing(posted, "Bearer idtoken:" + user.getEntityID(), R.id.intro_btn_finish);
        assertEquals("No", listing.getEquipment());
        // Both picked photos are stored with the listing.
        assertEquals(2, listing.getImage().size());
        // The stored time begins with the chosen time followed by a comma.
        assertTrue(listing.getPreferredTime().startsWith("07:00\nAM,"));
    }

    @Test
    public void currentLocationIsAskedByThePageThenGeocodedCompletedAndConfirmed() {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(45.5088);
        fix.setLongitude(-73.5617);
        LocationManager locations = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The fix is delivered through the enabled network provider, which is where the page's
        // location request gets its position.
        shadowOf(locations).simulateLocation(fix);
        TaskActivity task = tile(1, TaskActivity.class);
        tap(task, R.id.continue_btn);
        TaskFlowActivity flow = follow(task, TaskFlowActivity.class);
        idle();

        // The answer to the page's own request reaches the page.
        tap(flow, R.id.location_layout);
        // The request recorded by the flow activity gives the exact permissions and code to answer
        // with.
        ShadowActivity.PermissionsRequest ask = shadowOf(flow).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);
        // The permissions are granted in the app first, then the result is handed to the activity
        // with its own request code.
        flow.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The address line comes from the Geocoded shadow, reached once the permission result has
        // been delivered.
        await(() -> "75 Rue Sainte-Catherine, Montreal, QC H2X, Canada".equals(text(flow, R.id.street_address_one_et)));
        // The lookup must have run off the main thread.
        assertFalse(Geocoded.onMainThread);
        // The place found for the city and province gives the full postal code.
        await(() -> "H2X 1K4".equals(PrefManager.getInstance().getAString("zipCode", null)));
        // State and country in the prefs come from the address the shadow returned.
        assertEquals("Quebec", PrefManager.getInstance().getAString("state", null));
        assertEquals("CA", PrefManager.getInstance().getAString("country", null));

        tap(flow, R.id.searchBtn);
        confirm();
        // Confirming the place moves the pager on to its second page.
        assertEquals(1, flow.<androidx.viewpager.widget.ViewPager>findViewById(R.id.viewpager).getCurrentItem());
        // The latitude is stored as a float, so it is compared within 1e-4.
        assertEquals(45.5088f, PrefManager.getInstance().getAFloat("lat", 0), 1e-4);
    }
}
