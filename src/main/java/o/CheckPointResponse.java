package o;

import java.io.Serializable;
import java.util.List;

/** The check points of the user's stores (LocationSettingsActivity shows their section when any). */
public class CheckPointResponse implements Serializable {
    private List<CheckPoint> checkPoints;

    public List<CheckPoint> getCheckPoints() {
        return checkPoints;
    }

    public void setCheckPoints(List<CheckPoint> checkPoints) {
        this.checkPoints = checkPoints;
    }
}
