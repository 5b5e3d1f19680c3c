package app;

import java.util.List;

/** A line of a plan with its summary and the point groups under it (ItemAdapter). */
public class LineGroup implements java.io.Serializable {
    private PointSummary summary;
    private List<PointGroup> pointGroups;

    public PointSummary getSummary() {
        return summary;
    }

    public List<PointGroup> getPointGroups() {
        return pointGroups;
    }
}
