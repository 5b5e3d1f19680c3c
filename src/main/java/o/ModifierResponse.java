package o;

import java.io.Serializable;
import java.util.List;

/**
 * The answer to a product's modifiers request ("get_modifiers": ModifierParser): its modifier
 * groups and its combos; MenuActivity opens the combo screen when there are combos.
 */
public class ModifierResponse implements Serializable {
    private List<ConfigurableItem> modifiers;
    private List<CartItem2> combos;

    public List<ConfigurableItem> getModifiers() {
        return modifiers;
    }

    public void setModifiers(List<ConfigurableItem> modifiers) {
        this.modifiers = modifiers;
    }

    public List<CartItem2> getCombos() {
        return combos;
    }

    public void setCombos(List<CartItem2> combos) {
        this.combos = combos;
    }
}
