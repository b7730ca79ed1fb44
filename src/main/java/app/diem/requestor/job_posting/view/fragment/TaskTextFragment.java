/*
 * Shows one free-text step of a job posting. A counter caps the text at the question's character
 * limit, and the "Job Details:" step adds a three-way gender preference selector. The stored
 * title, description, gender and budget are restored from the activity-wide JobViewModel. Each
 * text change, Next tap and gender tap is sent to the host activity, which onAttach casts to
 * TaskTextFragmentInterface. initFragment must run before onCreateView; without a QuestionModel
 * nothing is observed and the length cap is not applied.
 */
package app.diem.requestor.job_posting.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import app.diem.requestor.R;
import app.diem.requestor.databinding.FragmentTextTaskBinding;
import app.diem.requestor.job_posting.ViewModel.JobViewModel;
import app.diem.requestor.job_posting.repository.QuestionModel;
import app.diem.requestor.utils.CommonDialogs;
import app.diem.requestor.utils.DiemUtils;

import java.util.Objects;

public class TaskTextFragment extends Fragment {

    private FragmentTextTaskBinding mBinding;

    private TaskTextFragmentInterface listener = null;
    private QuestionModel mQuestionModel;
    private JobViewModel viewModel;

    /**
     * Must be called before onCreateView, which reads the model once when it builds the view.
     */
    public void initFragment(QuestionModel mQuestionModel) {
        this.mQuestionModel = mQuestionModel;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_text_task, container, false);
        // Scoped to the activity, so every step shares one JobViewModel and its task data.
        viewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(JobViewModel.class);

        if (mQuestionModel != null) {
            mBinding.taskTitleTv.setText(mQuestionModel.getmTitle());
            mBinding.secondTitleTv.setText(mQuestionModel.getmQuestion());
            mBinding.exampleTv.setText(mQuestionModel.getmExample());
            // The counter starts at zero against the limit, for example "0/50" when
            // getmTotalCharInAns returns 50.
            mBinding.inputCountTv.setText("0/" + mQuestionModel.getmTotalCharInAns());

            // Only the "Job Details:" step shows the hint block and the gender selector. Every
            // other title hides both, along with bottomView, though the input hint is the same in
            // both branches.
            if (TextUtils.equals(mQuestionModel.getmTitle(), "Job Details:")) {

                mBinding.hintBlock.setVisibility(View.VISIBLE);
                mBinding.taskInputEt.setHint("What exactly do you want done?....");
                mBinding.hintBlock.setVisibility(View.VISIBLE);
                mBinding.genderPreferenceBlock.setVisibility(View.VISIBLE);
            } else {
                mBinding.taskInputEt.setHint("What exactly do you want done?....");
                mBinding.hintBlock.setVisibility(View.GONE);
                mBinding.genderPreferenceBlock.setVisibility(View.GONE);
                mBinding.bottomView.setVisibility(View.GONE);
            }

            // Registered only when a question exists, because the observer reads mQuestionModel
            // without null checks.
            viewModel.getData().observe(getViewLifecycleOwner(), task -> {
                if (task == null) return;

                // The title is restored only on the "Job Title:" step. The setText call also fires
                // the TextWatcher, which updates the counter and reports the text to the host.
                if (!TextUtils.isEmpty(task.getTitle()) && TextUtils.equals(mQuestionModel.getmTitle(), "Job Title:")) {
                    mBinding.taskInputEt.setText(task.getTitle());
                    int editTextLength = task.getTitle().length();
                    // Over-long stored text loses its last character, and each setText call
                    // re-enters the watcher, which drops one more character per pass. For example,
                    // with a limit of 10, a 12-character title ends at 10 characters with the
                    // counter at "10/10".
                    if (editTextLength <= mQuestionModel.getmTotalCharInAns())
                        mBinding.inputCountTv.setText(editTextLength + "/" + mQuestionModel.getmTotalCharInAns());
                    else {
                        mBinding.taskInputEt.setText(task.getTitle().substring(0, task.getTitle().length() - 1));
                        mBinding.taskInputEt.setSelection(mBinding.taskInputEt.getText().length());
                    }
                }

                // Same restore and trimming as the title, applied to the description on the "Job
                // Details:" step.
                if (!TextUtils.isEmpty(task.getDescription()) && TextUtils.equals(mQuestionModel.getmTitle(), "Job Details:")) {
                    mBinding.taskInputEt.setText(task.getDescription());
                    int editTextLength = task.getDescription().length();
                    if (editTextLength <= mQuestionModel.getmTotalCharInAns())
                        mBinding.inputCountTv.setText(editTextLength + "/" + mQuestionModel.getmTotalCharInAns());
                    else {
                        mBinding.taskInputEt.setText(task.getDescription().substring(0, task.getDescription().length() - 1));
                        mBinding.taskInputEt.setSelection(mBinding.taskInputEt.getText().length());
                    }
                }
                // Restores with isNotify false, so no alert appears and nothing is reported.
                // Values other than Male or Female, compared without regard to case, select Any.
                if (!TextUtils.isEmpty(task.getGender_preference())) {
                    if (task.getGender_preference().equalsIgnoreCase("Male")) {
                        setGender(false, mBinding.maleGender, mBinding.anyGender, mBinding.femaleGender);
                    } else if (task.getGender_preference().equalsIgnoreCase("Female")) {
                        setGender(false, mBinding.femaleGender, mBinding.anyGender, mBinding.maleGender);
                    } else
                        setGender(false, mBinding.anyGender, mBinding.femaleGender, mBinding.maleGender);
                }

                // Date-of-delivery tasks show the total price; other tasks hide it but keep its
                // space, using INVISIBLE rather than GONE.
                if (task.isDOD()) {
                    mBinding.totalPriceView.setVisibility(View.VISIBLE);
                    // Whole dollars show without cents, e.g. 49 shows "$49" and 49.99 "$49.99".
                    mBinding.price.setText("$" + DiemUtils.getAmountWithCentsIfAny(task.getUpdatedBudget()));
                } else
                    mBinding.totalPriceView.setVisibility(View.INVISIBLE);

                // Editing an existing task hides the gender selector and bottomView, whatever the
                // title branch above set.
                if (task.isEdit()) {
                    mBinding.genderPreferenceBlock.setVisibility(View.GONE);
                    mBinding.bottomView.setVisibility(View.GONE);
                }
            });
        }

