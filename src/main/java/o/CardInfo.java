package o;

import java.io.Serializable;

/**
 * A saved payment card as the payment screens hand it on (Intent extra "CardInfo"): its details
 * (the card's display number), expiry, brand, whether it is the default card, and the printed and
 * masked numbers that CardInfoJson reads.
 */
public class CardInfo implements Serializable {
    private String details;
    private String expiry;
    private String brand;
    private boolean isDefault;
    private String printedCardNumber;
    private String maskedCardNumber;

    public String getDetails() {
        return details;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getBrand() {
        return brand;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setPrintedCardNumber(String printedCardNumber) {
        this.printedCardNumber = printedCardNumber;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }
}
