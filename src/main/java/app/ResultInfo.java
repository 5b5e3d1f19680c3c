package app;

/** The result that SessionCallbacks.onResult receives; no caller reads a member of it. */
public class ResultInfo {
}
