package o;

/** The user's most likely activity (such as "in_vehicle") and its confidence, for a location report. */
public class ActivitySummary {
    final String name;
    final int confidence;

    public ActivitySummary(String name, int confidence) {
        this.name = name;
        this.confidence = confidence;
    }
}
