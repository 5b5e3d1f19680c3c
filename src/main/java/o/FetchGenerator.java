/*
 * Fetches source data through a list of load entries and, when the cache strategy allows it,
 * writes that data to the disk cache and then reads it back through a CacheGenerator. startNext
 * walks helper.getLoadData() from a saved index and starts one fetcher per call; that fetcher
 * reports back to onDataReady or onLoadFailed. Cacheable data is parked in dataToCache and a
 * reschedule is requested. The next startNext writes it and hands off to the CacheGenerator, whose
 * results come back through onFetcherReady and onFetcherFailed.
 */
package o;

import android.util.Log;

import java.util.Collections;
import java.util.List;

class FetchGenerator implements LoadGenerator, Fetcher.DataCallback<java.lang.Object>, LoadGenerator.Callback {
    private DataKey cacheKey;
    private CacheGenerator cacheGenerator;
    private final LoadGenerator.Callback callback;
    private java.lang.Object dataToCache;
    private final LoadHelper<?> helper;
    /**
     * Volatile because cancel may read it from another thread; it holds the entry whose fetcher is
     * running or ran last.
     */
    private volatile Loader.LoadEntry<?> loadData;
    /**
     * Index of the next entry to try; it is kept across calls and only grows, so each entry is
     * tried at most once per generator.
     */
    private int loadDataIndex;

    FetchGenerator(LoadHelper<?> helper, LoadGenerator.Callback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public boolean startNext() {
        // The field is cleared before the write, so a write that throws is not retried with the
        // same data on the next call.
        java.lang.Object data = this.dataToCache;
        if (data != null) {
            this.dataToCache = null;
            cacheData(data);
        }
        if (this.cacheGenerator != null && this.cacheGenerator.startNext()) {
            return true;
        }
        this.cacheGenerator = null;
        this.loadData = null;
        boolean started = false;
        // Null entries, and entries whose source is neither data-cacheable nor has a load path for
        // its data class, are skipped; e.g. with three entries where only the third qualifies, one
        // call moves loadDataIndex to 3 and starts that fetcher.
        while (!started && hasNextModelLoader()) {
            List loadDataList = this.helper.getLoadData();
            int i = this.loadDataIndex;
            this.loadDataIndex = i + 1;
            this.loadData = (Loader.LoadEntry) loadDataList.get(i);
            if (this.loadData != null && (this.helper.getCacheStrategy().isDataCacheable(this.loadData.fetcher.getSource()) || this.helper.hasLoadPath(this.loadData.fetcher.getDataClass()))) {
                started = true;
                this.loadData.fetcher.load(this.helper.getPriority(), this);
            }
        }
        return started;
    }

    private boolean hasNextModelLoader() {
        return this.loadDataIndex < this.helper.getLoadData().size();
    }

    private void cacheData(java.lang.Object data) {
        long startTime = Timing.now();
        try {
            SourceEncoder encoder = this.helper.getSourceEncoder(data);
            CacheWriter writer = new CacheWriter<>(encoder, data, this.helper.getOptions());
            this.cacheKey = new DataKey(this.loadData.sourceKey, this.helper.getSignature());
            this.helper.getDiskCache().put(this.cacheKey, writer);
            if (Log.isLoggable("SourceGenerator", 2)) {
                Timing.elapsedMillis(startTime);
            }
        } finally {
            // Runs even if encoding or the cache put throws, so the fetcher is released either
            // way; after a throw no CacheGenerator is created.
            this.loadData.fetcher.cleanup();
        }
        CacheKey sourceKey = this.loadData.sourceKey;
        // The cache generator is given only the key that was just written.
        this.cacheGenerator = new CacheGenerator(Collections.singletonList(sourceKey), this.helper, this);
    }

    @Override
    public void cancel() {
        // Read once into a local so that a concurrent startNext clearing the field cannot cause a
        // null dereference between the check and the call.
        Loader.LoadEntry<?> data = this.loadData;
        if (data != null) {
            data.fetcher.cancel();
        }
    }

    @Override
    public void onDataReady(java.lang.Object data) {
        CacheStrategy strategy = this.helper.getCacheStrategy();
        // Cacheable data is not delivered here; reschedule hands control back to the owner, and
        // the next startNext writes the data and re-reads it from disk.
        if (data != null && strategy.isDataCacheable(this.loadData.fetcher.getSource())) {
            this.dataToCache = data;
            this.callback.reschedule();
        } else {
            this.callback.onFetcherReady(this.loadData.sourceKey, data, this.loadData.fetcher, this.loadData.fetcher.getSource(), this.cacheKey);
        }
    }

    @Override
    public void onLoadFailed(Exception exception) {
        this.callback.onFetcherFailed(this.cacheKey, exception, this.loadData.fetcher, this.loadData.fetcher.getSource());
    }

    @Override
    public void reschedule() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onFetcherReady(CacheKey sourceKey, java.lang.Object data, Fetcher<?> fetcher, SourceType source, CacheKey attemptedKey) {
        // Results from the cache generator are forwarded with the source of the original fetcher,
        // and the source key is also passed as the attempted key.
        this.callback.onFetcherReady(sourceKey, data, fetcher, this.loadData.fetcher.getSource(), sourceKey);
    }

    @Override
    public void onFetcherFailed(CacheKey key, Exception exception, Fetcher<?> fetcher, SourceType source) {
        this.callback.onFetcherFailed(key, exception, fetcher, this.loadData.fetcher.getSource());
    }
}
