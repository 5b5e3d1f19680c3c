/*
 * Reads the measurement upload_dsid_enabled flag from the measurement package's flag source, with
 * a default of true. The static initializer creates both readers once. uploadDsidEnabled returns
 * the current value of the boolean reader.
 */
package o;

public final class UploadDsidEnabled implements DsidFlags {
    private static final WebSocketReader<Long> ID_UPLOAD_DSID_ENABLED;
    private static final WebSocketReader<Boolean> UPLOAD_DSID_ENABLED;

    static {
        final WebSocketWriter writer = new WebSocketWriter(FlagSource.forPackage("com.google.android.gms.measurement"));
        UPLOAD_DSID_ENABLED = writer.read("measurement.upload_dsid_enabled", true);
        ID_UPLOAD_DSID_ENABLED = writer.read("measurement.id.upload_dsid_enabled", 0L);
    }

    @Override
    public final boolean uploadDsidEnabled() {
        return UploadDsidEnabled.UPLOAD_DSID_ENABLED.get().booleanValue();
    }
}
