package common;

import java.util.List;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class ConfigMismatch extends IntegrityStandIn.Report {

    public ConfigMismatch(int actual, int expected, MismatchCode kind) {
        super(actual, expected, kind, null);
    }

    public ConfigMismatch(int actual, int expected, MismatchCode kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
