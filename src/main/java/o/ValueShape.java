/*
 * Names four shapes a value can take, each carrying a flag that is true only for VECTOR and
 * PACKED_VECTOR.
 */
package o;

enum ValueShape {
  SCALAR(/* vectorShape= */ false),
  VECTOR(/* vectorShape= */ true),
  PACKED_VECTOR(/* vectorShape= */ true),
  MAP(/* vectorShape= */ false);

  private final boolean vectorShape;

  private ValueShape(boolean vectorShape) {
    this.vectorShape = vectorShape;
  }
}