        // User taps pass isNotify true, so the choice is reported to the host, and for Male or
        // Female the alert is shown.
        mBinding.anyGender.setOnClickListener(v -> {
            setGender(true, mBinding.anyGender, mBinding.maleGender, mBinding.femaleGender);
        });

        mBinding.maleGender.setOnClickListener(v -> {
            setGender(true, mBinding.maleGender, mBinding.anyGender, mBinding.femaleGender);
        });

        mBinding.femaleGender.setOnClickListener(v -> {
            setGender(true, mBinding.femaleGender, mBinding.maleGender, mBinding.anyGender);
        });

        mBinding.nextBtn.setOnClickListener(v -> {
            if (listener != null)
                listener.onNextClick();
        });

        mBinding.taskInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (mQuestionModel != null) {
                        // Compares the live length against the question's limit on every change.
                        int editTextLength = s.length();
                        if (editTextLength <= mQuestionModel.getmTotalCharInAns())
                            mBinding.inputCountTv.setText(editTextLength + "/" + mQuestionModel.getmTotalCharInAns());
                        else {
                            // Over-limit input has its final character cut, wherever the cursor
                            // was, and the cursor moves to the end. This nested setText calls
                            // onTextChanged again, and that call sees text within the limit.
                            mBinding.taskInputEt.setText(s.toString().substring(0, s.length() - 1));
                            mBinding.taskInputEt.setSelection(mBinding.taskInputEt.getText().length());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the full text and the current title, so the host can tell which field
                // changed. Programmatic restores trigger it as well.
                if (listener != null)
                    listener.onFragment1EditTextChanged(mBinding.taskInputEt.getText().toString(), mBinding.taskTitleTv.getText().toString());
            }
        });
        // When the parent view gains focus, the keyboard is hidden.
        mBinding.parentView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                DiemUtils.hideKeyboard(getActivity());
            }
        });
        return mBinding.getRoot();
    }

    /**
     * tv becomes the selected pill, and tv2 and tv3 are reset to the plain style. Does nothing
     * once detached. A tap (isNotify) on Male or Female shows the alert; anything else reports
     * "Any".
     */
    private void setGender(boolean isNotify, TextView tv, TextView tv2, TextView tv3) {
        if (getActivity() == null)
            return;
        String gender = "Any";
        // The pill shape follows the button's position (left for Any, middle for Male, right for
        // Female), not the order in which the arguments were passed.
        if (tv == mBinding.anyGender) {
            tv.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.left_oval_rounded_border));
        } else {
            if (tv == mBinding.maleGender) {
                tv.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.middle_oval_rounded_border));
                if (isNotify)
                    CommonDialogs.showAlertWithOneButton(getActivity(), getActivity().getString(R.string.gender_preference_alert), getActivity().getString(R.string.i_understand), null);
                gender = "Male";
            } else if (tv == mBinding.femaleGender) {
                tv.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.right_oval_rounded_border));
                if (isNotify)
                    CommonDialogs.showAlertWithOneButton(getActivity(), getActivity().getString(R.string.gender_preference_alert), getActivity().getString(R.string.i_understand), null);
                gender = "Female";
            }
        }
        tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.bg_screen1));
        tv.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.compact_display_heavy));

        tv2.setBackground(null);
        tv2.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        tv2.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.compact_display_semibold));

        tv3.setBackground(null);
        tv3.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        tv3.setTypeface(ResourcesCompat.getFont(getActivity(), R.font.compact_display_semibold));

        // Only taps report the choice; restores pass false so a stored value is not sent back to
        // the host.
        if (isNotify && listener != null) {
            listener.onGenderPreference(gender);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface makes this cast throw ClassCastException.
        listener = (TaskTextFragmentInterface) context;
    }

    /**
     * The host receives text changes together with the step title, Next taps, and gender choices
     * as "Any", "Male" or "Female".
     */
    public interface TaskTextFragmentInterface {

        void onFragment1EditTextChanged(String text, String type);

        void onNextClick();

        void onGenderPreference(String gender);
    }
}
