/*
 * Implements setHorizontalScrollbarTrackDrawable.CustomActionResultReceiver by passing the
 * JsonReader straight to that class's static MediaBrowserCompat$CustomActionResultReceiver. The
 * private constructor makes the instance from getInstance the only one.
 */
package o;

import android.util.JsonReader;

import java.io.IOException;

final class ObjectTypeAdapter implements setHorizontalScrollbarTrackDrawable.CustomActionResultReceiver {
    private static final ObjectTypeAdapter INSTANCE = new ObjectTypeAdapter();

    private ObjectTypeAdapter() {
    }

    public static setHorizontalScrollbarTrackDrawable.CustomActionResultReceiver getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object read(JsonReader in) throws IOException {
        return setHorizontalScrollbarTrackDrawable.MediaBrowserCompat$CustomActionResultReceiver(in);
    }
}
