package o;

/**
 * One row of a saved list (o/ItemAdapter, kept by PreferencesStore.putItemList as JSON): its id,
 * title, subtitle with its detail, details, and whether the row shows its edit controls; as a
 * delivery address (AddressDialogFragment) also its description (the state) and note (the city).
 */
public class Item2 {
    private String id;
    private String title;
    private String subtitle;
    private String subtitleDetail;
    private String details;
    private boolean editMode;
    private String description;
    private String note;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitleDetail() {
        return subtitleDetail;
    }

    public void setSubtitleDetail(String subtitleDetail) {
        this.subtitleDetail = subtitleDetail;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
