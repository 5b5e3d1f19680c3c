package o;

import android.app.Application;

/**
 * The app's Application base; PxApplication adds its start-up to it.
 */
public class BaseApplication extends Application {
}
