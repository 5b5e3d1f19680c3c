/*
 * Serializable holder for one ClientInfo; the fixed serialVersionUID keeps the stream identifier
 * the same when the class changes.
 */
package o;

import java.io.Serializable;

public class ClientHolder implements Serializable {
    private static final long serialVersionUID = -3548292604114100502L;

    private ClientInfo client;

    public void setClient(ClientInfo client) {
        this.client = client;
    }

    public ClientInfo getClient() {
        return client;
    }
}
