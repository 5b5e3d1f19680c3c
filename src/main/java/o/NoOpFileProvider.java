/*
 * FileCache that stores nothing: put ignores its writer and get always returns null.
 */
package o;

import java.io.File;

public class NoOpFileProvider implements FileCache {
	
	@Override
	public void put(CacheKey requestActionQueue, FileCache.Writer fileProviderCallback) {
	}
	
	@Override
	public File get(CacheKey requestActionQueue) {
		return null;
	}
}
