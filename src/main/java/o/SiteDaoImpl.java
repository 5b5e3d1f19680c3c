/*
 * A Room DAO for the sites table that writes SiteEntity rows. Insert and update share bindSite,
 * which fills parameters 1–16 in the table's column order. insert and deleteAll each run in their
 * own transaction on the one RoomDatabase, which also backs the three prepared-statement holders.
 */
package o;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SiteDaoImpl implements OrderEventSink {
    private final RoomDatabase database;
    /**
     * INSERT OR REPLACE means that an entity whose id already exists overwrites that row instead
     * of failing.
     */
    private final EntityInsertionAdapter insertionAdapter;
    /**
     * UPDATE OR ABORT fails the statement on a constraint conflict instead of replacing rows.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapter;
    /**
     * Holds one compiled DELETE statement that is reused across calls through acquire and release.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public SiteDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // The sixteen placeholders match bindSite's indices 1–16 in order. Reordering the
                // columns requires changing bindSite in step.
                return "INSERT OR REPLACE INTO `sites`(`id`,`name`,`phone`,`streetAddress`,`fullAddress`,`locality`,`region`,`country`,`postalCode`,`latitude`,`longitude`,`coverPhotoUrl`,`iconUrl`,`instructions`,`description`,`partnerIdentifier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, java.lang.Object entity) {
                // The adapter is raw, so an object that is not a SiteEntity fails this cast with
                // ClassCastException.
                bindSite(supportSQLiteStatement, (SiteEntity) entity);
            }

        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<SiteEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `sites` SET `id` = ?,`name` = ?,`phone` = ?,`streetAddress` = ?,`fullAddress` = ?,`locality` = ?,`region` = ?,`country` = ?,`postalCode` = ?,`latitude` = ?,`longitude` = ?,`coverPhotoUrl` = ?,`iconUrl` = ?,`instructions` = ?,`description` = ?,`partnerIdentifier` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, SiteEntity siteEntity) {
                bindSite(supportSQLiteStatement, siteEntity);
                // The WHERE id takes index 17 and gets the same id as index 1. For example, an
                // entity with id 5 binds 5 twice and rewrites row 5 while keeping its id.
                supportSQLiteStatement.bindLong(17, siteEntity.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM sites";
            }
        };
    }

    @Override
    public void insert(SiteEntity... sites) {
        // This is Room's guard against calling this blocking method inside a suspending
        // transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(sites);
            // Success is marked only after every row is inserted. If insert throws, endTransaction
            // runs without it and none of the given rows persist. An empty varargs commits an
            // empty transaction.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the try and handed back through release in the finally
        // block. It is returned exactly once, whether or not execution throws.
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // Deletes every row in sites. The affected-row count is discarded.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }

    // Index 1 is the int id and is always bound. Each String field goes through bindNull when null
    // and through bindString otherwise, so a null is never passed to bindString.
    static void bindSite(SupportSQLiteStatement supportSQLiteStatement, SiteEntity siteEntity) {
                supportSQLiteStatement.bindLong(1, siteEntity.getId());
                if (siteEntity.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, siteEntity.getName());
                }
                if (siteEntity.getPhone() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, siteEntity.getPhone());
                }
                if (siteEntity.getStreetAddress() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, siteEntity.getStreetAddress());
                }
                if (siteEntity.getFullAddress() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, siteEntity.getFullAddress());
                }
                if (siteEntity.getLocality() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, siteEntity.getLocality());
                }
                if (siteEntity.getRegion() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, siteEntity.getRegion());
                }
                if (siteEntity.getCountry() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, siteEntity.getCountry());
                }
                if (siteEntity.getPostalCode() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, siteEntity.getPostalCode());
                }
                if (siteEntity.getLatitude() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    // Coordinates are stored as text. SiteEntity.getLocation parses them back into
                    // numbers.
                    supportSQLiteStatement.bindString(10, siteEntity.getLatitude());
                }
                if (siteEntity.getLongitude() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, siteEntity.getLongitude());
                }
                if (siteEntity.getCoverPhotoUrl() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, siteEntity.getCoverPhotoUrl());
                }
                if (siteEntity.getIconUrl() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, siteEntity.getIconUrl());
                }
                if (siteEntity.getInstructions() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, siteEntity.getInstructions());
                }
                if (siteEntity.getDescription() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, siteEntity.getDescription());
                }
                if (siteEntity.getPartnerIdentifier() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, siteEntity.getPartnerIdentifier());
                }
    }
}
