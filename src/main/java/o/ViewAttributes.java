/*
 * Write-only holder: the id, label, values array and enabled flag have setters but no getters
 * here. setValues keeps the caller's array reference, so later changes to that array are seen
 * through this object.
 */
package o;

public final class ViewAttributes {

    private int id;

    private String label;

    private int[] values;

    private boolean enabled;

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setValues(int[] values) {
        this.values = values;
    }


    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
