/*
 * Gson data model for a credential document, holding context, subject, id, proof, types, issuance
 * date and issuer; only the subject has accessors, so Gson fills the other fields by reflection.
 */
package o;

import java.util.List;
import com.google.gson.annotations.SerializedName;
import app.Proof;

public class Credential {
    @SerializedName("@context")
    private List<String> context;

    @SerializedName("credentialSubject")
    private CredentialSubject credentialSubject;

    @SerializedName("id")
    private String id;

    @SerializedName("proof")
    private Proof proof;

    @SerializedName("type")
    private List<String> type;

    @SerializedName("issuanceDate")
    private String issuanceDate;

    @SerializedName("issuer")
    private String issuer;

    public void setCredentialSubject(CredentialSubject credentialSubject) {
        this.credentialSubject = credentialSubject;
    }

    public CredentialSubject getCredentialSubject() {
        return credentialSubject;
    }

    /**
     * Builds the text from all seven fields; a null field prints as "null", and nested objects
     * print through their own toString.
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
