/*
 * Wraps a Context so that getResources returns either a setIconified or a setOrientation built
 * around the base resources, as chosen by setIconified.write(). Wrappers are cached per base
 * context in a static list of weak references guarded by lock. Repeated wrap calls for the same
 * base therefore return one instance while it remains reachable. With setIconified the wrapper
 * owns a theme copied from the base; otherwise theme calls fall through to the base.
 */
package o;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ThemedContextWrapper extends ContextWrapper {
    private static final java.lang.Object lock = new java.lang.Object();
    /**
     * Created lazily on the first wrap that passes shouldWrap. Only accessed while holding lock.
     */
    private static ArrayList<WeakReference<ThemedContextWrapper>> wrappers;
    private final Resources resources;
    private final Resources.Theme theme;

    // Returns a cached wrapper for the context, creating one when needed
    public static Context wrap(Context baseContext) {
        if (!shouldWrap(baseContext)) {
            return baseContext;
        }
        synchronized (lock) {
            if (wrappers != null) {
                // Prunes cleared references first, iterating backwards so each removal does not
                // shift indexes still to be visited.
                for (int i = wrappers.size() - 1; i >= 0; i--) {
                    WeakReference<ThemedContextWrapper> contextRef = wrappers.get(i);
                    if (contextRef == null || contextRef.get() == null) {
                        wrappers.remove(i);
                    }
                }
                // Matches the base context by identity, not equals.
                for (int i = wrappers.size() - 1; i >= 0; i--) {
                    WeakReference<ThemedContextWrapper> ref = wrappers.get(i);
                    ThemedContextWrapper context = null;
                    if (ref != null) {
                        context = ref.get();
                    }
                    if (context != null && context.getBaseContext() == baseContext) {
                        return context;
                    }
                }
            } else {
                wrappers = new ArrayList<>();
            }
            // With no live match, a new wrapper is created and recorded. The list holds it only
            // weakly, so it can be collected unless the caller keeps a reference.
            ThemedContextWrapper wrapped = new ThemedContextWrapper(baseContext);
            wrappers.add(new WeakReference(wrapped));
            return wrapped;
        }
    }

    /**
     * Refuses contexts that are already wrapped or whose resources are already one of the two
     * wrapper types, which prevents double wrapping. Otherwise it wraps below API 21 or when
     * setIconified.write() is true.
     */
    private static boolean shouldWrap(Context context) {
        if ((context instanceof ThemedContextWrapper)) {
            return false;
        }
        if ((context.getResources() instanceof setOrientation)) {
            return false;
        }
        if ((context.getResources() instanceof setIconified)) {
            return false;
        }
        if (Build.VERSION.SDK_INT < 21 || setIconified.write()) {
            return true;
        }
        return false;
    }

    private ThemedContextWrapper(Context context) {
        super(context);
        // Copies the base theme into a new theme on the wrapping resources, so later setTheme
        // calls change only this copy.
        if (setIconified.write()) {
            this.resources = new setIconified(this, context.getResources());
            this.theme = this.resources.newTheme();
            this.theme.setTo(context.getTheme());
            return;
        }
        this.resources = new setOrientation(this, context.getResources());
        // A null theme makes getTheme and setTheme defer to ContextWrapper.
        this.theme = null;
    }

    @Override
    public Resources.Theme getTheme() {
        return this.theme == null ? super.getTheme() : this.theme;
    }

    @Override
    public void setTheme(int resid) {
        if (this.theme == null) {
            super.setTheme(resid);
        } else {
            // Forcing true lets the style override attributes the copied theme already set.
            this.theme.applyStyle(resid, true);
        }
    }

    @Override
    public Resources getResources() {
        return this.resources;
    }

    @Override
    public AssetManager getAssets() {
        return this.resources.getAssets();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }
}
