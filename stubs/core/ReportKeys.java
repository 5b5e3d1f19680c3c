package core;

import o.IntegrityStandIn;

/** Stand-in (see o.IntegrityStandIn): the kinds that reports of the anti-tamper SDK name, under their callers' name. */
public enum ReportKeys {
    ATTACH_CODE, APP_CODE, CONFIG_CODE;
}
