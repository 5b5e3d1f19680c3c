/*
 * Exposes static getters that read typed values from ConfigFlags, plus two instance queries that
 * cache their answers in fields. getExperimentIds parses a comma-separated flag into a set of
 * integers and reuses that set until the flag's string changes. isAnalyticsProcess decides once,
 * under double-checked locking, whether the running process matches the app's default process name
 * or one fixed process name, and keeps that answer for every later call.
 */
package o;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;
import androidx.core.util.Preconditions;

public final class AppProcessInfo {
    /**
     * Null until isAnalyticsProcess decides; volatile so the unlocked first read sees a value that
     * was written inside the lock.
     */
    private volatile Boolean analyticsProcess;
    private Set<Integer> experimentIds;
    /**
     * The exact flag string that experimentIds was parsed from, compared on each call to detect a
     * change.
     */
    private String experimentIdsSource;
    private final ServiceContext host;

    protected AppProcessInfo(ServiceContext serviceContext) {
        Preconditions.checkNotNull(serviceContext);
        this.host = serviceContext;
    }

    public static int fallbackIntFlag() {
        return ConfigFlags.FALLBACK_INT_FLAG.get().intValue();
    }

    public static long secondLongFlag() {
        return ConfigFlags.SECOND_LONG_FLAG.get().longValue();
    }

    public static String secondStringFlag() {
        return ConfigFlags.SECOND_STRING_FLAG.get();
    }

    public static String stringFlag() {
        return ConfigFlags.STRING_FLAG.get();
    }

    public static String thirdStringFlag() {
        return ConfigFlags.THIRD_STRING_FLAG.get();
    }

    // Parses the comma-separated flag value, caching the result until the value changes.
    public final Set<Integer> getExperimentIds() {
        String string = ConfigFlags.EXPERIMENT_IDS.get();
        // Re-parses when nothing is cached yet or the flag text differs from the cached source;
        // otherwise the same set instance is returned.
        if (this.experimentIds == null || this.experimentIdsSource == null || !this.experimentIdsSource.equals(string)) {
            String[] arrstring = TextUtils.split(string, ",");
            HashSet<Integer> hashSet = new HashSet<Integer>();
            for (String string2 : arrstring) {
                try {
                    hashSet.add(Integer.parseInt(string2));
                    continue;
                }
                catch (NumberFormatException numberFormatException) {}
            }
            this.experimentIdsSource = string;
            this.experimentIds = hashSet;
        }
        return this.experimentIds;
    }

    public static int intFlag() {
        return ConfigFlags.INT_FLAG.get().intValue();
    }

    public static boolean isFlagEnabled() {
        return ConfigFlags.FLAG_ENABLED.get().booleanValue();
    }

    public final boolean isAnalyticsProcess() {
        // The outer check avoids locking once a value exists, and the inner check stops two
        // threads from both computing it.
        if (this.analyticsProcess == null) {
            synchronized (this) {
                if (this.analyticsProcess == null) {
                    ApplicationInfo applicationInfo = this.host.getContext().getApplicationInfo();
                    String string = ProcessNames.current();
                    if (applicationInfo != null) {
                        String processName = applicationInfo.processName;
                        // True when the current process name equals the default process name from
                        // ApplicationInfo.
                        boolean bl = processName != null && processName.equals(string);
                        this.analyticsProcess = bl;
                    }
                    // A process that is not the default one still counts when its name equals this
                    // fixed string.
                    if ((this.analyticsProcess == null || !this.analyticsProcess.booleanValue()) && "com.google.android.gms.analytics".equals(string)) {
                        this.analyticsProcess = Boolean.TRUE;
                    }
                    // Reached only when ApplicationInfo was null and the name did not match the
                    // fixed string; the process is then treated as counting, and a warning is
                    // logged.
                    if (this.analyticsProcess == null) {
                        this.analyticsProcess = Boolean.TRUE;
                        this.host.getLogger().warn("My process not in the list of running processes");
                    }
                }
            }
        }
        return this.analyticsProcess;
    }

    public static long longFlag() {
        return ConfigFlags.LONG_FLAG.get().longValue();
    }

    public static int maxIntFlag() {
        return ConfigFlags.MAX_INT_FLAG.get().intValue();
    }

    public static long thirdLongFlag() {
        return ConfigFlags.THIRD_LONG_FLAG.get().longValue();
    }
}
