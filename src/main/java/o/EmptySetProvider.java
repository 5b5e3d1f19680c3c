package o;

import java.util.Collections;

/**
 * A factory for returning an empty set.
 */
final class EmptySetProvider implements EmptyValueProvider {
	/**
	 * the singleton instance
	 */
	private final static EmptySetProvider INSTANCE= new EmptySetProvider();

	/**
	 * Creates a new set provider
	 */
	private EmptySetProvider() {}

	/**
	 * Returns the singleton instance of this set provider.
	 *
	 * @return an instance of <code>EmptyValueProvider</code> that returns an empty set
	 */	
	public static EmptyValueProvider getInstance() {
		return INSTANCE;
	}

	@Override
	public Object emptyValue() {
		// The shared empty set is immutable, so callers must copy it before adding anything.
		return Collections.emptySet();
	}
}
