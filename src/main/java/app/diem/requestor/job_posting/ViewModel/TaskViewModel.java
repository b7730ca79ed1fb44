/*
 * Sets the picture, price and basic task steps to disabled, in-progress or complete; basic has no
 * disabled state.
 */
package app.diem.requestor.job_posting.ViewModel;

public interface TaskViewModel {

    void picDisableState();

    void picOnProgressState();

    void picCompleteState();

    void priceDisableState();

    void priceOnProgressState();

    void priceCompleteState();

    void basicOnProgressState();

    void basicCompleteState();
}
