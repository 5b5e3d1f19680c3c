/*
 * Cache contract: store strings per long id, save, clear expired entries, and expose bytes and
 * key.
 */
package o;

interface CacheStore {
    public void store(long pid, String data);

    public void save();

    public void clearExpired();

    public byte[] getBytes();

    public String getKey();
}
