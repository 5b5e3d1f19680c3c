package o;

import java.io.Serializable;

/**
 * A store's opening hours, as the store list gives them (read whole from its "hours" Json).
 */
public class Hours implements Serializable {
}
