/*
 * Runs customer account operations against a repository facade built from the application context.
 * The other public methods call repository(), which makes a new CustomerRepositoryFacade on each
 * call, and forward to it. getRecord reads the current user directly, while login, restoreSession,
 * updateCustomer and logout report through a callback. login picks between creating an anonymous
 * customer and signing in with credentials.
 */
package o;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.text.StringsKt;

public final class CustomerSessionHolder {
    private final Context appContext;

    public CustomerSessionHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Keeps the application context rather than the one passed in, so the holder does not
        // retain a shorter-lived context such as an activity.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
    }

    public final CustomerRepositoryFacade repository() {
        return new CustomerRepositoryFacade(RepositoryFactory.INSTANCE.createOrderSource(this.appContext));
    }

    public final OrderRecord getRecord() {
        return repository().currentUser();
    }

    /**
     * Both branches pass the same CustomerConsent built from the two flags; for example, an empty
     * email with a null password takes the createCustomer branch.
     */
    public final void login(@NonNull CustomerInfo customerInfo, boolean termsOfService, boolean ageVerification, String email, String password, @NonNull Function2<? super OrderRecord, ? super MessageThread, Unit> callback) {
        Intrinsics.checkNotNullParameter(customerInfo, "customerInfo");
        // Anonymous login happens only when both email and password are null or blank. If either
        // is present, both are required.
        if ((email == null || StringsKt.isBlank(email)) && (password == null || StringsKt.isBlank(password))) {
            repository().createCustomer(customerInfo, new CustomerConsent(termsOfService, ageVerification), callback);
        } else {
            CustomerRepositoryFacade repository = repository();
            // Reaching here with one of the pair null throws NullPointerException, for example
            // email "abc" with a null password.
            if (email == null) Intrinsics.throwNpe();
            if (password == null) Intrinsics.throwNpe();
            repository.signIn(customerInfo, new LoginInfo(email, password), new CustomerConsent(termsOfService, ageVerification), callback);
        }
    }

    public final void restoreSession(@NonNull String token, @NonNull Function2<? super OrderRecord, ? super MessageThread, Unit> callback) {
        Intrinsics.checkNotNullParameter(token, "token");
        repository().fetchCustomer(token, callback);
    }

    public final void updateCustomer(@NonNull CustomerInfo customerInfo, @NonNull Function2<? super OrderRecord, ? super MessageThread, Unit> callback) {
        Intrinsics.checkNotNullParameter(customerInfo, "customerInfo");
        repository().updateCustomer(customerInfo, callback);
    }

    /**
     * Unlike the other callbacks here, this one receives only a MessageThread and no record.
     */
    public final void logout(@NonNull Function1<? super MessageThread, Unit> callback) {
        repository().signOut(callback);
    }
}
