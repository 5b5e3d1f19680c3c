package o;

/** The start angle that a ProgressColorHolder holds; no caller reads a member of it. */
public class StartAngle {
}
