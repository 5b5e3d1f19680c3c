package app;

/** The extra that carries the enrolled subscription (ScheduledItem) to the subscription screens. */
public final class EnrollConstants {
    public static final String KEY_SCHEDULED_ITEM = "scheduled_item";
}
