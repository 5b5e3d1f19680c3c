package o;

import android.content.Context;

import java.util.List;

/**
 * Stand-in for the anti-tamper SDK. About 60 screens and services run the
 * SDK's integrity checks, an outside SDK that can't be had. This stand-in finds nothing tampered:
 * a check answers with one value as both the value it expects and the value it finds, so the code
 * around each check goes on as written. The decompile gave the SDK's classes another name in each
 * file; each such name is a small class in stubs/ (checkers that keep their last result and its
 * time, results, seeds, reports and reason enums) built on the pieces here.
 */
public final class IntegrityStandIn {
    private IntegrityStandIn() {
    }

    /** What one check finds. */
    public static class Result {
        /** The value that the check expects, which is also the value that it finds. */
        protected final int value;
        /** What was checked: the package of the given context, or "" without one. */
        protected final String detail;

        protected Result(Context context, int caller) {
            this.value = caller;
            this.detail = context != null ? context.getPackageName() : "";
        }
    }

    /** The number that a call site hands to a check. */
    public static class Seed {
        protected final int value;

        protected Seed(int value) {
            this.value = value;
        }
    }

    /** A failure report: it holds the values, the kind and the details that it is given. */
    public static class Report {
        protected final int actual;
        protected final int expected;
        protected final Object kind;
        protected final List<String> details;

        protected Report(int actual, int expected, Object kind, List<String> details) {
            this.actual = actual;
            this.expected = expected;
            this.kind = kind;
            this.details = details;
        }
    }
}
