package o;

/**
 * Screen for the e-gift card picker (home tile "egiftcard"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class EGiftCardActivity extends BaseActivity {
}
