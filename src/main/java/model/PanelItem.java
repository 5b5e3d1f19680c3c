package model;

/** An item of a ContentPanel; no caller reads a member of it. */
public class PanelItem implements java.io.Serializable {
}
