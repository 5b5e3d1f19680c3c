package app;

/** The plan and start date of an enrolled subscription. */
public class ScheduleDetail implements java.io.Serializable {
    private SubscriptionPlan plan;
    private String startDate;

    public SubscriptionPlan getPlan() {
        return plan;
    }

    public String getStartDate() {
        return startDate;
    }
}
