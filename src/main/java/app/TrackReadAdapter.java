/*
 * Singleton adapter that lets JsonValues.readTrack be passed wherever a JsonValues.ValueReader is
 * expected; read forwards the reader unchanged and returns the parsed value.
 */
package app;

import android.util.JsonReader;

import java.io.IOException;

final class TrackReadAdapter implements JsonValues.ValueReader
{
    private static final TrackReadAdapter INSTANCE;
    
    static {
        INSTANCE = new TrackReadAdapter();
    }
    
    private TrackReadAdapter() {
    }
    
    public static JsonValues.ValueReader getInstance() {
        return TrackReadAdapter.INSTANCE;
    }
    
    @Override
    public java.lang.Object read(final JsonReader jsonReader) throws IOException {
        return JsonValues.readTrack(jsonReader);
    }
}
