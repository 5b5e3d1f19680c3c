package o;

import java.io.Serializable;

/**
 * One entry of a catering cart (CartParser): the store it is for and the menu chosen from.
 */
public class CartGroup implements Serializable {
    private StoreInfo store;
    private MenuEntry menu;

    public StoreInfo getStore() {
        return store;
    }

    public void setStore(StoreInfo store) {
        this.store = store;
    }

    public MenuEntry getMenu() {
        return menu;
    }

    public void setMenu(MenuEntry menu) {
        this.menu = menu;
    }
}
