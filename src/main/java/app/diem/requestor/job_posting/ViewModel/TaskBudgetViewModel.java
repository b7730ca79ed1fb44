/*
 * Screen callbacks for TaskBudgetPresenter; showErrorMsg(true) means below 15, false means above
 * 10000.
 */
package app.diem.requestor.job_posting.ViewModel;

public interface TaskBudgetViewModel {

    void setETText(String price);

    void showErrorMsg(boolean min);

    void removeErrorMsg();

    void openSummaryActivity();
}
