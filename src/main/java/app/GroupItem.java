package app;

/**
 * One card of a subscription plan's list (ItemAdapter): the first of its parts that is set is
 * shown, in this order: a point group, a line group, a point fact, a feature group, a point detail.
 */
public class GroupItem implements java.io.Serializable {
    private PointGroup pointGroup;
    private LineGroup lineGroup;
    private PointFact pointFact;
    private FeatureGroup featureGroup;
    private PointDetail pointDetail;

    public PointGroup getPointGroup() {
        return pointGroup;
    }

    public LineGroup getLineGroup() {
        return lineGroup;
    }

    public PointFact getPointFact() {
        return pointFact;
    }

    public FeatureGroup getFeatureGroup() {
        return featureGroup;
    }

    public PointDetail getPointDetail() {
        return pointDetail;
    }
}
