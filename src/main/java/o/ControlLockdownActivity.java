package o;

/**
 * Screen for the account lockdown control (SsoActivity's lockdown button), in its plainest form: the framed screen of BaseActivity under the title that the
 * caller passes.
 */
public class ControlLockdownActivity extends BaseActivity {
}
