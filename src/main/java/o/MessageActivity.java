package o;

/**
 * Screen for the member messages (home tile "message"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class MessageActivity extends BaseActivity {
}
