package o;

/**
 * Screen for the store locator (home tile "locations" when no ordering mode is on), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class StoreLocatorActivity extends BaseActivity {
}
