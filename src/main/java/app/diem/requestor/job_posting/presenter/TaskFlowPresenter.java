package app.diem.requestor.job_posting.presenter;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.diem.requestor.job_posting.ViewModel.TaskFlowViewModel;
import app.diem.requestor.job_posting.repository.ModelTask;
import app.diem.requestor.job_posting.repository.QuestionDBCallback;
import app.diem.requestor.job_posting.repository.QuestionDBHandler;
import app.diem.requestor.job_posting.repository.QuestionModel;
import app.diem.requestor.job_posting.view.fragment.TaskLocationFragment;
import app.diem.requestor.job_posting.view.fragment.TaskObjectiveFragment;
import app.diem.requestor.job_posting.view.fragment.TaskTextFragment;
import app.diem.requestor.job_posting.view.fragment.TaskTimeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the pages of the task flow from the questions of QuestionDBHandler. A page is either the
 * location page (a null entry) or one question: a text question (TaskTextFragment), a choice or
 * date question (TaskObjectiveFragment) or a time question (TaskTimeFragment).
 * A custom job asks the location and then every custom question in the handler's order; a DOD job
 * asks the location, the DOD date, the DOD time and the job details (notes).
 */
public class TaskFlowPresenter implements QuestionDBCallback {

    private TaskFlowViewModel mViewModel;
    private List<QuestionModel> mQuestionList = new ArrayList<>();
    private List<QuestionModel> mPages = new ArrayList<>();

    public TaskFlowPresenter(TaskFlowViewModel viewModel, QuestionDBHandler dbHandler) {
        mViewModel = viewModel;
        dbHandler.getQuestion(this);
    }

    @Override
    public void getQuestion(List<QuestionModel> list) {
        mQuestionList = list;
    }

    /**
     * Picks the pages of a DOD or a custom job; call before the pager asks for its pages.
     */
    public void initPages(boolean isDOD) {
        mPages.clear();
        mPages.add(null);
        if (isDOD) {
            mPages.add(getQuestion("Date:"));
            mPages.add(getQuestion("Time:"));
            mPages.add(getQuestion("Job Details:"));
        } else {
            for (QuestionModel model : mQuestionList) {
                if (!model.isDOD()) {
                    mPages.add(model);
                }
            }
        }
    }

    public int getCount() {
        return mPages.size();
    }

    /**
     * Whether a choice is one of the "Equipment:" options. The choice pages report to the host
     * through one callback, also when a page restores its answer while another page shows.
     */
    public boolean isEquipmentOption(String option) {
        QuestionModel model = getQuestion("Equipment:");
        return model != null && model.getmObjectives().contains(option);
    }

    public Fragment getFragment(int position) {
        QuestionModel model = mPages.get(position);
        if (model == null) {
            return new TaskLocationFragment();
        }
        if (model.getmTotalCharInAns() > 0) {
            TaskTextFragment fragment = new TaskTextFragment();
            fragment.initFragment(model);
            return fragment;
        }
        if (!model.getmObjectives().isEmpty()) {
            TaskObjectiveFragment fragment = new TaskObjectiveFragment();
            fragment.initFragment(model);
            return fragment;
        }
        TaskTimeFragment fragment = new TaskTimeFragment();
        fragment.initFragment(model);
        return fragment;
    }

    /**
     * The one page TaskEditFlowActivity shows: 0 location, 1 notes (job details), 2 date and time
     * of an offer, 3 the preferred dates, 4 the preferred time.
     */
    public Fragment getEditFragment(int position) {
        switch (position) {
            case 0:
                return new TaskLocationFragment();
            case 1:
                TaskTextFragment textFragment = new TaskTextFragment();
                textFragment.initFragment(getQuestion("Job Details:"));
                return textFragment;
            case 2:
                TaskObjectiveFragment dateTimeFragment = new TaskObjectiveFragment();
                dateTimeFragment.initFragment(getQuestion("Date:"), true);
                return dateTimeFragment;
            case 3:
                TaskObjectiveFragment dateFragment = new TaskObjectiveFragment();
                dateFragment.initFragment(getQuestion("Date:"));
                return dateFragment;
            default:
                TaskTimeFragment timeFragment = new TaskTimeFragment();
                timeFragment.initFragment(getQuestion("Time:"));
                return timeFragment;
        }
    }

    /**
     * The location page confirms itself, so the Next button is hidden there.
     */
    public void onPageSelected(int position) {
        mViewModel.setNextButtonVisibility(mPages.get(position) == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Checks the answer of the page. A missing answer is reported through isValidData; a valid
     * answer on the last page completes the flow. Returns true when the host should move on to the
     * next page.
     */
    public boolean onNextClick(int position, ModelTask task) {
        String error = getError(mPages.get(position), task);
        if (error != null) {
            mViewModel.isValidData(error);
            return false;
        }
        if (position == mPages.size() - 1) {
            mViewModel.returnSuccessfullyCompleted();
            return false;
        }
        return true;
    }

    private String getError(QuestionModel model, ModelTask task) {
        if (model == null) {
            return TextUtils.isEmpty(task.getAddress()) ? "Please confirm your location." : null;
        }
        switch (model.getmTitle()) {
            case "Job Title:":
                return TextUtils.isEmpty(task.getTitle()) ? "Job Title Required" : null;
            case "Job Details:":
                return TextUtils.isEmpty(task.getDescription()) ? "Job Details Required" : null;
            case "Equipment:":
                return TextUtils.isEmpty(task.getEquipment()) ? "Please select an option." : null;
            default:
                if (model.getmObjectives().isEmpty()) {
                    return TextUtils.isEmpty(task.getPreferred_time()) ? "Please select preferred time." : null;
                }
                return TextUtils.isEmpty(task.getPreferred_date()) ? "Please select date." : null;
        }
    }

    private QuestionModel getQuestion(String title) {
        for (QuestionModel model : mQuestionList) {
            if (TextUtils.equals(model.getmTitle(), title)) {
                return model;
            }
        }
        return null;
    }
}
