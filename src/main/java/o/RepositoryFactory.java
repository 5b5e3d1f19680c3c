package o;

import android.content.Context;

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;

/**
 * Stateless singleton. Every create method builds a new object on each call.
 */
public final class RepositoryFactory {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    private RepositoryFactory() {
    }

    /**
     * Only the application context is passed on, so the caller's context is not held by the
     * created objects.
     */
    public final OrderSource createOrderSource(Context context) {
        Checks.checkNotNullParameter(context, "context");
        AppDatabase.IconCompatParcelizer databaseFactory = AppDatabase.MediaBrowserCompat$CustomActionResultReceiver;
        Context applicationContext = context.getApplicationContext();
        // Throws if getApplicationContext returns null. The string is only the reported
        // expression.
        Checks.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        SerializedVariable orderStore$Library_Dev = databaseFactory.read(applicationContext).Keep();
        Context applicationContext1 = context.getApplicationContext();
        // Looked up and checked a second time for the constructor argument.
        Checks.checkNotNullExpressionValue(applicationContext1, "context.applicationContext");
        return new CustomerRepository(orderStore$Library_Dev, applicationContext1);
    }

    public final OrderSource2 createOrderSource2(Context context) {
        Checks.checkNotNullParameter(context, "context");
        AppDatabase.IconCompatParcelizer databaseFactory = AppDatabase.MediaBrowserCompat$CustomActionResultReceiver;
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        AppDatabase database = databaseFactory.read(applicationContext);
        return new OrderDatabaseSource(database);
    }

    public final EventSink createEventSink(Context context) {
        Checks.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        return new OrderRepositoryImpl(applicationContext);
    }

    public final OrdersFacade createOrdersFacade(OrderSource2 orderSource2, EventSink eventSink) {
        // These names appear only in the null-check failure message.
        Checks.checkNotNullParameter(orderSource2, "localOrdersRepository");
        Checks.checkNotNullParameter(eventSink, "remoteOrdersRepository");
        // The operation gets the remote event sink, while the facade itself holds the local
        // source.
        return new OrdersFacade(orderSource2, createOrdersOperation(eventSink));
    }

    private final OrdersOperation createOrdersOperation(EventSink eventSink) {
        return new OrdersOperation(eventSink);
    }

    public final LocalSitesRepository createLocalSitesRepository(Context context) {
        Checks.checkNotNullParameter(context, "context");
        AppDatabase.IconCompatParcelizer databaseFactory = AppDatabase.MediaBrowserCompat$CustomActionResultReceiver;
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        AppDatabase database = databaseFactory.read(applicationContext);
        return new SiteRepositoryImpl(database);
    }

    public final RemoteSitesRepository createRemoteSitesRepository(Context context) {
        Checks.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Checks.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        return new ContextRequestSender(applicationContext);
    }

    public final SiteSyncController createSiteSyncController(LocalSitesRepository localSitesRepository, RemoteSitesRepository remoteSitesRepository) {
        Checks.checkNotNullParameter(localSitesRepository, "localSitesRepository");
        Checks.checkNotNullParameter(remoteSitesRepository, "remoteSitesRepository");
        // Wraps the remote repository in a fresh facade on every call.
        return new SiteSyncController(localSitesRepository, createSitesFacade(remoteSitesRepository));
    }

    private final SitesFacade createSitesFacade(RemoteSitesRepository remoteSitesRepository) {
        return new SitesFacade(remoteSitesRepository);
    }
}
