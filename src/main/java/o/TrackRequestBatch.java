package o;

import java.util.ArrayList;
import java.util.List;

/** The trips that one notify request starts, completes or cancels. */
public class TrackRequestBatch extends ArrayList<TrackRequest> {
    public TrackRequestBatch(List<TrackRequest> requests) {
        super(requests);
    }
}
