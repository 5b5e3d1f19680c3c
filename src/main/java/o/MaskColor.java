/*
 * Holds three strings; the private tag is read only through a static accessor.
 */
package o;

class MaskColor {
    String summary;
    private String tag;
    String title;

    static String getTag(MaskColor maskColor) {
        return maskColor.tag;
    }
}
