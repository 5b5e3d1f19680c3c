/*
 * Connection task that recomputes connection data for its connector's API client, then asks each
 * listed client for its remote service, passing the connector's service accessor and that data.
 */
package o;

import com.google.android.gms.common.api.Api;

import java.util.ArrayList;

final class ItemUpdateTask extends ConnectionTask {
    private final ClientConnector owner;
    private final ArrayList<Api.Client> items;

    public ItemUpdateTask(ClientConnector owner, ArrayList items) {
        super(owner);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void execute() {
        // Stored before the loop, so every client receives the same freshly computed value.
        owner.manager.apiClient.connectionData = ClientConnector.computeConnectionData(owner);
        ArrayList<Api.Client> items = (ArrayList) this.items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ((Api.Client) items.get(i)).getRemoteService(ClientConnector.getServiceAccessor(owner), owner.manager.apiClient.connectionData);
        }
    }
}
