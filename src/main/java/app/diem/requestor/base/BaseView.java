/*
 * Screen contract for network checks, the auth token, a loading indicator, and error or message
 * display.
 */
package app.diem.requestor.base;

public interface BaseView {
    boolean isNetworkConnected();

    String getAuthenticationToken();

    void showLoading();
    void hideLoading();
    void showApiFailedError(Throwable t);
    void showAInternetErrorMessage();
    void showMessage(String msg);
}
