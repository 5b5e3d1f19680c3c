package model;

/** A tag of a ContentPanel; no caller reads a member of it. */
public class PanelTag implements java.io.Serializable {
}
