/*
 * Picks the font entry closest to a requested style and builds a Typeface from it, either from a
 * content-provider stream or from an app resource. Both paths copy the font into a temporary file,
 * load it, and delete the file. For resource families, each created typeface's native handle is
 * mapped to its family in a concurrent cache, so lookup can return the family only for typefaces
 * made through createFromEntry.
 */
package app;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentHashMap;

class TypefaceLoader {
    /**
     * Keyed by native handle; a later family with the same handle overwrites the earlier one.
     */
    private ConcurrentHashMap<Long, FontResources.FamilyEntry> cache = new ConcurrentHashMap<>();

    interface FontScorer<T> {
        int weight(T t);
        boolean matches(T t);
    }

    // Lower score is better: weight distance counts double, an italic mismatch adds one.
    private static <T> T pickBestMatch(T[] entries, int style, FontScorer<T> scorer) {
        // Bit 1 of style selects bold (700, else 400), bit 2 italic. For style 3 the target is 700
        // italic: an upright 700 scores 1, an upright 600 scores 201 and an italic 400 scores 600.
        int baseWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        T best = null;
        int bestScore = Integer.MAX_VALUE;
        for (T entry : entries) {
            int score = Math.abs(scorer.weight(entry) - baseWeight) * 2;
            if (scorer.matches(entry) != italic) score += 1;
            // Strict comparison keeps the earlier entry on ties; an empty array yields null.
            if (best == null || bestScore > score) {
                bestScore = score;
                best = entry;
            }
        }
        return best;
    }

    // Reads the hidden native handle of the typeface; 0 when unavailable.
    private static long getNativeInstance(Typeface typeface) {
        if (typeface == null) return 0L;
        try {
            // Reads a private platform field by reflection; if it is missing or inaccessible the
            // result is 0, which disables caching for that typeface.
            Field f = Typeface.class.getDeclaredField("native_instance");
            f.setAccessible(true);
            // Casting through Number accepts either an int or a long field.
            return ((Number) f.get(typeface)).longValue();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0L;
        }
    }

    protected FontProvider.FontInfo selectEntry(FontProvider.FontInfo[] entries, int style) {
        return pickBestMatch(entries, style, new FontScorer<FontProvider.FontInfo>() {
            @Override
            public int weight(FontProvider.FontInfo entry) {
                return entry.getWeight();
            }

            @Override
            public boolean matches(FontProvider.FontInfo entry) {
                return entry.isItalic();
            }
        });
    }

    protected Typeface createFromStream(Context context, InputStream stream) {
        File tempFile = FontFileUtil.getTempFile(context);
        if (tempFile == null) return null;

        try {
            if (!FontFileUtil.copyToFile(tempFile, stream)) {
                return null;
            }
            // The return value is computed before the finally block deletes the temporary file.
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public Typeface loadFromProvider(Context context, CancellationSignal signal, FontProvider.FontInfo[] entries, int style) {
        // Empty entries give null before selection; a null array would throw here.
        if (entries.length < 1) return null;

        FontProvider.FontInfo entry = selectEntry(entries, style);
        InputStream stream = null;
        try {
            stream = context.getContentResolver().openInputStream(entry.getUri());
            return createFromStream(context, stream);
        } catch (IOException e) {
            return null;
        } finally {
            FontFileUtil.closeQuietly(stream);
        }
    }

    private FontResources.FileEntry selectReceiver(FontResources.FamilyEntry family, int style) {
        return pickBestMatch(family.getEntries(), style, new FontScorer<FontResources.FileEntry>() {
            @Override
            public int weight(FontResources.FileEntry font) {
                return font.getWeight();
            }

            @Override
            public boolean matches(FontResources.FileEntry font) {
                return font.isItalic();
            }
        });
    }

    public Typeface createFromEntry(Context context, FontResources.FamilyEntry family, Resources res, int style) {
        FontResources.FileEntry font = selectReceiver(family, style);
        if (font == null) return null;

        Typeface typeface = TypefaceFactory.createFromResourcesFontFile(context, res, font.getResourceId(), font.getFileName(), style);
        // A null typeface yields handle 0, so nothing is stored.
        remember(typeface, family);
        return typeface;
    }

    public Typeface createFromResources(Context context, Resources res, int resId, String path, int style) {
        File tempFile = FontFileUtil.getTempFile(context);
        if (tempFile == null) return null;

        try {
            if (!FontFileUtil.copyResourceToFile(tempFile, res, resId)) {
                return null;
            }
            return Typeface.createFromFile(tempFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    FontResources.FamilyEntry lookup(Typeface typeface) {
        long key = getNativeInstance(typeface);
        // Handle 0 means it could not be read, so no cache lookup is attempted.
        if (key == 0L) return null;
        return cache.get(key);
    }

    private void remember(Typeface typeface, FontResources.FamilyEntry family) {
        long key = getNativeInstance(typeface);
        if (key != 0L) {
            cache.put(key, family);
        }
    }
}
