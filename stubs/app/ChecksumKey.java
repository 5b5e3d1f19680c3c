package app;

import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the number that a call site hands to a check of the anti-
 * tamper SDK, under its callers' name.
 */
public class ChecksumKey extends IntegrityStandIn.Seed {

    public ChecksumKey(int value) {
        super(value);
    }
}
