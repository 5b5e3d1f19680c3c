package app;

/** A detail of a plan (ItemAdapter): one label and value. */
public class PointDetail implements java.io.Serializable {
    private PointEntry entry;

    public PointEntry getEntry() {
        return entry;
    }
}
