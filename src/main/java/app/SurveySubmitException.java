package app;

/** Thrown when the server refuses a survey's answers; the survey screen then opens its error screen. */
public class SurveySubmitException extends Exception {
    public SurveySubmitException(String message) {
        super(message);
    }
}
