package o;

/**
 * Screen for the account switch (home tile "switch"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class SwitchActivity extends BaseActivity {
}
