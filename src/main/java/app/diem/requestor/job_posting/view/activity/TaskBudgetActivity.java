/*
 * Opens with the task extra and pre-fills a whole-dollar amount when the task already has a
 * budget. Every edit of the field goes to TaskBudgetPresenter, which answers through setETText,
 * showErrorMsg and removeErrorMsg. Next is passed to the presenter. When the presenter calls
 * openSummaryActivity, the text after "$" becomes the task's budget, and the task is returned with
 * RESULT_OK.
 */
package app.diem.requestor.job_posting.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.diem.requestor.R;
import app.diem.requestor.base.BaseActivity;
import app.diem.requestor.databinding.ActivityTaskBudgetBinding;
import app.diem.requestor.job_posting.ViewModel.TaskBudgetViewModel;
import app.diem.requestor.job_posting.presenter.TaskBudgetPresenter;
import app.diem.requestor.job_posting.repository.ModelTask;

/**
 * The budget step of a custom job: a "$" prefixed amount checked by TaskBudgetPresenter. Next
 * stores the budget on the task and returns it to TaskActivity, which opens the summary.
 */
public class TaskBudgetActivity extends BaseActivity implements TaskBudgetViewModel {

    private ActivityTaskBudgetBinding mBinding;
    private TaskBudgetPresenter mPresenter;
    private ModelTask modelTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_budget);
        modelTask = (ModelTask) getIntent().getSerializableExtra("ModelTaskObject");
        mPresenter = new TaskBudgetPresenter(this);

        mBinding.budgetEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The presenter drops the first character, so the "$" is put back when removed.
                if (s.length() > 0 && s.charAt(0) != '$') {
                    // setETText fires this watcher again, and that call sees the "$" and reaches
                    // the presenter. For example, typing "5" into an empty field gives "$5".
                    setETText("$" + s);
                    return;
                }
                mPresenter.newText(s.toString());
            }
        });
        if (modelTask.getBudget() > 0) {
            // The cast drops the cents, so a budget of 25.75 is shown as "$25".
            setETText("$" + (int) modelTask.getBudget());
        }
        mBinding.nextBtn.setOnClickListener(v -> mPresenter.onNextBtnClick());
    }

    @Override
    public void setETText(String price) {
        mBinding.budgetEt.setText(price);
        // Puts the cursor after the last character, so typing continues at the end.
        mBinding.budgetEt.setSelection(price.length());
    }

    @Override
    public void showErrorMsg(boolean min) {
        // true selects the lower-bound message and false the upper-bound one.
        mBinding.errorTv.setText(min ? "The budget must be at least $15." : "The budget can't be more than $10000.");
        mBinding.errorTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeErrorMsg() {
        mBinding.errorTv.setVisibility(View.GONE);
    }

    @Override
    public void openSummaryActivity() {
        try {
            // substring(1) drops the "$", so "$40" gives 40.0. An empty field or a lone "$"
            // throws, and the screen then stays open without returning a result.
            modelTask.setBudget(Double.parseDouble(mBinding.budgetEt.getText().toString().substring(1)));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // TaskActivity takes the task from this result. A task that is not returned here never
        // reaches the summary.
        setResult(RESULT_OK, new Intent().putExtra("ModelTaskObject", modelTask));
        finish();
    }
}
