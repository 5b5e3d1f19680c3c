package o;

import java.io.Serializable;

/** The stack that a StackHolder holds; no caller reads a member of it. */
public class StackData implements Serializable {
}
