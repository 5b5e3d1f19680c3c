package o;

/**
 * Screen for the notification settings in guest mode (home tile "mobilenotification"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class GuestNotificationActivity extends BaseActivity {
}
