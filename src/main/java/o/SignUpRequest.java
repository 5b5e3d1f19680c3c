/*
 * Immutable sign-up payload of email, password and password confirmation, each required to be
 * non-null by the constructor. Gson maps the confirmation field to the JSON key
 * password_confirmation through @SerializedName, while the other two keep their field names.
 * Equality compares all three strings.
 */
package o;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpRequest {

    private final String email;

    private final String password;

    @SerializedName("password_confirmation")
    private final String passwordConfirmation;

    public SignUpRequest(String email, String password, String passwordConfirmation) {
        // Each check throws, naming the parameter, when its argument is null, so none of the three
        // fields is set to null.
        Intrinsics.checkNotNull(email, "email");
        Intrinsics.checkNotNull(password, "password");
        Intrinsics.checkNotNull(passwordConfirmation, "passwordConfirmation");
        this.email = email;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (obj instanceof SignUpRequest) {
                SignUpRequest signUpRequest = (SignUpRequest) obj;
                if (Intrinsics.areEqual(this.email, signUpRequest.email) && Intrinsics.areEqual(this.password, signUpRequest.password) && Intrinsics.areEqual(this.passwordConfirmation, signUpRequest.passwordConfirmation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String email = this.email;
        int passwordConfirmationHash = 0;
        // Fields are folded with a multiplier of 31. With email "a", password "b" and confirmation
        // "c": 97*31 = 3007, (3007+98)*31 = 96255, and 96255+99 = 96354.
        int hashCode = (email != null ? email.hashCode() : 0) * 31;
        String password = this.password;
        int hashCode2 = (hashCode + (password != null ? password.hashCode() : 0)) * 31;
        String passwordConfirmation = this.passwordConfirmation;
        if (passwordConfirmation != null) {
            passwordConfirmationHash = passwordConfirmation.hashCode();
        }
        return hashCode2 + passwordConfirmationHash;
    }

    @Override
    public String toString() {
        // The text starts with SignUpRequestData, not the class name, so anything matching on it
        // has to use that prefix.
        return "SignUpRequestData(email=" + this.email + ", password=" + this.password + ", passwordConfirmation=" + this.passwordConfirmation + ")";
    }
}
