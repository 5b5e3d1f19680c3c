package o;

import java.io.Serializable;

/**
 * Serializable holder for a key plus a saved and a pending string value. Each value is set on its
 * own, and nothing here copies the pending value into the saved one.
 */
public class PersistedStrings implements Serializable {
    private String key;
    private String savedValue;
    private String pendingValue;


   public void setKey( String key) {
        this.key = key;
    }


    public String getPendingValue() {
        return pendingValue;
    }


    public void setPendingValue(String value) {
        this.pendingValue = value;
    }


    public String getSavedValue() {
        return savedValue;
    }


    public void setSavedValue(String value) {
        this.savedValue = value;
    }
}
