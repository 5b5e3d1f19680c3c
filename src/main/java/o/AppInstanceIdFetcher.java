/*
 * Looks up the app info for the stored key when called and returns its app instance id. If the
 * host has no app info, it logs an error and returns null instead of throwing.
 */
package o;

import java.util.concurrent.Callable;

final class AppInstanceIdFetcher implements Callable {
    private final AppInstanceHost host;
    private final AppInfoKey key;

    AppInstanceIdFetcher(AppInstanceHost appInstanceHost, AppInfoKey appInfoKey) {
        this.host = appInstanceHost;
        this.key = appInfoKey;
    }

    @Override
    public final java.lang.Object call() {
        AppInfo appInfo = this.host.getAppInfo(this.key);
        if (appInfo == null) {
            this.host.getLogger().getError().log("App info was null when attempting to get app instance id");
            return null;
        }
        return appInfo.getAppInstanceId();
    }
}
