package o;

/**
 * Screen for the messages in guest mode (home tile "message"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class GuestMessageActivity extends BaseActivity {
}
