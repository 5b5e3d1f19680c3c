package o;

/** Set once an order's feedback is sent (app/OrderActivity); it outlives the screen. */
public class FeedbackFlags {
    public static boolean submitted;
}
