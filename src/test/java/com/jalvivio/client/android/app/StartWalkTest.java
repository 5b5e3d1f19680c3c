package com.jalvivio.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.jalvivio.client.android.app.activity.Splash_Screen;

/**
 * The walk from the start on a phone of 360 by 740 dp, by touch: each control on the way has room,
 * lies on the screen, and a touch at its centre reaches it. Where a screen stops at the hidden class
 * table, the walk checks what that screen shows up to the stop.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartWalkTest {

    @Test
    public void withoutSessionThePinSignInShowsItsControls() {
        Activity pin = next(RuntimeEnvironment.getApplication());
        assertEquals("o.PinActivity", pin.getClass().getName());
        for (String id : new String[] {"pinHelpImage", "pinInput", "pinSubmitBtn", "pinResetText"}) {
            touch(pin.findViewById(pin.getResources().getIdentifier(id, "id", pin.getPackageName())), id);
        }
    }

    @Test
    public void withSessionTheDashboardFrameAndSecurityDialogTakeTouches() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("token", "t1").commit();
        Activity home = next(app);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        onScreen(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), "Cancel");
        touch(dialog.getButton(DialogInterface.BUTTON_POSITIVE), "Settings");
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());
        onScreen(home.findViewById(R.id.dashboard_grid), "dashboard_grid");
        touch(home.findViewById(R.id.base_back), "Back");
        assertTrue(home.isFinishing());
    }

    /** Starts the launcher, lets the splash move on, and starts the screen it names; a stop is the class table's. */
    private static Activity next(Application app) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Splash_Screen.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                : app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name;
        ActivityController<? extends Activity> controller;
        try {
            controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        try {
            controller.setup();
        } catch (IllegalStateException stop) {
            assertTrue(stop.toString(), String.valueOf(stop.getMessage()).contains("class table"));
        }
        View root = controller.get().getWindow().getDecorView();
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        try {
            root.layout(0, 0, width, height);
        } catch (IllegalStateException stop) {
            assertTrue(stop.toString(), String.valueOf(stop.getMessage()).contains("class table"));
        }
        return controller.get();
    }

    /** Fails on a view that is 0 px or not wholly on the screen; returns its centre in its window's root. */
    private static int[] onScreen(View view, String name) {
        assertTrue(name + " is missing", view != null);
        for (View shown = view; shown != null; shown = shown.getParent() instanceof View ? (View) shown.getParent() : null) {
            assertEquals(name + " is hidden", View.VISIBLE, shown.getVisibility());
        }
        assertTrue(name + " is 0 px: " + view.getWidth() + "x" + view.getHeight(), view.getWidth() > 0 && view.getHeight() > 0);
        // Summed through the parents: a screen that stopped in onCreate has no window to ask.
        int[] at = new int[2];
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            at[0] += v.getLeft() - ((View) v.getParent()).getScrollX();
            at[1] += v.getTop() - ((View) v.getParent()).getScrollY();
        }
        int width = view.getResources().getDisplayMetrics().widthPixels;
        int height = view.getResources().getDisplayMetrics().heightPixels;
        assertTrue(name + " is off the screen at " + at[0] + "," + at[1], at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= width && at[1] + view.getHeight() <= height);
        return new int[] {at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    /** Taps the centre of the view through its window, and fails unless the touch reaches the view. */
    private static void touch(View view, String name) {
        int[] centre = onScreen(view, name);
        boolean[] reached = new boolean[1];
        view.setOnTouchListener((v, event) -> {
            reached[0] = true;
            return false;
        });
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, centre[0], centre[1], 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a touch at the centre of " + name + " does not reach it", reached[0]);
    }
}
