package o;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** For the jobs tests: where a job stops, and a look at a screen's own state. */
public final class JobStops {
    private JobStops() {
    }

    /** Runs the job and checks that it stops at the hidden class table, in a call of the given class. */
    public static void assertStopsAtClassTable(Runnable job, String stoppingClass) {
        try {
            job.run();
        } catch (RuntimeException e) {
            Throwable t = e;
            while (t != null && !String.valueOf(t.getMessage()).contains("class table")) {
                t = t.getCause();
            }
            assertNotNull("not stopped at the class table: " + e, t);
            boolean inClass = false;
            for (StackTraceElement frame : t.getStackTrace()) {
                inClass |= frame.getClassName().startsWith(stoppingClass);
            }
            assertTrue("stopped outside " + stoppingClass, inClass);
            return;
        }
        fail("the job did not reach the class table");
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the rows that a plain list screen (a ListView as its content) shows. */
    public static List<String> shownRows(BaseActivity screen) {
        ListView list = (ListView) screen.contentContainer.getChildAt(0);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }
}
