/*
 * Holds a torch-item list and a view-pager-item list, exposed through package-private getters.
 */
package app;

import java.util.List;

public class ItemLists {
    private List<TorchItem> torchItems;
    private List<ViewPagerItem> viewPagerItems = null;

    List<TorchItem> getTorchItems() {
        return torchItems;
    }

    List<ViewPagerItem> getViewPagerItems() {
        return viewPagerItems;
    }}
