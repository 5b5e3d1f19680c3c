/*
 * Singleton adapter that lets JsonValues.readThumb be passed wherever a JsonValues.ValueReader is
 * expected; read forwards the reader unchanged and returns the parsed value.
 */
package app;

import android.util.JsonReader;

import java.io.IOException;

final class ThumbReadAdapter implements JsonValues.ValueReader
{
    private static final ThumbReadAdapter INSTANCE;
    
    static {
        INSTANCE = new ThumbReadAdapter();
    }
    
    private ThumbReadAdapter() {
    }
    
    public static JsonValues.ValueReader getInstance() {
        return ThumbReadAdapter.INSTANCE;
    }
    
    @Override
    public java.lang.Object read(final JsonReader jsonReader) throws IOException {
        return JsonValues.readThumb(jsonReader);
    }
}
