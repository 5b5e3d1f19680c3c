package o;

/** One coordinate (a latitude or a longitude in degrees) of a trip's destination. */
public class Coordinate {
    final double degrees;

    public Coordinate(double degrees) {
        this.degrees = degrees;
    }
}
