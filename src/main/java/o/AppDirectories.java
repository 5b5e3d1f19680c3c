/*
 * Declares getters that each return a File handle for one of seven directories.
 */
package o;

import java.io.File;

public interface AppDirectories {
    File getConfigDir();

    File getCacheDir();

    File getLogDir();

    File getTempDir();

    File getDataDir();

    File getBackupDir();

    File getExternalDir();
}
