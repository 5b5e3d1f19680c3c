package o;

/**
 * Screen for the member code for check-in (home check-in tiles with a code check-in type), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class CheckinCodeActivity extends BaseActivity {
}
