/*
 * Runs integrity checks before the activity may start. attachBaseContext compares two values from
 * a configuration snapshot, and onCreate compares value pairs from an app snapshot and a config
 * snapshot. Each snapshot is cached in static fields together with the elapsedRealtime of its last
 * load. A mismatch creates an ErrorReporter with both values and a report key, then ends the call
 * with an exception. The superclass onCreate therefore runs only when each check passes or is
 * skipped for lack of a context.
 */
package com.evreren.msdk.internal.enforcers;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import core.AppCache;
import core.AppInfo;
import core.BaseEnforcerActivity;
import core.CacheKey;
import core.CachedValue;
import o.ChallengeData;
import core.ConfigCache;
import o.ConfigCache2;
import core.ConfigInfo;
import core.ErrorReporter;
import core.ReportKeys;
import o.Store;

public class BlockActivity extends BaseEnforcerActivity {

    public static final byte[] encoded = {124, 23, -75, -92, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int KEY;

    static {
        KEY = 212;
    }

    /**
     * Passes the challenge data, together with this class object, to the base class register
     * method.
     */
    public static void register(ChallengeData challengeData) {
        BaseEnforcerActivity.register(challengeData, BlockActivity.class);
    }

    /**
     * Builds a string of 26 - lengthStep*8 characters. The first byte is seed*2 + 97, and each
     * later byte is the previous one plus the next table entry minus 7, reading from index 29 -
     * offset*25. For example, seed 0 starts at 97, and lengthStep 3 gives two bytes, so one table
     * entry is read. A lengthStep of 4 or more gives a non-positive length, and the method throws.
     */
    private static String decode(short offset, int lengthStep, byte seed) {
        byte[] data = encoded;
        int value = seed * 2 + 97;
        int index = 29 - offset * 25;
        int length = 26 - lengthStep * 8;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            position = 0;
            value = index++ + value - 7;
        } else {
            position = 0;
        }
        while (true) {
            // The cast keeps only the low 8 bits, so value may run outside the byte range without
            // error.
            result[position] = (byte) value;
            if (position == last) {
                // The zero high byte makes each char the unsigned value of its byte.
                return new String(result, 0);
            }
            position++;
            byte delta = data[index];
            index++;
            value = value + delta - 7;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        o.ConfigSnapshot value;
        long j = ConfigCache2.lastChecked;
        // Reuses the cached snapshot if it was loaded at most 1886 ms ago; -1 means it was never
        // loaded.
        if (j != -1 && j + 1886 >= SystemClock.elapsedRealtime()) {
            value = ConfigCache2.cached;
        } else {
            Context applicationContext = context != null ? context.getApplicationContext() : null;
            // With no application context no snapshot can be loaded, so the check is skipped and
            // the context is attached as usual.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            value = ConfigCache2.load(applicationContext, hashCode(), 32, new CacheKey(-170311727));
            // Records the snapshot and its load time so that calls inside the window reuse it.
            ConfigCache2.cached = value;
            ConfigCache2.lastChecked = SystemClock.elapsedRealtime();
        }
        int first = value.getFirst();
        int second = value.getSecond();
        // On a mismatch, the value is reported and the following lines throw, so
        // super.attachBaseContext is not reached.
        if (second != first) {
            new ErrorReporter(second, first, ReportKeys.ATTACH_CODE);
            int[] slots = new int[second];
            slots[second - 1] = 1;
            // second * (second - 1) is always even, so this index is -1 and the lookup throws
            Toast.makeText(null, slots[second * (second - 1) % 2 - 1], 1).show();
        }
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Checked exceptions from the reflective lookups are rethrown unchanged
        try {
            long j = AppCache.lastChecked;
            appCheck:
            {
                AppInfo appInfo;
                // Uses the same cache rule as attachBaseContext, with a 1856 ms window.
                if (j != -1 && j + 1856 >= SystemClock.elapsedRealtime()) {
                    appInfo = AppCache.info;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Obtains a context from a static method looked up by reflection
                        byte index = encoded[8];
                        byte previous = (byte) (index - 1);
                        Class<?> holder = Class.forName(decode(index, previous, previous));
                        baseContext = (Context) holder.getMethod(decode((byte) (encoded[8] - 1), encoded[8], encoded[8]), new Class[0]).invoke(null, new Object[0]);
                    }
                    Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
                    if (applicationContext == null) {
                        // Leaving the labeled block skips the app comparison and goes on to the
                        // config check.
                        break appCheck;
                    }
                    AppInfo info = AppCache.load(applicationContext, hashCode());
                    AppCache.info = info;
                    AppCache.lastChecked = SystemClock.elapsedRealtime();
                    appInfo = info;
                }
                int first = appInfo.getFirst();
                int second = appInfo.getSecond();
                if (second != first) {
                    new ErrorReporter(second, first, ReportKeys.APP_CODE);
                    // The outer catch rethrows this exception, so super.onCreate does not run.
                    throw new RuntimeException(String.valueOf(second));
                }
            }
            long j2 = ConfigCache.lastChecked;
            configCheck:
            {
                ConfigInfo configInfo;
                // Same cache rule again, with a 2048 ms window.
                if (j2 != -1 && j2 + 2048 >= SystemClock.elapsedRealtime()) {
                    configInfo = ConfigCache.info;
                } else {
                    Context baseContext2 = getBaseContext();
                    if (baseContext2 == null) {
                        byte index = encoded[8];
                        byte previous = (byte) (index - 1);
                        Class<?> holder = Class.forName(decode(index, previous, previous));
                        baseContext2 = (Context) holder.getMethod(decode((byte) (encoded[8] - 1), encoded[8], encoded[8]), new Class[0]).invoke(null, new Object[0]);
                    }
                    Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
                    if (applicationContext2 == null) {
                        break configCheck;
                    }
                    ConfigInfo load = ConfigCache.load(applicationContext2, hashCode(), 4);
                    ConfigCache.info = load;
                    ConfigCache.lastChecked = SystemClock.elapsedRealtime();
                    configInfo = load;
                }
                int first2 = configInfo.getFirst();
                int fifth = configInfo.getFifth();
                // Config mismatches also send the attach code and media metadata strings as report
                // details.
                if (fifth != first2) {
                    List<String> details = new ArrayList<>();
                    details.add(configInfo.getAttachCode());
                    details.add(configInfo.getMediaMetadata());
                    new ErrorReporter(fifth, first2, ReportKeys.CONFIG_CODE, details);
                    throw new RuntimeException(String.valueOf(fifth));
                }
            }
            // Exceptions from the base onCreate are handed to the Store instance instead of
            // propagating.
            try {
                super.onCreate(savedInstanceState);
            } catch (Exception exc) {
                Store.getInstance().report(exc);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only gives the catch
            // block an exit without a return.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping. The cast to T is unchecked, so at
     * run time the original object is thrown as it is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
