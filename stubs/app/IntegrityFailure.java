package app;

import java.util.List;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class IntegrityFailure extends IntegrityStandIn.Report {

    public IntegrityFailure(int actual, int expected, FailureReason kind) {
        super(actual, expected, kind, null);
    }

    public IntegrityFailure(int actual, int expected, FailureReason kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
