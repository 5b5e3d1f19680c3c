/*
 * Caches the default display's size in pixels in a lazily created singleton.
 */
package o;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenSize {

    static ScreenSize instance;
    int width,height;

    /**
     * The first call measures the display through that call's context. Later calls return the
     * cached size and ignore their argument, so a later change in display size is not reflected.
     */
    public static ScreenSize getInstance(final Context mContext) {
        if (instance == null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;
            instance = new ScreenSize(width,height);
        }
        return instance;
    }

    public ScreenSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}
