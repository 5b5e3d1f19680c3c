package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.jinatonic.confetti.confetto.Confetto;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import o.JobStops;

/** The celebration after a reward. */
@RunWith(RobolectricTestRunner.class)
public class CelebrationActivityTest {
    @Test
    public void celebration_atAboutOneSecondShowsTheImageAndFallingConfetti() throws Exception {
        // Frames come as the clock advances, as on a device; unpaused, Robolectric runs each
        // animation to its end at once.
        ShadowChoreographer.setPaused(true);
        CelebrationActivity celebration = Robolectric.buildActivity(CelebrationActivity.class).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofMillis(500));
        // The confetti started at 500 ms draw their speeds from the manager's own Random: seeded, so
        // that the run is the same each time.
        List<?> managers = JobStops.field(celebration, "activeManagers");
        JobStops.<Random>field(managers.get(0), "random").setSeed(1);
        for (int ms = 500; ms < 1000; ms += 16) {
            looper.idleFor(Duration.ofMillis(16));
        }

        View screen = celebration.findViewById(android.R.id.content);
        ImageView image = celebration.findViewById(R.id.image);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(image.getDrawable());
        assertTrue(image.getHeight() > 0 && image.getBottom() <= screen.getHeight());
        View confettiView = ((ViewGroup) celebration.findViewById(R.id.container)).getChildAt(0);
        assertEquals(screen.getHeight(), confettiView.getHeight());
        Field currentY = Confetto.class.getDeclaredField("currentY");
        currentY.setAccessible(true);
        float lowest = Float.NEGATIVE_INFINITY;
        for (Object confetto : JobStops.<List<?>>field(confettiView, "confetti")) {
            lowest = Math.max(lowest, currentY.getFloat(confetto));
        }
        // Confetti enter above the top edge: one has fallen into the screen.
        assertTrue("lowest confetto at " + lowest, lowest > 0);
    }

    @Test
    public void confetti_eachRoundOfTheImagesSwitchesBetweenFullAndSmallSize() {
        CelebrationActivity celebration = Robolectric.buildActivity(CelebrationActivity.class).setup().get();
        int full = celebration.getResources().getDimensionPixelSize(R.dimen.particle_size);
        int images = celebration.getResources().getStringArray(R.array.particle_images).length;
        int[] sizes = new int[3];
        for (int round = 0; round < 3; round++) {
            for (int i = 0; i < images; i++) {
                celebration.generateConfetto(new Random());
            }
            sizes[round] = celebration.particleBitmap.getWidth();
        }
        assertArrayEquals(new int[] {full, 25, full}, sizes);
    }
}
