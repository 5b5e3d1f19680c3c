/*
 * Opens a value from a content URI through a subclass's open step, passes it to a callback, and
 * later releases it through the subclass's close step. The load method keeps what it opened in a
 * field so that the no-argument cleanup method closes that same value; if no load has succeeded,
 * cleanup does nothing.
 */
package o;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class CustomTabActivity<T> implements LocationRestInterface<T> {
    private T cached;
    private final ContentResolver resolver;
    private final Uri uri;

    public CustomTabActivity(ContentResolver contentResolver, Uri uri) {
        this.resolver = contentResolver;
        this.uri = uri;
    }

    protected abstract T open(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    protected abstract void close(T data) throws IOException;

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(getResizedDimension dimension, RemoteActionCompatParcelizer<? super T> callback) {
        T data;
        try {
            data = open(this.uri, this.resolver);
            this.cached = data;
        } catch (FileNotFoundException e) {
            // A missing file goes to the callback's failure path and the load stops, so the
            // success callback is not called.
            callback.MediaBrowserCompat$CustomActionResultReceiver(e);
            return;
        }
        callback.write(data);
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver() {
        T t = this.cached;
        if (t != null) {
            try {
                // Close errors are swallowed, so cleanup never throws.
                close(t);
            } catch (IOException e) {
            }
        }
    }

    @Override
    public void read() {
    }

    @Override
    public NoCache IconCompatParcelizer() {
        return NoCache.LOCAL;
    }
}
