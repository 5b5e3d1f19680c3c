package o;

import kotlin.jvm.internal.Intrinsics;

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;

public final class SiteRepositoryImpl implements LocalSitesRepository {
    private final AppDatabase database;

    /**
     * The database passes through checkNotNullParameter, labelled "db", before it is stored.
     */
    public SiteRepositoryImpl(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "db");
        this.database = appDatabase;
    }
}
