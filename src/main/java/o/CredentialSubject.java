package o;

/**
 * The subject of a credential: whether its holder is over 21 (and the same answer as text) and when
 * the answer expires. AgeCheckParser fills it from the "credentialSubject" object.
 */
public class CredentialSubject {
    private boolean ageOver21;
    private String ageOver21Text;
    private String expires;

    public void setAgeOver21(boolean ageOver21) {
        this.ageOver21 = ageOver21;
    }

    public void setAgeOver21Text(String ageOver21Text) {
        this.ageOver21Text = ageOver21Text;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }
}
