/*
 * Creates Typefaces through a platform-specific implementation picked once by SDK level, and
 * caches successful results in a 16-entry LRU keyed by resource package, id and style. loadFont
 * sends provider entries to FontProviderFetcher and file entries to the implementation, reporting
 * the file outcome to any callback. createFromFile caches the same way, while createFromFontInfo
 * passes straight through without caching. createFromTypeface derives a styled variant and uses a
 * resource-based path only below API 21.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;

public class FontLoader {
    private static FontImplBase impl;
    private static final LruMemoryCache<String, Typeface> typefaceCache;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            FontLoader.impl = new FontImplApi29();
        }
        else if (Build.VERSION.SDK_INT >= 28) {
            FontLoader.impl = new FontImplApi28();
        }
        else if (Build.VERSION.SDK_INT >= 26) {
            FontLoader.impl = new FontImplApi26();
        }
        else if (Build.VERSION.SDK_INT >= 24 && FontImplApi24.canUseFontApi24()) {
            FontLoader.impl = new FontImplApi24();
        }
        else if (Build.VERSION.SDK_INT >= 21) {
            FontLoader.impl = new FontImplApi21();
        }
        else {
            FontLoader.impl = new FontImplBase();
        }
        typefaceCache = new LruMemoryCache<String, Typeface>(16);
    }

    public static Typeface getCachedTypeface(final Resources resources, final int resourceId, final int style) {
        return FontLoader.typefaceCache.get(createCacheKey(resources, resourceId, style));
    }

    /**
     * Key form is package name, id and style joined by dashes: package app, id 42 and style 1 give
     * app-42-1. Because style is part of the key, bold and regular copies of one resource are
     * cached separately.
     */
    private static String createCacheKey(final Resources resources, final int id, final int style) {
        return resources.getResourcePackageName(id) + "-" + id + "-" + style;
    }

    public static Typeface loadFont(final Context context, final FontResources.FontEntry entry, final Resources r, final int id, final int style, final ResourcesHelper.Callback callback, final Handler handler, final boolean isBlockingFetch) {
        Typeface typeface2 = null;
        if (entry instanceof FontResources.ProviderEntry) {
            final FontResources.ProviderEntry providerEntry = (FontResources.ProviderEntry)entry;
            // On a blocking fetch, the load is lazy only when the entry's result code is 0, and
            // the entry's timeout applies. Otherwise it is lazy exactly when no callback was
            // given, with timeout -1.
            final boolean isLazy = isBlockingFetch ? (providerEntry.getResultCode() == 0) : (callback == null);
            final int timeout = isBlockingFetch ? providerEntry.getTimeout() : -1;
            typeface2 = FontProviderFetcher.fetchFromProvider(context, providerEntry.getUri(), callback, handler, isLazy, timeout, style);
        }
        else {
            final Typeface typeface = FontLoader.impl.createFromResources(context, (FontResources.FileEntry)entry, r, style);
            typeface2 = typeface;
            if (callback != null) {
                if (typeface != null) {
                    callback.onFontLoaded(typeface, handler);
                }
                else {
                    // A null typeface from the file path is reported to the callback with code -3.
                    callback.onFontFailed(-3, handler);
                }
            }
        }
        // Only non-null results are cached, so a failed load is tried again on the next call
        // rather than remembered.
        if (typeface2 != null) {
            FontLoader.typefaceCache.put(createCacheKey(r, id, style), typeface2);
        }
        return typeface2;
    }

    public static Typeface createFromFile(final Context context, final Resources r, final int id, final String path, final int style) {
        final Typeface ret = FontLoader.impl.createFromFile(context, r, id, path, style);
        if (ret != null) {
            FontLoader.typefaceCache.put(createCacheKey(r, id, style), ret);
        }
        return ret;
    }

    public static Typeface createFromFontInfo(final Context c, final CancellationSignal cancellationSignal, final FontProviderFetcher.FontFileInfo[] array, final int style) {
        return FontLoader.impl.createFromFontInfo(c, cancellationSignal, array, style);
    }

    private static Typeface createFromTypefaceFallback(final Context context, final Typeface typeface, final int style) {
        // Recovers the file entry behind a typeface from the implementation; without one there is
        // nothing to rebuild, and the caller falls back.
        final FontResources.FileEntry entry = FontLoader.impl.getFontEntry(typeface);
        if (entry == null) {
            return null;
        }
        return FontLoader.impl.createFromResources(context, entry, context.getResources(), style);
    }

    public static Typeface createFromTypeface(final Context context, final Typeface typeface, final int style) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        // Below API 21, a rebuild from the font's resources is tried first; from 21 on, or when
        // that yields null, Typeface.create applies the style.
        if (Build.VERSION.SDK_INT < 21) {
            final Typeface fallback = createFromTypefaceFallback(context, typeface, style);
            if (fallback != null) {
                return fallback;
            }
        }
        return Typeface.create(typeface, style);
    }
}
