package o;

/**
 * Stand-in (see o.IntegrityStandIn): the kinds that reports of the anti-tamper SDK name, under
 * their callers' name.
 */
public enum ErrorCode {
    APP_STATE_MISMATCH, CONFIG_MISMATCH, CONTEXT_MISMATCH, SESSION_MISMATCH, VERSION_MISMATCH;
}
