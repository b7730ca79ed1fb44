/*
 * Keeps one ModelTask for the flow and hands it to each step activity. When a step returns
 * RESULT_OK with a task, that task replaces the kept one. Three flags record finished steps; they
 * drive the Continue button and decide which row becomes "To do" next. Only the complete-state
 * methods set the flags, and nothing resets them, so a finished step stays finished when it is
 * edited again.
 */
package app.diem.requestor.job_posting.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.diem.requestor.R;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.ActivityTaskBinding;
import app.diem.requestor.home_category.api_model.SubCategoriesItem;
import app.diem.requestor.job_posting.ViewModel.TaskViewModel;
import app.diem.requestor.job_posting.repository.ModelTask;

/**
 * Start of a custom (non-DOD) job, opened with the "subcategory" extra. The job is built in three
 * steps, each unlocked by the one before: the basic info (TaskFlowActivity), the photos
 * (TaskPicActivity) and the budget (TaskBudgetActivity). Each step returns the task as
 * "ModelTaskObject"; after the budget the summary opens.
 */
public class TaskActivity extends BaseActivity implements TaskViewModel {

    /**
     * The request codes tell onActivityResult which step answered, so each must be distinct.
     */
    private static final int REQUEST_BASIC = 1;
    private static final int REQUEST_PIC = 2;
    private static final int REQUEST_PRICE = 3;

    private ActivityTaskBinding mBinding;
    private ModelTask modelTask;
    private SubCategoriesItem subCategoriesItem;
    /**
     * Each flag turns true only in its complete-state method.
     */
    private boolean isBasicDone, isPicDone, isPriceDone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_task);
        subCategoriesItem = (SubCategoriesItem) getIntent().getSerializableExtra("subcategory");
        modelTask = new ModelTask();
        // Without a subcategory, the category fields stay null and are sent as empty parts.
        if (subCategoriesItem != null) {
            modelTask.setCategory_id(subCategoriesItem.getId());
            modelTask.setCategory_name(subCategoriesItem.getName());
            modelTask.setCategoryImageUrl(subCategoriesItem.getImage());
            mBinding.titleTv.setText(subCategoriesItem.getName());
        }

        // At the start only the basic info row can be tapped; the other two rows are locked.
        basicOnProgressState();
        picDisableState();
        priceDisableState();

        mBinding.basicView.setOnClickListener(v -> openStep(TaskFlowActivity.class, REQUEST_BASIC));
        mBinding.picView.setOnClickListener(v -> openStep(TaskPicActivity.class, REQUEST_PIC));
        mBinding.priceView.setOnClickListener(v -> openStep(TaskBudgetActivity.class, REQUEST_PRICE));
        // Continue opens the first step not done yet, and the summary once all are done.
        mBinding.continueBtn.setOnClickListener(v -> {
            if (!isBasicDone) {
                openStep(TaskFlowActivity.class, REQUEST_BASIC);
            } else if (!isPicDone) {
                openStep(TaskPicActivity.class, REQUEST_PIC);
            } else if (!isPriceDone) {
                openStep(TaskBudgetActivity.class, REQUEST_PRICE);
            } else {
                openSummary();
            }
        });
    }

    /**
     * Each step gets the current task and the subcategory, and returns its edited task through
     * onActivityResult.
     */
    private void openStep(Class<?> step, int requestCode) {
        Intent intent = new Intent(this, step);
        intent.putExtra("ModelTaskObject", modelTask);
        intent.putExtra("subcategory", subCategoriesItem);
        startActivityForResult(intent, requestCode);
    }

    private void openSummary() {
        Intent intent = new Intent(this, JobSummeryActivity.class);
        intent.putExtra("ModelTaskObject", modelTask);
        intent.putExtra("subcategory", subCategoriesItem);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled step, or one without a task, leaves both the task and the row states
        // unchanged.
        if (resultCode != RESULT_OK || data == null || data.getSerializableExtra("ModelTaskObject") == null) {
            return;
        }
        modelTask = (ModelTask) data.getSerializableExtra("ModelTaskObject");
        switch (requestCode) {
            case REQUEST_BASIC:
                basicCompleteState();
                // The check keeps a row that is already "Done" from turning back to "To do" when
                // basic info is edited again.
                if (!isPicDone) picOnProgressState();
                break;
            case REQUEST_PIC:
                picCompleteState();
                if (!isPriceDone) priceOnProgressState();
                break;
            case REQUEST_PRICE:
                priceCompleteState();
                // Finishing the budget opens the summary at once. startActivity keeps this screen
                // below the summary, so Back returns here.
                openSummary();
                break;
        }
    }

    /**
     * A locked row can't be tapped; the state text tells the step's state.
     */
    private void setState(View row, TextView stateTv, boolean enabled, String state, int color) {
        row.setEnabled(enabled);
        // A disabled row is also dimmed to half opacity.
        row.setAlpha(enabled ? 1f : 0.5f);
        stateTv.setText(state);
        stateTv.setTextColor(color);
    }

    @Override
    public void picDisableState() {
        setState(mBinding.picView, mBinding.picStateTv, false, "Locked", Color.GRAY);
    }

    @Override
    public void picOnProgressState() {
        setState(mBinding.picView, mBinding.picStateTv, true, "To do", Color.rgb(230, 81, 0));
    }

    @Override
    public void picCompleteState() {
        isPicDone = true;
        setState(mBinding.picView, mBinding.picStateTv, true, "Done", Color.rgb(46, 125, 50));
    }

    @Override
    public void priceDisableState() {
        setState(mBinding.priceView, mBinding.priceStateTv, false, "Locked", Color.GRAY);
    }

    @Override
    public void priceOnProgressState() {
        setState(mBinding.priceView, mBinding.priceStateTv, true, "To do", Color.rgb(230, 81, 0));
    }

    @Override
    public void priceCompleteState() {
        isPriceDone = true;
        setState(mBinding.priceView, mBinding.priceStateTv, true, "Done", Color.rgb(46, 125, 50));
    }

    @Override
    public void basicOnProgressState() {
        setState(mBinding.basicView, mBinding.basicStateTv, true, "To do", Color.rgb(230, 81, 0));
    }

    @Override
    public void basicCompleteState() {
        isBasicDone = true;
        setState(mBinding.basicView, mBinding.basicStateTv, true, "Done", Color.rgb(46, 125, 50));
    }
}
