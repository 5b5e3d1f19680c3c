package o;

/**
 * Declares the same two boolean queries as ToggleReader: isEnabled and isForced.
 */
public interface ToggleSource {

    public boolean isEnabled();

    public boolean isForced();

}
