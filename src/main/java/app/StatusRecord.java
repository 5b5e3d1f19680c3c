/*
 * A mutable, serializable record that setters fill and getters read back. secondaryValue and
 * optionalFlag can be written, but this class gives no way to read them.
 */
package app;

import java.io.Serializable;

public class StatusRecord implements Serializable {
    /**
     * Fixed explicitly so that serialized instances stay readable as long as the field layout
     * remains compatible.
     */
    private static final long serialVersionUID = 8976853410368538244L;
    private double secondaryValue;
    private boolean enabled;
    private long timestamp;
    private String label;
    /**
     * Boxed so that it can hold null as a third state, unlike the primitive enabled.
     */
    private Boolean optionalFlag;
    private String identifier;
    private double value;

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public void setSecondaryValue(double secondaryValue) {
        this.secondaryValue = secondaryValue;
    }

    public void setOptionalFlag(Boolean optionalFlag) {
        this.optionalFlag = optionalFlag;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public double getValue() {
        return this.value;
    }

    public String getLabel() {
        return this.label;
    }
}
