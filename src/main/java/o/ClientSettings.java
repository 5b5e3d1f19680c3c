/*
 * Holds the settings for one API client: the account, requested scopes, optional APIs with their
 * own scopes, a view, package and class names, a priority and a reauthenticate flag. The
 * constructor turns null scopes or optional APIs into empty collections and works out allScopes
 * once, as the union of the base scopes and the scopes of each optional API. Builder collects
 * values through chained setters and hands them to the constructor in build(). Only the session id
 * can change after construction.
 */
package o;

import android.accounts.Account;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.collection.ArraySet;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class ClientSettings {
    private final String realClientPackageName;
    private final String clientClassName;
    private final Set<Scope> scopes;
    private final Map<Api<?>, OptionalApi> optionalApis;
    private final Set<Scope> allScopes;
    private final View view;
    private final Account account;
    private final Priority priority;
    private final int clientType;
    private final boolean reauthenticate;
    private Integer sessionId;

    /**
     * Building is handed to ApiClient.Builder for the given context.
     */
    public static ClientSettings createDefault(Context context) {
        return new ApiClient.Builder(context).buildClientSettings();
    }

    public ClientSettings(
            Account account,
            Set<Scope> scopes,
            Map<Api<?>, OptionalApi> optionalApis,
            int clientType,
            View view,
            String realClientPackageName,
            String clientClassName,
            Priority priority,
            boolean reauthenticate
    ) {
        this.account = account;
        // Null becomes an empty set. Otherwise the caller's set is wrapped in a read-only view,
        // not copied, so later changes to that set still show through getScopes.
        this.scopes = scopes == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(scopes);
        // The map is stored as given, not wrapped, so getOptionalApis returns the caller's own
        // map.
        this.optionalApis = optionalApis == null ? Collections.EMPTY_MAP : optionalApis;
        this.view = view;
        this.clientType = clientType;
        this.realClientPackageName = realClientPackageName;
        this.clientClassName = clientClassName;
        this.priority = priority;
        this.reauthenticate = reauthenticate;

        // Example: scopes {A} plus one optional API with scopes {B, A} gives allScopes {A, B}. An
        // OptionalApi whose scopes is null makes addAll throw NullPointerException. The union is
        // taken only here, so later edits to the inputs never reach allScopes.
        final HashSet<Scope> allScopes = new HashSet<>(this.scopes);
        for (OptionalApi optionalApi : this.optionalApis.values()) {
            allScopes.addAll(optionalApi.scopes);
        }

        this.allScopes = Collections.unmodifiableSet(allScopes);
    }

    @Nullable
    public final Account getAccount() {
        return account;
    }

    /**
     * When no account was set, this falls back to a placeholder account of type "com.google". Each
     * such call builds a new Account object.
     */
    public final Account getAccountOrDefault() {
        return account != null ? account : new Account("<<default account>>", "com.google");
    }

    public final Set<Scope> getScopes() {
        return scopes;
    }

    public final Set<Scope> getAllScopes() {
        return allScopes;
    }

    public final Map<Api<?>, OptionalApi> getOptionalApis() {
        return optionalApis;
    }

    @Nullable
    public final String getRealClientPackageName() {
        return realClientPackageName;
    }

    @Nullable
    public final String getClientClassName() {
        // The cached check result is reused for 2041 ms before the check runs again
        if (CheckCache.lastCheckTime == -1 || CheckCache.lastCheckTime + 2041 < SystemClock.elapsedRealtime()) {
            CheckCache.lastResult = CheckCache.runCheck(hashCode());
            CheckCache.lastCheckTime = SystemClock.elapsedRealtime();
        }
        CheckResult result = CheckCache.lastResult;
        int expected = result.getExpected();
        int actual = result.getActual();
        if (actual != expected) {
            List<String> ls = new ArrayList<>();
            ls.add(result.getDetail());
            new CheckFailure(actual, expected, FailureKind.MISMATCH, ls);
            Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
        }
        return clientClassName;
    }

    @Nullable
    public final Priority getPriority() {
        return priority;
    }

    @Nullable
    public final Integer getSessionId() {
        return sessionId;
    }

    /**
     * Starts as null and is the only field that can be set after construction.
     */
    public final void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }

    public final boolean isReauthenticate() {
        return reauthenticate;
    }

    /**
     * Its scopes are merged into allScopes when ClientSettings is constructed.
     */
    public static final class OptionalApi {
        public Set<Scope> scopes;
    }


    public static final class Builder {
        private Account account;
        private ArraySet<Scope> scopes;
        private Map<Api<?>, OptionalApi> optionalApis;
        private int clientType;
        private View view;
        private String realClientPackageName;
        private String clientClassName;
        private Priority priority;
        private boolean reauthenticate;

        {
            // Fields with no setter in this builder (clientType, priority, view, optionalApis,
            // reauthenticate) reach build() with these defaults, or with null or false.
            clientType = 0;
            priority = Priority.DEFAULT;
        }

        public final Builder setAccount(Account account) {
            this.account = account;
            return this;
        }

        public final Builder addScopes(Collection<Scope> scopes) {
            // The set is created lazily. A builder that never receives scopes passes null, which
            // the constructor turns into an empty set.
            if (this.scopes == null) {
                this.scopes = new ArraySet<>();
            }

            this.scopes.addAll(scopes);
            return this;
        }

        public final Builder setRealClientPackageName(String realClientPackageName) {
            this.realClientPackageName = realClientPackageName;
            return this;
        }

        public final Builder setClientClassName(String clientClassName) {
            this.clientClassName = clientClassName;
            return this;
        }

        /**
         * The builder's own ArraySet is passed in and only wrapped, so a later addScopes call on
         * this builder also shows in the built object's getScopes, but not in its getAllScopes.
         */
        public final ClientSettings build() {
            return new ClientSettings(account, scopes, optionalApis, clientType, view, realClientPackageName, clientClassName, priority, reauthenticate);
        }
    }
}
