package o;

/** The screen that an ActivityTextWatcher tells of the text that its field now holds. */
public interface InputListener {
    void onInputChanged(String text);
}
