/*
 * Actions for switching a detail screen between its offer and task views.
 */
package app.diem.requestor.my_project.call_back;

public interface OpenDetailViewModel {
    void openOfferFragment();
    void offerSelectedStyle();
    void offerUnselectedStyle();
    void openTaskFragment();
    void taskSelectedStyle();
    void taskUnselectedSyle();
}
