package com.makeramen.roundedimageview;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import o.setOdId;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String VERSION_NAME;
  public static final int VERSION_CODE = 1;
  public static final String FLAVOR = "";
  public static final String BUILD_TYPE;
  public static final String APPLICATION_ID;
    private static int[] keySchedule;
    private static int counterMod;

    private static int counter = 1;

    static {
        initKeys();
        int evenMarker = 4;
        int[] versionNameData = new int[0];
        Object[] versionNameResult = new Object[1];
        decode(versionNameData, 5 - TextUtils.getTrimmedLength(""), versionNameResult);
        VERSION_NAME = ((String) versionNameResult[0]).intern();
        int[] buildTypeData = new int[0];
        Object[] buildTypeResult = new Object[1];
        decode(buildTypeData, 7 - View.getDefaultSize(0, 0), buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        int[] applicationIdData = new int[0];
        Object[] applicationIdResult = new Object[1];
        decode(applicationIdData, Gravity.getAbsoluteGravity(0, 0) + 30, applicationIdResult);
        APPLICATION_ID = ((String) applicationIdResult[0]).intern();
        int next = counter + 107;
        counterMod = next % 128;
        if ((next % 2 != 0 ? 69 : evenMarker) == 69) {
            try {
                ((BuildConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Block-decrypts pairs of ints with the key schedule and stores the first length chars in result[0]
    private static void decode(int[] data, int length, Object[] result) {
        String decoded;
        synchronized (setOdId.RemoteActionCompatParcelizer) {
            char[] block = new char[4];
            char[] output = new char[data.length << 1];
            int[] keys = (int[]) keySchedule.clone();
            setOdId.MediaBrowserCompat$CustomActionResultReceiver = 0;
            while (setOdId.MediaBrowserCompat$CustomActionResultReceiver < data.length) {
                block[0] = (char) (data[setOdId.MediaBrowserCompat$CustomActionResultReceiver] >> 16);
                block[1] = (char) data[setOdId.MediaBrowserCompat$CustomActionResultReceiver];
                block[2] = (char) (data[setOdId.MediaBrowserCompat$CustomActionResultReceiver + 1] >> 16);
                block[3] = (char) data[setOdId.MediaBrowserCompat$CustomActionResultReceiver + 1];
                setOdId.read = (block[0] << 16) + block[1];
                setOdId.IconCompatParcelizer = (block[2] << 16) + block[3];
                setOdId.IconCompatParcelizer(keys);
                for (int round = 0; round < 16; round++) {
                    setOdId.IconCompatParcelizer = setOdId.MediaBrowserCompat$CustomActionResultReceiver(setOdId.read ^= keys[round])
                            ^ setOdId.IconCompatParcelizer;
                    int swap = setOdId.read;
                    setOdId.read = setOdId.IconCompatParcelizer;
                    setOdId.IconCompatParcelizer = swap;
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
                output[setOdId.MediaBrowserCompat$CustomActionResultReceiver << 1] = block[0];
                output[(setOdId.MediaBrowserCompat$CustomActionResultReceiver << 1) + 1] = block[1];
                output[(setOdId.MediaBrowserCompat$CustomActionResultReceiver << 1) + 2] = block[2];
                output[(setOdId.MediaBrowserCompat$CustomActionResultReceiver << 1) + 3] = block[3];
                setOdId.MediaBrowserCompat$CustomActionResultReceiver += 2;
            }
            decoded = new String(output, 0, length);
        }
        result[0] = decoded;
    }

    static void initKeys() {
        keySchedule = new int[]{};
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
