package o;

/**
 * Screen for the choice of order type (home tile "locations_guest" and "locationdetail_guest"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class OrderTypeActivity extends BaseActivity {
}
