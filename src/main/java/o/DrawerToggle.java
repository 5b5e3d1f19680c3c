package o;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Method;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Keeps the action bar's home indicator and its accessibility description in step with the
 * start-side drawer.
 */
@Deprecated
public class DrawerToggle extends DrawerLayout.SimpleDrawerListener {
    private static final int[] THEME_ATTRS = new int[]{
            android.R.attr.homeAsUpIndicator
    };

    final Activity activity;
    private final int closeDescRes;
    // The theme's up indicator, shown when the drawer indicator is disabled.
    private Drawable themeUpIndicator;
    private final DrawerLayout drawerLayout;
    private SlideDrawable slider;
    private final int openDescRes;
    private boolean drawerIndicatorEnabled = true;
    private boolean upIndicatorLoaded;
    // Drawer indicator drawable loaded from drawableResId
    private Drawable arrowDrawable;

    private final int drawableResId;

    private final UpIndicatorProvider upIndicatorProvider;
    private ActionBarHelper helper;

    /**
     * Construct a new action bar drawer toggle.
     *
     * @param activity      The Activity hosting the drawer.
     * @param drawerLayout  The drawer layout to link to the action bar.
     * @param animate       whether the indicator is drawn with a slide offset.
     * @param drawableResId The resource ID of a drawable to use as the drawer indicator
     * @param closeDescRes  A String resource to describe the "close drawer" action for accessibility
     * @param openDescRes   A String resource to describe the "open drawer" action for accessibility
     */
    public DrawerToggle(Activity activity, DrawerLayout drawerLayout,
                        boolean animate, int drawableResId, int closeDescRes, int openDescRes) {
        this.activity = activity;
        if (activity instanceof DelegateProvider) {
            upIndicatorProvider = ((DelegateProvider) activity).getDrawerToggleDelegate();
        } else {
            upIndicatorProvider = null;
        }
        this.drawerLayout = drawerLayout;
        this.drawableResId = drawableResId;
        this.closeDescRes = closeDescRes;
        this.openDescRes = openDescRes;
        themeUpIndicator = getThemeUpIndicator();
        arrowDrawable = ContextCompat.getDrawable(activity, drawableResId);

        slider = new SlideDrawable(arrowDrawable);
        // With animate, drawing shifts the glyph left by a third of its width at full open. For
        // example, width 48 and position 1 shift it by 16 px.
        slider.setOffset(animate ? 1f / 3f : 0f);
    }

    /**
     * Construct a new action bar drawer toggle with an activity's default animation support
     *
     * @param activity      The activity hosting the drawer. The activity's Action Bar will be
     *                      used to host the drawer indicator.
     * @param drawerLayout  The drawer layout to link to the action bar.
     * @param drawableResId The resource ID of a drawable to use as the drawer indicator
     * @param closeDescRes  A String resource to describe the "close drawer" action for accessibility
     * @param openDescRes   A String resource to describe the "open drawer" action for accessibility
     */
    public DrawerToggle(Activity activity, DrawerLayout drawerLayout,
                        int drawableResId, int closeDescRes, int openDescRes) {
        // Passes the negation of the arrow-animation check as the animate flag.
        this(activity, drawerLayout, !isArrowAnimationSupported(activity), drawableResId, closeDescRes, openDescRes);
    }

    /**
     * Both the app's target SDK and the running platform must be at least Lollipop.
     */
    private static boolean isArrowAnimationSupported(Context context) {
        return context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Synchronize the state of the drawer indicator/affordance with the linked drawer layout.
     */
    public void syncState() {
        // The slide position is set first, so the indicator installed below already reflects the
        // drawer state.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            slider.setPosition(1);
        } else {
            slider.setPosition(0);
        }

        if (drawerIndicatorEnabled) {
            setActionBarUpIndicator(slider, drawerLayout.isDrawerOpen(Gravity.START)
                    ? closeDescRes : openDescRes);
        }
    }

