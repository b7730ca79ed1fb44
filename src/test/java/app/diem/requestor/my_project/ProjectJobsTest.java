/*
 * Drives the My Projects screens under Robolectric, with each test first signing up a fresh user
 * and building listings, offers and accepted jobs through ProjectSteps before opening HomeActivity
 * on a list tab. Tests then move from screen to screen by clicking views, taking the next started
 * intent with next() or started(), and passing finished screens' results back with result(), so
 * the steps must run in the order a user would take them. Lists are read through rows(), which
 * waits until the wanted number of rows is bound, and await() waits on asynchronous loads before
 * the assertions run.
 */
package app.diem.requestor.my_project;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import app.diem.requestor.R;
import app.diem.requestor.databinding.ActivityTaskFlowBinding;
import app.diem.requestor.home_category.api_model.DODBookingResponse;
import app.diem.requestor.home_category.view.DODExpectationActivity;
import app.diem.requestor.home_category.view.HomeActivity;
import app.diem.requestor.job_posting.view.activity.TaskEditFlowActivity;
import app.diem.requestor.my_project.view.activity.AssignedProjectActivity;
import app.diem.requestor.my_project.view.activity.DODOpenProjectActivity;
import app.diem.requestor.my_project.view.activity.EditListingActivity;
import app.diem.requestor.my_project.view.activity.JobAssignedMessageActivity;
import app.diem.requestor.my_project.view.activity.JobberOfferDetailActivity;
import app.diem.requestor.my_project.view.activity.JobberProfileActivity;
import app.diem.requestor.my_project.view.activity.OpenDetailActivity;
import app.diem.requestor.my_project.view.activity.PaymentMethodActivity;
import app.diem.requestor.my_project.view.fragment.ManageTaskFragment;
import app.diem.requestor.payment.PaymentActivity;
import app.diem.requestor.utils.PrefManager;

import static app.diem.requestor.my_project.ProjectSteps.*;
import static app.diem.requestor.testing.TestSupport.await;
import static app.diem.requestor.testing.TestSupport.confirm;
import static app.diem.requestor.testing.TestSupport.type;
import static app.diem.requestor.testing.TestSupport.tap;
import static app.diem.requestor.testing.TestSupport.makeOffer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My Projects through the app's screens: the lists, offers, accepting and declining, edits, tips and extensions, contacts. */
@RunWith(RobolectricTestRunner.class)
public class ProjectJobsTest {

