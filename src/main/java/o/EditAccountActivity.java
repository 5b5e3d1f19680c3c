package o;

/**
 * Screen for the account editor (home tile "editaccount"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class EditAccountActivity extends BaseActivity {
}
