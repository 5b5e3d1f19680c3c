package o;

import java.util.List;

/**
 * Shared stateless instance. It joins one key's message list into newline-separated lines.
 */
final class MessageThreadJoiner extends LambdaBase implements SiteCallback<List<String>, String> {
    public static final MessageThreadJoiner INSTANCE = new MessageThreadJoiner();

    MessageThreadJoiner() {
        super(1);
    }

    @Override
    public final String invoke(List<String> list) {
        Checks.checkNotNullParameter(list, "it");
        return ArrayCollectionsChild.joinToString(list, "\n", null, null, 0, null, null, 62, null);
    }
}
