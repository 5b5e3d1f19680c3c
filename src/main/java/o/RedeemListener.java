package o;

/** The screen that hosts RewardsAdapter: told when the member taps Redeem on a reward. */
public interface RedeemListener {
    void onRedeem(Reward reward, int position, RewardsAdapter.RewardViewHolder holder);
}
