package app;

import o.dispatchGenericPointerEvent;

public class Proof
{
    /**
     * Each field carries, as the annotation's write value, the same name as the field.
     */
    @dispatchGenericPointerEvent(write = "jwe")
    private String jwe;

    @dispatchGenericPointerEvent(write = "created")
    private String created;

    @dispatchGenericPointerEvent(write = "verificationMethod")
    private String verificationMethod;

    @dispatchGenericPointerEvent(write = "type")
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
