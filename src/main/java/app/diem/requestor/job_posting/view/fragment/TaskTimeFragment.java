/*
 * Shows one job-posting question as grouped arrival time slots and reports the user's picks to the
 * host activity. The host passes in the question through initFragment before the view is built.
 * onCreateView then binds the titles, creates the TimeSlotAdapter and starts observing the
 * activity-scoped JobViewModel. Slot changes flow from the adapter's callback out to
 * TaskTimeFragmentInterface, while a stored preferred time flows back from the view model into the
 * adapter to pre-select slots.
 */
package app.diem.requestor.job_posting.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.diem.requestor.R;
import app.diem.requestor.databinding.FragmentTaskTimeBinding;
import app.diem.requestor.job_posting.ViewModel.JobViewModel;
import app.diem.requestor.job_posting.repository.QuestionModel;

import java.util.Objects;

public class TaskTimeFragment extends Fragment {

    /**
     * Supplies the two title texts; it must be set through initFragment before onCreateView,
     * because initView reads it.
     */
    private QuestionModel mQuestionModel;
    private TaskTimeFragmentInterface listener;
    private FragmentTaskTimeBinding mBindin;
    private JobViewModel viewModel;
    private TimeSlotAdapter timeSlotAdapter;

    public void initFragment(QuestionModel model) {
        this.mQuestionModel = model;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement TaskTimeFragmentInterface, or this cast throws
        // ClassCastException on attach.
        listener = (TaskTimeFragmentInterface) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBindin = DataBindingUtil.inflate(inflater, R.layout.fragment_task_time, container, false);
        // Runs before the observer is registered so that timeSlotAdapter already exists when the
        // first view-model value arrives.
        initView();
        // Scoped to the activity, so this fragment shares one JobViewModel and its data with the
        // activity's other fragments.
        viewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(JobViewModel.class);
        // The view is the lifecycle owner, so the observer is removed with the view.
        viewModel.getData().observe(getViewLifecycleOwner(), task -> {
            if (mBindin != null && getActivity() != null) {
                if (task != null) {
                    // A null or empty preferred time leaves the default, unselected slots as they
                    // are.
                    if (!TextUtils.isEmpty(task.getPreferred_time())) {
                        if (timeSlotAdapter != null) {
                            timeSlotAdapter.showSelectedTimeSlot(task.getPreferred_time());
                        }
                    }
                }
            }
        });

        return mBindin.getRoot();
    }

    private void initView() {
        try {
            mBindin.taskTitleTv.setText(mQuestionModel.getmTitle());
            mBindin.secondTitleTv.setText(mQuestionModel.getmQuestion());
            if (mQuestionModel.isDOD()) {
                mBindin.taskTitleTv.setText("Time:");
                mBindin.secondTitleTv.setText("When do we want us to arrive?");
            }
            initTimeSelectionSlots();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTimeSelectionSlots() {

        if (mBindin == null || getActivity() == null)
            return;
        mBindin.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each change arrives as the adapter's comma-joined slot names and is passed straight on
        // to the host.
        timeSlotAdapter = new TimeSlotAdapter(selection -> {
            if (listener != null) {
                listener.onCheckBoxOrRadioCheckedChangedListener(selection);
            }
        });
        mBindin.recyclerView.setAdapter(timeSlotAdapter);

    }


    /**
     * The host receives the full current selection string, which is empty when no slot is
     * selected.
     */
    public interface TaskTimeFragmentInterface {
        void onCheckBoxOrRadioCheckedChangedListener(String selection);
    }
}
