package o;

/**
 * Screen for the forgotten card code (home tile "forgotcardcode"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class ForgotCardCodeActivity extends BaseActivity {
}
