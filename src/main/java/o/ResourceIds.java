/*
 * Integer constants for Android resources: one layout id and an attribute array, plus named index
 * constants into that array.
 */
package o;

public final class ResourceIds {

    public static final class Layouts {

        public static final int content = 2131099824;
    }

    public static final class Attrs {

        /**
         * Each constant in Attrs is a position in the attrs array below, not a resource id.
         * Together they use every index from 0 to 18 exactly once, so secondInput selects the last
         * of the nineteen entries and slot0 selects the first.
         */
        public static final int secondInput = 18;
        public static final int counterWatcher = 14;
        public static final int slot0 = 0;
        public static final int slot1 = 1;
        public static final int slot3 = 3;
        public static final int slot4 = 4;
        public static final int slot7 = 7;
        public static final int slot8 = 8;
        public static final int slot9 = 9;
        public static final int slot10 = 10;
        public static final int slot11 = 11;
        public static final int slot12 = 12;
        public static final int slot13 = 13;
        public static final int slot15 = 15;
        public static final int slot16 = 16;
        public static final int slot17 = 17;
        public static final int slot6 = 6;
        public static final int slot5 = 5;
        public static final int slot2 = 2;

        /**
         * Order matters: inserting or reordering entries changes what every index constant above
         * refers to.
         */
        public static final int[] attrs = {
                2130969177,
                2130969178,
                2130969179,
                2130969180,
                2130969181,
                2130969182,
                2130969183,
                2130969184,
                2130969185,
                2130969186,
                2130969187,
                2130969188,
                2130969189,
                2130969190,
                2130969191,
                2130969192,
                2130969193,
                2130969194,
                2130969195
        };
    }
}
