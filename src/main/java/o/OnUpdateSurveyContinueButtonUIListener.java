package o;

/**
 * The survey screen that hosts the question pages: a page tells it whether its answer lets the
 * member go on (the screen's next button).
 */
public interface OnUpdateSurveyContinueButtonUIListener {
    void onUpdateContinueButton(boolean enabled);
}
