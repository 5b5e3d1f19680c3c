package o;

/**
 * Screen for reward yourself in guest mode (home tile "rewardyourself"), in its plainest form: the framed screen of
 * BaseActivity under the title that the caller passes.
 */
public class GuestRewardYourselfActivity extends BaseActivity {
}
