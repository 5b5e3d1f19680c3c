package app;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.JobStops;

/** A visit code, from the home "forgotcardcode" tile. */
@RunWith(RobolectricTestRunner.class)
public class VisitCodeActivityTest {
    private static void stops(final Class<? extends android.app.Activity> screen, final Intent intent) {
        JobStops.assertStopsAtClassTable(new Runnable() {
            @Override
            public void run() {
                Robolectric.buildActivity(screen, intent).setup();
            }
        }, screen.getName());
    }

    @Test
    public void visitCode_screenStopsWhereItAsksForTheCustomLoader() {
        stops(VisitCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), VisitCodeActivity.class)
                .putExtra("title", "Visit code"));
    }

}
