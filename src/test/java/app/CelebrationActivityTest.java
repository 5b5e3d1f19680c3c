package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.github.jinatonic.confetti.confetto.BitmapConfetto;

import java.time.Duration;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.JobStops;

/** The celebration after a reward. */
@RunWith(RobolectricTestRunner.class)
public class CelebrationActivityTest {
    @Test
    public void celebration_launchesConfettiOfTheParticleImagesAfterHalfASecond() {
        CelebrationActivity celebration = Robolectric.buildActivity(CelebrationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        List<?> running = JobStops.field(celebration, "activeManagers");
        assertEquals(1, running.size());
        assertEquals(View.VISIBLE, celebration.findViewById(R.id.image).getVisibility());
        assertTrue(celebration.generateConfetto(new Random(1)) instanceof BitmapConfetto);
    }
}
