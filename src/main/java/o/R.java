package o;

public final class R {

    /** Animator declarations */
    public static final class animator {
        public static final int animator_7f020005 = 0x7f020005;
        public static final int animator_7f020006 = 0x7f020006;
        public static final int animator_7f02000e = 0x7f02000e;
        public static final int animator_7f02000f = 0x7f02000f;
    }

    /** Attribute declarations */
    public static final class attr {
        public static final int attr_7f0400ae = 0x7f0400ae;
        public static final int attr_7f0400ab = 0x7f0400ab;
        public static final int attr_7f040251 = 0x7f040251;
        public static final int attr_7f040252 = 0x7f040252;
        public static final int attr_7f040270 = 0x7f040270;
        public static final int attr_7f040273 = 0x7f040273;
        public static final int attr_7f040271 = 0x7f040271;
        public static final int attr_7f040272 = 0x7f040272;
        public static final int attr_7f04029a = 0x7f04029a;
        public static final int attr_7f0402b7 = 0x7f0402b7;
        public static final int attr_7f040046 = 0x7f040046;
        public static final int attr_7f040048 = 0x7f040048;
        public static final int attr_7f040137 = 0x7f040137;
    }

    /** Color declarations */
    public static final class color {
        public static final int color_7f06008b = 0x7f06008b;
        public static final int color_7f06008e = 0x7f06008e;
        public static final int color_7f060090 = 0x7f060090;
        public static final int color_7f06008f = 0x7f06008f;
        public static final int color_7f0600f1 = 0x7f0600f1;
        public static final int color_7f0600f0 = 0x7f0600f0;
        public static final int color_7f060091 = 0x7f060091;
        public static final int color_7f0600f3 = 0x7f0600f3;
        public static final int color_7f06008a = 0x7f06008a;
        public static final int color_7f06008d = 0x7f06008d;
        public static final int color_7f06008c = 0x7f06008c;
    }

    /** Dimension declarations */
    public static final class dimen {
        public static final int dimen_7f0700e3 = 0x7f0700e3;
        public static final int dimen_7f0700d9 = 0x7f0700d9;
        public static final int dimen_7f0700f1 = 0x7f0700f1;
        public static final int dimen_7f070147 = 0x7f070147;
        public static final int dimen_7f0700f4 = 0x7f0700f4;
        public static final int dimen_7f07016e = 0x7f07016e;
        public static final int dimen_7f0700f7 = 0x7f0700f7;
        public static final int dimen_7f0700f6 = 0x7f0700f6;
        public static final int dimen_7f070173 = 0x7f070173;
        public static final int dimen_7f070171 = 0x7f070171;
        public static final int dimen_7f070174 = 0x7f070174;
        public static final int dimen_7f0700f0 = 0x7f0700f0;
        public static final int dimen_7f0700de = 0x7f0700de;
        public static final int dimen_7f0700dd = 0x7f0700dd;
    }

    /** Drawable declarations */
    public static final class drawable {
        public static final int drawable_7f08021e = 0x7f08021e;
    }

    /** Integer declarations */
    public static final class integer {
        public static final int integer_7f0a0005 = 0x7f0a0005;
    }

    /** ID declarations */
    public static final class id {
        public static final int id_7f0906a7 = 0x7f0906a7;
        public static final int id_7f090334 = 0x7f090334;
        public static final int id_7f090a5f = 0x7f090a5f;
        public static final int id_7f0909c1 = 0x7f0909c1;
        public static final int id_7f0906a8 = 0x7f0906a8;
        public static final int id_7f090a60 = 0x7f090a60;
        public static final int id_7f0909c0 = 0x7f0909c0;
        public static final int id_7f090a61 = 0x7f090a61;
        public static final int id_7f090ada = 0x7f090ada;
        public static final int id_7f09028a = 0x7f09028a;
        public static final int id_7f090333 = 0x7f090333;
        public static final int id_7f090331 = 0x7f090331;
    }

