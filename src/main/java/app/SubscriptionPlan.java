package app;

/** A subscription plan: its code and name. */
public class SubscriptionPlan implements java.io.Serializable {
    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
