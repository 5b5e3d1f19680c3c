package app;

/** The scheduled subscription that enrolment hands to the subscription screen. */
public class ScheduledItem implements java.io.Serializable {
    private ScheduleDetail scheduleDetail;

    public ScheduleDetail getScheduleDetail() {
        return scheduleDetail;
    }
}
