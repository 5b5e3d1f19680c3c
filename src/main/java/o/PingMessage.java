package o;

/** The message that a PingCallback receives; no caller reads a member of it. */
public class PingMessage {
}
