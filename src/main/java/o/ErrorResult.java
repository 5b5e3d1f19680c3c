package o;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A failed call: the messages by key, and the "App-Upgrade-URL" header when the server sent one.
 */
public final class ErrorResult<T> extends Result<T> {
    private final Map<String, List<String>> errors;
    private final String upgradeUrl;

    public ErrorResult(int code, Map<String, List<String>> errors, String upgradeUrl) {
        super(code, null);
        this.errors = errors;
        this.upgradeUrl = upgradeUrl;
    }

    /**
     * Bit 4 of mask drops upgradeUrl.
     */
    public ErrorResult(int code, Map<String, List<String>> errors, String upgradeUrl, int mask, DefaultConstructorMarker marker) {
        this(code, errors, (mask & 4) != 0 ? null : upgradeUrl);
    }

    public final Map<String, List<String>> getErrors() {
        return this.errors;
    }
}
