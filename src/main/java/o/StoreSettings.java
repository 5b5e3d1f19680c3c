package o;

import java.io.Serializable;

/**
 * A store's ordering settings as the menu screens read them (BaseStoreActivity.getStoreSettings):
 * whether the menu shows images, and whether an item may carry a note and how long it may be (0:
 * no limit set).
 */
public class StoreSettings implements Serializable {
    private Boolean showImages;
    private Boolean noteEnabled;
    private long noteMaxLength;

    public Boolean getShowImages() {
        return showImages;
    }

    public void setShowImages(Boolean showImages) {
        this.showImages = showImages;
    }

    public Boolean getNoteEnabled() {
        return noteEnabled;
    }

    public void setNoteEnabled(Boolean noteEnabled) {
        this.noteEnabled = noteEnabled;
    }

    public long getNoteMaxLength() {
        return noteMaxLength;
    }

    public void setNoteMaxLength(long noteMaxLength) {
        this.noteMaxLength = noteMaxLength;
    }
}
