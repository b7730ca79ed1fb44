// Stand-in for the chat SDK's AccountDetails (not served by any registry): what
// ChatSDK.auth().authenticate signs in with, an existing account or a new one.
package co.chatsdk.core.types;

public class AccountDetails {

    public enum Type {
        Username,
        Register
    }

    public final Type type;
    public final String username;
    public final String password;

    private AccountDetails(Type type, String username, String password) {
        this.type = type;
        this.username = username;
        this.password = password;
    }

    /** Sign in to an existing account. */
    public static AccountDetails username(String username, String password) {
        return new AccountDetails(Type.Username, username, password);
    }

    /** Create the account and sign in to it. */
    public static AccountDetails signUp(String username, String password) {
        return new AccountDetails(Type.Register, username, password);
    }
}
