package o;

/**
 * Screen for the card settings (home tile "cardsetting"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class CardSettingsActivity extends BaseActivity {
}
