package o;

/** The requests that a RequestLoader loads; no caller reads a member of it. */
public class RequestList {
}
