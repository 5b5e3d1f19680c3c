package o;

/**
 * Screen for the single sign-on login (home tiles "olo" and "thirdpartysso"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class SsoLoginActivity extends BaseActivity {
}
