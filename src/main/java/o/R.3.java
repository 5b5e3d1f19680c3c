/*
 * Groups integer resource identifiers into nested holder classes: attribute arrays, index
 * constants pointing into those arrays, and single integer and style identifiers.
 */
package o;

public final class R {

    public static final class styleable {
        /**
         * Each attrsThirdIndex constant is a position in attrsThird, which has seven entries, so
         * the valid values run from 0 to 6.
         */
        public static final int attrsThirdIndex4 = 4;
        public static final int attrsThirdIndex3 = 3;
        public static final int attrsThirdIndex2 = 2;
        public static final int attrsThirdIndex0 = 0;
        public static final int attrsThirdIndex5 = 5;
        public static final int attrsThirdIndex6 = 6;
        public static final int attrsThirdIndex1 = 1;
        /**
         * The attrsSecondIndex constants are positions in attrsSecond, which has two entries, so
         * index 1 is its last.
         */
        public static final int attrsSecondIndex1 = 1;
        public static final int[] attrsFirst = {16843173, 16843551, 2130968615};
        public static final int[] attrsSecond = {2130968954, 2130969204};
        public static final int[] attrsThird = {16842931, 2130968963, 2130968964, 2130968965, 2130969009, 2130969018, 2130969019};
        public static final int[] attrsRating = {2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895};
        public static final int[] attrsResult = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968888, 2130968896, 2130968897, 2130968898, 2130969310};
        public static final int[] attrsToken = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Its first entry is the same value as the first entry of attrsFirst.
         */
        public static final int[] counterWatcher = {16843173, 16844052};
        public static final int attrsSecondIndex0 = 0;
    }

    public static final class integer {
        public static final int value = 2130968782;
    }

    public static final class style {
        public static final int value = 2131821138;
    }
}
