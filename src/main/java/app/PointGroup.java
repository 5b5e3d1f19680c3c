package app;

/** A group of points with its summary line (ItemAdapter). */
public class PointGroup implements java.io.Serializable {
    private PointSummary summary;

    public PointSummary getSummary() {
        return summary;
    }
}
