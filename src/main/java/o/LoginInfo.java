/*
 * An email and password pair with value equality, used by SignUpMapper to build a sign-up request.
 * Both fields are non-null and default to empty strings.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class LoginInfo {
    private String email;
    private String password;

    public LoginInfo(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.email = email;
        this.password = password;
    }

    public /* synthetic */ LoginInfo(String email, String password, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces email with "" and bit 2 replaces password with "". Mask 3, used by the
        // no-argument constructor, sets both.
        this((mask & 1) != 0 ? "" : email, (mask & 2) != 0 ? "" : password);
    }

    public final String getPassword() {
        return this.password;
    }

    public LoginInfo() {
        this(null, null, 3, null);
    }

    public final String getEmail() {
        return this.email;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LoginInfo) {
                LoginInfo loginInfo = (LoginInfo) obj;
                // Both fields must match exactly. String equality is case-sensitive, so emails
                // that differ only in case are unequal.
                if (!Intrinsics.areEqual(this.email, loginInfo.email) || !Intrinsics.areEqual(this.password, loginInfo.password)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Multiplies the email hash by 31 and adds the password hash, which agrees with equals.
     */
    public int hashCode() {
        String email = this.email;
        int passwordHash = 0;
        int hashCode = (email != null ? email.hashCode() : 0) * 31;
        String password = this.password;
        if (password != null) {
            passwordHash = password.hashCode();
        }
        return hashCode + passwordHash;
    }

    public String toString() {
        return "LoginInfo(email=" + this.email + ", password=" + this.password + ")";
    }
}
