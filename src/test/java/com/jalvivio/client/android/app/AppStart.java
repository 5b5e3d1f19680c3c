package com.jalvivio.client.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: runs the app in its host, Robolectric, as a phone would. Robolectric creates the
 * Application that the manifest names; this launches the manifest's launcher activity, lets the
 * main looper run, follows each screen that the app starts, prints the visible texts of each
 * screen it reaches and writes a PNG of it under target/. With -Dstart.session=TOKEN it first
 * stores a session the way o/PinActivity does, so the splash leads to the home dashboard.
 * Run: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    static final int MAX_SCREENS = 4;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName()
                + " (the manifest's " + app.getClass().getSuperclass().getName() + " with the host's certificate)");
        String session = System.getProperty("start.session", "");
        if (!session.isEmpty()) {
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("token", session)
                    .putString("sessionid", session).putString("qrtoken", session).commit();
            System.out.println("stored session: " + session);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        for (int n = 1; intent != null && n <= MAX_SCREENS; n++) {
            Activity activity = open(app, intent, n);
            intent = activity == null ? null : shadowOf(activity).getNextStartedActivity();
        }
    }

    /** Starts the activity that the intent resolves to, shows what it displays, returns it. */
    static Activity open(Application app, Intent intent, int n) throws Exception {
        ComponentName component = resolve(app, intent);
        if (component == null) {
            System.out.println("screen " + n + ": nothing in the manifest answers " + intent);
            return null;
        }
        System.out.println("\n== screen " + n + ": " + component.getClassName());
        Class<? extends Activity> type;
        try {
            type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("stopped: " + component.getClassName() + " is not in the build");
            return null;
        }
        Dialog earlier = ShadowDialog.getLatestDialog();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent.setComponent(component));
        try {
            controller.setup();
        } catch (Throwable t) {
            report(t);
        }
        Activity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        print(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != earlier && dialog.isShowing()) {
            System.out.println("-- dialog:");
            print(dialog.getWindow().getDecorView());
        }
        File png = new File("target", "start-" + n + "-" + type.getSimpleName() + ".png");
        try {
            writePng(root, png);
            System.out.println("png: " + png.getPath());
        } catch (Throwable t) {
            System.out.print("no png: ");
            report(t);
        }
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        } catch (Throwable t) {
            report(t);
        }
        return activity;
    }

    static ComponentName resolve(Application app, Intent intent) {
        if (intent.getComponent() != null) {
            return intent.getComponent();
        }
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        return found.isEmpty() ? null
                : new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
    }

    /** Prints the exception that stopped a screen, and the cause that tells why. */
    static void report(Throwable t) {
        Throwable cause = t;
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        System.out.println("stopped: " + t + (cause != t ? "\n  cause: " + cause : ""));
        StackTraceElement[] trace = cause.getStackTrace();
        for (int i = 0; i < Math.min(4, trace.length); i++) {
            System.out.println("    at " + trace[i]);
        }
    }

    static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getText())) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }

    static void writePng(View root, File file) throws Exception {
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
