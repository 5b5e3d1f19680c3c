package o;

/**
 * Screen for the pay-by-mobile transactions (home tile "pbmtransactionlist"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class PbmTransactionListActivity extends BaseActivity {
}
