/*
 * Serves an in-memory byte array to Glide as either an InputStream or a ByteBuffer. A factory
 * builds a ByteArrayLoader around a Converter. For each request, buildLoadData pairs a cache key
 * over the array with a ByteArrayFetcher. That fetcher converts the array and hands it to the
 * callback at once when Glide calls loadData. Nothing is opened, so cancel and cleanup have no
 * work to do.
 */
package o;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
    /**
     * Shared by every fetcher this loader builds; it decides both the reported data class and how
     * the raw array is wrapped.
     */
    private final Converter<Data> converter;

    /**
     * Forwards to handles, which returns true for every array, so this loader never declines a
     * byte[] model.
     */
    public boolean canHandle(byte[] bytes) {
        return handles(bytes);
    }

    public ByteArrayLoader(Converter<Data> converter) {
        this.converter = converter;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(byte[] bytes, int width, int height, Options options) {
        // The cache key wraps the array object itself, and Java arrays compare by identity, so two
        // arrays with equal contents still produce different keys.
        return new ModelLoader.LoadData<>(new ObjectKey(bytes), new ByteArrayFetcher(bytes, this.converter));
    }

    public boolean handles(byte[] bytes) {
        return true;
    }

    /**
     * convert is called once per loadData, and getDataClass must name the type convert returns.
     */
    public interface Converter<Data> {
        java.lang.Class<Data> getDataClass();

        Data convert(byte[] bytes);
    }

    static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        private final byte[] bytes;
        private final Converter<Data> converter;

        @Override
        public void cancel() {
        }

        ByteArrayFetcher(byte[] bytes, Converter<Data> converter) {
            this.bytes = bytes;
            this.converter = converter;
        }

        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Data> callback) {
            // Conversion happens synchronously on the calling thread and throws nothing checked,
            // so this fetcher never reports onLoadFailed.
            callback.onDataReady(this.converter.convert(this.bytes));
        }

        @Override
        public void cleanup() {
        }

        @Override
        public java.lang.Class<Data> getDataClass() {
            return this.converter.getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            // Reported as LOCAL because the bytes are already in memory.
            return DataSource.LOCAL;
        }
    }

    public static class InputStreamFactory implements ModelLoaderFactory<byte[], InputStream> {
        @Override
        public void teardown() {
            // The loader holds nothing to release.
        }

        @Override
        public ModelLoader<byte[], InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(new Converter<InputStream>() {
                public java.lang.Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream convert(byte[] bytes) {
                    // ByteArrayInputStream reads the caller's array directly, without a copy.
                    return new ByteArrayInputStream(bytes);
                }
            });
        }
    }

    public static class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
        @Override
        public void teardown() {
            // The loader holds nothing to release.
        }

        @Override
        public ModelLoader<byte[], ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(new Converter<ByteBuffer>() {
                public java.lang.Class<ByteBuffer> getDataClass() {
                    return ByteBuffer.class;
                }

                @Override
                public ByteBuffer convert(byte[] bytes) {
                    // wrap shares the array, so later writes to it show through the buffer.
                    return ByteBuffer.wrap(bytes);
                }
            });
        }
    }
}
