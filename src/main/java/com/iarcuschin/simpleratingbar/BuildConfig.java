package com.iarcuschin.simpleratingbar;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import o.isSequence;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String VERSION_NAME;
  public static final String FLAVOR = "";
  public static final String BUILD_TYPE;
  public static final String APPLICATION_ID;
  public static final int VERSION_CODE = 16;
    private static char encodedChars[];
    private static long xorKey;

    private static int counter = 1;
    private static int counterMod;

    static {
        initKeys();
        int versionNameLength = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int versionNameOffset = -1 - (byte) KeyEvent.getModifierMetaStateMask();
        char versionNameSeed = (char) (10324 - KeyEvent.keyCodeFromString(""));
        Object[] versionNameResult = new Object[1];
        decode(versionNameLength, versionNameOffset, versionNameSeed, versionNameResult);
        VERSION_NAME = ((String) versionNameResult[0]).intern();
        int buildTypeLength = 7 - Color.green(0);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int buildTypeOffset = 4 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1));
        char buildTypeSeed = (char) (-16777216 - Color.rgb(0, 0, 0));
        Object[] buildTypeResult = new Object[1];
        decode(buildTypeLength, buildTypeOffset, buildTypeSeed, buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        int applicationIdLength = 30 - TextUtils.indexOf("", "", 0);
        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int applicationIdOffset = 13 - (keyTimeout < 0L ? -1 : (keyTimeout == 0L ? 0 : 1));
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char applicationIdSeed = (char) (6391 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)));
        Object[] applicationIdResult = new Object[1];
        decode(applicationIdLength, applicationIdOffset, applicationIdSeed, applicationIdResult);
        APPLICATION_ID = ((String) applicationIdResult[0]).intern();
        int next = counter + 15;
        counterMod = next % 128;
        if ((next % 2 != 0 ? 59 : 34) != 34) {
            try {
                ((BuildConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // XOR-decodes a slice of encodedChars into a string stored in result[0]
    private static void decode(int length, int offset, char seed, Object[] result) {
        String decoded;
        synchronized (isSequence.write) {
            char[] chars = new char[length];
            isSequence.IconCompatParcelizer = 0;
            while (isSequence.IconCompatParcelizer < length) {
                chars[isSequence.IconCompatParcelizer] = (char) (((int) (encodedChars[isSequence.IconCompatParcelizer + offset] ^ (isSequence.IconCompatParcelizer * xorKey))) ^ seed);
                isSequence.IconCompatParcelizer++;
            }
            decoded = new String(chars);
        }
        result[0] = decoded;
    }

    static void initKeys() {
        encodedChars = new char[]{};
        xorKey = 3223587649311970881L;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
