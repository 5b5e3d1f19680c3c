package app;

/** Wall-clock, elapsed and nano time (DefaultClock reads the system's; RateLimiter refills by it). */
public interface Clock {
    long currentTimeMillis();

    long elapsedRealtime();

    long nanoTime();
}
