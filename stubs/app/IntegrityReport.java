package app;

import java.util.List;
import o.IntegrityStandIn;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class IntegrityReport extends IntegrityStandIn.Report {

    public IntegrityReport(int value, int value2, IntegrityCheck integrityCheck) {
        super(value, value2, integrityCheck, null);
    }

    public IntegrityReport(int value, int value2, IntegrityCheck integrityCheck, List<String> details) {
        super(value, value2, integrityCheck, details);
    }

    public IntegrityReport(int value, int value2, IntegrityCheckType integrityCheckType) {
        super(value, value2, integrityCheckType, null);
    }

    public IntegrityReport(int value, int value2, IntegrityCheckType integrityCheckType, List<String> details) {
        super(value, value2, integrityCheckType, details);
    }
}
