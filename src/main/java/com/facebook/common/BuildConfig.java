package com.facebook.common;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import o.setOdGroupImage;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;
    private static int shift;
    private static int state = 1;
    private static int seed;

    static {
        initValue();
        int libraryLength = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        int libraryDelta = 229 - (maxVolume > 0.0f ? 1 :
                (maxVolume == 0.0f ? 0 : -1));
        LIBRARY_PACKAGE_NAME = decode(
            libraryLength,
            false,
            new char[]{},
            libraryDelta,
            TextUtils.lastIndexOf("", '0', 0, 0) + 8
        ).intern();
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int buildTypeLength = 8 - (zoomTimeout < 0L ? -1 :
                (zoomTimeout == 0L ? 0 : 1));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int buildTypeDelta = 233 + (scrollFriction > 0.0f ? 1 :
                (scrollFriction == 0.0f ? 0 : -1));
        long zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
        BUILD_TYPE = decode(
            buildTypeLength,
            false,
            new char[]{},
            buildTypeDelta,
            zoomTimeoutAgain < 0L ? -1 :
                (zoomTimeoutAgain == 0L ? 0 : 1)
        ).intern();
        int next = seed + 17;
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
                    BuildConfig.shift;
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
        shift = 129;
    }
}
