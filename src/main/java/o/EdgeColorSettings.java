/*
 * Serializable bean holding three color strings and an enabled flag. The copy constructor moves
 * all four values from another instance through its getters and setters.
 */
package o;

import java.io.Serializable;

public class EdgeColorSettings implements Serializable {
    /**
     * A fixed serial version keeps serialized instances readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;
    private String primaryColor;
    private String secondaryColor;
    private String accentColor;
    private boolean enabled;
    
    public EdgeColorSettings() {
	}
    
    /**
     * A null argument throws NullPointerException on the first getter call.
     */
    public EdgeColorSettings(EdgeColorSettings settings) {
        this.setPrimaryColor(settings.getPrimaryColor());
        this.setSecondaryColor(settings.getSecondaryColor());
        this.setEnabled(settings.isEnabled());
        this.setAccentColor(settings.getAccentColor());
	}
    
    public String getPrimaryColor() {
        return this.primaryColor;
    }
    
    public void setPrimaryColor(final String primaryColor) {
        this.primaryColor = primaryColor;
    }
    
    public String getSecondaryColor() {
        return this.secondaryColor;
    }
    
    public void setSecondaryColor(final String secondaryColor) {
        this.secondaryColor = secondaryColor;
    }
    
    public boolean isEnabled() {
        return this.enabled;
    }
    
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
    
    public String getAccentColor() {
        return this.accentColor;
    }
    
    public void setAccentColor(final String accentColor) {
        this.accentColor = accentColor;
    }
}
