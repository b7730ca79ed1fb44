/*
 * Robolectric tests of sign-in and sign-up against the test backend and the test Firebase and
 * ChatSDK sessions. Each test starts signed out, opens the login, register and verification
 * screens with or without a draft job in the intent, types and taps through them with the
 * TestSupport helpers, and follows each screen they start. A draft (ModelTaskObject with a
 * subcategory or a DOD package extra) must survive the whole chain and come back in the intent of
 * the job screen reached at the end. Helpers create signed-out accounts and verify a new phone
 * number with the code the test auth provider sent.
 */
package app.diem.requestor.register;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;
import com.hbb20.CountryCodePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import app.diem.requestor.R;
import app.diem.requestor.home_category.view.HomeActivity;
import app.diem.requestor.home_category.view.SecondaryContactActivity;
import app.diem.requestor.job_posting.repository.ModelTask;
import app.diem.requestor.job_posting.view.activity.JobSummeryActivity;
import app.diem.requestor.others.Change_passwordActivity;
import app.diem.requestor.register.login.LoginActivity;
import app.diem.requestor.utils.PrefManager;
import co.chatsdk.core.dao.User;
import co.chatsdk.core.session.ChatSDK;

import static app.diem.requestor.testing.TestSupport.await;
import static app.diem.requestor.testing.TestSupport.backend;
import static app.diem.requestor.testing.TestSupport.follow;
import static app.diem.requestor.testing.TestSupport.signUp;
import static app.diem.requestor.testing.TestSupport.tap;
import static app.diem.requestor.testing.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** Sign-in, sign-up, phone and email, and the way back to the job being posted. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    @Before
    public void signedOut() {
        backend();
        // Drops any Firebase session an earlier test left, so each test begins signed out.
        FirebaseAuth.getInstance().signOut();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setClass writes the component into the intent passed in, so an intent shared between
        // cases must be copied before it is reused, as the routing test does.
        return Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** The intent of the screen the activity started next, once it has. */
    private static Intent next(Activity activity) {
        // The intent is only peeked, not removed, so a later follow or a second next call still
        // sees it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).peekNextStartedActivity();
    }

    /** An account (password "Secret12") with, unless null, a phone; signed out again. */
    private static User account(String phone) {
        User user = signUp("acct");
        // The phone is set on the ChatSDK user after sign-up; with null the account has none,
        // which routes sign-in to phone verification.
        user.setPhoneNumber(phone);
        // Signed out so that the test signs in through the screens.
        FirebaseAuth.getInstance().signOut();
        return user;
    }

    /** Sends a code to a new number, types a wrong code, then the one the SMS brought; returns the number. */
    private static String verifyPhone(VerifyActivity verify) {
        // Seven clock digits, zero-padded, give a fresh number on each run: a remainder of 4521
        // gives 416 followed by 0004521.
        type(verify, R.id.phoneNo, "416" + String.format("%07d", System.nanoTime() % 10000000));
        tap(verify, R.id.signUpBtn);
        // Read after the tap, the picker gives the full number with its plus and country code, the
        // form the SMS code is looked up by below.
        String phone = verify.<CountryCodePicker>findViewById(R.id.ccp).getFullNumberWithPlus();
        await(() -> verify.findViewById(R.id.codeET).isShown());
        // A wrong code goes first, to check the error toast before the right one.
        type(verify, R.id.codeET, "12345");
        tap(verify, R.id.signUpBtn);
        assertEquals("Invalid Credential", getTextOfLatestToast());
        // lastSmsCode gives the code the test auth provider last sent to that number.
        type(verify, R.id.codeET, PhoneAuthProvider.lastSmsCode(phone));
        tap(verify, R.id.signUpBtn);
        // Returns only once the screen has started its successor.
        next(verify);
        return phone;
    }

    @Test
    public void signUpWithAvatarAndPhoneLeadsBackToTheDraft() throws Exception {
        // The intent carries a draft task and its subcategory, as when a job is posted while
        // signed out.
        LoginActivity login = open(LoginActivity.class, new Intent().putExtra("ModelTaskObject", new ModelTask()).putExtra("subcategory", "Painting"));
        tap(login, R.id.signupBtn);
        RegisterActivity register = follow(login, RegisterActivity.class);
        tap(register, R.id.edit_profile);
        // The gallery choice starts an activity for result; the test answers it with a temp file's
        // URI, as if a photo had been picked.
        ShadowDialog.getLatestDialog().findViewById(R.id.gallaryBgView).performClick();
        File photo = File.createTempFile("avatar", ".jpg");
        shadowOf(register).receiveResult(shadowOf(register).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // Lets the screen handle the picked photo before any field is typed.
        ShadowLooper.idleMainLooper();
        // nanoTime keeps the email unique across runs.
        String email = "ann" + System.nanoTime() + "@mail.example";
        type(register, R.id.firstNameEt, "Ann", R.id.lastNameEt, "Lee", R.id.emailEt, email,
                R.id.passwordEt, "Secret1", R.id.retypePasswordEt, "Secret2");
        tap(register, R.id.signupBtn);
        assertEquals("Password does not match", getTextOfLatestToast());
        type(register, R.id.retypePasswordEt, "Secret1");
        tap(register, R.id.signupBtn);
        next(register);

        VerifyActivity verify = follow(register, VerifyActivity.class);
        String phone = verifyPhone(verify);
        SignupSuccessfullActivity done = follow(verify, SignupSuccessfullActivity.class);
        tap(done, R.id.loginBtn);
        Intent back = shadowOf(done).getNextStartedActivity();
        // The success screen's login button returns to the job summary and carries the draft's
        // subcategory.
        assertEquals(JobSummeryActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("Painting", back.getStringExtra("subcategory"));
        User user = ChatSDK.currentUser();
        // All four fields are joined into one string, so a mismatch shows every value at once.
        assertEquals("Ann Lee " + email + " " + phone + " " + Uri.fromFile(photo),
                user.getName() + " " + user.getEmail() + " " + user.getPhoneNumber() + " " + user.getAvatarURL());
        // A referral code sent before sign-up is tied to the account by the install's id.
        assertEquals(PrefManager.getInstance().getAString("temp_user_id", "none"), user.metaStringForKey("token"));
    }

    @Test
    public void facebookSignInWithPhoneAndEmailLeadsBackToTheDodDraft() {
        // Another account's email, used below to check the refusal of an address already taken.
        String taken = account(null).getEmail();
        ModelTask dod = new ModelTask();
        dod.setDOD(true);
        // A DOD draft with its package extra comes back to SecondaryContactActivity rather than to
        // the summary.
        LoginActivity login = open(LoginActivity.class, new Intent().putExtra("ModelTaskObject", dod).putExtra("dod_package_model", "Two rooms"));
        tap(login, R.id.fbBtn);
        next(login);
        VerifyActivity verify = follow(login, VerifyActivity.class);
        verifyPhone(verify);
        EmailActivity email = follow(verify, EmailActivity.class);
        // No @ in it, so the format check refuses it with a toast.
        type(email, R.id.phoneNo, "fb-user.mail.example");
        tap(email, R.id.signUpBtn);
        assertEquals("Invalid Email", getTextOfLatestToast());
        // An email another account has is refused by the account, and the user stays to pick another.
        type(email, R.id.phoneNo, taken);
        tap(email, R.id.signUpBtn);
        await(() -> "The email address is already in use by another account.".equals(getTextOfLatestToast()));
        assertFalse(email.isFinishing());
        type(email, R.id.phoneNo, "fb" + System.nanoTime() + "@mail.example");
        tap(email, R.id.signUpBtn);
        next(email);
        // Saving the email signs the user out; signing in again goes on with the draft.
        LoginActivity again = follow(email, LoginActivity.class);
        tap(again, R.id.fbBtn);
        // next only peeks, so this call and the next one read the same intent.
        assertEquals(SecondaryContactActivity.class.getName(), next(again).getComponent().getClassName());
        assertEquals("Two rooms", next(again).getStringExtra("dod_package_model"));
        assertEquals("Facebook User", ChatSDK.currentUser().getName());
    }

    @Test
    public void accountVerificationBeforeAnyCodeWasSentSaysSo() {
        // Signed out, so no code goes out.
        VerifyAccountActivity verify = open(VerifyAccountActivity.class, new Intent());
        type(verify, R.id.passcodeEt, "123456");
        tap(verify, R.id.signupBtn);
        assertEquals("Code not sent yet", getTextOfLatestToast());
    }

    @Test
    public void emailSignInFromSettingsTellsAWrongPasswordThenSignsIn() {
        User user = account("+14165550101");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Switches to the Settings tab; idling lets it draw the Login row before the tap by text.
        home.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(R.id.navigation_settings);
        ShadowLooper.idleMainLooper();
        tap(home, "Login");
        LoginActivity login = follow(home, LoginActivity.class);
        type(login, R.id.emailTxt, user.getEmail(), R.id.passTxt, "Secret13");
        tap(login, R.id.loginBtn);
        // A wrong password is reported in an alert, not a toast, so the message is read from the
        // latest alert.
        assertEquals("The password you’ve entered is incorrect.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        type(login, R.id.passTxt, "Secret12");
        tap(login, R.id.loginBtn);
        await(login::isFinishing);
        // With no draft in the intent, the screen only finishes and starts nothing.
        assertNull(shadowOf(login).getNextStartedActivity());
        // The signed-in Firebase uid equals the ChatSDK entity id of the account.
        assertEquals(user.getEntityID(), FirebaseAuth.getInstance().getCurrentUser().getUid());
    }

    @Test
    public void forgotPasswordSendsTheLinkOnlyForAKnownEmail() {
        String known = account(null).getEmail();
        LoginActivity login = open(LoginActivity.class, new Intent());
        tap(login, R.id.forgot_password);
        Change_passwordActivity forgot = follow(login, Change_passwordActivity.class);
        // Pairs of typed email and expected toast: empty, unknown, then a known address; only the
        // last closes the screen.
        String[][] tries = {{"", "Email is required"}, {"nobody@mail.example", "The email you’ve entered doesn’t match any account."},
                {known, "Password link sent to your email."}};
        for (String[] t : tries) {
            type(forgot, R.id.et_email, t[0]);
            tap(forgot, R.id.sendBtn);
            assertEquals(t[1], getTextOfLatestToast());
        }
        assertTrue(forgot.isFinishing());
    }

    /** Sign-in goes first to what the account lacks, then to the draft; with no draft it just closes. */
    @Test
    public void signInRoutesByWhatTheAccountLacksAndByTheDraft() {
        Intent draft = new Intent().putExtra("ModelTaskObject", new ModelTask()).putExtra("subcategory", "Painting");
        // Rows of phone, starting intent and expected next screen: no phone goes to verification
        // first, a phone with a draft goes to the summary, a phone without a draft starts nothing.
        Object[][] cases = {{null, draft, VerifyActivity.class}, {"+14165550102", draft, JobSummeryActivity.class},
                {"+14165550103", new Intent(), null}};
        for (Object[] c : cases) {
            User user = account((String) c[0]);
            // Copied because open's setClass would otherwise write into the draft intent shared by
            // two cases.
            LoginActivity login = open(LoginActivity.class, new Intent((Intent) c[1]));
            type(login, R.id.emailTxt, user.getEmail(), R.id.passTxt, "Secret12");
            tap(login, R.id.loginBtn);
            await(login::isFinishing);
            Intent next = shadowOf(login).getNextStartedActivity();
            // Class names are compared with null mapped through, so the no-draft case expects no
            // started screen at all.
            assertEquals(c[2] == null ? null : ((Class<?>) c[2]).getName(), next == null ? null : next.getComponent().getClassName());
            // The subcategory rides along to whichever screen comes next, verification included.
            if (next != null) assertEquals("Painting", next.getStringExtra("subcategory"));
        }
        // After sign-up without a draft the user lands on the home screen.
        SignupSuccessfullActivity done = open(SignupSuccessfullActivity.class, new Intent());
        tap(done, R.id.loginBtn);
        assertEquals(HomeActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fieldsAreCheckedBeforeAnySignInOrSignUp() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        String badPassword = login.getString(R.string.password_error);
        // Each row holds email, password, the field that must carry the error, and the error text;
        // the last password fails only for lacking a capital.
        Object[][] tries = {{"", "Secret1", R.id.emailTxt, "Field Required"}, {"ann@mail", "Secret1", R.id.emailTxt, "Invalid Email"},
                {"ann@mail.example", "secret12", R.id.passTxt, badPassword}};
        for (Object[] t : tries) {
            type(login, R.id.emailTxt, t[0], R.id.passTxt, t[1]);
            tap(login, R.id.loginBtn);
            // String.valueOf turns a missing error into "null", so a field without an error fails
            // the compare instead of throwing.
            assertEquals(t[3], String.valueOf(login.<TextView>findViewById((Integer) t[2]).getError()));
        }
        // None of the refused attempts signed anyone in.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        RegisterActivity register = open(RegisterActivity.class, new Intent());
        tap(register, R.id.signupBtn);
        assertEquals("Field Required", String.valueOf(register.<TextView>findViewById(R.id.firstNameEt).getError()));
        // The three screens that take a new password hold it to one rule: 6 long, a capital, a digit or a sign.
        Change_passwordActivity change = open(Change_passwordActivity.class, new Intent());
        // Only the first two pass (a capital with a digit, a capital with a sign); the rest lack a
        // capital, lack a digit or sign, or are too short.
        String[] passwords = {"Abcde1", "Abcde!", "abcde1", "Abcdef", "Abc1"};
        for (int i = 0; i < passwords.length; i++) {
            // The password is the assertion message, so a failure names the case.
            assertEquals(passwords[i], i < 2, login.isValidPassword(passwords[i]));
            assertEquals(passwords[i], i < 2, register.isValidPassword(passwords[i]));
            assertEquals(passwords[i], i < 2, change.isValidPassword(passwords[i]));
        }
    }
}
