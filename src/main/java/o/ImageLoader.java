package o;

import android.content.Context;

/**
 * The image loader that the menu and option lists create, one per list, on the application
 * context. The lists load their images through the app's own helper (hidden class table), so they
 * call nothing else on it.
 */
public class ImageLoader {
    private final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }
}
