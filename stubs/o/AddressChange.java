package o;

import java.util.List;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class AddressChange extends IntegrityStandIn.Report {

    public AddressChange(int value, int value2, ChangeType changeType, List<String> details) {
        super(value, value2, changeType, details);
    }
}
