package o;

/**
 * Holds a write name and a read name; every field is final and set once in the constructor.
 */
public final class Transport {
    private final String writeName;
    private final String readName;
    private final boolean enabled;
    private final int code;

    // The code argument is not used; the stored code is always 0x81.
    public Transport(String writeName, String readName, boolean enabled, int code) {
        this.writeName = writeName;
        this.readName = readName;
        this.enabled = enabled;
        this.code = 0x00000081;
    }

    final String readName() {
        return readName;
    }

    final String writeName() {
        return writeName;
    }

    final int code() {
        return code;
    }
}
