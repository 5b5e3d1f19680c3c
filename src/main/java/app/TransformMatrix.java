package app;

/** The matrix that a MatrixSegment holds; no caller reads a member of it. */
public class TransformMatrix {
}
