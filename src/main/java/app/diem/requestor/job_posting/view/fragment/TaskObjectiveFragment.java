/*
 * Shows one multiple-choice step of a job posting. A QuestionModel supplied before the view is
 * built fills in the titles and three radio options, and chooses between the option view and a
 * date view. The activity-wide JobViewModel task is observed so that earlier answers are restored:
 * it checks the matching radio button or formats the stored numeric dates. Each option change or
 * date-row tap is sent as a string to the host activity, which onAttach casts to
 * TaskObjectivesFragmentInterface. initFragment must run before onCreateView, otherwise nothing is
 * filled in.
 */
package app.diem.requestor.job_posting.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import app.diem.requestor.R;
import app.diem.requestor.databinding.FragmentTaskObjectiveBinding;
import app.diem.requestor.job_posting.ViewModel.JobViewModel;
import app.diem.requestor.job_posting.repository.QuestionModel;
import app.diem.requestor.utils.TimeUtils;

import java.util.Objects;

import timber.log.Timber;

public class TaskObjectiveFragment extends Fragment {

    private FragmentTaskObjectiveBinding mBinding;
    private QuestionModel mQuestionModel;
    private JobViewModel viewModel;
    private TaskObjectivesFragmentInterface listener;
    private boolean isTimeEditRequest;

    /**
     * Leaves isTimeEditRequest at false, so the second date row keeps its date behaviour.
     */
    public void initFragment(QuestionModel mQuestionModel) {
        this.mQuestionModel = mQuestionModel;
    }

    /**
     * With isTimeEditRequest true, the second date row becomes a time selector, and taps on it
     * report choose_specific_time instead of date2.
     */
    public void initFragment(QuestionModel mQuestionModel, boolean isTimeEditRequest) {
        this.mQuestionModel = mQuestionModel;
        this.isTimeEditRequest = isTimeEditRequest;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_task_objective, container, false);
        if (mQuestionModel != null) {
            mBinding.taskTitleTv.setText(mQuestionModel.getmTitle());
            mBinding.secondTitleTv.setText(mQuestionModel.getmQuestion());

            // Requires getmObjectives to hold at least three entries, one for each radio button.
            mBinding.radioBtn1.setText(mQuestionModel.getmObjectives().get(0));
            mBinding.radioBtn2.setText(mQuestionModel.getmObjectives().get(1));
            mBinding.radioBtn3.setText(mQuestionModel.getmObjectives().get(2));

            // Date-of-delivery questions replace the model's titles with fixed date wording and
            // show the date view in place of the options.
            if (mQuestionModel.isDOD()) {
                mBinding.taskTitleTv.setText("Date:");
                mBinding.secondTitleTv.setText("When do you want this service?");
                mBinding.subTitleTv.setText("We allow booking up to 30 days in advance.");
                mBinding.subTitleTv.setVisibility(View.VISIBLE);
                mBinding.customJobView.setVisibility(View.GONE);
                mBinding.dodJobView.setVisibility(View.VISIBLE);
            } else {
                mBinding.subTitleTv.setVisibility(View.GONE);
                mBinding.customJobView.setVisibility(View.VISIBLE);
                mBinding.dodJobView.setVisibility(View.GONE);
            }

            // Runs after the DOD branch, so its titles win over the ones set there.
            if (isTimeEditRequest) {
                mBinding.taskTitleTv.setText("Date and Time:");
                mBinding.secondTitleTv.setText("Please select your preferred date and time.");
                mBinding.imgDate2.setImageResource(R.drawable.clock_prefered);
                mBinding.date2.setText(getString(R.string.choose_specific_time));
            }
        }

