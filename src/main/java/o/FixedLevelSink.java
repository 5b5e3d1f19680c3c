/*
 * A log sink that always reports level 2 and discards every verbose and info message it receives.
 */
package o;

final class FixedLevelSink
implements LogSink {
    private int level = 2;

    FixedLevelSink() {
    }

    @Override
    public final int getLogLevel() {
        return this.level;
    }

    @Override
    public final void logVerbose(String message) {
    }

    @Override
    public final void logInfo(String message) {
    }
}
