package o;

import java.util.List;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class AddressChange extends IntegrityStandIn.Report {

    public AddressChange(int actual, int expected, ChangeType kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
