/*
 * Serializable bean holding an order's code, note, summary, title and subtitle as plain strings.
 * Nothing is validated, so any field may be null.
 */
package o;

import java.io.Serializable;

public class OrderDetails implements Serializable {

    private String code;
    private String note;
    private String summary;
    private String title;
    private String subtitle;

    /**
     * Java serialization reads older streams only while this value matches, so keep it unchanged
     * when adding fields.
     */
    private static final long serialVersionUID = 2337881100165935693L;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
