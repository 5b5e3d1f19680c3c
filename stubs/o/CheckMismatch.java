package o;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class CheckMismatch extends IntegrityStandIn.Report {

    public CheckMismatch(int actual, int expected, MismatchKind kind) {
        super(actual, expected, kind, null);
    }
}
