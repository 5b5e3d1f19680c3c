package app;

/**
 * The member's session as the visit code screen reads it: the signed-in member. The session lives
 * in a static field of a class from the app's hidden class table.
 */
public class AppSession {
    private String currentUser;

    public String getCurrentUser() {
        return currentUser;
    }
}
