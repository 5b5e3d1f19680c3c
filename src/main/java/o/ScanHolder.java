/*
 * A mutable holder that pairs a fixed ScanConfig with public timestamp, count and value fields
 * that callers read and write directly. The no-argument constructor uses ScanConfig.getDefault(),
 * and the other constructor stores the config it is given.
 */
package o;

final class ScanHolder {

    public final ScanConfig scanner;
    public long timestamp;
    public int count;
    public java.lang.Object value;

    ScanHolder() {
        scanner = ScanConfig.getDefault();
    }

    ScanHolder(ScanConfig scanner) {
        if (scanner == null) {
            // `throw null` raises a NullPointerException, so a holder never has a null scanner.
            throw null;
        }
        this.scanner = scanner;
    }
}
