package o;

import java.io.Serializable;

/**
 * A main entry of an ItemRecord (ItemRecord.setMainItems); kept with the record when it is
 * serialized.
 */
public class MainItem implements Serializable {
}
