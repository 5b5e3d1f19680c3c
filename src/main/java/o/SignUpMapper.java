package o;

public final class SignUpMapper {
    public static final SignUpRequest toApiSignUp(LoginInfo loginInfo) {
        Checks.checkNotNullParameter(loginInfo, "$this$toApiSignUp");
        // The password fills both the second and third arguments, so those two always match.
        return new SignUpRequest(loginInfo.getEmail(), loginInfo.getPassword(), loginInfo.getPassword());
    }
}
