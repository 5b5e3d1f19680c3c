package o;

import java.util.List;

/** The route of a trip (TripState): its id and its stops in order. */
class Route {
    String id;
    List<Stop> stops;
}
