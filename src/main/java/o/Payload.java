/*
 * Content that reports its content type and its byte form.
 */
package o;

public interface Payload {
    String contentType();

    byte[] toBytes();
}
