package o;

/**
 * Screen for the single sign-on settings (SsoActivity's settings button), in its plainest form: the framed screen of BaseActivity under the title that the
 * caller passes.
 */
public class SsoSettingsActivity extends BaseActivity {
}
