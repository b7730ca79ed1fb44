/*
 * Robolectric tests that call ApiEndPoint through Retrofit directly and through MyProjectHandler
 * and PaymentHandler, after backend() in setUp. Handler results come back by callback into the
 * seen map, and the tests poll that map with await. The main test walks one listing through its
 * lifecycle: posted as multipart, found in the open list, given two offers, read with details,
 * paid for with a saved card, accepted, absent from open, present in assigned, marked complete and
 * found in completed.
 */
package app.diem.requestor.my_project;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.diem.requestor.api.ApiClient;
import app.diem.requestor.api.ApiEndPoint;
import app.diem.requestor.my_project.api_model.assigned_project.AssignedProjectResponse;
import app.diem.requestor.my_project.api_model.open_project.CardAuthorizedResponse;
import app.diem.requestor.my_project.api_model.open_project.OffersItem;
import app.diem.requestor.my_project.api_model.open_project.OpenProjectResponse;
import app.diem.requestor.my_project.call_back.AcceptJobCallBack;
import app.diem.requestor.my_project.call_back.MyProjectCallBack;
import app.diem.requestor.my_project.call_back.PaymentCallBack;
import app.diem.requestor.my_project.presenter.MyProjectHandler;
import app.diem.requestor.my_project.presenter.PaymentHandler;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

import static app.diem.requestor.testing.TestSupport.await;
import static app.diem.requestor.testing.TestSupport.backend;
import static app.diem.requestor.testing.TestSupport.makeOffer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The app's handlers against the backend stand-in: a listing moves from list to list, no token is refused, and a saved card stays out of the log. */
@RunWith(RobolectricTestRunner.class)
public class BackendFlowTest {

    /**
     * JUnit builds a new instance for each test method, so the nanoTime suffix gives each test its
     * own token.
     */
    private final String token = "idtoken:flow-user-" + System.nanoTime();
    /**
     * Keyed by the kind of result. showOpenProject and showCompletedProject both write "open", so
     * list() serves both the open and the completed list.
     */
    private final Map<String, Object> seen = new HashMap<>();

    @Before
    public void setUp() {
        backend();
    }

    @Test
    public void listingIsPostedOfferedAcceptedAndCompleted() throws Exception {
        ApiEndPoint api = ApiClient.getClient().create(ApiEndPoint.class);
        Map<String, RequestBody> parts = new HashMap<>();
        for (String[] kv : new String[][]{{"title", "Fix the fence"}, {"description", "Two broken boards"},
                {"address", "100 Queen St W, Toronto"}, {"budget", "80.0"}, {"DOD", "false"}, {"category_id", "c1"},
                {"category_name", "Handyman"}, {"preferred_date", "1893456000"}, {"preferred_time", "Morning"},
                {"state", "Ontario"}, {"city", "Toronto"}, {"country", "Canada"}}) {
            // Every field, including budget, DOD and preferred_date, is sent as a plain form-data
            // text part.
            parts.put(kv[0], RequestBody.create(MultipartBody.FORM, kv[1]));
        }
        // An empty list stands for no file parts. The token is sent with the "Bearer " prefix, and
        // the result is the order number of the new listing.
        String order = api.pushData("Bearer " + token, new ArrayList<>(), parts).execute().body().getElements().getOrderNum();
        assertTrue(order.length() > 0);

        OpenProjectResponse open = list("projects/open").get(0);
        assertEquals("Fix the fence", open.getTitle());
        String offerId = makeOffer(open.getId(), "75", "Sam");
        makeOffer(open.getId(), "90", "Kim");
        // Two offers were made, so the details callback must deliver two offer items.
        MyProjectHandler.getInstance().getProjectDetails(token, open.getId(), "jobber", callBack());
        await(() -> seen.containsKey("details"));
        assertEquals(2, ((List<?>) seen.get("details")).size());

        String cardId = saveCard();
        // cardId is whatever saveCard stored: a card id, or a "failed ..." message that makes the
        // acceptance fail.
        MyProjectHandler.getInstance().acceptJob(token, open.getId(), offerId, cardId, new AcceptJobCallBack() {
            public void onSuccessOffer() { seen.put("accepted", true); }
            public void onFailedOffer(String msg) { seen.put("accepted", msg); }
        });
        await(() -> seen.containsKey("accepted"));
        assertEquals(true, seen.get("accepted"));
        // With its offer accepted, the listing leaves the open list, which then comes back through
        // a failure callback with "No Open Projects".
        assertEquals("No Open Projects", failure("projects/open"));
        MyProjectHandler.getInstance().getAssignedMyProjectProject(token, "projects/assigned", callBack());
        await(() -> seen.containsKey("assigned"));
        AssignedProjectResponse assigned = ((List<AssignedProjectResponse>) seen.get("assigned")).get(0);
        assertEquals(open.getId(), assigned.getId());

        // The requester completes the job with the same accepted offer. The listing then shows up
        // first in the completed list.
        Response<?> done = api.markJobCompleteByRequester("Bearer " + token, open.getId(), offerId).execute();
        assertTrue(done.isSuccessful());
        assertEquals(open.getId(), list("projects/completed").get(0).getId());
    }

