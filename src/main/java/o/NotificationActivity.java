package o;

/**
 * Screen for the mobile notification settings (home tile "mobilenotification"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class NotificationActivity extends BaseActivity {
}
