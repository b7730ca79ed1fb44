/*
 * Callbacks a summary screen implements: show pictures, upload a post for a mobile number.
 */
package app.diem.requestor.job_posting.ViewModel;

public interface RequestSummaryViewModel {

    void showPicRecyclerview();

    void uploadPost(String mobileNumber);

}
