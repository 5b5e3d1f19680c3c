/*
 * Swaps a ViewGroup's layout transition to switch animated layout changes off and back on. When
 * the flag is true, it stops any running transition, stashes the container's own transition in a
 * view tag and installs one shared transition that has no animators and always reports a layout
 * change. When the flag is false, it removes that transition, clears the hidden mLayoutSuppressed
 * flag through reflection, requests layout if the flag was set, and restores the stashed
 * transition. Each reflective lookup is tried once and cached in static fields.
 */
package o;

import android.animation.LayoutTransition;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class LayoutTransitionHelper {

    private static LayoutTransition sharedTransition;
    private static Field layoutSuppressedField;
    private static boolean suppressFieldResolved;

    private static Method cancelMethod;
    private static boolean cancelMethodResolved;

    static void setTransitionsEnabled(final ViewGroup container, final boolean enabled) {
        // Built lazily on the first call and reused for every container; all five animators are
        // nulled so nothing animates.
        if (sharedTransition == null) {
            sharedTransition = new LayoutTransition() {
                @Override
                public boolean isChangingLayout() {
                    return true;
                }
            };
            sharedTransition.setAnimator(LayoutTransition.APPEARING, null);
            sharedTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, null);
            sharedTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, null);
            sharedTransition.setAnimator(LayoutTransition.DISAPPEARING, null);
            sharedTransition.setAnimator(LayoutTransition.CHANGING, null);
        }

        if (enabled) {
            final LayoutTransition current = container.getLayoutTransition();
            if (current != null) {
                if (current.isRunning()) {
                    // A running transition is stopped through the reflective cancel before it is
                    // replaced.
                    cancelTransition(current);
                }
                // Skipping the shared instance keeps a repeated true call from stashing it as the
                // container's own transition, which would later be restored in place of the real
                // one.
                if (current != sharedTransition) {
                    container.setTag(R.id.saved_layout_transition, current);
                }
            }
            container.setLayoutTransition(sharedTransition);
        } else {
            container.setLayoutTransition(null);

            // The lookup runs once; if the field is missing, layoutSuppressedField stays null and
            // the flag step below is skipped on every call.
            if (!suppressFieldResolved) {
                try {
                    layoutSuppressedField = ViewGroup.class.getDeclaredField("mLayoutSuppressed");
                    layoutSuppressedField.setAccessible(true);
                } catch (final NoSuchFieldException ignored) {}

                suppressFieldResolved = true;
            }

            // Clears the hidden suppression flag so that a skipped layout pass is requested again
            boolean wasSuppressed = false;
            if (layoutSuppressedField != null) {
                try {
                    wasSuppressed = layoutSuppressedField.getBoolean(container);
                    if (wasSuppressed) {
                        layoutSuppressedField.setBoolean(container, false);
                    }
                } catch (final IllegalAccessException ignored) {}
            }

            if (wasSuppressed) {
                container.requestLayout();
            }

            // Restores the transition stashed earlier and clears the tag first, so the same
            // transition is not restored twice.
            final LayoutTransition savedTransition = (LayoutTransition)container.getTag(R.id.saved_layout_transition);
            if (savedTransition != null) {
                container.setTag(R.id.saved_layout_transition, null);
                container.setLayoutTransition(savedTransition);
            }
        }
    }

    private static void cancelTransition(final LayoutTransition layoutTransition) {

        // Like the field, the hidden cancel method is looked up only once, and a missing method or
        // a failed call is swallowed, leaving the transition running.
        if (!cancelMethodResolved) {
            try {
                cancelMethod = LayoutTransition.class.getDeclaredMethod("cancel");
                cancelMethod.setAccessible(true);
            } catch (final NoSuchMethodException ignored) {}

            cancelMethodResolved = true;
        }

        if (cancelMethod != null) {
            try {
                cancelMethod.invoke(layoutTransition);
            } catch (final IllegalAccessException ignored) {} catch (final InvocationTargetException ignored) {}
        }
    }
}
