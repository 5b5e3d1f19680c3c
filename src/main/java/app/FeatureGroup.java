package app;

/** A feature of a plan (ItemAdapter): its name and value. */
public class FeatureGroup implements java.io.Serializable {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
