package o;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class Counter extends IntegrityStandIn.Report {

    public Counter(int actual, int expected, DebugFlags kind) {
        super(actual, expected, kind, null);
    }
}
