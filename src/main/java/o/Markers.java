package o;

/** Holder of the Marker interface that Snapshot extends. */
public final class Markers {
    private Markers() {
    }

    /** A type that marks its implementers and declares nothing. */
    public interface Marker {
    }
}
