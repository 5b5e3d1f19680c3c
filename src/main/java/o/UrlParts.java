/*
 * Serializable holder for seven strings named after URL parts, including the port as text. Nothing
 * is parsed or checked, and only setters exist, so values are read back through package-private
 * field access and an unset part stays null.
 */
package o;

import java.io.Serializable;

public class UrlParts implements Serializable {
    String scheme;
    String host;
    String user;
    String port;
    String path;
    String query;
    String fragment;

    public void setScheme(final String scheme) {
        this.scheme = scheme;
    }

    public void setHost(final String host) {
        this.host = host;
    }

    public void setPort(final String port) {
        this.port = port;
    }

    public void setPath(final String path) {
        this.path = path;
    }

    public void setQuery(final String query) {
        this.query = query;
    }

    public void setFragment(final String fragment) {
        this.fragment = fragment;
    }

    public void setUser(final String user) {
        this.user = user;
    }
}
