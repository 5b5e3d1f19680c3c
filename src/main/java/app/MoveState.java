/*
 * Stores fixed start, end, step and limit values plus a mutable current index that starts unset at
 * -1. computeCurrent derives current from limit and step, and matches compares an index's
 * remainder mod 3 against the step.
 */
package app;

final class MoveState {
    private int current = -1;
    private final int end;
    private final int limit;
    private final int start;
    private final int step;

    MoveState(int start, int end, int step, int limit) {
        this.start = start;
        this.end = end;
        this.step = step;
        this.limit = limit;
    }

    /**
     * Stays false until current is set or computed, since the initial -1 never matches.
     */
    boolean isMatched() {
        return matches(this.current);
    }

    // -1 marks an unset value and never matches.
    boolean matches(int idx) {
        // For example, step 6 matches idx 5 because 5 % 3 = 2 and 2 * 3 = 6.
        return idx != -1 && this.step == (idx % 3) * 3;
    }

    void computeCurrent() {
        // Integer division truncates: limit 95 and step 7 give (3 * 3) + 2 = 11.
        this.current = ((this.limit / 30) * 3) + (this.step / 3);
    }

    int span() {
        return this.end - this.start;
    }

    int getStart() {
        return this.start;
    }

    int getEnd() {
        return this.end;
    }

    int getStep() {
        return this.step;
    }

    int getLimit() {
        return this.limit;
    }

    int getCurrent() {
        return this.current;
    }

    void setCurrent(int current) {
        this.current = current;
    }

    @Override
    public String toString() {
        return this.current + "|" + this.limit;
    }
}
