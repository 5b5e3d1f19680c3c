package app;

/** The enrolment answer: the subscription just made. */
public class EnrollResponse implements java.io.Serializable {
    private Subscription subscription;

    public Subscription getSubscription() {
        return subscription;
    }
}
