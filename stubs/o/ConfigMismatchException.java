package o;

import java.util.List;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class ConfigMismatchException extends IntegrityStandIn.Report {

    public ConfigMismatchException(int value, int value2, ConfigError configError) {
        super(value, value2, configError, null);
    }

    public ConfigMismatchException(int value, int value2, ConfigError configError, List<String> details) {
        super(value, value2, configError, details);
    }
}
