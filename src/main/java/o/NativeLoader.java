/*
 * Loads the cefd native library when the class is first initialized, then recomputes sequence from
 * counter.
 */
package o;

class NativeLoader {

    private static int counter = 0;
    private static int sequence = 1;

    static {
        System.loadLibrary("cefd");
        int sum = (NativeLoader.counter & 0x4D) + (NativeLoader.counter | 0x4D);
        NativeLoader.sequence = sum % 128;
    }

}
