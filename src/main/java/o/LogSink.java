package o;

/** Where log lines go, with the level from which they are kept (FixedLevelSink keeps level 2). */
interface LogSink {
    int getLogLevel();

    void logVerbose(String message);

    void logInfo(String message);
}
