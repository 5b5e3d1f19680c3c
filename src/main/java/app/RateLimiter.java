/*
 * Token-bucket limiter. tryAcquire refills tokens from elapsed clock time and spends one per
 * allowed call; when the bucket is empty it warns through SimpleLogger and returns false. The
 * private lock serialises every read and write of the bucket state.
 */
package app;

public final class RateLimiter {
    private long lastCheckTime;
    private final java.lang.Object lock = new java.lang.Object();
    private final int maxTokens;
    private double tokens;
    private final long refillInterval;
    private final String name;
    private final Clock clock;

    /**
     * Capacity is 60 tokens, starting full, refilling at one token per 2000 ms whatever values are
     * passed in.
     */
    private RateLimiter(int i, long j, String str, Clock clock) {
        this.maxTokens = 60;
        this.tokens = 60.0d;
        this.refillInterval = 2000;
        this.name = str;
        this.clock = clock;
    }

    public RateLimiter(String str, Clock clock) {
        this(60, 2000, str, clock);
    }

    // Token bucket: refills one token per refill interval up to maxTokens, each call consumes one.
    public final boolean tryAcquire() {
        synchronized (this.lock) {
            double d;
            long now = this.clock.currentTimeMillis();
            if (this.tokens < ((double) this.maxTokens)) {
                double d2 = ((double) (now - this.lastCheckTime)) / ((double) this.refillInterval);
                if (d2 > 0.0d) {
                    d = this.tokens + d2;
                    this.tokens = java.lang.Math.min((double) this.maxTokens, d);
                }
            }
            // Updated on every call, even when the bucket is full, so time spent full earns no
            // credit; 1000 ms after the previous call adds 0.5 token.
            this.lastCheckTime = now;
            if (this.tokens >= 1.0d) {
                d = this.tokens - 1.0d;
                this.tokens = d;
                return true;
            }
            String str = this.name;
            SimpleLogger.logWarning(new StringBuilder(String.valueOf(str).length() + 34).append("Excessive ").append(str).append(" detected; call ignored.").toString());
            return false;
        }
    }
}
