/*
 * Ends jobs through the requestor's screens under Robolectric: cancelling an assigned job (with a
 * fees step) and an open one, asking for another worker, marking a job complete with a review, and
 * filing a dispute. Each test sets up its user and jobs through ProjectSteps, moves between
 * screens with next() and started(), and then checks the HomeActivity tab that the job lands on,
 * with tab 3 collecting cancelled and disputed jobs. Validation toasts are checked before a valid
 * choice is submitted.
 */
package app.diem.requestor.others;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.diem.requestor.R;
import app.diem.requestor.home_category.view.HomeActivity;
import app.diem.requestor.my_project.api_model.open_project.UserProfile;
import app.diem.requestor.my_project.view.activity.AssignedProjectActivity;
import app.diem.requestor.my_project.view.activity.OpenDetailActivity;

import static app.diem.requestor.my_project.ProjectSteps.*;
import static app.diem.requestor.testing.TestSupport.await;
import static app.diem.requestor.testing.TestSupport.confirm;
import static app.diem.requestor.testing.TestSupport.type;
import static app.diem.requestor.testing.TestSupport.tap;
import static org.junit.Assert.assertEquals;

/** Ending a job from its screens: cancel (with fees once assigned), another worker, completion with a review, a dispute. */
@RunWith(RobolectricTestRunner.class)
public class CloseJobTest {

    @Test
    public void cancelledJobsEndUnderDisputeNewestFirst() throws Exception {
        String bearer = signUp();
        // An assigned fence job and an open paint job let one test cover both cancel paths.
        assigned(bearer, false, "Fix the fence");
        post(bearer, false, "Paint the door");

        rows(home(1), 1, 1).getChildAt(0).performClick();
        tap(next(AssignedProjectActivity.class), R.id.cancel);
        CancelJobActivity assigned = next(CancelJobActivity.class);
        // A reason is chosen before Next, and the assigned job then goes through the fees screen
        // before it ends.
        tap(assigned, R.id.btn_service_issue);
        tap(assigned, R.id.btn_next);
        tap(next(CancelJobFeesActivity.class), R.id.btn_next);
        // Finishing the cancel sends the user to tab 3.
        assertEquals("3", started(HomeActivity.class).getStringExtra("tab_index"));

        // An open job without offers: its screen says so and offers the cancel.
        rows(home(0), 0, 1).getChildAt(0).performClick();
        OpenDetailActivity open = next(OpenDetailActivity.class);
        // The cancel card shows only after the empty offer list has loaded, so the tap waits until
        // it is shown.
        await(() -> open.findViewById(R.id.cancelCv) != null && open.findViewById(R.id.cancelCv).isShown());
        tap(open, R.id.cancelCv);
        CancelJobActivity reason = next(CancelJobActivity.class);
        tap(reason, R.id.btn_submit);
        // Submitting with no reason chosen only shows this toast.
        assertEquals("Whoops! Please select a appropriate reason.", ShadowToast.getTextOfLatestToast());
        tap(reason, R.id.btn_no_need_issue);
        tap(reason, R.id.btn_submit);
        Intent disputes = started(HomeActivity.class);
        assertEquals("3", disputes.getStringExtra("tab_index"));
        // Both cancelled jobs land on tab 3, with the later cancel first.
        RecyclerView list = rows(open(HomeActivity.class, disputes), 3, 2);
        assertEquals("Paint the door", text(list.getChildAt(0), R.id.my_project_title_tv));
        assertEquals("Cancelled", text(list.getChildAt(0), R.id.view_detalies_tv));
        assertEquals("Fix the fence", text(list.getChildAt(1), R.id.my_project_title_tv));
    }

    @Test
    public void anotherWorkerPutsTheJobBackAmongOpenOnes() throws Exception {
        String bearer = signUp();
        assigned(bearer, false, "Fix the fence");
        rows(home(1), 1, 1).getChildAt(0).performClick();
        tap(next(AssignedProjectActivity.class), R.id.different_diemer);
        // confirm() accepts the dialog before the reason screen starts.
        confirm();
        CancelJobActivity reason = next(CancelJobActivity.class);
        tap(reason, R.id.btn_diemer_time_issue);
        tap(reason, R.id.btn_submit);
        // This reason needs a written explanation; without one, Submit only shows this toast.
        assertEquals("Whoops! Please write your appropriate reason.", ShadowToast.getTextOfLatestToast());
        type(reason, R.id.other_editText, "Wrong skills");
        tap(reason, R.id.btn_submit);
        HomeActivity home = next(HomeActivity.class);
        // The job is back on tab 0 with its offers cleared.
        assertEquals("0 Offers", text(rows(home, 0, 1).getChildAt(0), R.id.offer_tv));
    }

    @Test
    public void completionWithFiveStarsAsksToRateTheApp() throws Exception {
        String bearer = signUp();
        String id = assigned(bearer, true, "Clean");
        rows(home(1), 1, 1).getChildAt(0).performClick();
        tap(next(AssignedProjectActivity.class), R.id.mark_job_complete_btn);
        ConfirmJobCompleteActivity done = next(ConfirmJobCompleteActivity.class);
        // The total is $96.05, the same as the job's assigned row shows.
        assertEquals("$96.05", text(done.findViewById(android.R.id.content), R.id.total_amount));
        tap(done, R.id.starImageView5);
        RecyclerView badges = done.findViewById(R.id.recycle_view_1);
        // Badges appear only after a star is chosen, and badge row 1 is picked.
        await(() -> badges.getChildCount() > 1);
        badges.getChildAt(1).findViewById(R.id.borderView).performClick();
        settle();
        type(done, R.id.editText2, "Spotless");
        tap(done, R.id.submitBtn);
        // The app-rating screen is only built, to show that a five-star review leads to it.
        next(AppRatingActivity.class);

        RecyclerView completed = rows(home(2), 2, 1);
        // A completed job offers its invoice.
        assertEquals("View Invoice", text(completed.getChildAt(0), R.id.view_detalies_tv));
        UserProfile.Review review = api().getMyProjectDetails(bearer, id, "jobber").execute().body().get(0).getUserProfile().getReviews().get(0);
        // The review is read back from the user profile on the listing's first offer, with rating,
        // badge and feedback joined into one string.
        assertEquals("5 Knowledgeable Spotless", review.getRating() + " " + review.getBadge() + " " + review.getFeedback());
    }

    @Test
    public void aDisputeNeedsAReasonAndAComment() throws Exception {
        assigned(signUp(), false, "Fix the fence");
        rows(home(1), 1, 1).getChildAt(0).performClick();
        tap(next(AssignedProjectActivity.class), R.id.file_dispute);
        DisputeOptionActivity option = next(DisputeOptionActivity.class);
        tap(option, R.id.btn_next);
        assertEquals("Whoops! Please select a appropriate reason.", ShadowToast.getTextOfLatestToast());
        tap(option, R.id.btn_diemer_late);
        tap(option, R.id.btn_next);
        DisputeActivity dispute = next(DisputeActivity.class);
        // A comment of only spaces counts as empty and is refused.
        type(dispute, R.id.editText, "   ");
        tap(dispute, R.id.confirmButton);
        assertEquals("Please write your comment.", ShadowToast.getTextOfLatestToast());
        type(dispute, R.id.editText, "Came two hours late");
        tap(dispute, R.id.confirmButton);
        next(ThanksFeedbackActivity.class);
        RecyclerView disputes = rows(home(3), 3, 1);
        // The disputed job sits on tab 3, marked as requested.
        assertEquals("Dispute Requested", text(disputes.getChildAt(0), R.id.view_detalies_tv));
    }
}
