package app;

import java.util.List;
import o.IntegrityStandIn;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class CheckFailure extends IntegrityStandIn.Report {

    public CheckFailure(int value, int value2, CheckKind checkKind) {
        super(value, value2, checkKind, null);
    }

    public CheckFailure(int value, int value2, CheckKind checkKind, List<String> details) {
        super(value, value2, checkKind, details);
    }
}
