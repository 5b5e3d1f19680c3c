package app;

import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the number that a call site hands to a check of the anti-
 * tamper SDK, under its callers' name.
 */
public class IntegrityOptions extends IntegrityStandIn.Seed {

    public IntegrityOptions(int value) {
        super(value);
    }
}
