/*
 * Installs a LayoutInflater.Factory2 through the public setter and, before API 21, also writes it
 * by reflection into the private mFactory2 field. The field lookup runs at most once per process,
 * and its result is cached in static state shared by every call. Any reflection failure is
 * swallowed.
 */
package o;

import android.os.Build;
import android.view.LayoutInflater;

import java.lang.reflect.Field;

public final class InflaterFactoryHelper {

    private static Field factoryField;
    private static boolean fieldFetched;

    /**
     * Sets fieldFetched even when the lookup throws, so a missing field is not searched for again
     * and factoryField stays null.
     */
    private static void setFactoryField(LayoutInflater layoutInflater, LayoutInflater.Factory2 factory2) {
        if (!InflaterFactoryHelper.fieldFetched) {
            try {
                (InflaterFactoryHelper.factoryField = LayoutInflater.class.getDeclaredField("mFactory2")).setAccessible(true);
            } catch (NoSuchFieldException ignored) {
            }
            InflaterFactoryHelper.fieldFetched = true;
        }

        if (InflaterFactoryHelper.factoryField != null) {
            try {
                InflaterFactoryHelper.factoryField.set(layoutInflater, factory2);
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    public static void installFactory(LayoutInflater layoutInflater, LayoutInflater.Factory2 factory2) {
        layoutInflater.setFactory2(factory2);
        // Before API 21 the factory is also written directly into the private mFactory2 field.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            LayoutInflater.Factory factory = layoutInflater.getFactory();
            // Prefers the factory the inflater reports after setFactory2, and falls back to the
            // passed one when that is not a Factory2.
            if (factory instanceof LayoutInflater.Factory2) {
                InflaterFactoryHelper.setFactoryField(layoutInflater, (LayoutInflater.Factory2) factory);
            } else {
                InflaterFactoryHelper.setFactoryField(layoutInflater, factory2);
            }
        }
    }
}
