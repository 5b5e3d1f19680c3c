package app;

/** The app's theme colours that a screen sets for the pages it opens (the web title bar's background). */
public class ThemeColors {
    private static int background;

    public static void setBackground(int color) {
        background = color;
    }
}
