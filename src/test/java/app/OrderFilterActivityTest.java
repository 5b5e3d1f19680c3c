package app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order-type filters screen: it stops at the hidden class table when it styles its apply label. */
@RunWith(RobolectricTestRunner.class)
public class OrderFilterActivityTest {

    @Test
    public void orderFilters_stopAtTheApplyLabelStyle() {
        try {
            Robolectric.buildActivity(OrderFilterActivity.class).setup();
            fail("the filters screen did not reach the class table");
        } catch (RuntimeException e) {
            Throwable t = e;
            while (t != null && !String.valueOf(t.getMessage()).contains("class table")) {
                t = t.getCause();
            }
            assertNotNull("not stopped at the class table: " + e, t);
            boolean inScreen = false;
            for (StackTraceElement frame : t.getStackTrace()) {
                inScreen |= frame.getClassName().startsWith("app.OrderFilterActivity");
            }
            assertTrue(inScreen);
        }
    }
}
