/*
 * Callbacks that report completion, set Next visibility, and pass data for validation.
 */
package app.diem.requestor.job_posting.ViewModel;

public interface TaskFlowViewModel {

    void returnSuccessfullyCompleted();

    void setNextButtonVisibility(int visibility);

    void isValidData(String data);
}
