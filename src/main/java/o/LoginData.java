package o;

import java.io.Serializable;

/** What a social sign-in gives the app's login: the service's token and the user's profile fields. */
public class LoginData implements Serializable {
    private final String authToken;
    private final String userId;
    private final String birthday;
    private final String hometown;
    private final String address;

    public LoginData(String authToken, String userId, String birthday, String hometown, String address) {
        this.authToken = authToken;
        this.userId = userId;
        this.birthday = birthday;
        this.hometown = hometown;
        this.address = address;
    }
}
