package o;

/** Set when the member's orders changed and their list needs loading again (app/OrderActivity's feedback). */
public class OrderFlags {
    public static boolean refreshRequired;
}
