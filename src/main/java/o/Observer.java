package o;

/**
 * Receives {@link ObservedValue} updates.
 */
public interface Observer {

    /**
     * Called with the observed value.
     * @param value the observed value
     */
    void onChanged(ObservedValue value);
}
