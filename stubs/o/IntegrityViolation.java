package o;

import java.util.List;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class IntegrityViolation extends IntegrityStandIn.Report {

    public IntegrityViolation(int value, int value2, IntegrityCheckType integrityCheckType) {
        super(value, value2, integrityCheckType, null);
    }

    public IntegrityViolation(int value, int value2, IntegrityCheckType integrityCheckType, List<String> details) {
        super(value, value2, integrityCheckType, details);
    }

    public IntegrityViolation(int value, int value2, ViolationType violationType) {
        super(value, value2, violationType, null);
    }

    public IntegrityViolation(int value, int value2, ViolationType violationType, List<String> details) {
        super(value, value2, violationType, details);
    }
}
