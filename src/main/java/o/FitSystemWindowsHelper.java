/*
 * Calls hidden View methods through reflection on newer platform levels and reports right-to-left
 * layout. The static block looks up computeFitSystemWindows once and caches it, and
 * computeFitSystemWindows reuses that cached Method. makeOptionalFitsSystemWindows looks up its
 * method again on every call.
 */
package o;

import androidx.core.view.ViewCompat;
import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FitSystemWindowsHelper {
    /**
     * Stays null below API 18, or when View declares no such method, and then
     * computeFitSystemWindows does nothing.
     */
    private static Method computeMethod;

    static {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                Class<?> cls = View.class;
                Class<?>[] paramTypes = new Class<?>[2];
                paramTypes[0] = Rect.class;
                paramTypes[1] = Rect.class;
                // getDeclaredMethod searches only View itself and matches the two-Rect signature
                // declared there, including non-public methods.
                Method method = cls.getDeclaredMethod("computeFitSystemWindows", paramTypes);
                computeMethod = method;
                if (!method.isAccessible()) {
                    computeMethod.setAccessible(true);
                }
            } catch (NoSuchMethodException e) {
            }
        }
    }

    /**
     * True only when the view's layout direction is right to left.
     */
    public static boolean isLayoutRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    public static void computeFitSystemWindows(View view, Rect inoutInsets, Rect outLocalInsets) {
        Method method = computeMethod;
        if (method != null) {
            try {
                method.invoke(view, inoutInsets, outLocalInsets);
            } catch (Exception e) {
            }
        }
    }

    public static void makeOptionalFitsSystemWindows(View view) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            try {
                // getMethod finds only public methods, searches the view's runtime class and its
                // superclasses, and matches an empty parameter list.
                Method method = view.getClass().getMethod("makeOptionalFitsSystemWindows", new Class[0]);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                method.invoke(view, new Object[0]);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            }
        }
    }
}
