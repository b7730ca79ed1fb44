package app.diem.requestor.register.login;

/**
 * Input and feedback hooks of the login screen, implemented by LoginActivity.
 */
public interface LoginViewModel {

    /**
     * Get the email entered by the user
     */
    String getEmail();

    /**
     * Get the password entered by the user.
     */
    String getPass();

    void showToast(String msg);

}
