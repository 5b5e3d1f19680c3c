/*
 * Computes the SHA-1 of a string's UTF-8 bytes and renders byte arrays as uppercase hexadecimal,
 * two characters per byte.
 */
package o;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils
{
    protected static final char[] HEX_DIGITS;
    
    public static String sha1(final String text) {
        try {
            // A SHA-1 digest is 20 bytes, so a successful result is 40 hex characters. If either
            // checked exception occurs, its stack trace is printed and null is returned.
            final MessageDigest digest = MessageDigest.getInstance("SHA-1");
            final byte[] bytes = text.getBytes("UTF-8");
            digest.update(bytes, 0, bytes.length);
            return toHex(digest.digest());
        }
        catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    public static String toHex(final byte[] bytes) {
        final char[] hexChars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; ++i) {
            // The mask turns the signed byte into 0 to 255. For example, byte -85 becomes 171; its
            // high nibble 10 gives 'A' and its low nibble 11 gives 'B', producing "AB".
            final int value = bytes[i] & 0xFF;
            hexChars[2 * i] = HashUtils.HEX_DIGITS[value >>> 4];
            hexChars[2 * i + 1] = HashUtils.HEX_DIGITS[value & 0xF];
        }
        return new String(hexChars);
    }
    
    static {
        HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    }
}
