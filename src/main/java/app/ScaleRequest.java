package app;

/** The input of one of ServerKeyLoader's key requests; no caller reads a member of it. */
public class ScaleRequest {
}
