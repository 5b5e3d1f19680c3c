/*
 * Holds one titled section of entries: title and description start as empty strings, so their
 * getters return "" until set, while entries stays null until setEntries runs.
 */
package o;

import java.util.List;

public class MenuSection {
    private List<SectionEntry> entries;
    private String title = "";
    private String description = "";

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<SectionEntry> getEntries() {
        return this.entries;
    }

    public void setEntries(List<SectionEntry> entries) {
        this.entries = entries;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
