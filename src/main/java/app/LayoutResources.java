/*
 * Holds fixed tables for reading layout attributes: each int array lists attribute identifiers in
 * ascending order, and each int constant is a position within one of those arrays. A caller passes
 * an array such as PARAMS_ATTRS to obtainStyledAttributes and then compares the indexes the
 * TypedArray reports against the matching constants, as TransformLayout.TransformParams does. A
 * constant only has meaning together with its own array, because the same identifier can sit at
 * different positions in different arrays. Nothing here is computed at run time, so an array and
 * its constants must always be edited together.
 */
package app;

public final class LayoutResources {
    public static final class Attrs {
        /**
         * The private constructor keeps this empty holder from being instantiated, and it declares
         * nothing to read.
         */
        private Attrs() {
        }
    }

    // Attribute arrays and the positions of single attributes within them.
    public static final class Styleable {
        /**
         * Constants named LAYOUT_* are positions in LAYOUT_ATTRS, which holds 60 identifiers, so
         * valid values run from 0 to 59, and LAYOUT_ATTR_59 names the last slot.
         */
        public static final int LAYOUT_ATTR_26 = 26;
        public static final int LAYOUT_MAX_HEIGHT = 2;
        public static final int LAYOUT_MIN_WIDTH = 3;
        /**
         * Position 0 holds the same identifier in LAYOUT_ATTRS, PARAMS_ATTRS and
         * ORIENTATION_ATTRS, so this constant and PARAMS_ORIENTATION select the same attribute.
         */
        public static final int LAYOUT_ORIENTATION = 0;
        public static final int LAYOUT_ATTR_5 = 5;
        public static final int LAYOUT_ATTR_6 = 6;
        public static final int LAYOUT_ATTR_12 = 12;
        public static final int LAYOUT_ATTR_9 = 9;
        public static final int LAYOUT_ATTR_8 = 8;
        public static final int LAYOUT_ATTR_13 = 13;
        public static final int LAYOUT_ATTR_14 = 14;
        public static final int LAYOUT_ATTR_10 = 10;
        public static final int LAYOUT_ATTR_24 = 24;
        public static final int LAYOUT_ATTR_19 = 19;
        public static final int LAYOUT_ATTR_16 = 16;
        public static final int LAYOUT_ATTR_15 = 15;
        public static final int LAYOUT_ATTR_11 = 11;
        /**
         * Inserting or removing an identifier shifts every later position by one, so each LAYOUT_*
         * constant at or after that slot, and any code that reads this array by index, must move
         * with it.
         */
        public static final int[] LAYOUT_ATTRS = {16842948, 16843039, 16843040, 16843071, 16843072, 2130968636, 2130968637, 2130968699, 2130968765, 2130968766, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969020};
        /**
         * Constants named PARAMS_* are positions in PARAMS_ATTRS, which holds 80 identifiers, so
         * valid values run from 0 to 79, and this constant names the last slot.
         */
        public static final int PARAMS_ATTR_79 = 79;
        public static final int LAYOUT_ATTR_20 = 20;
        public static final int LAYOUT_ATTR_21 = 21;
        public static final int LAYOUT_MIN_HEIGHT = 4;
        /**
         * secondInput has the value 18 but no group prefix, so nothing shown here ties it to one
         * particular array.
         */
        public static final int secondInput = 18;
        public static final int LAYOUT_ATTR_17 = 17;
        public static final int LAYOUT_ATTR_47 = 47;
        public static final int LAYOUT_ATTR_49 = 49;
        /**
         * Equal numbers in different groups are unrelated. PARAMS_MARGIN_BOTTOM and LAYOUT_ATTR_8
         * are both 8, but they select PARAMS_ATTRS[8] and LAYOUT_ATTRS[8], which hold different
         * identifiers.
         */
        public static final int PARAMS_MARGIN_BOTTOM = 8;
        public static final int PARAMS_ATTR_38 = 38;
        public static final int PARAMS_ATTR_73 = 73;
        public static final int PARAMS_ATTR_59 = 59;
        public static final int PARAMS_ATTR_77 = 77;
        public static final int PARAMS_ATTR_58 = 58;
        public static final int PARAMS_TRANSLATION_Y = 17;
        public static final int PARAMS_SCALE_Y = 19;
        public static final int PARAMS_PIVOT_X = 14;
        public static final int PARAMS_MARGIN_LEFT = 5;
        public static final int LAYOUT_ATTR_27 = 27;
        public static final int PARAMS_ATTR_66 = 66;
        public static final int PARAMS_ATTR_62 = 62;
        public static final int PARAMS_VISIBILITY = 2;
        public static final int PARAMS_TRANSLATION_Z = 25;
        public static final int LAYOUT_ATTR_29 = 29;
        public static final int LAYOUT_ATTR_25 = 25;
        public static final int PARAMS_ATTR_46 = 46;
        public static final int PARAMS_ATTR_44 = 44;
        public static final int PARAMS_ATTR_48 = 48;
        public static final int PARAMS_ATTR_50 = 50;
        public static final int LAYOUT_ATTR_38 = 38;
        public static final int LAYOUT_ATTR_22 = 22;
        public static final int PARAMS_ROTATION_Y = 22;
        public static final int LAYOUT_ATTR_45 = 45;
        public static final int PARAMS_ATTR_61 = 61;
        public static final int PARAMS_ID = 1;
        public static final int PARAMS_ATTR_65 = 65;
        public static final int PARAMS_ATTR_63 = 63;
        public static final int PARAMS_ORIENTATION = 0;
        public static final int PARAMS_ATTR_39 = 39;
        public static final int PARAMS_ATTR_37 = 37;
        public static final int PARAMS_ATTR_41 = 41;
        public static final int PARAMS_MARGIN_END = 24;
        public static final int PARAMS_MARGIN_TOP = 6;
        public static final int LAYOUT_ATTR_28 = 28;
        public static final int PARAMS_ATTR_51 = 51;
        public static final int LAYOUT_ATTR_35 = 35;
        public static final int PARAMS_ATTR_71 = 71;
        public static final int LAYOUT_ATTR_39 = 39;
        public static final int LAYOUT_ATTR_23 = 23;
        public static final int LAYOUT_ATTR_53 = 53;
        public static final int LAYOUT_ATTR_52 = 52;
        public static final int PARAMS_ATTR_67 = 67;
        public static final int PARAMS_ATTR_75 = 75;
        public static final int LAYOUT_ATTR_30 = 30;
        public static final int PARAMS_ATTR_78 = 78;
        public static final int PARAMS_ATTR_30 = 30;
        public static final int PARAMS_ATTR_36 = 36;
        public static final int PARAMS_ATTR_34 = 34;
        public static final int PARAMS_ATTR_35 = 35;
        public static final int PARAMS_MARGIN_RIGHT = 7;
        public static final int LAYOUT_ATTR_34 = 34;
        public static final int PARAMS_ATTR_49 = 49;
        public static final int PARAMS_ATTR_47 = 47;
        public static final int LAYOUT_ATTR_50 = 50;
        public static final int PARAMS_ATTR_68 = 68;
        public static final int LAYOUT_ATTR_54 = 54;
        /**
         * PAIR_FIRST and PAIR_SECOND are the only valid positions in PAIR_ATTRS, which holds two
         * identifiers.
         */
        public static final int PAIR_SECOND = 1;
        public static final int LAYOUT_ATTR_51 = 51;
        public static final int PARAMS_MARGIN_START = 23;
        public static final int PARAMS_ATTR_64 = 64;
        public static final int PARAMS_ATTR_69 = 69;
        /**
         * TransformParams reads this constant. When a layout sets the attribute stored at
         * PARAMS_ATTRS[13], TypedArray.getIndex returns 13, which equals this constant, so the
         * alpha branch takes the value. That constructor handles positions 13 through 22, plus 25
         * and 26.
         */
        public static final int PARAMS_ALPHA = 13;
        public static final int PAIR_FIRST = 0;
        public static final int LAYOUT_ATTR_57 = 57;
        public static final int LAYOUT_ATTR_33 = 33;
        public static final int PARAMS_ATTR_45 = 45;
        public static final int PARAMS_ATTR_43 = 43;
        public static final int LAYOUT_ATTR_31 = 31;
        public static final int PARAMS_ELEVATION = 26;
        public static final int PARAMS_ATTR_52 = 52;
        public static final int PARAMS_LAYOUT_HEIGHT = 4;
        public static final int LAYOUT_ATTR_42 = 42;
        public static final int PARAMS_ATTR_42 = 42;
        public static final int PARAMS_LAYOUT_WIDTH = 3;
        public static final int PARAMS_ATTR_57 = 57;
        public static final int LAYOUT_ATTR_32 = 32;
        public static final int PARAMS_ATTR_70 = 70;
        public static final int LAYOUT_ATTR_56 = 56;
        public static final int LAYOUT_ATTR_43 = 43;
        public static final int LAYOUT_ATTR_41 = 41;
        public static final int LAYOUT_ATTR_46 = 46;
        public static final int PARAMS_TRANSLATION_X = 16;
        public static final int PARAMS_ROTATION_X = 21;
        public static final int PARAMS_ROTATION = 20;
        public static final int PARAMS_ATTR_29 = 29;
        public static final int PARAMS_ATTR_28 = 28;
        public static final int PARAMS_ATTR_56 = 56;
        public static final int PARAMS_ATTR_55 = 55;
        public static final int PARAMS_ATTR_33 = 33;
        public static final int PARAMS_ATTR_40 = 40;
        public static final int LAYOUT_ATTR_40 = 40;
        public static final int PARAMS_ATTR_72 = 72;
        public static final int PARAMS_SCALE_X = 18;
        public static final int PARAMS_ATTR_27 = 27;
        public static final int PARAMS_ATTR_53 = 53;
        public static final int PARAMS_ATTR_54 = 54;
        public static final int PARAMS_PIVOT_Y = 15;
        public static final int LAYOUT_ATTR_37 = 37;
        public static final int LAYOUT_ATTR_48 = 48;
        public static final int LAYOUT_ATTR_44 = 44;
        public static final int PARAMS_ATTR_60 = 60;
        public static final int LAYOUT_ATTR_55 = 55;
        public static final int PARAMS_ATTR_74 = 74;
        public static final int LAYOUT_ATTR_36 = 36;
        public static final int PARAMS_ATTR_76 = 76;
        public static final int LAYOUT_ATTR_59 = 59;
        public static final int LAYOUT_ATTR_58 = 58;
        /**
         * Selects LAYOUT_ATTRS[1], which is 16843039. The same identifier sits at PARAMS_ATTRS[9],
         * so using this constant with PARAMS_ATTRS would match a different attribute.
         */
        public static final int LAYOUT_MAX_WIDTH = 1;
        /**
         * Indexed only by PAIR_FIRST and PAIR_SECOND.
         */
        public static final int[] PAIR_ATTRS = {2130968767, 2130968832};
        /**
         * Shares many identifiers with LAYOUT_ATTRS but has extra entries among its first 27
         * slots, which moves most shared identifiers to different positions. The array must stay
         * in ascending order and in step with every PARAMS_* constant.
         */
        public static final int[] PARAMS_ATTRS = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968636, 2130968637, 2130968699, 2130968766, 2130968968, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 2130968980, 2130968981, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017};
        /**
         * Has a single entry, the same identifier found first in the other two arrays, so 0 is its
         * only valid position.
         */
        public static final int[] ORIENTATION_ATTRS = {16842948};
    }
}
