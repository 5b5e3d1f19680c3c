package o;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils
{
    protected static final char[] HEX_DIGITS;
    
    /**
     * Returns uppercase hex of the UTF-8 SHA-1 digest, or null if either exception is caught. A
     * null input throws.
     */
    public static String sha1(final String s) {
        try {
            final MessageDigest instance = MessageDigest.getInstance("SHA-1");
            final byte[] bytes = s.getBytes("UTF-8");
            instance.update(bytes, 0, bytes.length);
            return toHex(instance.digest());
        }
        catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }
        catch (UnsupportedEncodingException ex2) {
            ex2.printStackTrace();
        }
        return null;
    }
    
    public static String toHex(final byte[] array) {
        final char[] array2 = new char[array.length * 2];
        for (int i = 0; i < array.length; ++i) {
            // The mask stops negative bytes from sign-extending. For example, -1 becomes 255 and
            // is written "FF", and 10 is written "0A".
            final int n = array[i] & 0xFF;
            array2[2 * i] = HashUtils.HEX_DIGITS[n >>> 4];
            array2[2 * i + 1] = HashUtils.HEX_DIGITS[n & 0xF];
        }
        return new String(array2);
    }
    
    static {
        HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    }
}
