package o;

/** The priorities that PriorityMapper numbers (0, 1, 2). */
public enum Handshake {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
