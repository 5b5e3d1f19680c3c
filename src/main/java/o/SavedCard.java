package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A payment card saved with the account, as CardListAdapter lists it: its label, card id, brand,
 * number, expiry and whether it is the default card.
 */
public class SavedCard implements Serializable {
    private String label;
    private String cardId;
    private String brand = "";
    private String number;
    private String expiry;
    private boolean isDefault;

    /** One card per details string (the card's display text), the string as its label and number. */
    static List<SavedCard> fromDetails(List<String> details, String brand) {
        List<SavedCard> cards = new ArrayList<>();
        if (details != null) {
            for (String detail : details) {
                SavedCard card = new SavedCard();
                card.label = detail;
                card.number = detail;
                card.brand = brand;
                cards.add(card);
            }
        }
        return cards;
    }

    public String getLabel() {
        return label;
    }

    public String getCardId() {
        return cardId;
    }

    public String getBrand() {
        return brand;
    }

    /** The card number that requests carry for this card. */
    public String getNumber() {
        return number;
    }

    public String getExpiry() {
        return expiry;
    }

    public boolean isDefault() {
        return isDefault;
    }
}
