/*
 * Callbacks that report whether accepting a job offer succeeded.
 */
package app.diem.requestor.my_project.call_back;

public interface AcceptJobCallBack {
    void onSuccessOffer();
    void onFailedOffer(String msg);
}
