package o;

/**
 * Screen for refer a friend (home tile "referafriend"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class ReferFriendActivity extends BaseActivity {
}
