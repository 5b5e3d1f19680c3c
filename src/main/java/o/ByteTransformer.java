/*
 * Defines one operation that maps a slice of a byte array, given by offset and length, to a byte
 * array.
 */
package o;

interface ByteTransformer {
  byte[] transform(byte[] source, int offset, int length);
}
