package app;

/** The single sign-on credentials that the member's session keeps (o.MemberSession.getSsoCredentials). */
public interface SsoCredentials {
    String getToken();

    String getIdentifier();
}
