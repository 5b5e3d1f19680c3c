package app;

/** A fact of a plan (ItemAdapter): one label and value. */
public class PointFact implements java.io.Serializable {
    private PointEntry entry;

    public PointEntry getEntry() {
        return entry;
    }
}
