package com.facebook.core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import o.setOdGroupImage;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;
    private static int seed;
    private static int counter;
    private static int state = 1;

    static {
        initValue();
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int libraryLength = 17 + (degrees > 0.0 ? 1 :
                (degrees == 0.0 ? 0 : -1));
        float minVolume = AudioTrack.getMinVolume();
        LIBRARY_PACKAGE_NAME = decode(
            libraryLength,
            true,
            new char[]{},
            235 + (minVolume > 0.0f ? 1 :
                (minVolume == 0.0f ? 0 : -1)),
            6 + Color.alpha(0)
        ).intern();
        BUILD_TYPE = decode(
            8 + TextUtils.indexOf("", '0', 0),
            true,
            new char[]{},
            243 + Color.red(0),
            2 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)
        ).intern();
        int next = counter + 89;
        state = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string: shifts each char, then optionally rotates and reverses the result.
    private static String decode(
        int length,
        boolean reverse,
        char[] data,
        int delta,
        int rotate
    ) {
        String decoded;
        synchronized (setOdGroupImage.write) {
            char[] result = new char[length];
            setOdGroupImage.IconCompatParcelizer = 0;
            while (setOdGroupImage.IconCompatParcelizer < result.length) {
                setOdGroupImage.RemoteActionCompatParcelizer = data[setOdGroupImage.IconCompatParcelizer];
                result[setOdGroupImage.IconCompatParcelizer] =
                    (char) (setOdGroupImage.RemoteActionCompatParcelizer + delta);
                result[setOdGroupImage.IconCompatParcelizer] -=
                    BuildConfig.seed;
                setOdGroupImage.IconCompatParcelizer++;
            }
            if (rotate > 0) {
                setOdGroupImage.MediaBrowserCompat$CustomActionResultReceiver = rotate;
                char[] temp = new char[result.length];
                System.arraycopy(result, 0, temp, 0, result.length);
                System.arraycopy(
                    temp,
                    0,
                    result,
                    result.length - setOdGroupImage.MediaBrowserCompat$CustomActionResultReceiver,
                    setOdGroupImage.MediaBrowserCompat$CustomActionResultReceiver
                );
                System.arraycopy(
                    temp,
                    setOdGroupImage.MediaBrowserCompat$CustomActionResultReceiver,
                    result,
                    0,
                    result.length - setOdGroupImage.MediaBrowserCompat$CustomActionResultReceiver
                );
            }
            if (reverse) {
                char[] temp = new char[result.length];
                setOdGroupImage.IconCompatParcelizer = 0;
                while (setOdGroupImage.IconCompatParcelizer < result.length) {
                    temp[setOdGroupImage.IconCompatParcelizer] =
                        result[
                            result.length - setOdGroupImage.IconCompatParcelizer - 1
                        ];
                    setOdGroupImage.IconCompatParcelizer++;
                }
                result = temp;
            }
            decoded = new String(result);
        }
        return decoded;
    }

    static void initValue() {
        seed = 138;
    }
}
