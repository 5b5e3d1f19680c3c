/*
 * Generic parser base holding a shared static ScanRegistry from getInstance.
 */
package app;

public class AbstractMessageParser<MessageType extends ParsedMessage> implements MessageParser<MessageType> {
    private static final ScanRegistry scanner = ScanRegistry.getInstance();
}
