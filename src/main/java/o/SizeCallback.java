/*
 * Listener notified of offset changes (dx, dy) and size changes (width, height).
 */
package o;

public interface SizeCallback {
    void onOffsetChanged(int dx, int dy);
    void onSizeChanged(int width, int height);
}
