package o;

/** Stand-in (see o.IntegrityStandIn): the kinds that reports of the anti-tamper SDK name, under their callers' name. */
public enum ErrorCode {
    SESSION_MISMATCH, CONFIG_MISMATCH, APP_STATE_MISMATCH, VERSION_MISMATCH, CONTEXT_MISMATCH;
}
