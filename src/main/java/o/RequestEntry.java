package o;

/** An entry of a RequestSetProvider's set; no caller reads a member of it. */
public class RequestEntry {
}
