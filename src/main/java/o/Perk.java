package o;

/** A perk of a loyalty customer (PerkCodec, CustomerJson's "perks"): its code and label. */
public class Perk implements java.io.Serializable {
    private Long code;
    private String label;

    public Long getCode() {
        return code;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
