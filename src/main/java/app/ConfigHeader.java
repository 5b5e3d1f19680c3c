package app;

/** The header of a ListConfig; no caller reads a member of it. */
public class ConfigHeader implements java.io.Serializable {
}
