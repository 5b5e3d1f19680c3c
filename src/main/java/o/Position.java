package o;

/** A site's position as a trip request sends it (TrackRequest), as formatted coordinates. */
public class Position {
    final String latitude;
    final String longitude;

    public Position(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
