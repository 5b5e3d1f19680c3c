package o;

/**
 * Screen for the account editor in guest mode (home tile "editaccount"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class GuestEditAccountActivity extends BaseActivity {
}
