package o;

import java.util.ArrayList;

/** The auto-recharge settings of a gift card (AutoRechargeParser): on or off, threshold, amounts, card types. */
public class AutoRechargeSettings implements java.io.Serializable {
    private Boolean autoRechargeEnabled;
    private Double autoRechargeThreshold;
    private Double rechargeMinAmount;
    private Double rechargeMaxAmount;
    private ArrayList cardTypes;

    public void setAutoRechargeEnabled(Boolean autoRechargeEnabled) {
        this.autoRechargeEnabled = autoRechargeEnabled;
    }

    public void setAutoRechargeThreshold(Double autoRechargeThreshold) {
        this.autoRechargeThreshold = autoRechargeThreshold;
    }

    public void setRechargeMinAmount(Double rechargeMinAmount) {
        this.rechargeMinAmount = rechargeMinAmount;
    }

    public void setRechargeMaxAmount(Double rechargeMaxAmount) {
        this.rechargeMaxAmount = rechargeMaxAmount;
    }

    public void setCardTypes(ArrayList cardTypes) {
        this.cardTypes = cardTypes;
    }
}
