/*
 * Integer resource ids for colors, a content view and strings, grouped by kind in nested classes
 * so code names a constant instead of a bare number.
 */
package o;

// Resource ids of this module; string entries are named after their id.
public final class ResourceKeys {

    /**
     * Each field here is a static final int with a constant initializer, so Java copies the value
     * into every class that uses it at compile time. A changed value reaches those callers only
     * after they are recompiled.
     */
    public static final class Colors {
        public static final int colorAccent = 2131034174;
        public static final int colorBackground = 2131034182;
        public static final int colorDivider = 2131034195;
        public static final int colorPrimary = 2131034185;
        public static final int colorSecondary = 2131034180;
        public static final int colorText = 2131034181;

    }

    public static final class Ids {

        public static final int contentId = 2131361888;

    }

    /**
     * The constants are plain ints, so the compiler will not stop a color id from being passed
     * where a string id is expected. Each group has to be used only for its own kind of resource.
     */
    public static final class Strings {
        public static final int string7f100631 = 2131756593;
        public static final int string7f1007b2 = 2131756978;
        public static final int string7f100243 = 2131755587;
        public static final int string7f100941 = 2131757377;
        public static final int string7f10092b = 2131757355;
        public static final int string7f100220 = 2131755552;
        public static final int string7f10053d = 2131756349;
        public static final int string7f10053c = 2131756348;
        public static final int string7f100525 = 2131756325;
        public static final int string7f10053e = 2131756350;
        public static final int string7f10053a = 2131756346;
        public static final int string7f10053b = 2131756347;
        public static final int string7f10060f = 2131756559;
        public static final int string7f100611 = 2131756561;
        public static final int string7f10057b = 2131756411;
        public static final int string7f10092f = 2131757359;
        public static final int string7f100681 = 2131756673;
        public static final int string7f100632 = 2131756594;
        public static final int string7f100775 = 2131756917;
        public static final int string7f1005b5 = 2131756469;
        public static final int string7f100242 = 2131755586;
        public static final int string7f10014e = 2131755342;
        public static final int string7f100943 = 2131757379;
        public static final int string7f10092c = 2131757356;
        public static final int string7f100942 = 2131757378;
        public static final int string7f100428 = 2131756072;

    }

}
