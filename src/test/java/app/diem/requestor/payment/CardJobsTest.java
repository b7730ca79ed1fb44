/*
 * End-to-end Robolectric tests of card handling against the test backend, driven through the
 * ProjectSteps helpers. One test changes the card of an assigned project whose card was deleted on
 * the server, deleting a card from the list along the way and sending the pick back to the project
 * screen. Another shows a failed card that cannot be chosen. The last calls PaymentHandler
 * directly and checks, in order, that refused calls reach the failure callbacks.
 */
package app.diem.requestor.payment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.diem.requestor.R;
import app.diem.requestor.my_project.api_model.open_project.CardAuthorizedResponse;
import app.diem.requestor.my_project.call_back.PaymentCallBack;
import app.diem.requestor.my_project.presenter.PaymentHandler;
import app.diem.requestor.my_project.view.activity.AssignedProjectActivity;

import static app.diem.requestor.my_project.ProjectSteps.*;
import static app.diem.requestor.testing.TestSupport.await;
import static app.diem.requestor.testing.TestSupport.confirm;
import static app.diem.requestor.testing.TestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Cards: a project's failed card changed for another one (listing and deleting on the way), and the card rules. */
@RunWith(RobolectricTestRunner.class)
public class CardJobsTest {

    @Test
    public void aProjectsFailedCardIsChangedForAnother() throws Exception {
        String bearer = signUp();
        assigned(bearer, false, "Fix the fence");
        // Saved in this order, so the list below shows the later card, 1881, on top.
        saveCard(bearer, "5556");
        saveCard(bearer, "1881");
        // The job's card is gone, as when it fails.
        api().deleteCardFromServer(bearer, "10000000042421230", null).execute();
        // Opens the first row of the project list on home tab 1; next then picks up the screen
        // that this click started.
        rows(home(1), 1, 1).getChildAt(0).performClick();
        AssignedProjectActivity job = next(AssignedProjectActivity.class);
        // The update-card button shows once the job has loaded without its card, while the tick
        // stays hidden.
        await(() -> job.findViewById(R.id.update_card).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, job.findViewById(R.id.tick).getVisibility());

        tap(job, R.id.update_card);
        PaymentActivity cards = next(PaymentActivity.class);
        RecyclerView tiles = cards.findViewById(R.id.recycle_view_1);
        // Waits for the data (three items) and for at least two laid-out rows, since the taps
        // below reach rows by child index.
        await(() -> tiles.getAdapter().getItemCount() == 3 && tiles.getChildCount() > 1);
        // Nothing is picked for a change of card.
        tap(cards, R.id.sendBtn);
        assertEquals("Please select or add new card to accept the offer.", ShadowToast.getTextOfLatestToast());
        assertEquals("****     ****     ****     1881", text(tiles.getChildAt(0), R.id.cardNumber));
        // Deleting asks for confirmation first; confirm presses the dialog's button.
        tiles.getChildAt(0).findViewById(R.id.delete).performClick();
        confirm();
        await(() -> "Card has been deleted successfully.".equals(ShadowToast.getTextOfLatestToast()));
        // Child 0 is read again only after settle, so the removed tile is no longer among the
        // laid-out rows.
        settle();
        assertEquals("****     ****     ****     5556", text(tiles.getChildAt(0), R.id.cardNumber));
        tiles.getChildAt(0).findViewById(R.id.card).performClick();
        tap(cards, R.id.sendBtn);
        // In the project's change-card flow, the pick ends with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(cards).getResultCode());

        // result hands the card screen's result to the project screen, which then shows the tick
        // and the new card; its masked number uses its own spacing, different from the list tiles.
        result(cards, job);
        await(() -> job.findViewById(R.id.tick).getVisibility() == View.VISIBLE);
        assertEquals("****    ****     ****    5556", text(job.findViewById(android.R.id.content), R.id.cardNumber));
    }

    @Test
    public void aCardThatFailedAuthorizationIsShownButNotPicked() throws Exception {
        String bearer = signUp();
        String good = saveCard(bearer, "4242");
        // Written straight through the API as the default card with state failed, so the list
        // holds one bad card beside the good one.
        Map<String, Object> failed = new HashMap<>();
        failed.put("credit_card_id", "100000000000512300");
        failed.put("credit_card_name", "Mastercard xxxxxx0005");
        failed.put("state", "failed");
        failed.put("last_four", "0005");
        failed.put("expiration_month", "3");
        failed.put("expiration_year", "2031");
        failed.put("defaultCard", "true");
        api().updatePaymentMethod(bearer, failed).execute();

        // As an offer's Accept opens it.
        PaymentActivity cards = open(PaymentActivity.class, new Intent());
        RecyclerView tiles = cards.findViewById(R.id.recycle_view_1);
        await(() -> tiles.getAdapter().getItemCount() == 3 && tiles.getChildCount() > 1);
        // The failed card is listed first and marked INVALID; its expiry month is zero-padded to
        // two digits, so "3" shows as "03".
        assertEquals("INVALID", text(tiles.getChildAt(0), R.id.status));
        assertEquals("03/2031", text(tiles.getChildAt(0), R.id.cardExpire));
        assertEquals("ACTIVE", text(tiles.getChildAt(1), R.id.status));
        tiles.getChildAt(0).findViewById(R.id.card).performClick();
        // Picking the failed card raises an alert instead of selecting it; dismissing the alert
        // leaves nothing chosen, so Send below still complains.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        tap(cards, R.id.sendBtn);
        assertEquals("Please select or add new card to accept the offer.", ShadowToast.getTextOfLatestToast());
        tiles.getChildAt(1).findViewById(R.id.card).performClick();
        tap(cards, R.id.sendBtn);
        // Opened with no extras, as from an offer, the screen returns result code 101 with the
        // chosen card's id, not the RESULT_OK of the change-card flow.
        assertEquals(101, shadowOf(cards).getResultCode());
        assertEquals(good, shadowOf(cards).getResultIntent().getStringExtra("credit_card_id"));
    }

    @Test
    public void refusedCardCallsReachTheirFailureCallbacks() {
        // signUp yields a full bearer header, but the handler takes the bare token, so the prefix
        // is cut.
        String token = signUp().substring("Bearer ".length());
        List<Object> seen = new ArrayList<>();
        // Every callback appends to seen, so list order is the order of answers and each await
        // waits for exactly one more.
        PaymentCallBack callBack = new PaymentCallBack() {
            public void authorizedSuccess(CardAuthorizedResponse response) { seen.add(response); }
            public void authorizedFailed(String error) { seen.add(error); }
            public void updatePayment(String creditCardId) { seen.add(creditCardId); }
            public void updateFailed(String error) { seen.add(error); }
        };
        // Without a valid sign-in token the backend answers 401; each step still reports back.
        PaymentHandler.getInstance().authorizeCard(100000000042421230L, "null", callBack);
        await(() -> seen.size() == 1);
        PaymentHandler.getInstance().authorizeCard(100000000042421230L, token, callBack);
        await(() -> seen.size() == 2);
        // seen.get(1) is cast to CardAuthorizedResponse, so the authorization with the real token
        // must have reached authorizedSuccess; a string there would throw ClassCastException. The
        // update then runs with the token "null".
        PaymentHandler.getInstance().updatePaymentMethod("uid", "true", "null", (CardAuthorizedResponse) seen.get(1), callBack);
        await(() -> seen.size() == 3);
        // Only indexes 0 and 2 hold failure messages; index 1 is the authorized response reused
        // above.
        assertEquals("Authorization Failed", seen.get(0));
        assertEquals("Failed To Update Payment Method", seen.get(2));
    }
}
