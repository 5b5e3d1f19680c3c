package o;

/**
 * Only startAngle has a getter; message maps to the JSON key "message".
 */
public class ProgressColorHolder {
    private int value = 0;

    @JsonName(value = "message")
    private String message = null;

    private StartAngle startAngle = null;

    public StartAngle getStartAngle() {
        return startAngle;
    }
}
