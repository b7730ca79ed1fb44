/*
 * Robolectric tests that load the question list from QuestionDBHandler, hand single QuestionModel
 * entries to TaskTextFragment, TaskObjectiveFragment and TaskTimeFragment, and show each page
 * inside Host. They then read the page's data binding and the answers Host recorded. Each test
 * gets a fresh Host and list from setUp. question(title) picks the entry, and a page needs
 * initFragment before Host.show attaches it. Host.onCreate puts a new ModelTask in the activity's
 * JobViewModel, so a test can fill that task before showing a page and check what the page
 * restores from it. The tests read questions right after setUp, so they rely on getQuestion having
 * delivered the list by then.
 */
package app.diem.requestor.job_posting;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import app.diem.requestor.databinding.FragmentTaskObjectiveBinding;
import app.diem.requestor.databinding.FragmentTaskTimeBinding;
import app.diem.requestor.databinding.FragmentTextTaskBinding;
import app.diem.requestor.job_posting.ViewModel.JobViewModel;
import app.diem.requestor.job_posting.repository.ModelTask;
import app.diem.requestor.job_posting.repository.QuestionDBHandler;
import app.diem.requestor.job_posting.repository.QuestionModel;
import app.diem.requestor.job_posting.view.fragment.TaskObjectiveFragment;
import app.diem.requestor.job_posting.view.fragment.TaskTextFragment;
import app.diem.requestor.job_posting.view.fragment.TaskTimeFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The questions from QuestionDBHandler fill the task flow's text, choice and time pages, and the
 * pages report answers back to their host.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskQuestionsTest {

    /**
     * Hosts the pages as the task flow screens do: it implements their callbacks and shares one
     * ModelTask through JobViewModel.
     */
    public static class Host extends AppCompatActivity implements TaskTextFragment.TaskTextFragmentInterface,
            TaskObjectiveFragment.TaskObjectivesFragmentInterface, TaskTimeFragment.TaskTimeFragmentInterface {
        /**
         * Every callback that carries an answer appends it here, and the tests mostly check the
         * last entry. Text answers are stored as type followed directly by text, so "Job Title:"
         * and "Fix my sink" give "Job Title:Fix my sink".
         */
        final List<String> reported = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // ViewModelProviders.of(this) scopes the view model to this activity, so the tests
            // reach the same ModelTask through ViewModelProviders.of(host).
            ViewModelProviders.of(this).get(JobViewModel.class).setData(new ModelTask());
        }

        <T extends ViewDataBinding> T show(Fragment fragment) {
            // replace on android.R.id.content swaps out whichever page was shown before. commitNow
            // runs the transaction at once, so requireView below already has a view.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
            // Lets the page lay out, so list rows exist.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
            // The binding type is inferred from the caller's variable, so asking for the wrong
            // binding class fails with a ClassCastException at the assignment.
            return DataBindingUtil.getBinding(fragment.requireView());
        }

        @Override
        public void onFragment1EditTextChanged(String text, String type) {
            reported.add(type + text);
        }

        /**
         * Left empty because no test checks navigation or the gender choice.
         */
        @Override
        public void onNextClick() {
        }

        @Override
        public void onGenderPreference(String gender) {
        }

        @Override
        public void onFragment1RadioGroupStateChanged(String str) {
            // Radio selections are stored as sent, with no type prefix.
            reported.add(str);
        }

        @Override
        public void onCheckBoxOrRadioCheckedChangedListener(String selection) {
            reported.add(selection);
        }
    }

    private Host host;
    private List<QuestionModel> questions;

    @Before
    public void setUp() {
        // setup() runs the activity through create, start and resume, so fragment transactions can
        // commit straight away.
        host = Robolectric.buildActivity(Host.class).setup().get();
        new QuestionDBHandler().getQuestion(list -> questions = list);
    }

    /**
     * A linear search on the exact title. A missing entry throws AssertionError, so the test fails
     * and names the title it could not find.
     */
    private QuestionModel question(String title) {
        for (QuestionModel q : questions)
            if (q.getmTitle().equals(title))
                return q;
        throw new AssertionError("no question " + title);
    }

    @Test
    public void textPagesShowTheQuestionAndCountTheAnswer() {
        TaskTextFragment titlePage = new TaskTextFragment();
        titlePage.initFragment(question("Job Title:"));
        FragmentTextTaskBinding b = host.show(titlePage);
        assertEquals("Job Title:", b.taskTitleTv.getText().toString());
        assertEquals("What do you need done?", b.secondTitleTv.getText().toString());
        assertEquals("e.g. Assemble a bookshelf", b.exampleTv.getText().toString());
        // The counter reads length/limit. The title limit is 50, and the page starts empty.
        assertEquals("0/50", b.inputCountTv.getText().toString());
        assertEquals(View.GONE, b.genderPreferenceBlock.getVisibility());

        b.taskInputEt.setText("Fix my sink");
        // "Fix my sink" has 11 characters, so the counter becomes "11/50" as soon as the text
        // changes.
        assertEquals("11/50", b.inputCountTv.getText().toString());
        assertTrue(host.reported.contains("Job Title:Fix my sink"));

        TaskTextFragment detailsPage = new TaskTextFragment();
        detailsPage.initFragment(question("Job Details:"));
        b = host.show(detailsPage);
        assertEquals("0/500", b.inputCountTv.getText().toString());
        // Only the details page shows the gender preference block, and its limit is 500.
        assertEquals(View.VISIBLE, b.genderPreferenceBlock.getVisibility());
    }

    @Test
    public void savedAnswersOverTheLimitAreRestoredCutToIt() {
        // This is the ModelTask that Host.onCreate stored. It is filled before the page is shown
        // so the page restores from it.
        ModelTask task = ViewModelProviders.of(host).get(JobViewModel.class).getData().getValue();
        // 52 characters, two over the title limit of 50. The page shows the first 50 and the
        // counter reads "50/50". The description works the same way: 502 characters are cut to
        // 500.
        task.setTitle("t".repeat(52));
        task.setDescription("d".repeat(502));

        TaskTextFragment titlePage = new TaskTextFragment();
        titlePage.initFragment(question("Job Title:"));
        FragmentTextTaskBinding b = host.show(titlePage);
        assertEquals("t".repeat(50), b.taskInputEt.getText().toString());
        assertEquals("50/50", b.inputCountTv.getText().toString());

        TaskTextFragment detailsPage = new TaskTextFragment();
        detailsPage.initFragment(question("Job Details:"));
        b = host.show(detailsPage);
        assertEquals("d".repeat(500), b.taskInputEt.getText().toString());
        assertEquals("500/500", b.inputCountTv.getText().toString());
    }

    @Test
    public void choicePageFollowsTheJobOnlyWhileItHasAView() {
        TaskObjectiveFragment datePage = new TaskObjectiveFragment();
        datePage.initFragment(question("Preferred Date:"));
        host.show(datePage);
        LiveData<ModelTask> job = ViewModelProviders.of(host).get(JobViewModel.class).getData();
        // detach destroys the fragment's view but keeps the fragment. No observers remaining shows
        // the page observed the job only for the lifetime of its view.
        host.getSupportFragmentManager().beginTransaction().detach(datePage).commitNow();
        assertFalse(job.hasObservers());

        // Shown again, the page shows the job's pick.
        job.getValue().setPreferred_date("I'm flexible");
        host.getSupportFragmentManager().beginTransaction().attach(datePage).commitNow();
        assertTrue(DataBindingUtil.<FragmentTaskObjectiveBinding>getBinding(datePage.requireView()).radioBtn2.isChecked());
    }

    @Test
    public void choicePagesShowTheOptionsAndReportThePick() {
        TaskObjectiveFragment datePage = new TaskObjectiveFragment();
        datePage.initFragment(question("Preferred Date:"));
        FragmentTaskObjectiveBinding b = host.show(datePage);
        assertEquals("Preferred Date:", b.taskTitleTv.getText().toString());
        assertEquals("As soon as possible", b.radioBtn1.getText().toString());
        assertEquals("I'm flexible", b.radioBtn2.getText().toString());
        assertEquals(View.VISIBLE, b.customJobView.getVisibility());
        // The first option is labelled "As soon as possible" but is reported as "ASAP", so the
        // reported value is not always the label.
        b.radioBtn1.performClick();
        assertEquals("ASAP", host.reported.get(host.reported.size() - 1));

        TaskObjectiveFragment equipmentPage = new TaskObjectiveFragment();
        equipmentPage.initFragment(question("Equipment:"));
        b = host.show(equipmentPage);
        assertEquals("Yes", b.radioBtn1.getText().toString());
        assertEquals("No", b.radioBtn2.getText().toString());
        // For Equipment the reported value is the label itself.
        b.radioBtn2.performClick();
        assertEquals("No", host.reported.get(host.reported.size() - 1));

        TaskObjectiveFragment dodDatePage = new TaskObjectiveFragment();
        dodDatePage.initFragment(question("Date:"));
        b = host.show(dodDatePage);
        assertEquals("When do you want this service?", b.secondTitleTv.getText().toString());
        assertEquals(View.VISIBLE, b.dodJobView.getVisibility());
        // The "Date:" question switches to the other layout: dodJobView is shown and customJobView
        // hidden.
        assertEquals(View.GONE, b.customJobView.getVisibility());
    }

    @Test
    public void timePagesShowTheSlotGroupsAndReportTheSlots() {
        TaskTimeFragment timePage = new TaskTimeFragment();
        timePage.initFragment(question("Preferred Time:"));
        FragmentTaskTimeBinding b = host.show(timePage);
        assertEquals("Preferred Time:", b.taskTitleTv.getText().toString());
        assertEquals("What time of day suits you?", b.secondTitleTv.getText().toString());
        // The slot list has five groups.
        assertEquals(5, b.recyclerView.getAdapter().getItemCount());

        // Ticking the first group selects its six slots.
        b.recyclerView.getChildAt(0).findViewById(app.diem.requestor.R.id.checkbox).performClick();
        // The six half-hour slots from 07:00 to 09:30 are joined by commas, and each slot puts the
        // time and "AM" on separate lines.
        assertEquals("07:00\nAM,07:30\nAM,08:00\nAM,08:30\nAM,09:00\nAM,09:30\nAM",
                host.reported.get(host.reported.size() - 1));

        TaskTimeFragment dodTimePage = new TaskTimeFragment();
        dodTimePage.initFragment(question("Time:"));
        b = host.show(dodTimePage);
        assertEquals("Time:", b.taskTitleTv.getText().toString());
        assertEquals("When do we want us to arrive?", b.secondTitleTv.getText().toString());
    }
}
