/*
 * Reports whether the upload file-truncate fix is on by reading a boolean config flag built with a
 * default of false.
 */
package o;

public final class MeasurementFlags implements UploadFlags {
    private static final ConfigFlag<Boolean> FILE_TRUNCATE_FIX = new ConfigFlagFactory(ConfigUris.forPackage("com.google.android.gms.measurement")).createFlag("measurement.upload.file_truncate_fix", false);

   @Override
   public final boolean isFileTruncateFixEnabled() {
      return FILE_TRUNCATE_FIX.get();
   }
}
