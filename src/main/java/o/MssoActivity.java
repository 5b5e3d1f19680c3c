package o;

/**
 * Screen for the multi sign-on list (home tile "msso"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class MssoActivity extends BaseActivity {
}