    @Test
    public void callWithoutTokenIsRefused() throws Exception {
        // "Bearer null" is refused with HTTP 401. Through the handler the same refusal reaches the
        // callback as "Failed To Load Data".
        assertEquals(401, ApiClient.getClient().create(ApiEndPoint.class).getCardInfoList("Bearer null").execute().code());
        MyProjectHandler.getInstance().getMyProjectList("null", "projects/open", callBack());
        await(() -> seen.containsKey("failed"));
        assertEquals("Failed To Load Data", seen.get("failed"));
    }

    @Test
    public void savedCardLeavesNoCardDetailsInTheLog() {
        saveCard();
        // The tag and message are the assertion text, so a failure shows the log line that
        // matched.
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            assertFalse(item.tag + ": " + item.msg, String.valueOf(item.msg).contains("4242"));
    }

    /** A card authorized with a token the WePay stand-in would give for 4242, 12/30, then saved. */
    private String saveCard() {
        // Authorizing and saving are chained. The success callback passes this same callback to
        // updatePaymentMethod, so updatePayment stores the card id. Both failure paths store
        // "failed " plus the error, so the wait ends either way.
        PaymentHandler.getInstance().authorizeCard(100000000042421230L, token, new PaymentCallBack() {
            public void authorizedSuccess(CardAuthorizedResponse response) {
                PaymentHandler.getInstance().updatePaymentMethod("uid", "true", token, response, this);
            }
            public void authorizedFailed(String error) { seen.put("card", "failed " + error); }
            public void updatePayment(String creditCardId) { seen.put("card", creditCardId); }
            public void updateFailed(String error) { seen.put("card", "failed " + error); }
        });
        await(() -> seen.containsKey("card"));
        return (String) seen.get("card");
    }

    private List<OpenProjectResponse> list(String type) {
        // Clearing the key first makes await wait for this call's result rather than an earlier
        // one.
        seen.remove("open");
        MyProjectHandler.getInstance().getMyProjectList(token, type, callBack());
        await(() -> seen.containsKey("open"));
        return (List<OpenProjectResponse>) seen.get("open");
    }

    private String failure(String type) {
        // The same reset applies to the "failed" key, so an earlier failure message cannot end
        // this wait.
        seen.remove("failed");
        MyProjectHandler.getInstance().getMyProjectList(token, type, callBack());
        await(() -> seen.containsKey("failed"));
        return (String) seen.get("failed");
    }

    private MyProjectCallBack callBack() {
        // Both onFailed and onFailedToast write "failed", so the tests do not depend on which one
        // the handler uses.
        return new MyProjectCallBack() {
            public void showOpenProject(List<OpenProjectResponse> list) { seen.put("open", list); }
            public void showCompletedProject(List<OpenProjectResponse> list) { seen.put("open", list); }
            public void showAssignedProject(List<AssignedProjectResponse> list) { seen.put("assigned", list); }
            public void showProjectDetails(List<OffersItem> root) { seen.put("details", root); }
            public void showAssignedProjectDetails(List<app.diem.requestor.my_project.api_model.assigned_project.OffersItem> root) { }
            public void onFailed(String msg) { seen.put("failed", msg); }
            public void onFailedToast(String msg) { seen.put("failed", msg); }
        };
    }
}
