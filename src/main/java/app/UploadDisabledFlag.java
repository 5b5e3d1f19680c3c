/*
 * Reads a boolean flag named for upload disabling. The flag is built once when the class loads,
 * with true as its second argument, and is read again on each call.
 */
package app;

public final class UploadDisabledFlag implements UploadFlags
{
    private static final Flag<Boolean> UPLOAD_DISABLED;
    
    static {
        UPLOAD_DISABLED = new FlagFactory(FlagSources.forPackage("com.google.android.gms.measurement")).createFlag("measurement.upload.disable_is_uploader", true);
    }
    
    @Override
    public final boolean disableIsUploader() {
        return UPLOAD_DISABLED.get();
    }
}
