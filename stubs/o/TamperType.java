package o;

/**
 * Stand-in (see o.IntegrityStandIn): the kinds that reports of the anti-tamper SDK name, under
 * their callers' name.
 */
public enum TamperType {
    APP_CHECK, BASE_CHECK, CERT_CHECK, CONFIG, DETAILED, INTEGRITY;
}
