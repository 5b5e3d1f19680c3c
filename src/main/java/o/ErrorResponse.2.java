/*
 * Holds a map from string keys to lists of strings, with no setter or constructor of its own, so
 * the map stays null unless set reflectively. equals passes both maps to adr.write. hashCode and
 * toString use the map's own methods, giving 0 or the text null when it is absent.
 */
package o;

import java.util.List;
import java.util.Map;

public final class ErrorResponse {
    private Map<String, List<String>> errors;

    public final Map<String, List<String>> getErrors() {
        return this.errors;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorResponse) {
                if (adr.write(this.errors, ((ErrorResponse) obj).errors)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Map<String, List<String>> map = this.errors;
        if (map != null) {
            return map.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "ErrorResponse(errors=" + this.errors + ")";
    }
}
