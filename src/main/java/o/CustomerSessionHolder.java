package o;

import android.content.Context;

import androidx.annotation.NonNull;

public final class CustomerSessionHolder {
    private final Context appContext;

    public CustomerSessionHolder(Context context) {
        ObjectUtils.requireNotNullParameter(context, "context");
        // Only the application context is kept, and a null one fails here rather than later.
        Context applicationContext = context.getApplicationContext();
        ObjectUtils.requireNotNullExpression(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
    }

    /**
     * Builds a new facade on every call; no repository instance is cached.
     */
    public final CustomerRepositoryFacade repository() {
        OrderSource orderSource = RepositoryFactory.Companion.createOrderSource(this.appContext);
        return new CustomerRepositoryFacade(orderSource);
    }

    public final OrderRecord getRecord() {
        return repository().getCurrentRecord();
    }

    public final void login(@NonNull CustomerInfo customerInfo, boolean isFromSync, boolean isFromWidget, String token, String orderId, @NonNull BinaryCallback<? super OrderRecord, ? super MessageThread, UnitValue> callback) {
        ObjectUtils.requireNotNullParameter(customerInfo, "customerInfo");
        CharSequence tokenCs = token;
        CharSequence orderIdCs = orderId;
        // Anonymous login happens only when both token and order id are null or blank. If either
        // is present, both are required.
        if ((tokenCs == null || StringsUtil.isBlank(tokenCs)) && (orderIdCs == null || StringsUtil.isBlank(orderIdCs))) {
            repository().loginAnonymously(customerInfo, new LoginOptions(isFromSync, isFromWidget), callback);
        } else {
            CustomerRepositoryFacade repository = repository();
            // Reaching here with one of the pair null throws NullPointerException, for example
            // token "abc" with a null order id.
            if (token == null) ObjectUtils.throwNpe();
            if (orderId == null) ObjectUtils.throwNpe();
            repository.login(customerInfo, new LoginInfo(token, orderId), new LoginOptions(isFromSync, isFromWidget), callback);
        }
    }

    public final void restoreSession(@NonNull String token, @NonNull BinaryCallback<? super OrderRecord, ? super MessageThread, UnitValue> callback) {
        ObjectUtils.requireNotNullParameter(token, "token");
        repository().restoreSession(token, callback);
    }

    public final void fetchCustomer(@NonNull CustomerInfo customerInfo, @NonNull BinaryCallback<? super OrderRecord, ? super MessageThread, UnitValue> callback) {
        ObjectUtils.requireNotNullParameter(customerInfo, "customerInfo");
        repository().fetch(customerInfo, callback);
    }

    public final void logout(@NonNull SiteCallback<? super MessageThread, UnitValue> callback) {
        repository().logout(callback);
    }
}
