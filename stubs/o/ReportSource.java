package o;

/**
 * Stand-in (see o.IntegrityStandIn): the kinds that reports of the anti-tamper SDK name, under
 * their callers' name.
 */
public enum ReportSource {
    CONFIG_CACHE, CONFIG_CACHE_2, INTEGRITY_CACHE;
}
