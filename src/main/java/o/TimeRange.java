package o;

import org.threeten.bp.Instant;

import kotlin.jvm.internal.Intrinsics;

public final class TimeRange {
    private final Instant end;
    private final Instant start;

    public final Instant getStart() {
        return this.start;
    }

    public final Instant getEnd() {
        return this.end;
    }

    /**
     * Both ends pass through adr.read before they are stored. Nothing checks that start precedes
     * end.
     */
    public TimeRange(Instant dateTime, Instant dateTime2) {
        Intrinsics.checkNotNullParameter(dateTime, "start");
        Intrinsics.checkNotNullParameter(dateTime2, "end");
        this.start = dateTime;
        this.end = dateTime2;
    }
}