    /** Layout declarations */
    public static final class layout {
        public static final int layout_7f0c00bd = 0x7f0c00bd;
        public static final int layout_7f0c00c5 = 0x7f0c00c5;
        public static final int layout_7f0c00be = 0x7f0c00be;
        public static final int layout_7f0c00ba = 0x7f0c00ba;
        public static final int layout_7f0c00c6 = 0x7f0c00c6;
    }

    /** String declarations */
    public static final class string {
        public static final int string_7f10021b = 0x7f10021b;
        public static final int string_7f10021c = 0x7f10021c;
    }

    /** Style declarations */
    public static final class style {
        public static final int style_7f1101a2 = 0x7f1101a2;
        public static final int style_7f110139 = 0x7f110139;
        public static final int style_7f110229 = 0x7f110229;
        public static final int style_7f11022a = 0x7f11022a;
        public static final int style_7f11022e = 0x7f11022e;
        public static final int style_7f110221 = 0x7f110221;
        public static final int style_7f110176 = 0x7f110176;
        public static final int style_7f110225 = 0x7f110225;
    }

    /** Styleable attribute sets */
    public static final class styleable {
        // Indices into the styleable arrays, named by index value
        public static final int index2_1 = 2;
        public static final int index4_1 = 4;
        public static final int index0_1 = 0;
        public static final int index0_2 = 0;
        public static final int index1_1 = 1;
        public static final int index0_3 = 0;
        public static final int index3_1 = 3;
        public static final int index1_2 = 1;
        public static final int index5_1 = 5;
        public static final int index2_2 = 2;
        public static final int index8_1 = 8;
        public static final int index1_3 = 1;
        public static final int index1_4 = 1;
        public static final int index6_1 = 6;
        public static final int index16_1 = 16;
        public static final int index9_1 = 9;
        public static final int index17_1 = 17;
        public static final int index3_2 = 3;
        public static final int index23_1 = 23;
        public static final int index21_1 = 21;
        public static final int index4_2 = 4;
        public static final int index5_2 = 5;
        public static final int index2_3 = 2;
        public static final int index1_5 = 1;
        public static final int index8_2 = 8;
        public static final int index7_1 = 7;
        public static final int index1_6 = 1;
        public static final int index19_1 = 19;
        public static final int index0_4 = 0;
        public static final int index22_1 = 22;
        public static final int index20_1 = 20;
        public static final int index0_5 = 0;
        public static final int index30_1 = 30;
        public static final int index5_3 = 5;
        public static final int index1_7 = 1;
        public static final int index4_3 = 4;
        public static final int index0_6 = 0;
        public static final int index7_2 = 7;
        public static final int index3_3 = 3;
        public static final int index12_1 = 12;
        public static final int index13_1 = 13;
        public static final int index1_8 = 1;
        public static final int index0_7 = 0;
        public static final int index14_1 = 14;
        public static final int index15_1 = 15;
        public static final int index6_2 = 6;
        public static final int index9_2 = 9;
        public static final int index3_4 = 3;
        public static final int index16_2 = 16;
        public static final int index2_4 = 2;
        public static final int index31_1 = 31;
        public static final int index0_8 = 0;
        public static final int index17_2 = 17;
        public static final int index24_1 = 24;
        public static final int index18_1 = 18;
        public static final int index19_2 = 19;
        public static final int index20_2 = 20;
        public static final int index22_2 = 22;
        public static final int index2_5 = 2;
        public static final int index32_1 = 32;
        public static final int index26_1 = 26;
        public static final int index0_9 = 0;
        public static final int index3_5 = 3;
        public static final int index0_10 = 0;
        public static final int index2_6 = 2;
        public static final int index2_7 = 2;
        public static final int index10_1 = 10;
        public static final int index4_4 = 4;
        public static final int index23_2 = 23;
        public static final int index21_2 = 21;
        public static final int index27_1 = 27;
        public static final int index25_1 = 25;
        public static final int index11_1 = 11;
        public static final int index15_2 = 15;
        public static final int index1_9 = 1;
        public static final int index1_10 = 1;
        public static final int index29_1 = 29;
        public static final int index0_11 = 0;
        public static final int index26_2 = 26;
        public static final int index0_12 = 0;
        public static final int index24_2 = 24;
        public static final int index0_13 = 0;
        public static final int index12_2 = 12;
        public static final int index14_2 = 14;
        public static final int index2_8 = 2;
        public static final int index2_9 = 2;
        public static final int index2_10 = 2;
        public static final int index1_11 = 1;
        public static final int index3_6 = 3;
        public static final int index11_2 = 11;
        public static final int index13_2 = 13;
        public static final int index18_2 = 18;
        public static final int index28_1 = 28;
        public static final int index5_4 = 5;
        public static final int index4_5 = 4;
        public static final int index27_2 = 27;
        public static final int index5_5 = 5;

