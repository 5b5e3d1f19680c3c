/*
 * Implements the two callbacks of BaseTransientBottomBar$Behavior: the first calls
 * MediaMetadataCompat on the given setInlineLabel, and the second does nothing.
 */
package o;

class InlineLabelBehavior implements BaseTransientBottomBar$Behavior {
    InlineLabelBehavior() {
    }

    @Override
    public void RemoteActionCompatParcelizer(setInlineLabel snackbarBaseLayout) {
        snackbarBaseLayout.MediaMetadataCompat();
    }

    @Override
    public void IconCompatParcelizer(setInlineLabel snackbarBaseLayout) {
    }
}
