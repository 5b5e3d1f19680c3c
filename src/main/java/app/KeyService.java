package app;

import android.content.Context;

/**
 * The key requests that ServerKeyLoader makes (it gets the service from the hidden class table),
 * each answered with the key as a string.
 */
public interface KeyService {
    String requestScale(Context context, ScaleRequest request, String server);

    String requestThumb(Context context, ThumbRequest request, String server);

    String requestMode(Context context, ModeRequest request);

    String requestPair(Context context, String first, String second);

    String requestForServer(Context context, String input, String server);
}