        // Attribute sets, named by their first attribute id and their length
        public static final int[] attrs_7f040036_29 = {2130968630, 2130968631, 2130968632, 2130968769, 2130968770, 2130968771, 2130968772,
                2130968773, 2130968774, 2130968788, 2130968794, 2130968795, 2130968831, 2130968912, 2130968917,
                2130968922, 2130968923, 2130968925, 2130968937, 2130968948, 2130969044, 2130969098, 2130969116,
                2130969121, 2130969122, 2130969210, 2130969213, 2130969286, 2130969297};
        public static final int[] attrs_010100b3_1 = {16842931};
        public static final int[] attrs_0101013f_1 = {16843071};
        public static final int[] attrs_7f040036_6 = {2130968630, 2130968631, 2130968734, 2130968912, 2130969213, 2130969297};
        public static final int[] attrs_7f040106_2 = {2130968838, 2130968938};
        public static final int[] attrs_010100f2_8 = {16842994, 2130968677, 2130968678, 2130969032, 2130969033,
                2130969095, 2130969165, 2130969166};
        public static final int[] attrs_010100d4_6 = {16842964, 16843919, 16844096, 2130968831, 2130968839, 2130969023};
        public static final int[] attrs_7f040270_4 = {2130969200, 2130969201, 2130969202, 2130969203};
        public static final int[] attrs_7f0401bd_2 = {2130969021, 2130969022};
        public static final int[] attrs_01010119_4 = {16843033, 2130969196, 2130969284, 2130969285};
        public static final int[] attrs_01010142_4 = {16843074, 2130969281, 2130969282, 2130969283};
        public static final int[] attrs_01010034_7 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        public static final int[] attrs_01010034_21 = {16842804, 2130968625, 2130968626, 2130968627, 2130968628, 2130968629, 2130968799,
                2130968800, 2130968801, 2130968802, 2130968804, 2130968805, 2130968806, 2130968807, 2130968882,
                2130968889, 2130968897, 2130968956, 2130969024, 2130969246, 2130969272};
        public static final int[] attrs_01010057_125 = {16842839, 16842926, 2130968576,
                2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
                2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593,
                2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
                2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968609, 2130968610, 2130968611,
                2130968612, 2130968613, 2130968624, 2130968645, 2130968670, 2130968671, 2130968672, 2130968673,
                2130968674, 2130968680, 2130968681, 2130968700, 2130968705, 2130968740, 2130968741, 2130968742,
                2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968748, 2130968751, 2130968781,
                2130968790, 2130968791, 2130968792, 2130968796, 2130968798, 2130968809, 2130968810, 2130968828,
                2130968829, 2130968830, 2130968922, 2130968936, 2130969028, 2130969029, 2130969030, 2130969031,
                2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041,
                2130969042, 2130969107, 2130969108, 2130969109, 2130969115, 2130969117, 2130969127, 2130969129,
                2130969130, 2130969131, 2130969154, 2130969156, 2130969157, 2130969158, 2130969174, 2130969175,
                2130969218, 2130969257, 2130969258, 2130969259, 2130969260, 2130969262, 2130969263, 2130969264,
                2130969265, 2130969268, 2130969269, 2130969299, 2130969300, 2130969301, 2130969302, 2130969322,
                2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337,
                2130969338, 2130969339};
        public static final int[] attrs_7f040039_6 = {2130968633, 2130968847, 2130968848, 2130968849, 2130968850, 2130968918};
        public static final int[] attrs_7f0400ff_10 = {2130968831, 2130968942, 2130968944, 2130968946, 2130968947, 2130968951,
                2130968952, 2130968953, 2130968955, 2130969055};
        public static final int[] attrs_7f04003f_4 = {2130968639, 2130968640, 2130968642, 2130968643};
        public static final int[] attrs_7f040026_1 = {2130968614};
        public static final int[] attrs_0101013f_13 = {16843071, 16843072, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695,
                2130968696, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779};
        public static final int[] attrs_01010034_34 = {16842804, 16842923, 16843039, 16843087, 16843237, 2130968702, 2130968703,
                2130968704, 2130968706, 2130968707, 2130968708, 2130968710, 2130968711, 2130968712, 2130968713,
                2130968714, 2130968715, 2130968720, 2130968721, 2130968722, 2130968727, 2130968728, 2130968729,
                2130968730, 2130968731, 2130968732, 2130968733, 2130968916, 2130968926, 2130968930, 2130969133,
                2130969163, 2130969270, 2130969273};
        public static final int[] attrs_7f04007d_6 = {2130968701, 2130968716, 2130968717, 2130968718, 2130969167, 2130969168};
        public static final int[] attrs_7f0400a1_16 = {2130968737, 2130968738, 2130968780, 2130968840, 2130968841, 2130968842,
                2130968843, 2130968844, 2130968845, 2130968846, 2130969149, 2130969151, 2130969205, 2130969286,
                2130969287, 2130969298};
        public static final int[] attrs_7f040186_2 = {2130968966, 2130968967};
        public static final int[] attrs_010101a5_3 = {16843173, 16843551, 2130968615};
        public static final int[] attrs_01010107_4 = {16843015, 2130968675, 2130968682, 2130968683};
        public static final int[] attrs_7f04017a_2 = {2130968954, 2130969204};
        public static final int[] attrs_010100b3_7 = {16842931, 2130968963, 2130968964, 2130968965, 2130969009, 2130969018,
                2130969019};
        public static final int[] attrs_7f040048_2 = {2130968648, 2130968649};
        public static final int[] attrs_7f04002e_8 = {2130968622, 2130968623, 2130968635, 2130968739, 2130968803, 2130968907,
                2130969173, 2130969275};
        public static final int[] attrs_7f040039_33 = {2130968633, 2130968634, 2130968644, 2130968831, 2130968851, 2130968852,
                2130968853, 2130968854, 2130968855, 2130968856, 2130968857, 2130968858, 2130968859, 2130968860,
                2130968861, 2130968862, 2130968863, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868,
                2130968869, 2130968870, 2130968871, 2130968872, 2130968916, 2130968924, 2130969053, 2130969119,
                2130969133, 2130969163, 2130969320};
        public static final int[] attrs_7f04003e_1 = {2130968638};
        public static final int[] attrs_7f040175_2 = {2130968949, 2130969026};
        public static final int[] attrs_7f04013a_6 = {2130968890, 2130968891, 2130968892, 2130968893, 2130968894,
                2130968895};
        public static final int[] attrs_01010532_10 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968888, 2130968896,
                2130968897, 2130968898, 2130969310};
        public static final int[] attrs_01010109_3 = {16843017, 16843264, 2130968905};
        public static final int[] attrs_010100af_9 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968795,
                2130968797, 2130969054, 2130969162};
        public static final int[] attrs_010100b3_4 = {16842931, 16842996, 16842997, 16843137};
        public static final int[] attrs_010102ac_2 = {16843436, 16843437};
        public static final int[] attrs_010101b7_16 = {16843191, 16843192, 16843193, 16843194, 2130968633, 2130968634, 2130968783,
                2130968925, 2130968927, 2130968928, 2130968929, 2130968931, 2130968932, 2130969133, 2130969206,
                2130969207};
        public static final int[] attrs_7f040276_2 = {2130969206, 2130969207};
        public static final int[] attrs_7f040048_32 = {2130968648, 2130968649, 2130968709, 2130968719, 2130968723,
                2130968740, 2130968741, 2130968747, 2130968748, 2130968750, 2130968830, 2130968887, 2130969048,
                2130969049, 2130969099, 2130969150, 2130969169, 2130969242, 2130969247, 2130969248, 2130969249,
                2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969261,
                2130969266, 2130969267, 2130969271};
        public static final int[] attrs_0101000e_6 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static final int[] attrs_01010002_23 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
                16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607,
                2130968608, 2130968616, 2130968768, 2130968931, 2130968932, 2130969100, 2130969161, 2130969303};
        public static final int[] attrs_010100ae_9 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
                16843057, 2130969118, 2130969208};
        public static final int[] attrs_010100d4_12 = {16842964, 16842973, 16843039, 2130968831, 2130968911, 2130968942, 2130968943,
                2130968945, 2130968947, 2130968950, 2130968953, 2130969055};
        public static final int[] attrs_01010176_3 = {16843126, 16843465, 2130969101};
        public static final int[] attrs_7f04026f_1 = {2130969199};
        public static final int[] attrs_7f04020e_2 = {2130969102, 2130969105};
        public static final int[] attrs_010100c4_11 = {16842948, 16842993, 2130968876, 2130968877,
                2130968878, 2130968879, 2130968880, 2130968962, 2130969132, 2130969172, 2130969197};
        public static final int[] attrs_7f04016b_1 = {2130968939};
        public static final int[] attrs_7f040041_1 = {2130968641};
        public static final int[] attrs_010100da_17 = {16842970, 16843039, 16843296, 16843364, 2130968727, 2130968764, 2130968789,
                2130968910, 2130968933, 2130968961, 2130969125, 2130969126, 2130969152, 2130969153, 2130969209,
                2130969214, 2130969323};
        public static final int[] attrs_7f040251_2 = {2130969169, 2130969170};
        public static final int[] attrs_0101011f_3 = {16843039, 2130968831, 2130969051};
        public static final int[] attrs_010100b2_5 = {16842930, 16843126, 16843131, 16843362, 2130969116};
        public static final int[] attrs_01010124_14 = {16843044, 16843045, 16843074, 2130969164, 2130969176, 2130969216, 2130969217,
                2130969219, 2130969278, 2130969279, 2130969280, 2130969306, 2130969307, 2130969308};
        public static final int[] attrs_01010002_3 = {16842754, 16842994, 16843087};
        public static final int[] attrs_7f040284_25 = {2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225,
                2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
                2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
                2130969243, 2130969244, 2130969245};
        public static final int[] attrs_01010095_16 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
                16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968889, 2130968897, 2130969246,
                2130969272};
        public static final int[] attrs_0101009a_28 = {16842906, 16843088, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654,
                2130968655, 2130968656, 2130968657, 2130968658, 2130968784, 2130968785, 2130968786, 2130968787,
                2130968836, 2130968837, 2130968913, 2130968914, 2130968915, 2130968919, 2130968920, 2130968921,
                2130969110, 2130969111, 2130969112, 2130969113, 2130969114};
        public static final int[] attrs_01010034_3 = {16842804, 2130968834, 2130968835};
        public static final int[] attrs_010100af_30 = {16842927, 16843072, 2130968676, 2130968735, 2130968736, 2130968769,
                2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130969044, 2130969045, 2130969052,
                2130969055, 2130969096, 2130969097, 2130969116, 2130969210, 2130969211, 2130969212, 2130969286,
                2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969295, 2130969296};
        public static final int[] attrs_01010000_5 = {16842752, 16842970, 2130969103, 2130969104, 2130969274};
        public static final int[] attrs_010100d4_3 = {16842964, 2130968633, 2130968634};
        public static final int[] attrs_010100d0_3 = {16842960, 16842994, 16842995};
    }
}
