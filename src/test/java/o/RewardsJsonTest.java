package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rewards answer for a check at a store (pay by mobile hands it to the rewards choice). */
@RunWith(RobolectricTestRunner.class)
public class RewardsJsonTest {
    @Test
    public void rewardsAnswer_walletCardsAreTheRewardsWithCodeAsIdAndBalanceAsAmount() throws Exception {
        Rewards rewards = RewardsJson.fromJson(new JSONObject("{\"availableRewards\":["
                + "{\"walletCode\":-1,\"name\":\"Stored value\",\"balance\":\"12.50\",\"giftable\":true},"
                + "{\"walletCode\":7,\"name\":\"Free drink\",\"balance\":\"0\"}],"
                + "\"baseTipAmount\":\"20.00\",\"check\":{\"totals\":{\"checkTotal\":\"21.40\"}}}"));

        assertEquals(2, rewards.getRewards().size());
        assertEquals(-1L, rewards.getRewards().get(0).getId());
        assertEquals(12.5, rewards.getRewards().get(0).getAmount(), 0.0);
        assertEquals("Free drink", rewards.getRewards().get(1).getName());
        assertEquals("20.00", rewards.getBaseTipAmount());
        assertEquals("21.40", rewards.getCheck().getTotals().getCheckTotal());
        assertNull(rewards.getCheck().getItems());
    }

    @Test
    public void rewardsAnswer_aLineWithoutTypeAndNullValuesAreReadAsAbsent() throws Exception {
        Rewards rewards = RewardsJson.fromJson(new JSONObject("{\"availableRewards\":["
                + "{\"walletCode\":7,\"name\":null,\"balance\":\"3\",\"additionalExpiringBalance\":null}],"
                + "\"baseTipAmount\":null,\"check\":{\"items\":["
                + "{\"type\":\"menuItem\",\"name\":\"Latte\",\"price\":\"4.50\"},{\"name\":\"Note\"}],"
                + "\"totals\":{\"checkTotal\":\"4.50\"}}}"));

        assertNull(rewards.getRewards().get(0).getName());
        assertNull(rewards.getBaseTipAmount());
        assertEquals(2, rewards.getCheck().getItems().size());
        assertEquals("4.50", rewards.getCheck().getTotals().getCheckTotal());
    }
}
