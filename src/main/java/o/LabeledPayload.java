/*
 * Serializable pair of a label string and GeocodeSettings, read through getters while the fields
 * stay package-visible.
 */
package o;

import java.io.Serializable;

public class LabeledPayload implements Serializable {
    String label;
    GeocodeSettings geocodeSettings;

    public String getLabel() {
        return label;
    }

    public GeocodeSettings getGeocodeSettings() {
        return geocodeSettings;
    }

}
