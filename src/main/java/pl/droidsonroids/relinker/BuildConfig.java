package pl.droidsonroids.relinker;

import o.setMenuId;

public final class BuildConfig {
    public static final String APPLICATION_ID;
    public static final String BUILD_TYPE;
    public static final boolean DEBUG = false;
    public static final String FLAVOR;
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME;
    private static char[] chars;
    private static int counter;
    private static int state;

    static {
        state = 1;
        initChars();
        VERSION_NAME = "";
        FLAVOR = "";
        BUILD_TYPE = decode(new int[0], new byte[]{(byte) 1, (byte) 1, (byte) 0, (byte) 0, (byte) 0, (byte) 1, (byte) 1}, false).intern();
        APPLICATION_ID = decode(new int[0], null, true).intern();
        int next = counter + 53;
        state = next % 128;
        int parity = next % 2;
    }

    static void initChars() {
        chars = new char[]{};
    }

    // params holds offset, length, shift and rotation into the chars table.
    private static String decode(int[] params, byte[] bits, boolean reverse) {
        String str;
        synchronized (setMenuId.read) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] scratch = chars;
            char[] decoded = new char[length];
            System.arraycopy(scratch, offset, decoded, 0, length);
            if (bits != null) {
                scratch = new char[length];
                char previous = '\0';
                setMenuId.RemoteActionCompatParcelizer = 0;
                while (setMenuId.RemoteActionCompatParcelizer < length) {
                    if (bits[setMenuId.RemoteActionCompatParcelizer] == (byte) 1) {
                        scratch[setMenuId.RemoteActionCompatParcelizer] = (char) (((decoded[setMenuId.RemoteActionCompatParcelizer] << 1) + 1) - previous);
                    } else {
                        scratch[setMenuId.RemoteActionCompatParcelizer] = (char) ((decoded[setMenuId.RemoteActionCompatParcelizer] << 1) - previous);
                    }
                    previous = scratch[setMenuId.RemoteActionCompatParcelizer];
                    setMenuId.RemoteActionCompatParcelizer++;
                }
                decoded = scratch;
            }
            if (rotation > 0) {
                scratch = new char[length];
                System.arraycopy(decoded, 0, scratch, 0, length);
                System.arraycopy(scratch, 0, decoded, length - rotation, rotation);
                System.arraycopy(scratch, rotation, decoded, 0, length - rotation);
            }
            if (reverse) {
                scratch = new char[length];
                setMenuId.RemoteActionCompatParcelizer = 0;
                while (setMenuId.RemoteActionCompatParcelizer < length) {
                    scratch[setMenuId.RemoteActionCompatParcelizer] = decoded[(length - setMenuId.RemoteActionCompatParcelizer) - 1];
                    setMenuId.RemoteActionCompatParcelizer++;
                }
                decoded = scratch;
            }
            if (shift > 0) {
                setMenuId.RemoteActionCompatParcelizer = 0;
                while (setMenuId.RemoteActionCompatParcelizer < length) {
                    decoded[setMenuId.RemoteActionCompatParcelizer] = (char) (decoded[setMenuId.RemoteActionCompatParcelizer] - params[2]);
                    setMenuId.RemoteActionCompatParcelizer++;
                }
            }
            str = new String(decoded);
        }
        return str;
    }
}
