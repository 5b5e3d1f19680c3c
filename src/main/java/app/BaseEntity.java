package app;

import java.io.Serializable;

/** Base of a typed record: its type code (ContactDetails sets "CC"). */
public class BaseEntity implements Serializable {
    protected String type;
}
