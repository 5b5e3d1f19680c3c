package o;

/**
 * Stand-in (see o.IntegrityStandIn): the kinds that reports of the anti-tamper SDK name, under
 * their callers' name.
 */
public enum ErrorCodes {
    ATTACH_CHECK, CREATE_CHECK, CREATE_DETAIL_CHECK, ERROR_A, ERROR_B, ERROR_C;
}
