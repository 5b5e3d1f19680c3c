package app;

/** A label and value pair of a point fact or point detail. */
public class PointEntry implements java.io.Serializable {
    private String label;
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
