/*
 * Runnable that passes one ShopItemRecord to the ItemHost of an ItemStore. It calls begin, checks
 * the scheduler's thread, refreshes, checks that the item id is not empty, then processes the
 * item.
 */
package o;

final class ProductUpdateRunnable implements Runnable {
    private final ItemStore store;
    private final ShopItemRecord item;

    ProductUpdateRunnable(ItemStore store, ShopItemRecord item) {
        this.store = store;
        this.item = item;
    }

    @Override
    public final void run() {
        ItemStore.getHost(this.store).begin();
        ItemHost host = ItemStore.getHost(this.store);
        ShopItemRecord item = this.item;
        host.scheduler().checkOnThread();
        host.refresh();
        Validation.checkNotEmpty(item.id);
        host.process(item);
    }
}
