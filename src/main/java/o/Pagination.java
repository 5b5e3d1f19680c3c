package o;

/**
 * Which page of a paged listing this is, of how many pages.
 */
public final class Pagination {
    private final int current;
    private final int total;

    public Pagination(int current, int total) {
        this.current = current;
        this.total = total;
    }

    public final int getCurrent() {
        return this.current;
    }

    public final int getTotal() {
        return this.total;
    }
}