    @Test
    public void openListRefreshesThenShowsOffersTaskAndJobber() throws Exception {
        // The bearer header is reused for every API call, so all listings here belong to this one
        // signed-up user.
        String bearer = signUp();
        String fence = post(bearer, false, "Fix the fence");
        post(bearer, false, "Paint the door");
        HomeActivity home = home(0);
        // rows() blocks until tab 0 has exactly two bound rows, so the first assertion never sees
        // a half-loaded list.
        RecyclerView list = rows(home, 0, 2);
        // Newest first, and no offers yet.
        assertEquals("Paint the door", text(list.getChildAt(0), R.id.my_project_title_tv));
        assertEquals("0 Offers", text(list.getChildAt(1), R.id.offer_tv));

        // The offers are made through the API, not the app, so the open list keeps showing the old
        // counts until it is refreshed.
        makeOffer(fence, "75", "Sam");
        makeOffer(fence, "90", "Kim");
        SwipeRefreshLayout pull = home.findViewById(R.id.pullToRefresh);
        // What the pull gesture calls.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // setAccessible is needed because mListener is a private field of SwipeRefreshLayout;
        // calling onRefresh on it directly skips the swipe animation.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        // The list is fetched again through rows() on each poll instead of reusing list, and the
        // wait ends only once the fence listing, which now holds the offers, has moved to the top.
        await(() -> "Fix the fence".equals(text(rows(home, 0, 2).getChildAt(0), R.id.my_project_title_tv)));
        // The two offers give the plural label, against "0 Offers" before the refresh.
        assertEquals("2 Offers", text(rows(home, 0, 2).getChildAt(0), R.id.offer_tv));

        rows(home, 0, 2).getChildAt(0).performClick();
        OpenDetailActivity detail = next(OpenDetailActivity.class);
        // Both Sam's and Kim's offers are in the adapter, whether or not they are bound as rows
        // yet.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.openOfferRecycler)).getAdapter().getItemCount());
        tap(detail, R.id.task_btn);
        // The task tab swaps a ManageTaskFragment into fragment_container asynchronously, so the
        // assertions below wait for it.
        await(() -> detail.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ManageTaskFragment);
        View task = detail.findViewById(R.id.fragment_container);
        // post() sends equipment "Yes" and preferred time "Morning" for every listing, and the
        // task tab shows them with these labels.
        assertEquals("Equipment provided", text(task, R.id.equipmentTv));
        assertEquals("Morning", text(task, R.id.time_tv));

        tap(detail, R.id.offer_btn);
        // Switching back to the offers tab may rebuild the list, so the recycler is looked up
        // again on every poll and must have a bound child before it is clicked.
        await(() -> detail.findViewById(R.id.openOfferRecycler) != null && ((RecyclerView) detail.findViewById(R.id.openOfferRecycler)).getChildCount() > 0);
        ((RecyclerView) detail.findViewById(R.id.openOfferRecycler)).getChildAt(0).performClick();
        JobberOfferDetailActivity offer = next(JobberOfferDetailActivity.class);
        // Row 0 is Sam's offer, the first one made on the fence listing.
        assertEquals("Sam", text(offer.findViewById(android.R.id.content), R.id.profile_name_tv));
        tap(offer, R.id.view_profile_tv);
        JobberProfileActivity profile = next(JobberProfileActivity.class);
        // userProfile is read straight from the profile screen's field rather than from a view.
        assertEquals("Ten years of practice", profile.userProfile.getRightForTheJob());
    }

    @Test
    public void aPackageWithAnOfferShowsItsTimingAndPlaceOnTheTaskTab() throws Exception {
        makeOffer(post(signUp(), true, "Clean"), "75", "Sam");
        rows(home(0), 0, 1).getChildAt(0).performClick();
        OpenDetailActivity detail = next(OpenDetailActivity.class);
        tap(detail, R.id.task_btn);
        await(() -> detail.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof ManageTaskFragment);
        View task = detail.findViewById(R.id.fragment_container);
        // A package's timing takes the equipment row.
        assertEquals("Morning", text(task, R.id.equipmentTv));
        // The address is the one post() sends for every listing.
        assertEquals("100 Queen St W, Toronto", text(task, R.id.location_tv));
    }

