/*
 * Finds the app-private folder .com.google.firebase.crashlytics under the context's files
 * directory. One override creates the folder on demand and returns it. The other returns only its
 * path string and does not touch the disk.
 */
package o;

import android.content.Context;

import java.io.File;

public class CrashlyticsFileLocator implements performContextClick {
    private final Context context;

    public CrashlyticsFileLocator(Context context) {
        this.context = context;
    }

    @Override
    public File MediaBrowserCompat$CustomActionResultReceiver() {
        return ensureDirectory(new File(this.context.getFilesDir(), ".com.google.firebase.crashlytics"));
    }

    @Override
    public String write() {
        return new File(this.context.getFilesDir(), ".com.google.firebase.crashlytics").getPath();
    }

    /**
     * Returns dir when it already exists or mkdirs succeeds. For a null argument or a failed
     * creation it passes a message to setAudioSessionId.RemoteActionCompatParcelizer() and returns
     * null, so callers must check for null.
     */
    File ensureDirectory(File dir) {
        if (dir != null) {
            if (dir.exists() || dir.mkdirs()) {
                return dir;
            }
            setAudioSessionId.RemoteActionCompatParcelizer()
                    .MediaBrowserCompat$CustomActionResultReceiver("Couldn't create file");
            return null;
        }
        setAudioSessionId.RemoteActionCompatParcelizer().write("Null File");
        return null;
    }
}
