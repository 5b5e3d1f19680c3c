/*
 * A stateless one-argument function, shared through INSTANCE, that joins one list of messages with
 * newlines for MessageThread.getMessage.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MessageThreadJoiner extends Lambda<String> implements Function1<List<String>, String> {
    public static final MessageThreadJoiner INSTANCE = new MessageThreadJoiner();

    MessageThreadJoiner() {
        super(1);
    }

    @Override
    public final String invoke(List<String> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // Uses no prefix, suffix or limit, so ["x","y"] becomes "x\ny" and an empty list becomes
        // "".
        return CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null);
    }
}
