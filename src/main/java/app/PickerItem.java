package app;

/** One row of a wheel picker of indicators (WheelDialog.createForIndicators): the text it shows. */
public class PickerItem {
    private final String label;

    public PickerItem(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
