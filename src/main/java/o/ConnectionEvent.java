package o;

/** The event that a ConnectionListener receives; no caller reads a member of it. */
public class ConnectionEvent {
}
