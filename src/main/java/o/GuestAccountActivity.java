package o;

/**
 * Screen for the account screen in guest mode (home tile "myaccount"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class GuestAccountActivity extends BaseActivity {
}
