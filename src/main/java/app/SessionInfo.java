package app;

import java.io.Serializable;

/**
 * The type Session info.
 */
public class SessionInfo implements Serializable {

    /**
     * A fixed value keeps earlier serialized data readable after the class changes.
     */
    private static final long serialVersionUID = 7231687630106895689L;

    private String name;

    /**
     * Stays 0 until setTimestamp is called.
     */
    private long timestamp;

    private String key;


    /**
     * Sets name.
     *
     * @param name
     *         the name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets timestamp.
     *
     * @param timestamp
     *         the timestamp
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Sets key.
     *
     * @param key
     *         the key
     */
    public void setKey(String key) {

        this.key = key;

    }
}
