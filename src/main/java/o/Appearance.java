package o;

/** The appearance of a DataRecord; no caller reads a member of it. */
public class Appearance implements java.io.Serializable {
}
