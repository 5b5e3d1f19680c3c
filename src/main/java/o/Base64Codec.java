/*
 * Standard Base64 encoder over the alphabet A–Z, a–z, 0–9, '+' and '/', with '=' padding. The
 * static initializer fills the lookup tables once. encode then turns each 3-byte group into four
 * characters and pads a final group of one or two bytes.
 */
package o;

public final class Base64Codec {

    /**
     * Indexed by character code; every entry for a character outside the alphabet stays -1.
     */
    private static byte[] DECODE_TABLE = new byte[255];
    /**
     * Maps a 6-bit value from 0 to 63 to its ASCII alphabet character.
     */
    private static byte[] ENCODE_TABLE = new byte[64];

    static {
 
        for (int i = 0; i < DECODE_TABLE.length; i++) {
            DECODE_TABLE[i] = -1;
        }
 
        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
 
        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
 
        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
 
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;
 
        for(int i=0; i<=25; i++) {
            ENCODE_TABLE[i]=(byte) ('A'+i);
        }
 
        for (int i=26,j=0; i<=51; i++,j++) {
            ENCODE_TABLE[i]=(byte) ('a'+j);
        }
 
        for (int i=52,j=0; i<=61; i++,j++) {
            ENCODE_TABLE[i]=(byte) ('0'+j);
        }
 
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    /**
     * Returns ASCII bytes, not a String; a null input gives null and an empty array gives an empty
     * array.
     */
    public static byte[] encode(byte[] b) {
    	
    	// Locking on the class serializes every encode call; the tables are only read here.
    	synchronized (Base64Codec.class) {
	    	
	        if(b==null) return null;
	 
	        // Output holds four bytes for each started 3-byte group: 5 input bytes are 40 bits,
	        // giving one full group and a remainder of 16, so 8 output bytes.
	        int totalBits = b.length*8 ;
	        int remainder = totalBits % 24;
	        int groups = totalBits / 24;
	        byte[] buf;
	        if (remainder != 0) {
	            buf = new byte[(groups + 1) * 4];
	        } else {
	            buf = new byte[groups * 4];
	        }
	 
	        int group;
	        // every full group of 3 input bytes becomes 4 output characters
	        for (group = 0; group < groups; group++) {
	            int inPos = group * 3;
	            byte b0 = b[inPos];
	            byte b1 = b[inPos + 1];
	            byte b2 = b[inPos + 2];
	            // The second byte's low four bits become the top four bits of the third index.
	            byte low1 = (byte) (b1 & 0xf);
	            byte low0 = (byte) (b0 & 3);
	            int outPos = group * 4;
	            // clear the sign-extended bits of negative bytes
	            byte high0 = (byte) ((b0 & ~0x7f) == 0 ? b0 >> 2 : b0 >> 2 ^ 0xc0);
	            byte high1 = (byte) ((b1 & ~0x7f) == 0 ? b1 >> 4 : b1 >> 4 ^ 0xf0);
	            byte high2 = (byte) ((b2 & ~0x7f) == 0 ? b2 >> 6 : b2 >> 6 ^ 0xfc);
	            // For the bytes 0x4D 0x61 0x6E the four indices are 19, 22, 5 and 46, which gives
	            // "TWFu".
	            buf[outPos] = ENCODE_TABLE[high0];
	            buf[outPos + 1] = ENCODE_TABLE[high1 | low0 << 4];
	            buf[outPos + 2] = ENCODE_TABLE[low1 << 2 | high2];
	            outPos += 3;
	            // Masking with 0x3f keeps only the low six bits, so a negative byte needs no sign
	            // correction here.
	            buf[outPos] = ENCODE_TABLE[b2 & 0x3f];
	        }
	 
	        int inPos = group * 3;
	        int outPos = group * 4;
	        // One leftover byte fills two characters plus two '=' pads; its low two bits, shifted
	        // left by 4, end the second index with zero bits.
	        if (remainder == 8) {
	            byte b0 = b[inPos];
	            byte low0 = (byte) (b0 & 3);
	            int shifted0 = b0 >> 2;
	            byte high0 = (byte) ((b0 & ~0x7f) != 0 ? shifted0 ^ 0xc0 : shifted0);
	            buf[outPos] = ENCODE_TABLE[high0];
	            buf[outPos + 1] = ENCODE_TABLE[low0 << 4];
	            buf[outPos + 2] = '=';
	            outPos += 3;
	            buf[outPos] = '=';
	        } else if (remainder == 16) {
	            byte b0 = b[inPos];
	            inPos++;
	            byte b1 = b[inPos];
	            byte low1 = (byte) (b1 & 0xf);
	            byte low0 = (byte) (b0 & 3);
	            int shifted0 = b0 >> 2;
	            byte high0 = (byte) ((b0 & ~0x7f) != 0 ? shifted0 ^ 0xc0 : shifted0);
	            int shifted1 = b1 >> 4;
	            byte high1 = (byte) ((b1 & ~0x7f) != 0 ? shifted1 ^ 0xf0 : shifted1);
	            buf[outPos] = ENCODE_TABLE[high0];
	            buf[outPos + 1] = ENCODE_TABLE[high1 | low0 << 4];
	            buf[outPos + 2] = ENCODE_TABLE[low1 << 2];
	            outPos += 3;
	            buf[outPos] = '=';
	        }
	        return buf;
    	}
    }

}
