package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.Preferences;

/** The rules the rewards screens send their apply, remove and redeem requests by. */
@RunWith(RobolectricTestRunner.class)
public class RewardsAdapterTest {

    private static Preferences reward(long id, String reference, boolean selected, boolean applied) {
        Preferences reward = new Preferences();
        reward.setId(id);
        reward.setReferenceId(reference);
        reward.setSelected(selected);
        reward.setApplied(applied);
        return reward;
    }

    @Test
    public void chosenRewardsAreAppliedAndUnchosenBasketRewardsRemoved() {
        Preferences none = reward(-1L, null, false, false);
        Preferences chosen = reward(1L, "r1", true, false);
        Preferences inBasketKept = reward(2L, "r2", true, true);
        Preferences inBasketDropped = reward(3L, "r3", false, true);
        RewardsAdapter adapter = new RewardsAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(Arrays.asList(none, chosen, inBasketKept, inBasketDropped)), 1080, 1920);

        assertEquals(Arrays.asList("r1"), adapter.getSelectedReferences());
        assertEquals(Arrays.asList(inBasketDropped), adapter.getRewardsToRemove());
        assertTrue(adapter.getRedeemReferences("x").isEmpty());
    }

    @Test
    public void choosingNoneDropsTheChoiceAndARedeemWaitsForNone() {
        Preferences none = reward(-1L, null, false, false);
        Preferences chosen = reward(1L, "r1", false, false);
        List<Preferences> rewards = new ArrayList<>(Arrays.asList(none, chosen));
        RewardsAdapter adapter = new RewardsAdapter(RuntimeEnvironment.getApplication(), rewards, 1080, 1920);

        adapter.getGroupView(1, false, null, new android.widget.FrameLayout(RuntimeEnvironment.getApplication())).performClick();
        assertEquals(Arrays.asList("r1"), adapter.getSelectedReferences());
        adapter.getGroupView(0, false, null, new android.widget.FrameLayout(RuntimeEnvironment.getApplication())).performClick();
        assertTrue(adapter.getSelectedReferences().isEmpty());
        adapter.continueRedeem();
        assertTrue(adapter.getSelectedReferences().isEmpty());
    }
}
