package o;

/**
 * Screen for refer a friend in guest mode (home tile "referafriend"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class GuestReferFriendActivity extends BaseActivity {
}
