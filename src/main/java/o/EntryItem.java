package o;

import java.io.Serializable;

/** An item of a TimedEntry's list; no caller reads a member of it. */
public class EntryItem implements Serializable {
}
