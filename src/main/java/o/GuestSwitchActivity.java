package o;

/**
 * Screen for the account switch in guest mode (home tile "switch"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class GuestSwitchActivity extends BaseActivity {
}