    @Test
    public void aPushedOfferOpensOnceThenTheOffersStayBrowsable() throws Exception {
        String fence = post(signUp(), false, "Fix the fence");
        // Sam's offer id is kept because the push below names it.
        String offerId = makeOffer(fence, "75", "Sam");
        makeOffer(fence, "90", "Kim");
        // HomeActivity as a tapped "offer made" notification starts it.
        open(HomeActivity.class, new Intent().putExtra("push_type", "offer_made_jobber").putExtra("listing_id", fence).putExtra("offer_id", offerId));
        OpenDetailActivity detail = next(OpenDetailActivity.class);
        // started() throws away intents that don't match, and next() above has already used up
        // every start up to the detail screen, so this passes only if the offer screen is started
        // after the detail screen and carries the pushed id under "offerId".
        assertEquals(offerId, started(JobberOfferDetailActivity.class).getStringExtra("offerId"));
        tap(detail, R.id.task_btn);
        // settle() lets the task tab lay out before the test switches back to the offers.
        settle();
        tap(detail, R.id.offer_btn);
        await(() -> detail.findViewById(R.id.openOfferRecycler) != null && ((RecyclerView) detail.findViewById(R.id.openOfferRecycler)).getChildCount() > 0);
        settle();
        // An empty start queue shows that going back to the offers tab and binding its rows did
        // not open the pushed offer a second time.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void acceptingAnOfferTakesANewCardAndTheJobMovesToAssigned() throws Exception {
        String fence = post(signUp(), false, "Fix the fence");
        makeOffer(fence, "75", "Sam");
        JobberOfferDetailActivity offer = firstOffer();
        tap(offer, R.id.accept_button);
        PaymentActivity pay = next(PaymentActivity.class);
        // The total is Sam's offered 75, formatted as currency.
        assertEquals("$75.00", text(pay.findViewById(android.R.id.content), R.id.total_amount));
        tap(pay, R.id.sendBtn);
        // With no card saved, Send only shows this toast and starts nothing.
        assertEquals("Please add card details to accept the offer.", ShadowToast.getTextOfLatestToast());

        RecyclerView cards = pay.findViewById(R.id.recycle_view_1);
        // With no cards saved, the only row of the card list is the add-card row.
        cards.getChildAt(0).findViewById(R.id.add_card).performClick();
        PaymentMethodActivity form = next(PaymentMethodActivity.class);
        String[][] fields = {{"cardHolderName", "Ann Lee"}, {"cardNo", "4242424242424241"}, {"cardDate", "12/30"}, {"cardCCV", "123"},
                {"autoTextView", "Canada"}, {"street", "1 King St"}, {"city", "Toronto"}, {"province", "Ontario (ON)"}, {"postalCode", "M5H 1A1"}};
        // Each field is found by its resource name through getIdentifier, so the table holds view
        // id names such as cardNo rather than R constants.
        for (String[] field : fields)
            type(form, form.getResources().getIdentifier(field[0], "id", form.getPackageName()), field[1]);
        tap(form, R.id.confirmPaymetnBtn);
        // The form refuses the first number, ending in 4241, shows this toast and stays open.
        await(() -> "Invalid card number.".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        type(form, R.id.cardNo, "4242424242424242");
        tap(form, R.id.confirmPaymetnBtn);
        // The corrected number is accepted, and the form finishes once the card is saved.
        await(form::isFinishing);
        result(form, pay);
        // The saved card takes row 0 and pushes the add-card row to row 1, so the list grows to
        // two children.
        await(() -> cards.getChildCount() == 2);
        assertEquals("****     ****     ****     4242", text(cards.getChildAt(0), R.id.cardNumber));
        tap(pay, R.id.sendBtn);
        // Sending with a card sets result code 101 on the payment screen instead of starting
        // another screen.
        assertEquals(101, shadowOf(pay).getResultCode());

        // Handing that result to the offer screen is what starts the assigned walkthrough.
        result(pay, offer);
        JobAssignedMessageActivity walkthrough = next(JobAssignedMessageActivity.class);
        // Two Next taps reach the last walkthrough page, where Finish is shown.
        tap(walkthrough, R.id.intro_btn_next);
        tap(walkthrough, R.id.intro_btn_next);
        tap(walkthrough, R.id.intro_btn_finish);
        Intent assigned = started(HomeActivity.class);
        // Tab index 1 is the assigned list, passed as a string extra in the same way home() passes
        // it.
        assertEquals("1", assigned.getStringExtra("tab_index"));
        HomeActivity home = open(HomeActivity.class, assigned);
        assertEquals("Fix the fence", text(rows(home, 1, 1).getChildAt(0), R.id.my_project_title_tv));
        // The assigned row shows the accepted offer's 75, not the listing's budget of 80.
        assertEquals("$75.00", text(rows(home, 1, 1).getChildAt(0), R.id.price_tv));
    }

    @Test
    public void decliningAnOfferLeavesTheOthers() throws Exception {
        String fence = post(signUp(), false, "Fix the fence");
        makeOffer(fence, "75", "Sam");
        makeOffer(fence, "90", "Kim");
        // Declining Sam's offer goes back to home on tab 0 instead of opening another detail
        // screen.
        tap(firstOffer(), R.id.decline_btn);
        Intent open = started(HomeActivity.class);
        assertEquals("0", open.getStringExtra("tab_index"));
        HomeActivity home = open(HomeActivity.class, open);
        // With only Kim's offer left, the label turns singular.
        assertEquals("1 Offer", text(rows(home, 0, 1).getChildAt(0), R.id.offer_tv));
    }

    @Test
    public void eachEditShowsWhatWasChanged() throws Exception {
        String bearer = signUp();
        post(bearer, true, "Clean");
        rows(home(0), 0, 1).getChildAt(0).performClick();
        // A DOD listing opens DODOpenProjectActivity, not the OpenDetailActivity used for custom
        // jobs.
        DODOpenProjectActivity open = next(DODOpenProjectActivity.class);
        // The content root is kept and read again after each edit, because every edit returns its
        // result to this same screen.
        View shown = open.findViewById(android.R.id.content);

        tap(open, R.id.location_edit);
        TaskEditFlowActivity edit = next(TaskEditFlowActivity.class);
        // What the location page does once the user confirms a place.
        edit.onFragment1LocationChanged("120 King Street West, Toronto", 43.6487, -79.3817);
        await(edit::isFinishing);
        // The edit flow's result is delivered to open, which updates its location row from it.
        result(edit, open);
        assertEquals("120 King Street West, Toronto", text(shown, R.id.location_tv));

        tap(open, R.id.date_edit);
        TaskEditFlowActivity date = next(TaskEditFlowActivity.class);
        await(() -> date.findViewById(R.id.img_date1) != null);
        tap(date, R.id.img_date1);
        // The date icon opens a DatePickerDialog, which ShadowDialog reports as the latest dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so (2030, 0, 15) sets January 15, 2030, which is
        // shown below with its weekday.
        picker.updateDate(2030, 0, 15);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        submit(date, open);
        assertEquals("Tuesday, Jan 15, 2030", text(shown, R.id.date_tv));

        tap(open, R.id.time_edit);
        TaskEditFlowActivity time = next(TaskEditFlowActivity.class);
        await(() -> time.findViewById(R.id.s2) != null);
        tap(time, R.id.s2);
        submit(time, open);
        assertEquals("07:30AM", text(shown, R.id.time_tv));
        // The date and time edits leave alone the notes that post() sent as "Notes for " plus the
        // title.
        assertEquals("Notes for Clean", text(shown, R.id.notes_tv));

        // A second, custom listing is assigned so that the notes edit runs on
        // AssignedProjectActivity; the DOD listing stays open, which leaves one row on tab 1.
        assigned(bearer, false, "Fix the fence");
        rows(home(1), 1, 1).getChildAt(0).performClick();
        AssignedProjectActivity job = next(AssignedProjectActivity.class);
        tap(job, R.id.notes_edit);
        TaskEditFlowActivity notes = next(TaskEditFlowActivity.class);
        type(notes, R.id.taskInputEt, "Bring nails");
        submit(notes, job);
        assertEquals("Bring nails", text(job.findViewById(android.R.id.content), R.id.notes_tv));
        // The server's copy is fetched by the order number shown on screen, which checks that the
        // edit reached the listing's description and not only the view.
        assertEquals("Bring nails", api().getListingDetails(bearer, Map.of("orderNum", text(job.findViewById(android.R.id.content), R.id.order_tv)))
                .execute().body().getDescription());
    }

    /** Presses the edit flow's Submit and hands its result back. */
    private static void submit(TaskEditFlowActivity edit, Activity to) {
        await(() -> true);
        ((ActivityTaskFlowBinding) DataBindingUtil.getBinding(((ViewGroup) edit.findViewById(android.R.id.content)).getChildAt(0))).nextBtn.performClick();
        await(edit::isFinishing);
        result(edit, to);
    }

    @Test
    public void tipExtensionAndRemovalsRecomputeTheTotal() throws Exception {
        // assigned() accepts an offer of 90 with a Ladder add-on of 10 on a package posted with a
        // budget of 75.
        assigned(signUp(), true, "Clean");
        RecyclerView list = rows(home(1), 1, 1);
        // Package 75 and its Oven add-on with 13 % tax, plus the jobber's Ladder add-on 10 with tax.
        assertEquals("$96.05", text(list.getChildAt(0), R.id.price_tv));
        list.getChildAt(0).performClick();
        AssignedProjectActivity job = next(AssignedProjectActivity.class);
        View shown = job.findViewById(android.R.id.content);
        assertEquals("$96.05", text(shown, R.id.total_amount));

        tap(job, R.id.add_tip);
        pick(next(EditListingActivity.class), 1, job);
        assertEquals("$10.00", text(shown, R.id.tip));
        // The $10.00 tip is added without tax: 96.05 + 10 = 106.05.
        assertEquals("$106.05", text(shown, R.id.total_amount));
        tap(job, R.id.extend_time);
        // Tile 1 of the extension grid is one hour.
        pick(next(EditListingActivity.class), 1, job);
        // One hour at 50 with tax.
        assertEquals("$162.55", text(shown, R.id.total_amount));

        RecyclerView extras = job.findViewById(R.id.extend_time_RecyclerView);
        settle();
        // After the extension there are three rows, and row 1 is the jobber's Ladder add-on.
        assertEquals(3, extras.getAdapter().getItemCount());
        assertEquals("Ladder", text(extras.getChildAt(1), R.id.extend_tv));
        extras.getChildAt(1).findViewById(R.id.extend_remove).performClick();
        // confirm() answers the removal's confirmation dialog.
        confirm();
        await(() -> extras.getAdapter().getItemCount() == 2);
        assertEquals("Extension - 1 Hour", text(extras.getChildAt(1), R.id.extend_tv));
        // Removing Ladder takes off 10 with 13 % tax: 162.55 − 11.30 = 151.25.
        assertEquals("$151.25", text(shown, R.id.total_amount));
        tap(job, R.id.tip_remove);
        confirm();
        await(() -> job.findViewById(R.id.tip).getVisibility() == View.GONE);
        // Removing the tip takes off its untaxed 10: 151.25 − 10 = 141.25.
        assertEquals("$141.25", text(shown, R.id.total_amount));
        // settle() lets the list rebind after the removals before row 1, now the extension, is
        // read again.
        settle();
        extras.getChildAt(1).findViewById(R.id.extend_remove).performClick();
        confirm();
        // Dropping the extension takes off 56.50, which leaves 84.75: the package's 75 with 13 %
        // tax.
        await(() -> "$84.75".equals(text(shown, R.id.total_amount)));
    }

    @Test
    public void aTipIsStillAddedOnceTheTipScreenIsRecreated() throws Exception {
        assigned(signUp(), true, "Clean");
        rows(home(1), 1, 1).getChildAt(0).performClick();
        AssignedProjectActivity job = next(AssignedProjectActivity.class);
        tap(job, R.id.add_tip);
        // As a rotation recreates it.
        pick(Robolectric.buildActivity(EditListingActivity.class, started(EditListingActivity.class)).setup().recreate().get(), 1, job);
        assertEquals("$10.00", text(job.findViewById(android.R.id.content), R.id.tip));
    }

    /** Picks the tile at that place on the tip or extension grid and submits it. */
    private static void pick(EditListingActivity screen, int tile, Activity to) {
        RecyclerView grid = screen.findViewById(R.id.planRecycler);
        // The wait needs more than tile children so that index tile exists; for example, tile 1
        // needs two bound tiles.
        await(() -> grid.getChildCount() > tile);
        grid.getChildAt(tile).findViewById(R.id.card).performClick();
        // intro_btn_next submits the chosen tile, and the screen then finishes with its result.
        tap(screen, R.id.intro_btn_next);
        await(screen::isFinishing);
        result(screen, to);
    }

    @Test
    public void callTextAndWhatToExpect() throws Exception {
        String bearer = signUp();
        // The app starts on Home, which keeps the categories for "what to expect".
        open(HomeActivity.class, new Intent());
        // Blocks until HomeActivity has stored the category list under "category", which the
        // what-to-expect step below depends on.
        await(() -> PrefManager.getInstance().getCategoryList("category") != null);
        assigned(bearer, true, "Clean");
        rows(home(1), 1, 1).getChildAt(0).performClick();
        AssignedProjectActivity job = next(AssignedProjectActivity.class);
        tap(job, R.id.call_jobber);
        // started(null) takes whatever the next start is; the number is the phone in the jobber
        // profile that assigned() sends with the offer.
        assertEquals("tel:5550100777", started(null).getData().toString());
        tap(job, R.id.message_jobber);
        Intent text = started(null);
        assertEquals(Intent.ACTION_SENDTO, text.getAction());
        assertEquals("smsto:5550100777", text.getData().toString());
        tap(job, R.id.cvCaller);
        // The caller card opens the dialer with ACTION_DIAL rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, started(null).getAction());
        tap(job, R.id.btn_what_to_expect);
        Intent expect = started(DODExpectationActivity.class);
        // The expectation screen receives the package model whose name matches the "2 Hour Clean"
        // header that post() sends for DOD listings.
        assertEquals("2 Hour Clean", ((DODBookingResponse) expect.getSerializableExtra("dod_package_model")).getName());
    }

    @Test
    public void assignedAndCompletedListsPutTheLatestStartFirst() throws Exception {
        String bearer = signUp();
        // assigned() gives both jobs the same start_date, so only the edit below sets them apart.
        String custom = assigned(bearer, false, "January job"), dod = assigned(bearer, true, "Clean");
        // The package moves to March 2030; the custom job stays on January 1st.
        api().editOfferDetails(bearer, Map.of("listingID", dod, "offerID", offerOf(bearer, dod), "jobber_date", "1898553600000")).execute();
        // Tab 1 has to show both jobs before their order is checked.
        RecyclerView assigned = rows(home(1), 1, 2);
        assertEquals("2 Hour Clean", text(assigned.getChildAt(0), R.id.my_project_title_tv));
        assertEquals("Scheduled: Friday, 01 Mar, 2030", text(assigned.getChildAt(0), R.id.postedtime_tv));
        assertEquals("January job", text(assigned.getChildAt(1), R.id.my_project_title_tv));

        // Each job is completed through the API with its accepted offer, found by offerOf().
        for (String id : new String[]{custom, dod})
            api().markJobCompleteByRequester(bearer, id, offerOf(bearer, id)).execute();
        RecyclerView completed = rows(home(2), 2, 2);
        assertEquals("2 Hour Clean", text(completed.getChildAt(0), R.id.my_project_title_tv));
        // The completed list keeps the same order, latest start first.
        assertEquals("January job", text(completed.getChildAt(1), R.id.my_project_title_tv));
    }

    @Test
    public void aTapThatLandsAsTheListIsRefreshedIsIgnored() throws Exception {
        assigned(signUp(), false, "Fix the fence");
        HomeActivity home = home(1);
        RecyclerView list = rows(home, 1, 1);
        // The row view and the adapter are taken before the refresh so that the test can click a
        // row from the list being replaced.
        View row = list.getChildAt(0);
        RecyclerView.Adapter<?> before = list.getAdapter();
        // What the pull gesture calls.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.getParent())).onRefresh();
        // The refresh has finished once the list holds a new adapter instance.
        await(() -> list.getAdapter() != before);
        // The click posted by a tap on the old row runs after the new list came in.
        row.performClick();
        // A row from the new list is clicked; next() skips other starts and takes the first
        // AssignedProjectActivity, which has to show the fence job.
        rows(home, 1, 1).getChildAt(0).performClick();
        assertEquals("Fix the fence", text(next(AssignedProjectActivity.class).findViewById(android.R.id.content), R.id.title_tv));
    }

    /** The first open listing's first offer, reached as the user reaches it. */
    private static JobberOfferDetailActivity firstOffer() {
        // Tab 0 has to hold exactly one open listing.
        rows(home(0), 0, 1).getChildAt(0).performClick();
        OpenDetailActivity detail = next(OpenDetailActivity.class);
        RecyclerView offers = detail.findViewById(R.id.openOfferRecycler);
        // Offers load asynchronously, so the first row is clicked only once it is bound.
        await(() -> offers.getChildCount() > 0);
        offers.getChildAt(0).performClick();
        return next(JobberOfferDetailActivity.class);
    }
}
