package pl.droidsonroids.gif;

import android.graphics.Color;
import android.view.KeyEvent;

import o.setOdId;

public final class BuildConfig {
    @Deprecated
    public static final String APPLICATION_ID;
    public static final String BUILD_TYPE;
    public static final boolean DEBUG = false;
    public static final String FLAVOR;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME;
    private static int[] table;
    private static int counter = 1;
    private static int state;

    static {
        initTable();
        VERSION_NAME = "";
        int[] encoded = {};
        int length = Color.argb(0, 0, 0, 0) + 20;
        Object[] output = new Object[1];
        decode(encoded, length, output);
        LIBRARY_PACKAGE_NAME = ((String) output[0]).intern();
        FLAVOR = "";
        int[] encoded2 = {-2056559051, -1341974617, -424210543, -67511655};
        int length2 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 7;
        Object[] output2 = new Object[1];
        decode(encoded2, length2, output2);
        BUILD_TYPE = ((String) output2[0]).intern();
        int[] encoded3 = {};
        byte metaMask = (byte) KeyEvent.getModifierMetaStateMask();
        Object[] output3 = new Object[1];
        decode(encoded3, 19 - metaMask, output3);
        APPLICATION_ID = ((String) output3[0]).intern();
        int next = counter + 97;
        state = next % 128;
        if ((next % 2 != 0 ? 70 : 19) == 70) {
            try {
                int unused = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decrypts pairs of ints with a 16-round Feistel cipher keyed by the table.
    private static void decode(int[] encoded, int length, Object[] out) {
        String str;
        synchronized (setOdId.RemoteActionCompatParcelizer) {
            char[] block = new char[4];
            char[] dst = new char[encoded.length << 1];
            int[] keys = (int[]) table.clone();
            setOdId.MediaBrowserCompat$CustomActionResultReceiver = 0;
            while (setOdId.MediaBrowserCompat$CustomActionResultReceiver < encoded.length) {
                block[0] = (char) (encoded[setOdId.MediaBrowserCompat$CustomActionResultReceiver] >> 16);
                block[1] = (char) encoded[setOdId.MediaBrowserCompat$CustomActionResultReceiver];
                block[2] = (char) (encoded[setOdId.MediaBrowserCompat$CustomActionResultReceiver + 1] >> 16);
                block[3] = (char) encoded[setOdId.MediaBrowserCompat$CustomActionResultReceiver + 1];
                setOdId.read = (block[0] << 16) + block[1];
                setOdId.IconCompatParcelizer = (block[2] << 16) + block[3];
                setOdId.IconCompatParcelizer(keys);
                for (int round = 0; round < 16; round++) {
                    setOdId.IconCompatParcelizer = setOdId.MediaBrowserCompat$CustomActionResultReceiver(setOdId.read ^= keys[round])
                            ^ setOdId.IconCompatParcelizer;
                    int left = setOdId.read;
                    setOdId.read = setOdId.IconCompatParcelizer;
                    setOdId.IconCompatParcelizer = left;
                }
                int left = setOdId.read;
                setOdId.read = setOdId.IconCompatParcelizer;
                setOdId.IconCompatParcelizer = left;
                setOdId.IconCompatParcelizer = left ^ keys[16];
                setOdId.read ^= keys[17];
                int finalLeft = setOdId.read;
                int finalRight = setOdId.IconCompatParcelizer;
                block[0] = (char) (setOdId.read >>> 16);
                block[1] = (char) setOdId.read;
                block[2] = (char) (setOdId.IconCompatParcelizer >>> 16);
                block[3] = (char) setOdId.IconCompatParcelizer;
                setOdId.IconCompatParcelizer(keys);
                dst[setOdId.MediaBrowserCompat$CustomActionResultReceiver << 1] = block[0];
                dst[(setOdId.MediaBrowserCompat$CustomActionResultReceiver << 1) + 1] = block[1];
                dst[(setOdId.MediaBrowserCompat$CustomActionResultReceiver << 1) + 2] = block[2];
                dst[(setOdId.MediaBrowserCompat$CustomActionResultReceiver << 1) + 3] = block[3];
                setOdId.MediaBrowserCompat$CustomActionResultReceiver += 2;
            }
            str = new String(dst, 0, length);
        }
        out[0] = str;
    }

    static void initTable() {
        table = new int[]{};
    }
}
