/*
 * Decides whether a span of text should be laid out right-to-left, exposing six shared
 * DirectionHeuristic instances. Each policy first validates the range. It then either returns its
 * fallback directly or runs a detector over the characters. Detectors read
 * Character.getDirectionality and report 0 for right-to-left, 1 for left-to-right and 2 when
 * nothing strong decided. The policy maps 0 to true, 1 to false and 2 to its fallback, which is
 * fixed per instance except for LOCALE.
 */
package o;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;
import java.util.Locale;

public final class BidiPolicies {
    public static final DirectionHeuristic FIXED_LTR = new FixedDirectionPolicy(null, false);
    public static final DirectionHeuristic FIXED_RTL = new FixedDirectionPolicy(null, true);
    public static final DirectionHeuristic FIRST_STRONG_LTR = new FixedDirectionPolicy(FirstStrongDetector.INSTANCE, false);
    public static final DirectionHeuristic FIRST_STRONG_RTL = new FixedDirectionPolicy(FirstStrongDetector.INSTANCE, true);
    public static final DirectionHeuristic ANY_STRONG_LTR = new FixedDirectionPolicy(AnyStrongDetector.RTL_DEFAULT, false);
    public static final DirectionHeuristic LOCALE = LocaleDirectionPolicy.INSTANCE;

    interface DirectionDetector {
        int detect(CharSequence str, int start, int count);
    }

    /**
     * Detector code for the any-strong scan: left-to-right letters give 1, right-to-left and
     * Arabic letters give 0, and everything else gives 2. That includes digits, spaces and
     * embedding or override marks.
     */
    static int anyStrongResult(int directionality) {
        if (directionality != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
            if (directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT || directionality == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                return 0;
            }
            return 2;
        }
        return 1;
    }

    /**
     * Same codes as anyStrongResult, except that LTR embedding and override also give 1, and RTL
     * embedding and override fall through to the shared return 0.
     */
    static int firstStrongResult(int directionality) {
        if (directionality != Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
            if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT && directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                switch (directionality) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        return 1;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        break;
                    default:
                        return 2;
                }
            }
            return 0;
        }
        return 1;
    }

    static class AnyStrongDetector implements DirectionDetector {
        static final AnyStrongDetector RTL_DEFAULT = new AnyStrongDetector(true);
        private final boolean defaultIsRtl;

        /**
         * With defaultIsRtl true, the first right-to-left character returns 0 at once, and
         * left-to-right ones only set the flag, so 1 comes back only when no RTL character
         * appears. With false the roles swap. An empty or all-neutral range returns 2.
         */
        public int detect(CharSequence str, int start, int count) {
            boolean hasLtr = false;
            for (int i = start; i < start + count; i++) {
                int anyStrongResult = BidiPolicies.anyStrongResult(Character.getDirectionality(str.charAt(i)));
                if (anyStrongResult != 0) {
                    if (anyStrongResult != 1) {
                        continue;
                    } else if (!this.defaultIsRtl) {
                        return 1;
                    }
                } else if (this.defaultIsRtl) {
                    return 0;
                }
                hasLtr = true;
            }
            return !hasLtr ? 2 : this.defaultIsRtl ? 1 : 0;
        }

        private AnyStrongDetector(boolean defaultIsRtl) {
            this.defaultIsRtl = defaultIsRtl;
        }
    }

    abstract static class DirectionPolicy implements DirectionHeuristic {
        private final DirectionDetector detector;

        protected abstract boolean defaultValue();

        DirectionPolicy(DirectionDetector detector) {
            this.detector = detector;
        }

        @Override
        public boolean isRtl(CharSequence str, int start, int count) {
            // The test length - count < start rejects any range that ends past the string, so
            // detectors never index out of bounds; count 0 is accepted and yields the fallback.
            if (str == null || start < 0 || count < 0 || str.length() - count < start) {
                throw new IllegalArgumentException();
            }
            return this.detector == null ? defaultValue() : detectWith(str, start, count);
        }

        private boolean detectWith(CharSequence str, int start, int count) {
            int result = this.detector.detect(str, start, count);
            return result != 0 ? result != 1 ? defaultValue() : false : true;
        }
    }

    static class LocaleDirectionPolicy extends DirectionPolicy {
        static final LocaleDirectionPolicy INSTANCE = new LocaleDirectionPolicy();

        /**
         * Read on every call, so a change of default locale affects the next isRtl without
         * rebuilding INSTANCE.
         */
        protected boolean defaultValue() {
            return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL;
        }

        LocaleDirectionPolicy() {
            super(null);
        }
    }

    static class FirstStrongDetector implements DirectionDetector {
        static final FirstStrongDetector INSTANCE = new FirstStrongDetector();

        public int detect(CharSequence str, int start, int count) {
            int result = 2;
            // Stops at the first 0 or 1. Example with FIRST_STRONG_RTL: in "12 abc" the digits and
            // space give 2 and 'a' gives 1, so isRtl is false; "123" stays at 2 and falls back to
            // true.
            for (int i = start; i < start + count && result == 2; i++) {
                result = BidiPolicies.firstStrongResult(Character.getDirectionality(str.charAt(i)));
            }
            return result;
        }

        private FirstStrongDetector() {
        }
    }

    static class FixedDirectionPolicy extends DirectionPolicy {
        private final boolean rtl;

        protected boolean defaultValue() {
            return this.rtl;
        }

        FixedDirectionPolicy(DirectionDetector detector, boolean rtl) {
            super(detector);
            this.rtl = rtl;
        }
    }
}
