package app;

public final class R {
    public static final class id {
        public static final int button = 2131230982;
        public static final int container = 2131230984;
        public static final int content = 2131230987;
        public static final int icon = 2131230981;
        public static final int image = 2131230983;
        public static final int label = 2131230985;
        public static final int root = 2131230988;
        public static final int text = 2131230986;
        public static final int title = 2131230971;
    }

    public static final class layout {
        public static final int main = 2131493035;
    }

    public static final class integer {
        public static final int value = 2131821149;
    }

    public static final class string {
        public static final int button = 2131296844;
        public static final int icon = 2131296846;
        public static final int image = 2131296837;
        public static final int text = 2131296845;
        public static final int title = 2131296838;
    }

    public static final class style {
        public static final int button = 2131755599;
        public static final int content = 2131755614;
        public static final int description = 2131755606;
        public static final int icon = 2131755604;
        public static final int image = 2131755603;
        public static final int label = 2131755605;
        public static final int text = 2131755601;
        public static final int title = 2131755600;
    }

    public static final class styleable {
        // Attribute positions inside the styleable arrays below.
        public static final int SecondIndex = 1;
        public static final int FourthIndex = 3;
        public static final int ThirdIndex = 2;
        public static final int FirstIndex = 0;
        public static final int[] FirstEmpty = {};
        public static final int[] LayoutGravity = {16842931};
        public static final int[] MinWidth = {16843071};
        public static final int[] FirstCustom = {2130968630, 2130968631, 2130968734, 2130968912, 2130969213, 2130969297};
        public static final int[] SecondCustom = {2130968838, 2130968938};
        public static final int[] SecondEmpty = {};
        public static final int[] Src = {16843033, 2130969196, 2130969284, 2130969285};
        public static final int[] Thumb = {16843074, 2130969281, 2130969282, 2130969283};
        public static final int[] TextDrawables = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        public static final int[] ThirdEmpty = {};
        public static final int[] FourthEmpty = {};
        public static final int[] ThirdCustom = {2130968614};
        public static final int[] MinSize = {16843071, 16843072, 2130968691, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968775, 2130968776, 2130968777, 2130968778, 2130968779};
        public static final int[] ColorAlpha = {16843173, 16843551, 2130968615};
        public static final int[] Button = {16843015, 2130968675, 2130968682, 2130968683};
        public static final int[] FifthEmpty = {};
        public static final int[] FourthCustom = {2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895};
        public static final int[] SixthEmpty = {};
        public static final int[] SeventhEmpty = {};
        public static final int[] LayoutParams = {16842931, 16842996, 16842997, 16843137};
        public static final int[] DropDownOffsets = {16843436, 16843437};
        public static final int[] MenuGroup = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        public static final int[] EighthEmpty = {};
        public static final int[] NinthEmpty = {};
        public static final int[] Popup = {16843126, 16843465, 2130969101};
        public static final int[] FifthCustom = {2130969199};
        public static final int[] SixthCustom = {2130969102, 2130969105};
        public static final int[] TenthEmpty = {};
        public static final int[] DropDown = {16842930, 16843126, 16843131, 16843362, 2130969116};
        public static final int[] EleventhEmpty = {};
        public static final int[] TwelfthEmpty = {};
        public static final int[] ThirteenthEmpty = {};
        public static final int[] ThemeFocusable = {16842752, 16842970, 2130969103, 2130969104, 2130969274};
        public static final int[] Background = {16842964, 2130968633, 2130968634};
        public static final int[] ViewStub = {16842960, 16842994, 16842995};
        public static final int[] SeventhCustom = {2130968752, 2130968754, 2130968755, 2130968759, 2130968760, 2130968762};
        public static final int[] EighthCustom = {2130968753, 2130968757, 2130968758, 2130968763};
        public static final int[] NinthCustom = {2130968756, 2130968761};
    }
}
