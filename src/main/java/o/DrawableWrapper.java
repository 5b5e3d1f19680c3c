/*
 * Wraps another Drawable and forwards drawing, sizing, state and level calls to it, while laying
 * its own tint over it as a color filter. Shared settings (the inner drawable's constant state,
 * the tint list and mode, and configuration bits) live in a DrawableWrapperState. getConstantState
 * hands that state out so copies can be built from it, and mutate clones it so this instance stops
 * sharing it. setWrappedDrawable makes the wrapper the inner drawable's callback and copies over
 * its visibility, state, level and bounds. The inner drawable's invalidation and scheduling
 * requests are re-sent as the wrapper's own, and tint is recomputed on each state change and
 * whenever the tint list or mode is set.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

class DrawableWrapper extends Drawable implements Drawable.Callback, DrawableHolder, TintableDrawable {

    /**
     * A fresh DrawableWrapperState starts with this mode; SRC_IN keeps the wrapped image's alpha
     * and replaces its color with the tint.
     */
    static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;

    /**
     * Only onBoundsChange, mutate and setWrappedDrawable test this for null; every other
     * dereference needs a wrapped drawable set.
     */
    Drawable drawable;
    /**
     * Shared with every drawable built from the same constant state until mutate swaps in a
     * private copy.
     */
    DrawableWrapperState state;

    /**
     * Makes the cloning in mutate run once per instance.
     */
    private boolean mutated;
    /**
     * Last color and mode set as a filter; with tintApplied they let applyTint skip setting an
     * identical filter again.
     */
    private int currentTintColor;
    private PorterDuff.Mode currentTintMode;
    private boolean tintApplied;

    /**
     * Used by DrawableWrapperState.newDrawable: keeps the given state object itself, not a copy,
     * and builds the inner drawable from its saved constant state.
     */
    DrawableWrapper(DrawableWrapperState state, Resources res) {
        this.state = state;
        inflateState(res);
    }

    /**
     * state is still null here, so cloneState yields a default state; wrapping the drawable then
     * records its constant state in it.
     */
    DrawableWrapper(Drawable drawable) {
        this.state = cloneState();
        setWrappedDrawable(drawable);
    }

    private void inflateState(Resources res) {
        if (state != null && state.constantState != null) {
            // With no saved constant state the inner drawable stays null.
            setWrappedDrawable(state.constantState.newDrawable(res));
        }
    }

    // Drawable methods
    @Override
    public void jumpToCurrentState() {
        drawable.jumpToCurrentState();
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override protected void onBoundsChange(Rect bounds) {
        if (drawable != null) {
            drawable.setBounds(bounds);
        }
    }

    @Override
    public void setChangingConfigurations(int configs) {
        drawable.setChangingConfigurations(configs);
    }

    @Override
    public int getChangingConfigurations() {
        // OR-merges the bits of the wrapper itself, of the shared state (which already includes
        // the wrapped constant state's bits) and of the live inner drawable.
        return super.getChangingConfigurations()
                | (state != null ? state.getChangingConfigurations() : 0)
                | drawable.getChangingConfigurations();
    }

    @Override
    public void setDither(boolean dither) {
        drawable.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        drawable.setFilterBitmap(filter);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter color) {
        drawable.setColorFilter(color);
    }

    @Override
    public boolean isStateful() {
        // Reports stateful when the tint list varies by state, even if the inner drawable does
        // not, so setState keeps being called and the tint can follow.
        return (canApplyTint() && state != null && state.tintList != null && state.tintList.isStateful())
                || drawable.isStateful();
    }

    @Override
    public boolean setState(int[] stateSet) {
        boolean changed = drawable.setState(stateSet);
        // applyTint sits before ||, so it always runs, even when the inner drawable already
        // reported a change.
        changed = applyTint(stateSet) || changed;
        return changed;
    }

    @Override
    public int[] getState() {
        return drawable.getState();
    }

    @Override
    public Drawable getCurrent() {
        return drawable.getCurrent();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return super.setVisible(visible, restart) || drawable.setVisible(visible, restart);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public Region getTransparentRegion() {
        return drawable.getTransparentRegion();
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public int getMinimumWidth() {
        return drawable.getMinimumWidth();
    }

    @Override
    public int getMinimumHeight() {
        return drawable.getMinimumHeight();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return drawable.getPadding(padding);
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        drawable.setAutoMirrored(mirrored);
    }

    @Override
    public boolean isAutoMirrored() {
        return drawable.isAutoMirrored();
    }

    @Override
    public ConstantState getConstantState() {
        if (state != null && state.hasConstantState()) {
            // Refreshes the stored bits before handing out the shared state; without an inner
            // constant state it returns null, since no copy could be rebuilt.
            state.changingConfigurations = getChangingConfigurations();
            return state;
        }
        return null;
    }

    @Override
    public Drawable mutate() {
        // When super.mutate() returns this, the wrapper gets its own state copy, mutates the inner
        // drawable, and points the copy at the inner drawable's new constant state, so later
        // copies start from the mutated one.
        if (!mutated && super.mutate() == this) {
            state = cloneState();

            if (drawable != null) {
                drawable.mutate();
            }

            if (state != null) {
                state.constantState = (drawable != null) ? drawable.getConstantState() : null;
            }
            mutated = true;
        }
        return this;
    }

    private DrawableWrapperState cloneState() {
        return new DrawableWrapperState(state);
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // Re-issuing the request as the wrapper's own sends it to whatever callback the wrapper
        // has.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }

    // ======================================================================
    // Overrides some methods for better tint support

    @Override
    protected boolean onLevelChange(int level) {
        return drawable.setLevel(level);
    }

    @Override
    public void setTint(int tintColor) {
        // A single color becomes a one-entry ColorStateList, so every state maps to it.
        setTintList(ColorStateList.valueOf(tintColor));
    }

    @Override
    public void setTintList(ColorStateList tint) {
        // Written into the shared state, so before mutate other wrappers sharing it see the new
        // list too, though they only re-tint on their next applyTint.
        state.tintList = tint;
        applyTint(getState());
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        state.tintMode = tintMode;
        applyTint(getState());
    }

    // Manually apply tint
    private boolean applyTint(int[] stateSet) {
        // Returns true only when a new filter was set. Example: default red, pressed blue; a
        // pressed state set resolves to blue and sets the filter, and a second call with the same
        // state returns false without touching it.
        if (!canApplyTint()) return false;

        ColorStateList tintList = state.tintList;
        PorterDuff.Mode tintMode = state.tintMode;
        // A missing list or mode clears the inner drawable's filter, including one set through
        // setColorFilter, and resets tintApplied so the next tint is applied.
        if (tintList == null || tintMode == null) {
            tintApplied = false;
            clearColorFilter();
            return false;
        }

        // Falls back to the list's default color when no entry matches the state set.
        final int color = tintList.getColorForState(stateSet, tintList.getDefaultColor());

        // Only update the color filter if the tint has actually changed.
        if (!tintApplied || color != currentTintColor || tintMode != currentTintMode) {
            // Drawable's two-argument setColorFilter builds a PorterDuff filter that reaches the
            // inner drawable through the overridden setColorFilter.
            setColorFilter(color, tintMode);
            currentTintColor = color;
            currentTintMode = tintMode;
            tintApplied = true;
            return true;
        }

        return false;
    }

    // ======================================================================
    // Access methods for getting/setting the drawable directly

    @Override
    public final Drawable getWrappedDrawable() {
        return drawable;
    }

    @Override
    public final void setWrappedDrawable(Drawable dr) {
        if (drawable != null) {
            // Detaching the old drawable stops its invalidations from reaching this wrapper.
            drawable.setCallback(null);
        }

        drawable = dr;

        if (drawable != null) {
            drawable.setCallback(this);
            // Each of these setters may pass the value back down to the inner drawable; setState
            // also reapplies tint to the new drawable.
            setVisible(drawable.isVisible(), true);
            setState(drawable.getState());
            setLevel(drawable.getLevel());
            setBounds(drawable.getBounds());

            if (state != null) {
                // Recorded so getConstantState and newDrawable can rebuild an equal inner
                // drawable.
                state.constantState = drawable.getConstantState();
            }
        }

        invalidateSelf();
    }

    /**
     * Subclasses can return false to turn off the manual tint path in applyTint and isStateful.
     */
    protected boolean canApplyTint() {
        return true;
    }
}
