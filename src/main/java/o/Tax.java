package o;

/**
 * One tax line of an order ("active_taxes" / "taxes"), as OrderDetailsParser reads it: id, name,
 * tax id, type, rate and amount on the OPENDINING platform, a label otherwise, and the tax.
 */
public class Tax {
    private String id;
    private String name;
    private String taxId;
    private String type;
    private String rate;
    private String amount;
    private String tax;
    private String label;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
