package o;

/** One itemized total of a check (ItemizerParser): its id, type and total. */
public class Itemizer implements java.io.Serializable {
    private String id;
    private String itemizerType;
    private String total;

    public void setId(String id) {
        this.id = id;
    }

    public void setItemizerType(String itemizerType) {
        this.itemizerType = itemizerType;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
