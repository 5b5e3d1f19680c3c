/*
 * Holds groups of fixed integer constants in nested static holder classes, one group each for
 * animation, dimension, id and styleable values. Nothing here is computed or changed at run time,
 * so each value is exactly what is written and is read only where other code names it.
 */
package o;

public final class Credentials {
    public static final class anim {
        public static final int first = 2130772001;
        public static final int second = 2130772002;
    }

    public static final class dimen {
        public static final int primary = 2131165441;
        public static final int secondary = 2131165440;
    }

    public static final class id {
        public static final int resource = 2131297312;
    }

    /**
     * The int fields in this group are small distinct numbers from 6 to 25, unlike the large
     * values in the other groups, and they sit beside two array constants.
     */
    public static final class styleable {
        public static final int secondInput = 20;
        public static final int counterWatcher = 21;
        public static final int customActionResult = 6;
        public static final int itemReceiver = 11;
        public static final int mediaItem = 14;
        public static final int searchResultReceiver = 12;
        public static final int extraBinderRequestResult = 19;
        public static final int mediaDescription = 10;
        public static final int mediaMetadata = 13;
        public static final int queueItem = 17;
        public static final int resultReceiverWrapper = 15;
        public static final int token = 16;
        public static final int lifecycleOnBackPressedCancellable = 25;
        public static final int parcelableVolumeInfo = 24;
        public static final int playbackState = 22;
        public static final int customAction = 23;
        public static final int rating = 18;
        public static final int remoteAction = 9;
        public static final int seventh = 7;
        public static final int eighth = 8;
        /**
         * A zero-length array; having no elements, it can be shared by every reader without any of
         * them seeing changes.
         */
        public static final int[] emptyIds = new int[0];
        /**
         * Thirty-nine values in ascending order, each one greater than the one before.
         */
        public static final int[] attributes = {2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094};
    }
}
