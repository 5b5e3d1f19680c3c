package o;

/** Tells whether a run of text reads right to left (BidiPolicies holds the policies). */
public interface DirectionHeuristic {
    boolean isRtl(CharSequence text, int start, int count);
}
