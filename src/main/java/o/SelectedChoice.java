package o;

import java.io.Serializable;
import org.json.JSONObject;

/**
 * One option chosen for a product that OptionsActivity adds to the basket: the option's id and
 * how many of it.
 */
public class SelectedChoice implements Serializable {
    private String choiceId;
    private int quantity;

    public String getChoiceId() {
        return choiceId;
    }

    public void setChoiceId(String choiceId) {
        this.choiceId = choiceId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
