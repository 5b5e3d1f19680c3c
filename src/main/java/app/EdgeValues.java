/*
 * Keeps a pair of physical left/right values that can be set directly or as direction-relative
 * start/end values, and re-derives left/right when the layout direction flips. Integer.MIN_VALUE
 * marks an unset value throughout. setRelative, setAbsolute and setRtl all write left and right,
 * and getStart/getEnd read them back through the current direction.
 */
package app;

class EdgeValues {
    private int left = 0;
    private int right = 0;
    /**
     * These hold the last start/end passed to setRelative, so that setRtl can remap them later.
     */
    private int explicitStart = Integer.MIN_VALUE;
    private int explicitEnd = Integer.MIN_VALUE;
    private int defaultLeft = 0;
    private int defaultRight = 0;
    private boolean rtl = false;
    private boolean hasExplicit = false;

    EdgeValues() {
    }

    public int getStart() {
        return rtl ? right : left;
    }

    public int getEnd() {
        return rtl ? left : right;
    }

    public void setRelative(int start, int end) {
        explicitStart = start;
        explicitEnd = end;
        hasExplicit = true;
        // In RTL, start maps to right and end to left. An unset argument leaves that side at its
        // current value, not at the default.
        if (rtl) {
            if (end != Integer.MIN_VALUE) {                left = end;            }
            if (start != Integer.MIN_VALUE) {
                right = start;
            }

        } else {
            if (start != Integer.MIN_VALUE) {                left = start;
            }
            if (end != Integer.MIN_VALUE) {
                right = end;
            }
        }
    }

    public void setAbsolute(int defaultLeft, int defaultRight) {
        // With the flag cleared, later setRtl calls restore the defaults and ignore any stored
        // start/end.
        hasExplicit = false;
        if (defaultLeft != Integer.MIN_VALUE) {
            this.defaultLeft =defaultLeft;       left = defaultLeft;        }
        if (defaultRight != Integer.MIN_VALUE) {
            this.defaultRight =defaultRight;   right = defaultRight;       }
    }

    public void setRtl(boolean rtl) {
        if (rtl == this.rtl) {
            return;
        }
        this.rtl = rtl;
        // Example: with defaults 4 and 8, setRelative(10, MIN_VALUE) in LTR gives left 10 and
        // right 8. Switching to RTL gives left 4 (end is unset, so the default is used) and right
        // 10, so getStart still returns 10.
        if (hasExplicit) {
            if (rtl) {
                int end = this.explicitEnd;  left = end != Integer.MIN_VALUE ? end : this.defaultLeft;
                int start = this.explicitStart;                 right = start != Integer.MIN_VALUE ? start : this.defaultRight;
            } else {
                int start = this.explicitStart;                left = start != Integer.MIN_VALUE ? start : this.defaultLeft;
                int end = this.explicitEnd;                 right = end != Integer.MIN_VALUE ? end : this.defaultRight;
            }
        } else {
            left = this.defaultLeft;
            right = this.defaultRight;
        }
    }
}
