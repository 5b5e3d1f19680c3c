package o;

/** A modifier of a check line (LineItemParser2): a line item of its own. */
public class Modifier extends app.LineItem {

}
