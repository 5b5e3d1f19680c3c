package o;

/**
 * Interface with two boolean queries, isEnabled and isForced.
 */
public interface ToggleReader {

    public boolean isEnabled();

    public boolean isForced();

}