        // The listener is attached before observing so that user taps are reported; the observer
        // detaches it and attaches it again around each programmatic restore of the preferred
        // date.
        addListener();
        viewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(JobViewModel.class);
        // Tied to the view lifecycle, so emissions stop when the view is destroyed; each emission
        // applies all stored answers again.
        viewModel.getData().observe(getViewLifecycleOwner(), task -> {
            if (task != null) {
                if (task.getEquipment() != null) {
                    // Equipment answers map "Yes" to the first option, "No" to the second and any
                    // other non-null value to the third.
                    if (mQuestionModel != null && TextUtils.equals(mQuestionModel.getmTitle(), "Equipment:")) {
                        if (TextUtils.equals(task.getEquipment(), "Yes")) {
                            mBinding.radioBtn1.setChecked(true);
                        } else if (TextUtils.equals(task.getEquipment(), "No")) {
                            mBinding.radioBtn2.setChecked(true);
                        } else {
                            mBinding.radioBtn3.setChecked(true);
                        }
                    }
                }

                if (!TextUtils.isEmpty(task.getPreferred_date())) {

                    if (mQuestionModel!=null && mQuestionModel.isDOD()){
                        mBinding.date1.setText(TimeUtils.getFormatDate(Long.parseLong(task.getPreferred_date()), "EEEE, MMM dd, yyyy"));
                    }else if (mQuestionModel != null && TextUtils.equals(mQuestionModel.getmTitle(), "Preferred Date:")) {
                        // Cleared first so that a date shown from an earlier emission does not
                        // stay when option one or two is restored.
                        mBinding.date.setText("");
                        // Detach the listener so restoring the selection does not notify the host
                        if (TextUtils.equals(task.getPreferred_date(), "ASAP")) {
                            mBinding.radioGroup.setOnCheckedChangeListener(null);
                            mBinding.radioBtn1.setChecked(true);
                        } else if (TextUtils.equals(task.getPreferred_date(), "I'm flexible")) {
                            mBinding.radioGroup.setOnCheckedChangeListener(null);
                            mBinding.radioBtn2.setChecked(true);
                        } else {
                            mBinding.radioGroup.setOnCheckedChangeListener(null);
                            mBinding.radioBtn3.setChecked(true);
                            mBinding.date.setText("(" + TimeUtils.getFormatDate(Long.parseLong(task.getPreferred_date()), "EEEE, MMM dd, yyyy") + ")");
                        }
                        // Turns reporting back on for later user taps once the restored check is
                        // in place.
                        addListener();
                    }
                }

                if (!TextUtils.isEmpty(task.getPreferred_date_second())) {
                    mBinding.date2.setText(TimeUtils.getFormatDate(Long.parseLong(task.getPreferred_date_second()), "EEEE, MMM dd, yyyy"));
                }

                // Runs after the second-date line, so in time-edit mode the stored time replaces
                // it with hour:minute AM/PM text.
                if (isTimeEditRequest && !TextUtils.isEmpty(task.getPreferred_time())) {
                    mBinding.date2.setText(TimeUtils.getFormatDate(Long.parseLong(task.getPreferred_time()), "hh:mm a"));
                }

            }
        });

        return mBinding.getRoot();
    }

    private void addListener() {
        // Reports the checked button's text, except that "As soon as possible" becomes "ASAP", the
        // same value the restore branch matches.
        mBinding.radioGroup.setOnCheckedChangeListener((radioGroup, checkedRadioButtonId) -> {
            Timber.e("Radio Button Id : %s", checkedRadioButtonId);
            RadioButton checkedRadioButton = radioGroup.findViewById(checkedRadioButtonId);
            // The looked-up button can be null, for example after the group is cleared, and is
            // then ignored.
            if (checkedRadioButton == null) return;
            String radioButtonText = checkedRadioButton.getText().toString();
            if (TextUtils.equals(radioButtonText, "As soon as possible")) {
                radioButtonText = "ASAP";
            }
            if (listener != null)
                listener.onFragment1RadioGroupStateChanged(radioButtonText);
        });

        // Date-row taps go through the same callback as the options but send resource strings, so
        // the host can tell them apart only by value.
        mBinding.imgDate1.setOnClickListener(v -> {
            if (listener != null)
                listener.onFragment1RadioGroupStateChanged(getString(R.string.date1));
        });

        mBinding.imgDate2.setOnClickListener(v -> {
            if (listener != null)
                if (isTimeEditRequest)
                    listener.onFragment1RadioGroupStateChanged(getString(R.string.choose_specific_time));
                else
                    listener.onFragment1RadioGroupStateChanged(getString(R.string.date2));
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface makes this cast throw ClassCastException.
        listener = (TaskObjectivesFragmentInterface) context;
    }

    /**
     * One callback carries both option texts and date-row tap markers.
     */
    public interface TaskObjectivesFragmentInterface {
        void onFragment1RadioGroupStateChanged(String str);
    }
}
