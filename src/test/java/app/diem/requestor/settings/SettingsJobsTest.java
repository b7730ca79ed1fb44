/*
 * Robolectric tests of HomeActivity's Settings tab, run signed in against the test backend. Before
 * each test a new account is signed up and a HomeActivity controller is put on the Settings tab.
 * row reaches a screen by tapping a settings row by its text, and confirmAlert presses the button
 * of an expected alert. The tests cover help and About pages, password change and referral code,
 * phone change, account deletion and log out, and the approval and rejection of date-change
 * requests that a jobber posts for the user's assigned projects.
 */
package app.diem.requestor.settings;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.diem.requestor.R;
import app.diem.requestor.datetime_edit_request.DateAndTimeRequestActivity;
import app.diem.requestor.home_category.view.HomeActivity;
import app.diem.requestor.my_project.api_model.assigned_project.AssignedProjectResponse;
import app.diem.requestor.others.AboutActivity;
import app.diem.requestor.others.Change_mobileNumberActivity;
import app.diem.requestor.others.Change_passwordActivity;
import app.diem.requestor.others.DisputeActivity;
import app.diem.requestor.others.WebViewActivity;
import app.diem.requestor.register.LogOutActivity;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.session.ChatSDK;

import static app.diem.requestor.my_project.ProjectSteps.api;
import static app.diem.requestor.my_project.ProjectSteps.assigned;
import static app.diem.requestor.testing.TestSupport.await;
import static app.diem.requestor.testing.TestSupport.backend;
import static app.diem.requestor.testing.TestSupport.confirm;
import static app.diem.requestor.testing.TestSupport.follow;
import static app.diem.requestor.testing.TestSupport.jobber;
import static app.diem.requestor.testing.TestSupport.signUp;
import static app.diem.requestor.testing.TestSupport.tap;
import static app.diem.requestor.testing.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** The Settings tab, its help center and the account screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Account made before each test; its email and entity id are used for sign-in and for the
     * bearer header.
     */
    private User user;
    /**
     * Kept as a controller rather than as the activity, so that row and the log-out test can drive
     * pause and resume.
     */
    private ActivityController<HomeActivity> home;

    @Before
    public void signedInOnSettings() {
        backend();
        user = signUp("Ann Lee");
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Selects the Settings tab, then runs the queued main-thread work so its rows are drawn.
        home.get().<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(R.id.navigation_settings);
        ShadowLooper.idleMainLooper();
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // With this flag, findViewsWithText matches views whose text contains the string, ignoring
        // case, so a title also matches longer titles that contain it.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** Taps the Settings row and opens the screen it starts. */
    private <T extends Activity> T row(String title, Class<T> screen) {
        // Cycles home through pause and resume, so whatever the tab refreshes on resume, such as
        // the state after a sign-out, is current before the row is searched.
        home.pause().resume();
        await(() -> shows(home.get(), title));
        tap(home.get(), title);
        return follow(home.get(), screen);
    }

    /** Waits for the alert with this message and presses its button. */
    private static void confirmAlert(String message) {
        // Polls because the alert appears only after the backend answers; String.valueOf keeps a
        // null message from throwing.
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        confirm();
    }

    @Test
    public void settingsShowTheUserHelpPagesAndAboutPages() {
        assertEquals("Ann Lee", home.get().<TextView>findViewById(R.id.name).getText().toString());
        await(() -> shows(home.get(), "Cancellations and Disputes"));
        WebViewActivity help = row("Payments and Cards", WebViewActivity.class);
        // Help rows open WebViewActivity with the page address in the url extra.
        assertEquals("https://www.sample-host.example/help/payments", help.getIntent().getStringExtra("url"));
        AboutActivity about = row("About", AboutActivity.class);
        // Each About item and the address it must pass on.
        String[][] pages = {{"Terms of use", "https://www.app.example/terms-of-use"}, {"Privacy Policy", "https://www.app.example/privacy-policy"}};
        for (String[] page : pages) {
            tap(about, page[0]);
            assertEquals(page[1], follow(about, WebViewActivity.class).getIntent().getStringExtra("url"));
        }
    }

    @Test
    public void passwordIsChangedOnlyWithTheCurrentOneAndReferralCodeIsSentSignedInOrOut() {
        Change_passwordActivity change = row("Change Password", Change_passwordActivity.class);
        // Rows of current password, retyped new password and expected toast: a mismatched retype,
        // a wrong current password, then a valid change that also finishes the screen.
        String[][] tries = {{"Secret12", "Newpass2", "Password Mismatch"}, {"Secret13", "Newpass1", "Current Password does not match."},
                {"Secret12", "Newpass1", "Your password has been changed."}};
        for (String[] t : tries) {
            type(change, R.id.oldPass, t[0], R.id.newPass, "Newpass1", R.id.confirmNewPass, t[1]);
            tap(change, R.id.sendBtn);
            assertEquals(t[2], getTextOfLatestToast());
        }
        assertTrue(change.isFinishing());
        // isSuccessful is read at once, so here the sign-in with the new password must have
        // completed within the call.
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword(user.getEmail(), "Newpass1").isSuccessful());

        // The referral code is sent once signed in and once signed out, reopening the row each
        // time.
        for (boolean signedIn : new boolean[]{true, false}) {
            if (!signedIn) FirebaseAuth.getInstance().signOut();
            Change_passwordActivity referral = row("Referral Code", Change_passwordActivity.class);
            // The same activity in referral mode keeps its password and email fields hidden.
            for (int field : new int[]{R.id.Old_password_et, R.id.New_password_et, R.id.Retype_password_et, R.id.tl_email})
                assertTrue(referral.findViewById(field).getVisibility() != View.VISIBLE);
            tap(referral, R.id.sendBtn);
            assertEquals("Please enter referral code.", getTextOfLatestToast());
            type(referral, R.id.code, "KNOCK42");
            tap(referral, R.id.sendBtn);
            await(referral::isFinishing);
            assertEquals("Code submitted successfully", getTextOfLatestToast());
        }
    }

    @Test
    public void mobileNumberIsChangedWithTheCodeSentToIt() {
        Change_mobileNumberActivity change = row("Change Mobile Number", Change_mobileNumberActivity.class);
        type(change, R.id.phoneNo, "416" + String.format("%07d", System.nanoTime() % 10000000));
        String phone = change.<CountryCodePicker>findViewById(R.id.ccp).getFullNumberWithPlus();
        // The first pass sends a code and enters a wrong one; the second sends again and enters
        // the code that was sent.
        for (boolean rightCode : new boolean[]{false, true}) {
            tap(change, R.id.sendBtn);
            type(change, R.id.code, rightCode ? PhoneAuthProvider.lastSmsCode(phone) : "12345");
            tap(change, R.id.sendBtn);
        }
        await(change::isFinishing);
        // Success adds no toast of its own, so the latest one is still the wrong code's.
        assertEquals("Invalid Credintial", getTextOfLatestToast());
        // The new number is saved both on the ChatSDK user and on the Firebase user.
        assertEquals(phone, ChatSDK.currentUser().getPhoneNumber());
        assertEquals(phone, FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber());
    }

    @Test
    public void deleteAccountRequestIsSentThenTheUserLogsOut() {
        DisputeActivity delete = row("Delete Account", DisputeActivity.class);
        tap(delete, R.id.confirmButton);
        assertEquals("Please write your comment.", getTextOfLatestToast());
        type(delete, R.id.editText, "I moved away");
        tap(delete, R.id.confirmButton);
        // The request goes ahead only once its confirmation alert is pressed, after which the
        // screen finishes.
        confirmAlert(delete.getString(R.string.dispute_request_alert));
        assertTrue(delete.isFinishing());

        LogOutActivity logOut = row("Log Out", LogOutActivity.class);
        tap(logOut, R.id.logout_btn);
        await(logOut::isFinishing);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        home.pause().resume();
        // After log out, resuming home shows the Login row again.
        await(() -> shows(home.get(), "Login"));
    }

    @Test
    public void scheduleChangeRequestsAreApprovedAndRejected() throws Exception {
        // A bearer header built from the account's entity id with the idtoken prefix.
        String bearer = "Bearer idtoken:" + user.getEntityID();
        assigned(bearer, true, "Clean the flat");
        assigned(bearer, false, "Fix the fence");
        List<AssignedProjectResponse> jobs = api().getAssignedMyProjectList(bearer, "projects/assigned").execute().body();
        // The jobber side asks for a date change on each listing and offer, with the same new date
        // and time for both.
        for (AssignedProjectResponse job : jobs)
            jobber("jobber/request_date_change", "{\"listing_id\":\"" + job.getId() + "\",\"offer_id\":\"" + job.getOfferId()
                    + "\",\"new_date\":\"1893542400000\",\"new_time\":\"1893578400000\"}");
        // The row title carries the count of pending requests.
        DateAndTimeRequestActivity requests = row("Schedule Change Requests (2)", DateAndTimeRequestActivity.class);
        RecyclerView list = requests.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Sam Diaz", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        for (String action : new String[]{"approved", "rejected"}) {
            // Each pass acts on whatever is now the first row: it approves the first request, then
            // rejects the one left.
            list.getChildAt(0).findViewById(action.equals("approved") ? R.id.btn_accept : R.id.btn_reject).performClick();
            confirmAlert("You have successfully " + action + " the schedule change request.");
            // After the first answer one request remains; after the second the screen finishes
            // instead of showing an empty list.
            await(() -> list.getAdapter().getItemCount() == 1 || requests.isFinishing());
        }
        assertTrue(requests.isFinishing());
        // No pending date-change requests remain on the profile.
        assertTrue(api().getProfileRequest(bearer).execute().body().getDateAndTimeRequest().isEmpty());
        for (AssignedProjectResponse job : api().getAssignedMyProjectList(bearer, "projects/assigned").execute().body())
            if ("Clean the flat".equals(job.getTitle())) assertEquals("1893542400000", job.getJobber_date());
    }
}
