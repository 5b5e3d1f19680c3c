package o;

import java.io.Serializable;

/** A loyalty scheme of the member (SchemeParser): its code and its name. */
public class TargetHolder implements Serializable {
    private String code;
    private String name;

    public TargetHolder(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getSchemeName() {
        return code;
    }
}