    /**
     * Set whether drawer indicator is enabled or not.
     * <p>
     * When disabled, the indicator will be replaced by the theme's up indicator.
     * Enabled by default.
     *
     * @param enable true to enable, false to disable
     */
    public void setDrawerIndicatorEnabled(boolean enable) {
        // Does nothing when the state is unchanged. When disabled, the theme's up indicator is
        // shown with description resource 0.
        if (enable != drawerIndicatorEnabled) {
            if (enable) {
                setActionBarUpIndicator(slider, drawerLayout.isDrawerOpen(Gravity.START)
                        ? closeDescRes : openDescRes);
            } else {
                setActionBarUpIndicator(themeUpIndicator, 0);
            }
            drawerIndicatorEnabled = enable;
        }
    }

    /**
     * Reloads the indicator drawables and resynchronizes the indicator state.
     *
     * @param newConfig The new configuration
     */
    public void onConfigurationChanged(Configuration newConfig) {
        if (!upIndicatorLoaded) {
            themeUpIndicator = getThemeUpIndicator();
        }

        // Reloads only the arrow drawable. The slider keeps the drawable it was built with.
        arrowDrawable = ContextCompat.getDrawable(activity, drawableResId);

        syncState();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled, and only while the drawer indicator is enabled. It
        // returns true only when it opened or closed the drawer.
        if (item != null && item.getItemId() == android.R.id.home && drawerIndicatorEnabled) {
            // isDrawerVisible also counts a partly open drawer, so a tap during a slide closes it.
            if (drawerLayout.isDrawerVisible(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                drawerLayout.openDrawer(Gravity.START);
            }
            return true;
        }
        return false;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        float glyphOffset = slider.getPosition();

        // The glyph only moves forward past halfway and only backward below halfway. For example,
        // slideOffset 0.75 gives max(position, 0.5), and 0.3 gives min(position, 0.6).
        if (slideOffset > 0.5f) {
            glyphOffset = java.lang.Math.max(glyphOffset, java.lang.Math.max(0.f, slideOffset - 0.5f) * 2);
        } else {
            glyphOffset = java.lang.Math.min(glyphOffset, slideOffset * 2);
        }
        slider.setPosition(glyphOffset);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        slider.setPosition(1);
        if (drawerIndicatorEnabled) {
            setActionBarDescription(closeDescRes);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        slider.setPosition(0);
        if (drawerIndicatorEnabled) {
            setActionBarDescription(openDescRes);
        }
    }

    /**
     * A delegate's indicator takes precedence over any theme lookup.
     */
    private Drawable getThemeUpIndicator() {
        if (upIndicatorProvider != null) {
            return upIndicatorProvider.getThemeUpIndicator();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            final ActionBar actionBar = activity.getActionBar();
            final Context themedContext;
            if (actionBar != null) {
                themedContext = actionBar.getThemedContext();
            } else {
                themedContext = activity;
            }
            final TypedArray a = themedContext.obtainStyledAttributes(null, THEME_ATTRS,
                    android.R.attr.actionBarStyle, 0);
            final Drawable result = a.getDrawable(0);
            a.recycle();
            return result;
        } else {
            final TypedArray a = activity.obtainStyledAttributes(THEME_ATTRS);
            final Drawable result = a.getDrawable(0);
            a.recycle();
            return result;
        }
    }

    /**
     * When a delegate is present, nothing is set here.
     */
    private void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
        if (upIndicatorProvider != null) {
            return;
        }
        // API 18 and later call the ActionBar methods directly. Earlier versions go through
        // ActionBarHelper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            final ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                actionBar.setHomeAsUpIndicator(upDrawable);
                actionBar.setHomeActionContentDescription(contentDescRes);
            }
        } else {
            if (helper == null) {
                helper = new ActionBarHelper(activity);
            }
            if (helper.setUpIndicatorMethod != null) {
                // Any failure of the reflective calls is swallowed and leaves the indicator
                // unchanged.
                try {
                    final ActionBar actionBar = activity.getActionBar();
                    helper.setUpIndicatorMethod.invoke(actionBar, upDrawable);
                    helper.setDescriptionMethod.invoke(actionBar, contentDescRes);
                } catch (Exception ex) {
                }
            } else if (helper.upIndicatorView != null) {
                // Only the image changes on this path. The content description is not updated.
                helper.upIndicatorView.setImageDrawable(upDrawable);
            }
        }
    }

    /**
     * Updates only the description and leaves the indicator drawable as it is.
     */
    private void setActionBarDescription(int contentDescRes) {
        if (upIndicatorProvider != null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            final ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                actionBar.setHomeActionContentDescription(contentDescRes);
            }
        } else {
            if (helper == null) {
                helper = new ActionBarHelper(activity);
            }
            if (helper.setUpIndicatorMethod != null) {
                try {
                    final ActionBar actionBar = activity.getActionBar();
                    helper.setDescriptionMethod.invoke(actionBar, contentDescRes);
                    actionBar.setSubtitle(actionBar.getSubtitle());
                } catch (Exception ex) {
                }
            }
        }
    }

    @Deprecated
    public interface UpIndicatorProvider {
        Drawable getThemeUpIndicator();
    }

    @Deprecated
    public interface DelegateProvider {
        UpIndicatorProvider getDrawerToggleDelegate();
    }

    /**
     * Looks up the indicator setters by reflection. If they are absent, it falls back to the
     * ImageView that sits beside the home view.
     */
    static class ActionBarHelper {
        Method setUpIndicatorMethod;
        Method setDescriptionMethod;
        ImageView upIndicatorView;

        ActionBarHelper(Activity activity) {
            try {
                setUpIndicatorMethod = ActionBar.class.getDeclaredMethod(
                        "setHomeAsUpIndicator", Drawable.class);
                setDescriptionMethod = ActionBar.class.getDeclaredMethod(
                        "setHomeActionContentDescription", int.class);
            } catch (NoSuchMethodException ignored) {
                // Oh well, we tried. Let's find the up indicator view
                final View home = activity.findViewById(android.R.id.home);
                if (home == null) {
                    // The "R.id.home" view is not present, this might be a custom action bar (not the default one)
                    return;
                }
                final ViewGroup parent = (ViewGroup) home.getParent();
                final int childCount = parent.getChildCount();
                // The fallback works only when home's parent has exactly two children, the home
                // view and one other view.
                if (childCount != 2) {
                    // No up indicator, or more than one!
                    return;
                }
                final View first = parent.getChildAt(0);
                final View second = parent.getChildAt(1);
                // Takes whichever child is not the home view.
                final View up = first.getId() == android.R.id.home ? second : first;
                if (up instanceof ImageView) {
                    upIndicatorView = (ImageView) up;
                }
            }
        }
    }

    /**
     * Draws the wrapped drawable shifted horizontally by offset times width times position. In RTL
     * layouts the shift runs the other way.
     */
    class SlideDrawable extends InsetDrawable implements Drawable.Callback {
        /**
         * Above API 18 the drawable is not flipped here for RTL. At API 18 and below, draw()
         * mirrors it by hand.
         */
        private final boolean mirrorSupported = Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2;
        private final Rect bounds = new Rect();
        private float position;
        private float offset;

        SlideDrawable(Drawable wrapped) {
            super(wrapped, 0);
        }

        public void setPosition(float position) {
            this.position = position;
            invalidateSelf();
        }

        public float getPosition() {
            return position;
        }

        public void setOffset(float offset) {
            this.offset = offset;
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            copyBounds(bounds);
            // The save/restore pair keeps the translation and mirroring from leaking into later
            // drawing on the canvas.
            canvas.save();

            boolean flipRtl = ViewCompat.getLayoutDirection(activity
                    .getWindow().getDecorView()) == View.LAYOUT_DIRECTION_RTL;
            int flipRtlFactor = flipRtl ? -1 : 1;
            int width = bounds.width();

            canvas.translate(-offset * width * position * flipRtlFactor, 0);

            // Mirror manually where the platform does not mirror the drawable itself.
            if (flipRtl && !mirrorSupported) {
                // Translating by the width before scaling by -1 keeps the mirrored image inside
                // the original bounds.
                canvas.translate(width, 0);
                canvas.scale(-1, 1);
            }

            super.draw(canvas);
            canvas.restore();
        }
    }
}
