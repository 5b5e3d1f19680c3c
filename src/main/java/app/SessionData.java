package app;

import java.io.Serializable;

/**
 * This class is responsible for working with session data.
 */
public class SessionData implements Serializable {
    /**
     * Changing this value makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2428801244726196562L;
    /** This is a session token. */
    private String token;
    /** This is a session name. */
    private String name;
    /** This is a session id. */
    private String id;

    private String key;

    /**
     * This method returns session token.
     *
     * @return the token
     */
    public String getToken() {
        return token;
    }

    /**
     * This method updates session token.
     *
     * @param token the new token
     */
    public void setToken(final String token) {
        this.token = token;
    }

    /**
     * Name, id and key can be set here, but only the token has a getter.
     */
    public void setName(final String name) {

        this.name = name;

    }

    public void setId(final String id) {

        this.id = id;
    }

    public void setKey(final String key) {

        this.key = key;

    }
}
