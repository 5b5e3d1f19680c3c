/*
 * Finds the current process name by reading the first line of /proc/<pid>/cmdline and caches both
 * the pid and the name in static fields.
 */
package o;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

public class ProcessName {
    private static int pid;
    private static String processName;

    private static BufferedReader openReader(String path) throws FileNotFoundException {
        // Disk reads are allowed only while the reader opens, and the earlier policy is restored
        // even if opening throws.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {
            return new BufferedReader(new FileReader(path));
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }

    @Nullable
    private static String readProcessName(int processId) {
        BufferedReader bufferedReader = null;
        // A pid of zero or below returns null without touching the file system.
        if (processId <= 0) {
            return null;
        }
        try {
            bufferedReader = openReader(new StringBuilder(25).append("/proc/").append(processId).append("/cmdline").toString());
            return bufferedReader.readLine().trim();
        } catch (IOException e) {
            return null;
        } finally {
            IoUtils.closeQuietly(bufferedReader);
        }
    }

    @Nullable
    public static String getProcessName() {
        // A null name is not cached, so a failed read is tried again on the next call, while the
        // pid is looked up only once.
        if (processName == null) {
            if (pid == 0) {
                pid = android.os.Process.myPid();
            }
            processName = readProcessName(pid);
        }
        return processName;
    }
}
