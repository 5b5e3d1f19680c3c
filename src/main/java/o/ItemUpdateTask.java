package o;

import java.util.ArrayList;

final class ItemUpdateTask extends ConnectionTask {
    private final ClientConnector owner;
    private final ArrayList<ApiDefinition.Client> items;

    public ItemUpdateTask(ClientConnector owner, ArrayList items) {
        super(owner);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void execute() {
        // Connection data is recomputed and stored once before the loop, so every client below
        // receives the same fresh value.
        owner.manager.apiClient.connectionData = ClientConnector.computeConnectionData(owner);
        ArrayList<ApiDefinition.Client> items = (ArrayList) this.items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ((ApiDefinition.Client) items.get(i)).requestService(ClientConnector.getServiceAccessor(owner), owner.manager.apiClient.connectionData);
        }
    }
}
