package o;

/** The outcome that a message of the location SDK reports (SdkMessage). */
public enum MessageStatus {
    TRUE,
    SUCCESS,
    FAILURE
}
