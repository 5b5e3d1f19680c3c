package o;

/** A dialog that the click listeners dismiss (they get it from the hidden class table). */
public interface DialogHolder {
    void dismiss();
}
