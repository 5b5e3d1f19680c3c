package o;

/** The timeout state that an Expirable reports; no caller reads a member of it. */
public class TimeoutState {
}
