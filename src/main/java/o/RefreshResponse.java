package o;

import java.util.List;

/** The location server's answer to a refresh request: the state of the trips to one site. */
public class RefreshResponse {
    List<TripState> trips;
}
