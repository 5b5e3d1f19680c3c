/*
 * Logs out through AuthManager when AuthState.current() returns a value; when it returns null, it
 * does nothing.
 */
package o;

class SignInActivity$9 implements Runnable {
    final SignInActivity extras;

    SignInActivity$9(SignInActivity activity) {
        extras = activity;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (AuthState.current() != null) {
            AuthManager.getInstance().logOut();
        }
    }
}
