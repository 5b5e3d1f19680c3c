package o;

public final class TimeRange {
    private final bhn end;
    private final bhn start;

    public final bhn getStart() {
        return this.start;
    }

    public final bhn getEnd() {
        return this.end;
    }

    /**
     * Both ends pass through adr.read before they are stored. Nothing checks that start precedes
     * end.
     */
    public TimeRange(bhn dateTime, bhn dateTime2) {
        adr.read(dateTime, "start");
        adr.read(dateTime2, "end");
        this.start = dateTime;
        this.end = dateTime2;
    }
}
