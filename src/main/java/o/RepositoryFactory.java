/*
 * Singleton factory that builds order and site data objects. Each method taking a Context rejects
 * null and passes on the application context; database-backed objects get it via
 * AppDatabase.Companion.getInstance, so they share whatever instance that returns. Composite
 * objects take parts built earlier: createOrdersFacade takes an OrderSource2 and an EventSink, and
 * createSiteSyncController takes local and remote site repositories. Each of these wraps its
 * remote argument in an extra layer before constructing the result.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;

public final class RepositoryFactory {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    private RepositoryFactory() {
    }

    /**
     * Builds a CustomerRepository from the database's customerDao and the application context.
     */
    public final OrderSource createOrderSource(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppDatabase.Companion databaseFactory = AppDatabase.Companion;
        Context applicationContext = context.getApplicationContext();
        // Throws if getApplicationContext returns null, naming the expression in the message.
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        OrderStore orderStore = databaseFactory.getInstance(applicationContext).customerDao();
        // Application context is fetched a second time for the repository, with its own null
        // check.
        Context applicationContext1 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext1, "context.applicationContext");
        return new CustomerRepository(orderStore, applicationContext1);
    }

    public final OrderSource2 createOrderSource2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppDatabase.Companion databaseFactory = AppDatabase.Companion;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        // Hands the whole database instance to the source rather than a single DAO.
        return new OrderDatabaseSource(databaseFactory.getInstance(applicationContext));
    }

    public final EventSink createEventSink(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        // Needs only the application context, with no database involved.
        return new OrderRepositoryImpl(applicationContext);
    }

    public final OrdersFacade createOrdersFacade(OrderSource2 orderSource2, EventSink eventSink) {
        // Failure messages use the names localOrdersRepository and remoteOrdersRepository, not the
        // Java parameter names.
        Intrinsics.checkNotNullParameter(orderSource2, "localOrdersRepository");
        Intrinsics.checkNotNullParameter(eventSink, "remoteOrdersRepository");
        // The event sink reaches the facade only wrapped in an OrdersOperation.
        return new OrdersFacade(orderSource2, createOrdersOperation(eventSink));
    }

    private final OrdersOperation createOrdersOperation(EventSink eventSink) {
        return new OrdersOperation(eventSink);
    }

    public final LocalSitesRepository createLocalSitesRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppDatabase.Companion databaseFactory = AppDatabase.Companion;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        // Database-backed like createOrderSource2, using the same getInstance call.
        return new SiteRepositoryImpl(databaseFactory.getInstance(applicationContext));
    }

    public final RemoteSitesRepository createRemoteSitesRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        // Built from the application context alone.
        return new ContextRequestSender(applicationContext);
    }

    public final SiteSyncController createSiteSyncController(LocalSitesRepository localSitesRepository, RemoteSitesRepository remoteSitesRepository) {
        Intrinsics.checkNotNullParameter(localSitesRepository, "localSitesRepository");
        Intrinsics.checkNotNullParameter(remoteSitesRepository, "remoteSitesRepository");
        // The remote repository is wrapped in a SitesFacade, while the local one is passed
        // straight through.
        return new SiteSyncController(localSitesRepository, createSitesFacade(remoteSitesRepository));
    }

    private final SitesFacade createSitesFacade(RemoteSitesRepository remoteSitesRepository) {
        return new SitesFacade(remoteSitesRepository);
    }
}
