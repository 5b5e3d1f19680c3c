package o;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import org.json.JSONObject;
import com.google.gson.Gson;

/**
 * Handles a tap on a row. Products with constraints or more than one price take the choices path,
 * and the rest take the plain path. Both paths first check whether the active cart group already
 * holds another product.
 */
class ProductItemClickListener implements View.OnClickListener {
    final int position;
    final boolean hasOptions;

    final ProductListAdapter adapter;

    /**
     * position and hasOptions are fixed at bind time, and position is looked up in adapter.items
     * again on every click.
     */
    ProductItemClickListener(ProductListAdapter adapter, int position, boolean hasOptions) {
        this.adapter = adapter;
        this.position = position;
        this.hasOptions = hasOptions;
    }

    @Override
    public void onClick(final View v) {
        List<OptionGroup> constraintList = adapter.items.get(position).getProduct().getConstraints();
        // More than one price counts as having choices. A single price alone takes the plain path.
        if ((constraintList != null && !adapter.items.get(position).getProduct().getConstraints().isEmpty()) || (adapter.items.get(position).getProduct().getPrices() != null && !adapter.items.get(position).getProduct().getPrices().isEmpty() && adapter.items.get(position).getProduct().getPrices().size() > 1)) {
            // The product is stored as JSON under "SelectedItem" before any dialog appears, so it
            // stays saved even if the user later answers NO.
            String selectedJson = new Gson().toJson(adapter.items.get(position).getProduct());
            adapter.selectionStore.putString("SelectedItem", selectedJson);
            // Secondary mode uses the adapter label as the description. Otherwise "description" is
            // read from the saved JSON.
            if (ProductListAdapter.isSecondaryMode(adapter)) {
                adapter.selectedDescription = adapter.label;
            } else {
                try {
                    JSONObject object = new JSONObject(selectedJson);
                    adapter.selectedDescription = object.getString("description");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            String productId = adapter.items.get(position).getProductId();
            boolean alreadyInGroup = false;
            // A null or empty cart skips both checks and selects at once.
            if (CartHolder.currentOrder != null && CartHolder.currentOrder.size() > 0) {
                boolean groupOccupied = false;
                for (int i = 0; i < CartHolder.currentOrder.size(); i++) {
                    // First pass: does the active group hold any entry at all?
                    if (CartHolder.activeGroupId == CartHolder.currentOrder.get(i).getGroupId()) {
                        groupOccupied = true;
                        break;
                    }
                }
                if (groupOccupied) {
                    // Second pass: is this same product, with IDs compared ignoring case, already
                    // in the active group? If so, it is selected again without asking. productId
                    // must not be null.
                    for (int i = 0; i < CartHolder.currentOrder.size(); i++) {
                        if (productId.equalsIgnoreCase(CartHolder.currentOrder.get(i).getProductId())) {
                            if (CartHolder.activeGroupId == CartHolder.currentOrder.get(i).getGroupId()) {
                                alreadyInGroup = true;
                                break;
                            }
                        }
                    }
                    // Another product occupies the active group, so the user is asked before it is
                    // replaced. Returning right after the dialog opens holds the selection until
                    // YES.
                    if (!alreadyInGroup) {
                        AlertDialogFragment.showTwoButtons(ProductListAdapter.getActivity(adapter), ProductListAdapter.getActivity(adapter).getResources().getString(R.string.confirm_title), ProductListAdapter.getActivity(adapter).getResources().getString(R.string.confirm_message), "YES", "NO", AlertDialogFragment.AlertType.ALERTCONFIRMATION, new DialogCallback() {
                            @Override
                            public void onButtonClick(int dialogId, Dialog dialog, String userInput) {
                                if (dialogId == R.id.button_yes) {
                                    dialog.dismiss();
                                    // Removes only the first entry of the active group. The break
                                    // right after remove stops the for-each before it would throw
                                    // ConcurrentModificationException.
                                    for (CartEntry model : CartHolder.currentOrder)
                                        if (model.getGroupId() == CartHolder.activeGroupId) {
                                            CartHolder.currentOrder.remove(model);
                                            break;
                                        }
                                    // Nothing happens when the activity is not
                                    // the combo screen (ComboItemActivity).
                                    if (ProductListAdapter.getActivity(adapter) instanceof ComboItemActivity) {
                                        ((ComboItemActivity) ProductListAdapter.getActivity(adapter)).openComboOption(adapter.items.get(position), position, adapter.selectedDescription);
                                    }
                                } else if (dialogId == R.id.button_no) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        return;
                    }
                    if (ProductListAdapter.getActivity(adapter) instanceof ComboItemActivity){
                        ((ComboItemActivity) ProductListAdapter.getActivity(adapter)).openComboOption(adapter.items.get(position), position, adapter.selectedDescription);
                    }
                    return;
                }
                if (ProductListAdapter.getActivity(adapter) instanceof ComboItemActivity){
                    ((ComboItemActivity) ProductListAdapter.getActivity(adapter)).openComboOption(adapter.items.get(position), position, adapter.selectedDescription);
                }
                return;
            }
            if (ProductListAdapter.getActivity(adapter) instanceof ComboItemActivity){
                ((ComboItemActivity) ProductListAdapter.getActivity(adapter)).openComboOption(adapter.items.get(position), position, adapter.selectedDescription);
            }
            return;
        }
        // Plain path, with the same two-pass group check as above.
        String productId = adapter.items.get(position).getProductId();
        boolean alreadyInGroup = false;
        if (CartHolder.currentOrder != null && CartHolder.currentOrder.size() > 0) {
            boolean groupOccupied = false;
            for (int i = 0; i < CartHolder.currentOrder.size(); i++) {
                if (CartHolder.activeGroupId == CartHolder.currentOrder.get(i).getGroupId()) {
                    groupOccupied = true;
                    break;
                }
            }
            if (groupOccupied) {
                for (int i = 0; i < CartHolder.currentOrder.size(); i++) {
                    if (productId.equalsIgnoreCase(CartHolder.currentOrder.get(i).getProductId())) {
                        if (CartHolder.activeGroupId == CartHolder.currentOrder.get(i).getGroupId()) {
                            alreadyInGroup = true;
                            break;
                        }
                    }
                }
                if (!alreadyInGroup) {
                    AlertDialogFragment.showTwoButtons(ProductListAdapter.getActivity(adapter), ProductListAdapter.getActivity(adapter).getResources().getString(R.string.confirm_title), ProductListAdapter.getActivity(adapter).getResources().getString(R.string.confirm_message), "YES", "NO", AlertDialogFragment.AlertType.ALERTCONFIRMATION, new DialogCallback() {
                        @Override
                        public void onButtonClick(int id, Dialog dialog, String name) {
                            if (id == R.id.button_yes) {
                                dialog.dismiss();
                                for (CartEntry model : CartHolder.currentOrder)
                                    if (model.getGroupId() == CartHolder.activeGroupId) {
                                        CartHolder.currentOrder.remove(model);
                                        break;
                                    }
                                if (ProductListAdapter.getActivity(adapter) instanceof ComboItemActivity) {
                                    // Products flagged hasOptions are not selected here. The user
                                    // gets the options message instead.
                                    if (!hasOptions) {
                                        ((ComboItemActivity) ProductListAdapter.getActivity(adapter)).showComboSheet(adapter.items.get(position), position);
                                    } else {
                                        adapter.showMessage(ProductListAdapter.getActivity(adapter).getResources().getString(R.string.options_message), ProductListAdapter.getActivity(adapter).getResources().getString(R.string.options_title));
                                    }
                                }
                            } else if (id == R.id.button_no) {
                                dialog.dismiss();
                            }
                        }
                    });
                    return;
                }
                if (ProductListAdapter.getActivity(adapter) instanceof ComboItemActivity) {
                    if (!hasOptions) {
                        ((ComboItemActivity) ProductListAdapter.getActivity(adapter)).showComboSheet(adapter.items.get(position), position);
                    } else {
                        adapter.showMessage(ProductListAdapter.getActivity(adapter).getResources().getString(R.string.options_message), ProductListAdapter.getActivity(adapter).getResources().getString(R.string.options_title));
                    }
                }
                return;
            }
            if (ProductListAdapter.getActivity(adapter) instanceof ComboItemActivity) {
                if (!hasOptions) {
                    ((ComboItemActivity) ProductListAdapter.getActivity(adapter)).showComboSheet(adapter.items.get(position), position);
                } else {
                    adapter.showMessage(ProductListAdapter.getActivity(adapter).getResources().getString(R.string.options_message), ProductListAdapter.getActivity(adapter).getResources().getString(R.string.options_title));
                }
            }
            return;
        }
        if (ProductListAdapter.getActivity(adapter) instanceof ComboItemActivity) {
            if (!hasOptions) {
                ((ComboItemActivity) ProductListAdapter.getActivity(adapter)).showComboSheet(adapter.items.get(position), position);
            } else {
                adapter.showMessage(ProductListAdapter.getActivity(adapter).getResources().getString(R.string.options_message), ProductListAdapter.getActivity(adapter).getResources().getString(R.string.options_title));
            }
        }
    }
}
