package o;

import java.io.Serializable;

import model.ContactInfo;

/** A card sign-up form (CardFormParser): its contact fields and the card's primary number. */
public class CardForm implements Serializable {
    private ContactInfo fields;
    private CardInfo primaryCardNumber;

    public void setFields(ContactInfo fields) {
        this.fields = fields;
    }

    public void setPrimaryCardNumber(CardInfo primaryCardNumber) {
        this.primaryCardNumber = primaryCardNumber;
    }
}
