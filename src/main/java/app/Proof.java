package app;

import com.google.gson.annotations.SerializedName;


public class Proof
{
    /**
     * Each field carries, as the annotation's write value, the same name as the field.
     */
    @SerializedName("jwe")
    private String jwe;

    @SerializedName("created")
    private String created;

    @SerializedName("verificationMethod")
    private String verificationMethod;

    @SerializedName("type")
    private String type;
    
    @Override
    public String toString()
    {
        // Null fields appear as 'null' inside the quotes. The order of the fields here differs
        // from their declaration order.
        return
            "Proof{" +
            "created = '" + created + '\'' +
            ",jwe = '" + jwe + '\'' +
            ",type = '" + type + '\'' +
            ",verificationMethod = '" + verificationMethod + '\'' +
            "}";
    }
}
