package o;

/**
 * Screen for the transaction history (home tile "transactionhistory"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class TransactionHistoryActivity extends BaseActivity {
}
