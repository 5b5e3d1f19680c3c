package app;

/** Thrown when the survey that a message names can't be taken; the list then opens SurveyUnavailableActivity. */
public class SurveyUnavailableException extends Exception {
    public SurveyUnavailableException(String message) {
        super(message);
    }
}
