/*
 * Resolves MediaStore content Uris to local files for a loader framework. handles accepts only
 * MediaStore Uris, and buildLoadData pairs a UriKey with a FilePathFetcher. The fetcher queries
 * the content resolver for the DATA column of the first row and reports either a File or a
 * FileNotFoundException through its callback. Factory lets the framework create a loader bound to
 * the stored context.
 */
package o;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;

public final class UriFileLoader implements Loader<Uri, File> {

    private final Context context;

    public UriFileLoader(@NonNull Context context) {
        this.context = context;
    }

    public static final class Factory implements LoaderFactory<Uri, File> {
        private final Context context;

        public Factory(@NonNull Context context) {
            this.context = context;
        }

        @Override
        @NonNull
        public Loader<Uri, File> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new UriFileLoader(context);
        }
    }

    @Override
    @Nullable
    public Loader.LoadResult<File> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull LoadOptions options) {
        return new Loader.LoadResult<>(new UriKey(uri), new FilePathFetcher(context, uri));
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }

    static class FilePathFetcher implements Fetcher<File> {
        private static final String[] PROJECTION = {MediaStore.MediaColumns.DATA};
        private final Context context;
        private final Uri uri;

        FilePathFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull Fetcher.DataCallback<? super File> callback) {
            // The query blocks the calling thread, and a null cursor falls through to the failure
            // branch.
            Cursor cursor = context.getContentResolver().query(uri, PROJECTION, null, null, null);
            String filePath = null;

            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws IllegalArgumentException if the provider
                        // omits the DATA column, and the finally block still closes the cursor.
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
                        filePath = cursor.getString(columnIndex);
                    }
                } finally {
                    cursor.close();
                }
            }

            // No row, a null path and an empty path all end here as a FileNotFoundException that
            // names the Uri.
            if (TextUtils.isEmpty(filePath)) {
                callback.onLoadFailed(new FileNotFoundException("Failed to find file path for: " + uri));
            } else {
                callback.onDataReady(new File(filePath));
            }
        }

        @Override
        public Class<File> getDataClass() {
            return File.class;
        }

        @Override
        public DataSource getDataSource() {
            // Reported as LOCAL because the result is a file path on the device.
            return DataSource.LOCAL;
        }

        @Override
        public void cancel() {
        }

        @Override
        public void cleanup() {
        }
    }
}
