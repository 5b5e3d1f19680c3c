package o;

/**
 * Screen for the member account (home tile "myaccount"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class AccountActivity extends BaseActivity {
}
