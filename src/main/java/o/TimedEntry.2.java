/*
 * Immutable record of five strings plus a timestamp. TimeFormatter formats the timestamp from the
 * system clock when the constructor runs.
 */
package o;

class TimedEntry {
	private final String value;
	
	private final String source;
	
	private final String key;
	
	private final String label;
	
	private final String extra;
	
	private final String timestamp;
	
	public TimedEntry(final String value2, final String source2, final String key2, final String label2, final String extra2) {
		super();
		value = value2;
		label = label2;
		extra = extra2;
		// creation time of the entry
		timestamp = TimeFormatter.format(System.currentTimeMillis());
		source = source2;
		key = key2;
	}
}
