package model;

/** A badge of a ContentPanel; no caller reads a member of it. */
public class PanelBadge implements java.io.Serializable {
}
