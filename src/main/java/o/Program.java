package o;

import java.util.List;

/** A loyalty program (ProgramParser): its type, label, offers, payment method types and card types. */
public class Program implements java.io.Serializable {
    private String programType;
    private String label;
    private List itemConfigs;
    private List paymentMethodTypes;
    private List pricedPaymentMethodTypes;
    private List cardTypes;

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setItemConfigs(List itemConfigs) {
        this.itemConfigs = itemConfigs;
    }

    public void setPaymentMethodTypes(List paymentMethodTypes) {
        this.paymentMethodTypes = paymentMethodTypes;
    }

    public void setPricedPaymentMethodTypes(List pricedPaymentMethodTypes) {
        this.pricedPaymentMethodTypes = pricedPaymentMethodTypes;
    }

    public void setCardTypes(List cardTypes) {
        this.cardTypes = cardTypes;
    }
}
