package o;

/** The account subscription answer (AccountSubscriptionParser): its result and the subscription. */
public class AccountSubscriptionResult implements java.io.Serializable {
    private String result;
    private AccountSubscriptionInfo accountSubscriptionInfo;

    public void setResult(String result) {
        this.result = result;
    }

    public void setAccountSubscriptionInfo(AccountSubscriptionInfo accountSubscriptionInfo) {
        this.accountSubscriptionInfo = accountSubscriptionInfo;
    }
}
