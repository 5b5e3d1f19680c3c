/*
 * Carries a message type, an integer code and lists of text grouped by key. It flattens all the
 * texts into one newline-separated string.
 */
package o;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class MessageThread {
    private final MessageType type;
    private final int code;
    private final Map<String, List<String>> messages;

    public MessageThread(MessageType type, int code, Map<String, ? extends List<String>> messages) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.type = type;
        this.code = code;
        // The caller's map is kept, not copied, so later changes to it show up in getMessage.
        this.messages = (Map<String, List<String>>) (Map) messages;
    }

    public final MessageType getType() {
        return type;
    }

    public final int getCode() {
        return code;
    }

    // All messages of all keys, one per line.
    public final String getMessage() {
        // Limit -1 means nothing is cut off. MessageThreadJoiner joins each list, and the results
        // are joined by another newline in the map's iteration order; the keys do not appear. For
        // example, {a=[x, y], b=[z]} gives "x\ny\nz", {a=[], b=[z]} gives "\nz", and an empty map
        // gives "".
        return CollectionsKt.joinToString(messages.values(), "\n", "", "", -1, "...", MessageThreadJoiner.INSTANCE);
    }
}
