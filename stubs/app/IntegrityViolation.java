package app;

import java.util.List;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class IntegrityViolation extends IntegrityStandIn.Report {

    public IntegrityViolation(int actual, int expected, IntegrityCheckType kind) {
        super(actual, expected, kind, null);
    }

    public IntegrityViolation(
            int actual, int expected, IntegrityCheckType kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
