/*
 * Callbacks that show pictures, hide the pick button, toggle Next, and exit.
 */
package app.diem.requestor.job_posting.ViewModel;

public interface TaskPicViewModel {
    void showPicRecyclerview();

    void hidePhotoPickButton();

    void disableNextButton();

    void enableNextButton();

    void exit();
}
