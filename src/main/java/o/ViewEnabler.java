package o;

import android.view.View;

/**
 * A {@link Runnable} that makes a {@link View} enabled and clickable again.
 */
public final class ViewEnabler implements Runnable {

    final View view;

    /**
     * Constructs a new {@link ViewEnabler} instance.
     *
     * @param view the {@link View} to enable
     */
    public ViewEnabler (View view) {
        this.view = view;
    }

    /**
     * Makes the {@link View} passed in the constructor clickable and enabled.
     */
    @Override
    public void run() {
        final View view = this.view;

        // Both flags are restored, so a view that was made unclickable or disabled responds to
        // taps again.
        view.setClickable(true);
        view.setEnabled(true);
    }
}
