package app.diem.requestor.job_posting.view.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import app.diem.requestor.R;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.ActivityTaskFlowBinding;
import app.diem.requestor.home_category.view.SecondaryContactActivity;
import app.diem.requestor.job_posting.ViewModel.JobViewModel;
import app.diem.requestor.job_posting.ViewModel.TaskFlowViewModel;
import app.diem.requestor.job_posting.presenter.TaskFlowPresenter;
import app.diem.requestor.job_posting.repository.ModelTask;
import app.diem.requestor.job_posting.repository.QuestionDBHandler;
import app.diem.requestor.job_posting.view.fragment.TaskLocationFragment;
import app.diem.requestor.job_posting.view.fragment.TaskObjectiveFragment;
import app.diem.requestor.job_posting.view.fragment.TaskTextFragment;
import app.diem.requestor.job_posting.view.fragment.TaskTimeFragment;
import app.diem.requestor.register.login.LoginActivity;
import app.diem.requestor.utils.DiemUtils;

import co.chatsdk.core.session.ChatSDK;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Calendar;

/**
 * Asks the questions of a new job page by page: the location, then the custom questions, or for a
 * DOD job the date, time and notes. It carries the "ModelTaskObject" extra (and "subcategory",
 * "dod_package_model") along. A DOD job goes on to SecondaryContactActivity, or LoginActivity
 * first when nobody is signed in; a custom job returns the filled task to TaskActivity.
 */
public class TaskFlowActivity extends BaseActivity implements TaskFlowViewModel, TaskLocationFragment.LocationFragmentCallback, TaskTextFragment.TaskTextFragmentInterface, TaskObjectiveFragment.TaskObjectivesFragmentInterface, TaskTimeFragment.TaskTimeFragmentInterface {

    private ActivityTaskFlowBinding mBinding;
    private TaskFlowPresenter mPresenter;
    private JobViewModel viewModel;
    private ModelTask modelTask;

    public boolean isDOD() {
        return modelTask.isDOD();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_flow);
        modelTask = (ModelTask) getIntent().getSerializableExtra("ModelTaskObject");
        if (modelTask == null) {
            modelTask = new ModelTask();
        }
        viewModel = ViewModelProviders.of(this).get(JobViewModel.class);
        viewModel.setData(modelTask);

        mPresenter = new TaskFlowPresenter(this, new QuestionDBHandler());
        mPresenter.initPages(isDOD());
        // Pages change only through the Next button and the fragments' own confirm buttons.
        mBinding.viewpager.setPagingEnabled(false);
        mBinding.viewpager.setAdapter(new TaskFlowStatePagerAdapter(getSupportFragmentManager()));
        mBinding.progressBar.setMax(mPresenter.getCount() - 1);
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mBinding.progressBar.setProgress(position);
                mPresenter.onPageSelected(position);
            }
        });
        mPresenter.onPageSelected(0);
        // The fragments show the DOD price themselves.
        mBinding.totalPriceView.setVisibility(View.INVISIBLE);

        mBinding.crossBtn.setOnClickListener(v -> finish());

        findViewById(R.id.parentView).setOnFocusChangeListener((view, b) -> {
            if (b)
                DiemUtils.hideKeyboard(TaskFlowActivity.this);
        });

        mBinding.nextBtn.setOnClickListener(view -> onNextClick());
    }

    /**
     * Back goes to the previous page; on the first page it leaves the flow.
     */
    @Override
    public void onBackPressed() {
        if (mBinding.viewpager.getCurrentItem() > 0) {
            mBinding.viewpager.setCurrentItem(mBinding.viewpager.getCurrentItem() - 1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onNextClick() {
        int position = mBinding.viewpager.getCurrentItem();
        if (mPresenter.onNextClick(position, modelTask)) {
            mBinding.viewpager.setCurrentItem(position + 1);
        }
    }

    @Override
    public void returnSuccessfullyCompleted() {
        if (isDOD()) {
            // The task overrides the one in the forwarded extras, which carry subcategory and
            // dod_package_model along.
            Class<?> next = FirebaseAuth.getInstance().getCurrentUser() == null || ChatSDK.currentUser() == null
                    ? LoginActivity.class : SecondaryContactActivity.class;
            Intent intent = new Intent(this, next);
            intent.putExtras(getIntent().getExtras());
            intent.putExtra("ModelTaskObject", modelTask);
            startActivity(intent);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("ModelTaskObject", modelTask));
            finish();
        }
    }

    @Override
    public void setNextButtonVisibility(int visibility) {
        mBinding.nextBtn.setVisibility(visibility);
    }

    @Override
    public void isValidData(String data) {
        Toast.makeText(this, data, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFragment1LocationChanged(String address, double latitude, double longitude) {
        modelTask.setAddress(address);
        modelTask.setLatitude(latitude);
        modelTask.setLongitude(longitude);
    }

    /**
     * The location is confirmed: move on.
     */
    @Override
    public void onSuccessfulComplete() {
        onNextClick();
    }

    /**
     * type is the page title, which tells the job title from the job details.
     */
    @Override
    public void onFragment1EditTextChanged(String text, String type) {
        if (TextUtils.equals(type, "Job Title:")) {
            modelTask.setTitle(text);
        } else {
            modelTask.setDescription(text);
        }
    }

    @Override
    public void onGenderPreference(String gender) {
        modelTask.setGender_preference(gender);
    }

    /**
     * The date icons of the DOD date page send the date1/date2 texts; on the custom pages the
     * option text is the answer, and the third date option ("Choose a specific date") opens the
     * date picker.
     */
    @Override
    public void onFragment1RadioGroupStateChanged(String str) {
        if (str.equals(getString(R.string.date1))) {
            pickDate(false);
        } else if (str.equals(getString(R.string.date2))) {
            pickDate(true);
        } else if (mPresenter.isEquipmentOption(str)) {
            modelTask.setEquipment(str);
        } else if (str.equals("ASAP") || str.equals("I'm flexible")) {
            modelTask.setPreferred_date(str);
            viewModel.setData(modelTask);
        } else {
            modelTask.setPreferred_date(null);
            pickDate(false);
        }
    }

    @Override
    public void onCheckBoxOrRadioCheckedChangedListener(String time) {
        modelTask.setPreferred_time(time);
        viewModel.setData(modelTask);
    }

    /**
     * Picks a day from today up to 29 days ahead, stored as seconds since the epoch. The two
     * preferred dates may not fall on the same day.
     */
    private void pickDate(boolean second) {
        final Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> {
            Calendar mCal = Calendar.getInstance();
            mCal.set(year, monthOfYear, dayOfMonth);
            String picked = String.valueOf(mCal.getTimeInMillis() / 1000);
            String other = second ? modelTask.getPreferred_date() : modelTask.getPreferred_date_second();
            if (other != null && TextUtils.isDigitsOnly(other) && sameDay(Long.parseLong(other), mCal)) {
                showToast("Both Dates should not matched");
                return;
            }
            if (second) {
                modelTask.setPreferred_date_second(picked);
            } else {
                modelTask.setPreferred_date(picked);
            }
            viewModel.setData(modelTask);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 2505600000L);
        datePickerDialog.show();
    }

    private boolean sameDay(long seconds, Calendar day) {
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(seconds * 1000);
        return other.get(Calendar.YEAR) == day.get(Calendar.YEAR) && other.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Pages are built by the presenter per position; answers are kept in modelTask.
     */
    public class TaskFlowStatePagerAdapter extends FragmentStatePagerAdapter {

        public TaskFlowStatePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mPresenter.getFragment(position);
        }

        @Override
        public int getCount() {
            return mPresenter.getCount();
        }
    }
}
