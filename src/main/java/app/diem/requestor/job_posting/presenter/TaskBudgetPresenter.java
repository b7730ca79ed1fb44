package app.diem.requestor.job_posting.presenter;

import app.diem.requestor.job_posting.ViewModel.TaskBudgetViewModel;

import timber.log.Timber;

public class TaskBudgetPresenter {

    private TaskBudgetViewModel mViewModel;
    private double mBudget=0;

    public TaskBudgetPresenter(TaskBudgetViewModel viewModel) {
        mViewModel = viewModel;
    }

    public void newText(String s) {
        // A text that fails to parse, such as "$" alone, lands in the catch and leaves mBudget
        // unchanged.
        try{
            Timber.w(s);

            // An empty field is reset to "$", so the prefix stays and substring(1) removes it.
            if(s.length()==0){
                mViewModel.setETText("$");
            }else {

                // drop the leading "$" before parsing
                double budget=Double.parseDouble(s.substring(1));
                // An out-of-range value clears mBudget, so Next waits for a budget in range.
                mBudget=0;
                Timber.w(String.valueOf(budget));
                // The accepted range is 15 to 10000 inclusive. "$14.99" reports too low and
                // "$10000.01" too high.
                if(budget<15){
                    mViewModel.showErrorMsg(true);
                }else if(budget>10000){
                    mViewModel.showErrorMsg(false);
                }else{
                    mViewModel.removeErrorMsg();
                    mBudget=budget;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void onNextBtnClick() {
        Timber.w("%s",mBudget);

        // Next proceeds only on a budget in range; mBudget is 0 otherwise.
        if(mBudget>0){
            mViewModel.openSummaryActivity();
        }
    }
}
