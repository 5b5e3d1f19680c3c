/*
 * Immutable value pairing a non-null status with a wait time in milliseconds. It is equal to any
 * BackendResponseBase whose getters return the same two values, and its hash is built from both
 * fields.
 */
package app;

final class BackendResponse extends BackendResponseBase {
    private final BackendResponseBase.Status status;
    private final long nextRequestWaitMillis;
    BackendResponse(BackendResponseBase.Status status, long nextRequestWaitMillis) {
        // A null status is rejected here, so equals and hashCode can dereference it without
        // further checks.
        if (status == null) {
            throw new NullPointerException("Null status");
        } else {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        }
    }
    public BackendResponseBase.Status getStatus() {
        return this.status;
    }
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }
    public String toString() {
        return "BackendResponse{status=" + this.status + ", " + "nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
    public boolean equals(java.lang.Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        } else if (o instanceof BackendResponseBase) {
            BackendResponseBase that = (BackendResponseBase)o;
            if (!this.status.equals(that.getStatus()) || this.nextRequestWaitMillis != that.getNextRequestWaitMillis()) {
                z = false;
            }

            return z;
        } else {
            return false;
        }
    }
    public int hashCode() {
        int h = this.status.hashCode();
        long nextRequestWaitMillis = this.nextRequestWaitMillis;
        h = (h ^ 1000003) * 1000003;
        // The long is folded into 32 bits by XORing its high and low halves, so for a wait of 5
        // the term is 5 ^ 0 = 5, then XORed into the mixed status hash.
        return h ^ (int)(nextRequestWaitMillis ^ nextRequestWaitMillis >>> 32);
    }
}
