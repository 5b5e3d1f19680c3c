/*
 * Builds an OrderPushPayload from a push data map by writing the map to JSON with Gson and reading
 * it back, so the SerializedName keys fill the fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import com.google.gson.Gson;

public final class PushPayloadParserKt {
    public static final OrderPushPayload parse(Map<String, String> $this$toPushMessagePayload) {
        Intrinsics.checkNotNullParameter($this$toPushMessagePayload, "$this$toPushMessagePayload");
        // Both keys must be present, otherwise the result is null; the non-short-circuit &
        // evaluates both lookups either way.
        if ($this$toPushMessagePayload.containsKey("order_id") & $this$toPushMessagePayload.containsKey("message_source")) {
            Gson gson = new Gson();
            return gson.fromJson(gson.toJson($this$toPushMessagePayload), OrderPushPayload.class);
        }
        return null;
    }
}
