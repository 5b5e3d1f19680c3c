/*
 * Serializable pair of boolean flags; the fields are package-private, so same-package code reads
 * them without getters.
 */
package o;

import java.io.Serializable;

public class FlagHolder implements Serializable {
    boolean visible;
    boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setVisible(boolean visible){
        this.visible = visible;
    }
}
