package o;

/**
 * The time zone setting that TypeConverters is created with.
 */
public enum ZoneType {
    DEFAULT
}
