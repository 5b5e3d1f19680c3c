package o;

/** The spacing of a DataRecord; no caller reads a member of it. */
public class Spacing implements java.io.Serializable {
}
