package o;

/**
 * Screen for the security page (home tile "securitypage"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class SecurityActivity extends BaseActivity {
}
