package o;

/**
 * Screen for the e-gift card cart (home tile "egiftcard" with a stored selection), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class EGiftCardCartActivity extends BaseActivity {
}
