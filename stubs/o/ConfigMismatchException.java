package o;

import java.util.List;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class ConfigMismatchException extends IntegrityStandIn.Report {

    public ConfigMismatchException(int actual, int expected, ConfigError kind) {
        super(actual, expected, kind, null);
    }

    public ConfigMismatchException(
            int actual, int expected, ConfigError kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
