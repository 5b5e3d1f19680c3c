package app;

/** One subscription of an order (OrderResponse): its plan, start date and status. */
public class OrderStatus implements java.io.Serializable {
    private SubscriptionPlan plan;
    private String startDate;
    private String status;

    public SubscriptionPlan getPlan() {
        return plan;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }
}
