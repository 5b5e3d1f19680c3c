/*
 * Reorders a char array by the low bits of a seed, putting up to four chars whose bit equals
 * symType first.
 */
package o;

public final class CharShuffler {

    public static final Object lock = new Object();
    public static int counter = 0;
    public static int offset = 0;

    // matching chars fill the first four slots, the rest follow from index 4
    public static char[] shuffle(long seed, char[] charArr, int symType) {
        int length = charArr.length;
        char[] shuffledCharArr = new char[length];
        int misMatchCount = 4;
        int matchCount = 0;
        for(int i=0; i<charArr.length; i++) {
            // Example: seed 13 (bits 1,0,1,1,0,0), symType 1 and chars c0 to c5 give
            // c0,c2,c3,c5,c1,c4. c5 does not match, but slots 4 and 5 are already taken, so it
            // goes to slot 3. Shifts of 64 or more wrap, because Java uses i mod 64.
            if((seed>>>i & 1) == symType && matchCount<4) {
                shuffledCharArr[matchCount] = charArr[i];
            } else {
                if(misMatchCount < length) {
                    shuffledCharArr[misMatchCount] = charArr[i];
                    misMatchCount += 1;
                    continue;
                }
                shuffledCharArr[matchCount] = charArr[i];
            }
            matchCount += 1;
        }
        return shuffledCharArr;
    }

}
