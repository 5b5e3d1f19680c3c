package o;

import java.io.Serializable;
import java.util.List;

/** The answer to a sign-in (LoginResponseParser): its result, the account's email and any error. */
public class LoginResponse implements Serializable {
    private String result;
    private String email;
    private String errorCode;
    private String errorMessage;
    private List<String> details;
    private String passwordHintQuestion;

    public void setResult(String result) {
        this.result = result;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setDetails(List<String> details) {
        this.details = details;
    }

    public void setPasswordHintQuestion(String passwordHintQuestion) {
        this.passwordHintQuestion = passwordHintQuestion;
    }
}
