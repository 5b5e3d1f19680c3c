package o;

/** The item that a SelectionCallback is told about; no caller reads a member of it. */
public class ChoiceItem {
}
