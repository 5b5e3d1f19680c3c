package o;

import java.util.List;

public class Credential {
    @JsonName(value = "@context")
    private List<String> context;

    @JsonName(value = "credentialSubject")
    private CredentialSubject credentialSubject;

    @JsonName(value = "id")
    private String id;

    @JsonName(value = "proof")
    private Proof proof;

    @JsonName(value = "type")
    private List<String> type;

    @JsonName(value = "issuanceDate")
    private String issuanceDate;

    @JsonName(value = "issuer")
    private String issuer;

    public void setCredentialSubject(CredentialSubject credentialSubject) {
        this.credentialSubject = credentialSubject;
    }

    public CredentialSubject getCredentialSubject() {
        return credentialSubject;
    }

    /**
     * Lists every field inline; nested objects show their own toString.
     */
    @Override
    public String toString() {
        return
                "GPMUserInformatioResponse{" +
                        "issuanceDate = '" + issuanceDate + '\'' +
                        ",credentialSubject = '" + credentialSubject + '\'' +
                        ",id = '" + id + '\'' +
                        ",proof = '" + proof + '\'' +
                        ",type = '" + type + '\'' +
                        ",@context = '" + context + '\'' +
                        ",issuer = '" + issuer + '\'' +
                        "}";
    }
}
