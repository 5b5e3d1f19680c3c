package o;

import java.io.Serializable;

/**
 * An extra entry of an ItemRecord (ItemRecord.setExtraItems); kept with the record when it is
 * serialized.
 */
public class ExtraItem implements Serializable {
}
