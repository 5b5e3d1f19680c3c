package o;

/** The key under which an AnimationListener keeps a result; no caller reads a member of it. */
public class CancelSignal {
}
