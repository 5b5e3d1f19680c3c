package app;

import java.util.List;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class CheckFailure extends IntegrityStandIn.Report {

    public CheckFailure(int actual, int expected, CheckKind kind) {
        super(actual, expected, kind, null);
    }

    public CheckFailure(int actual, int expected, CheckKind kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
