/*
 * Serializable holder for a policy's enabled flag, timestamp, name and tag, exposed through plain
 * getters and setters with no validation. The fixed serialVersionUID keeps earlier serialized
 * instances readable while the fields stay compatible.
 */
package app;

import java.io.Serializable;

public class PriorityPolicy implements Serializable {

    private static final long serialVersionUID = -1584106403802489704L;
    
    private boolean enabled;
    
    private long timestamp;
    
    private String name;
    
    private String tag;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
