/*
 * Opens a local File for Glide as either an InputStream or a read-only ParcelFileDescriptor. A
 * FileFactory builds a FileLoader around a FileOpener, and buildLoadData keys each request on the
 * File and creates a FileFetcher. The fetcher opens the file in loadData, keeps the handle, and
 * closes it in cleanup. One opener instance is shared by the factory, its loaders and every
 * fetcher, so it should keep no per-request state.
 */
package o;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Implements the raw ModelLoader type, so the Object overrides below cast the model to File and
 * forward to the typed methods.
 */
public class FileLoader<Data> implements ModelLoader {
    private final FileOpener<Data> opener;

    @Override
    public ModelLoader.LoadData buildLoadData(java.lang.Object model, int width, int height, Options options) {
        return buildFileLoadData((File) model, width, height, options);
    }

    @Override
    public boolean canHandle(java.lang.Object model) {
        return handles((File) model);
    }

    public FileLoader(FileOpener<Data> opener) {
        this.opener = opener;
    }

    public ModelLoader.LoadData<Data> buildFileLoadData(File file, int width, int height, Options options) {
        // File equality compares path names, so two File objects naming the same path share a
        // cache key.
        return new ModelLoader.LoadData<>(new ObjectKey(file), new FileFetcher(file, this.opener));
    }

    public boolean handles(File file) {
        return true;
    }

    public interface FileOpener<Data> {
        void close(Data data) throws IOException;

        java.lang.Class<Data> getDataClass();

        Data open(File file) throws FileNotFoundException;
    }

    static final class FileFetcher<Data> implements DataFetcher<Data> {
        /**
         * Holds the handle opened by loadData until cleanup; it stays null if loadData never ran
         * or the open failed.
         */
        private Data data;
        private final File file;
        private final FileOpener<Data> opener;

        @Override
        public void cancel() {
        }

        FileFetcher(File file, FileOpener<Data> opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Data> callback) {
            try {
                Data open = this.opener.open(this.file);
                // Stored before the callback so that cleanup can close the handle whatever the
                // consumer does with it.
                this.data = open;
                callback.onDataReady(open);
            } catch (FileNotFoundException e) {
                // A missing or unopenable file reaches the caller through onLoadFailed, and data
                // stays null, so cleanup skips the close.
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            Data openedData = this.data;
            if (openedData != null) {
                // A failure while closing is swallowed, so cleanup never throws.
                try {
                    this.opener.close(openedData);
                } catch (IOException e) {
                }
            }
        }

        @Override
        public java.lang.Class<Data> getDataClass() {
            return this.opener.getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            // Files on the device count as a LOCAL source.
            return DataSource.LOCAL;
        }
    }

    public static class FileFactory<Data> implements ModelLoaderFactory<File, Data> {
        private final FileOpener<Data> opener;

        public FileFactory(FileOpener<Data> opener) {
            this.opener = opener;
        }

        @Override
        public final ModelLoader<File, Data> build(MultiModelLoaderFactory multiFactory) {
            // Every loader built here reuses the opener this factory was given.
            return new FileLoader<>(this.opener);
        }
    }

    /**
     * Each load opens a new FileInputStream, and cleanup closes it.
     */
    public static class InputStreamFactory extends FileFactory<InputStream> {
        public InputStreamFactory() {
            super(new FileOpener<InputStream>() {
                public java.lang.Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream open(File file) throws FileNotFoundException {
                    return new FileInputStream(file);
                }

                @Override
                public void close(InputStream inputStream) throws IOException {
                    inputStream.close();
                }
            });
        }
    }

    /**
     * Each load opens a descriptor on the file, and cleanup closes it.
     */
    public static class ParcelFileDescriptorFactory extends FileFactory<ParcelFileDescriptor> {
        public ParcelFileDescriptorFactory() {
            super(new FileOpener<ParcelFileDescriptor>() {
                public java.lang.Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }

                @Override
                public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    // 268435456 opens the file read-only
                    return ParcelFileDescriptor.open(file, 268435456);
                }

                @Override
                public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
                    parcelFileDescriptor.close();
                }
            });
        }
    }
}
