/*
 * Value holder for paging data: next and previous strings, the current page, a count and a
 * per-page size. Equality, hashing and text cover all five fields; only current and count have
 * getters.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class Pages {

    private String next;
    private String previous;
    private int current;
    private int count;
    private int per;

    public final int getCurrent() {
        return this.current;
    }

    public final int getCount() {
        return this.count;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        // The same reference is equal at once; otherwise all five fields must match.
        if (this != obj) {
            if (obj instanceof Pages) {
                Pages pages = (Pages) obj;
                // Intrinsics.areEqual treats two nulls as equal, which matches hashCode mapping a
                // null string to 0.
                if (Intrinsics.areEqual(this.next, pages.next) && Intrinsics.areEqual(this.previous, pages.previous)) {
                    if (this.current == pages.current) {
                        if (this.count == pages.count) {
                            if (this.per == pages.per) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String next = this.next;
        int previousHash = 0;
        int hashCode = (next != null ? next.hashCode() : 0) * 31;
        String previous = this.previous;
        if (previous != null) {
            previousHash = previous.hashCode();
        }
        // Folds the fields in order with a multiplier of 31. For example, null strings with
        // current 1, count 2 and per 3 give ((0*31+1)*31+2)*31+3 = 1026.
        return ((((((hashCode + previousHash) * 31) + Integer.hashCode(this.current)) * 31) + Integer.hashCode(this.count)) * 31) + Integer.hashCode(this.per);
    }

    @Override
    public String toString() {
        return "Pages(next=" + this.next + ", previous=" + this.previous + ", current=" + this.current + ", count=" + this.count + ", per=" + this.per + ")";
    }
}
