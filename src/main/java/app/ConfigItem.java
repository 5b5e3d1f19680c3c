package app;

/** An item of a ListConfig; no caller reads a member of it. */
public class ConfigItem implements java.io.Serializable {
}
