package app;

/** The footer of a ListConfig; no caller reads a member of it. */
public class ConfigFooter implements java.io.Serializable {
}
