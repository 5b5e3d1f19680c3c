package o;

import java.util.List;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class ConfigMismatch extends IntegrityStandIn.Report {

    public ConfigMismatch(int value, int value2, MismatchSettings mismatchSettings, List<String> details) {
        super(value, value2, mismatchSettings, details);
    }

    public ConfigMismatch(int value, int value2, ReportKind reportKind) {
        super(value, value2, reportKind, null);
    }

    public ConfigMismatch(int value, int value2, ReportKind reportKind, List<String> details) {
        super(value, value2, reportKind, details);
    }
}
