package o;

/** Copies length bytes of an array from an offset (RangeCopier does it with Arrays.copyOfRange). */
interface ArrayCopier {
    byte[] copy(byte[] bytes, int offset, int length);
}
