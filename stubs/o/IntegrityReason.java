package o;

/**
 * Stand-in (see o.IntegrityStandIn): the kinds that reports of the anti-tamper SDK name, under
 * their callers' name.
 */
public enum IntegrityReason {
    CONFIG_MISMATCH, DETAIL_MISMATCH, STATE_MISMATCH;
}
