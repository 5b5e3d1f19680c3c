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
     * Both ends are stored as given. Nothing checks that start precedes end.
     */
    public TimeRange(Instant start, Instant end) {
        Intrinsics.checkNotNullParameter(start, "start");
        Intrinsics.checkNotNullParameter(end, "end");
        this.start = start;
        this.end = end;
    }
}
