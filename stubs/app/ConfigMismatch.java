package app;

import java.util.List;
import o.IntegrityStandIn;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class ConfigMismatch extends IntegrityStandIn.Report {

    public ConfigMismatch(int value, int value2, MismatchKind mismatchKind, List<String> details) {
        super(value, value2, mismatchKind, details);
    }
}
