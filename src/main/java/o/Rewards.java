package o;

import java.io.Serializable;
import java.util.List;

/**
 * The rewards answer for a check (RewardsJson): the rewards that may be applied, the base amount
 * for the tip, and the check itself.
 */
public class Rewards implements Serializable {
    private List<Reward> rewards;
    private String baseTipAmount;
    private OrderCheck check;

    public List<Reward> getRewards() {
        return rewards;
    }

    public void setAvailableRewards(List<Reward> rewards) {
        this.rewards = rewards;
    }

    public void setBaseTipAmount(String baseTipAmount) {
        this.baseTipAmount = baseTipAmount;
    }

    public void setCheck(OrderCheck check) {
        this.check = check;
    }

    public String getBaseTipAmount() {
        return baseTipAmount;
    }

    public OrderCheck getCheck() {
        return check;
    }
}
