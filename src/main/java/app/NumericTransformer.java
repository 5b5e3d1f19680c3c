/*
 * Holds a message type, its structure text and its arguments, and decodes an int of flags from the
 * text's leading characters once, at construction. Bit 0 of the flags selects FLAGGED over PLAIN
 * syntax, and bit 1 marks alternate format.
 */
package app;

final class NumericTransformer implements MessageDescriptor {
	private final MessageType messageType;
	private final String text;
	private final Object[] args;
	private final int flags;

	NumericTransformer(MessageType messageType, String messageStructure, Object[] args) {
		this.messageType = messageType;
		this.text = messageStructure;
		this.args = args;
		// The flags are packed into the leading characters, 13 bits per character at or above 0xD800.
		int firstChar = messageStructure.charAt(0);
		if (firstChar < 55296) {
			flags = firstChar;
		} else {
			// Example: 0xE001 followed by 0x0002 gives 1 | (2 << 13) = 16385, so bit 0 is set and
			// bit 1 is not; an empty text, or one that ends while still at or above 0xD800, throws
			// from charAt.
			int result = firstChar & 8191;
			int index = 1;
			int shift = 13;
			while (true) {
				int c = messageStructure.charAt(index);
				if (c >= 55296) {
					result |= (c & 8191) << shift;
					shift += 13;
					index++;
				} else {
					flags = result | (c << shift);
					return;
				}
			}
		}
	}

	String getText() {
		return text;
	}

	Object[] getArgs() {
		return args;
	}

	@Override public MessageType getMessageType() {
		return messageType;
	}

	@Override public int getSyntax() {
		return (flags & 1) == 1
				? SyntaxTypes.Values.FLAGGED
				: SyntaxTypes.Values.PLAIN;
	}

	@Override public boolean isAlternateFormat() {
		return (flags & 2) == 2;
	}
}
