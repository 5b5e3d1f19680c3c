package o;

/**
 * Persists SiteEntity rows in the `sites` table. Each write sits between a call made before a try
 * block and a call in its finally block, so the closing call runs even when the write throws.
 */
public final class SiteDaoImpl implements OrderEventSink {
    private final Request database;
    private final addTrafficStatsTag insertionAdapter;
    private final performRequest updateAdapter;
    private final cancel deleteAllStatement;

    public SiteDaoImpl(Request roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new addTrafficStatsTag(roomDatabase) {
            @Override
            public String MediaBrowserCompat$CustomActionResultReceiver() {
                // INSERT OR REPLACE makes re-inserting an existing id overwrite every column of
                // that row instead of failing. The column order here fixes the bind indices 1 to
                // 16 used below.
                return "INSERT OR REPLACE INTO `sites`(`id`,`name`,`phone`,`streetAddress`,`fullAddress`,`locality`,`region`,`country`,`postalCode`,`latitude`,`longitude`,`coverPhotoUrl`,`iconUrl`,`instructions`,`description`,`partnerIdentifier`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void read(getRetryPolicy supportSQLiteStatement, java.lang.Object entity) {
                bind(supportSQLiteStatement, (SiteEntity) entity);
            }

            // Index 1 is the int id and is always bound. Each String field goes through
            // RemoteActionCompatParcelizer when null and through read otherwise, so a null is
            // never passed to read.
            public void bind(getRetryPolicy supportSQLiteStatement, SiteEntity siteEntity) {
                supportSQLiteStatement.write(1, siteEntity.getId());
                if (siteEntity.getName() == null) {
                    supportSQLiteStatement.RemoteActionCompatParcelizer(2);
                } else {
                    supportSQLiteStatement.read(2, siteEntity.getName());
                }
                if (siteEntity.getPhone() == null) {
                    supportSQLiteStatement.RemoteActionCompatParcelizer(3);
                } else {
                    supportSQLiteStatement.read(3, siteEntity.getPhone());
                }
                if (siteEntity.getStreetAddress() == null) {
                    supportSQLiteStatement.RemoteActionCompatParcelizer(4);
                } else {
                    supportSQLiteStatement.read(4, siteEntity.getStreetAddress());
                }
                if (siteEntity.getFullAddress() == null) {
                    supportSQLiteStatement.RemoteActionCompatParcelizer(5);
                } else {
                    supportSQLiteStatement.read(5, siteEntity.getFullAddress());
                }
                if (siteEntity.getLocality() == null) {
                    supportSQLiteStatement.RemoteActionCompatParcelizer(6);
                } else {
                    supportSQLiteStatement.read(6, siteEntity.getLocality());
                }
                if (siteEntity.getRegion() == null) {
                    supportSQLiteStatement.RemoteActionCompatParcelizer(7);
                } else {
                    supportSQLiteStatement.read(7, siteEntity.getRegion());
                }
                if (siteEntity.getCountry() == null) {
                    supportSQLiteStatement.RemoteActionCompatParcelizer(8);
                } else {
                    supportSQLiteStatement.read(8, siteEntity.getCountry());
                }
                if (siteEntity.getPostalCode() == null) {
                    supportSQLiteStatement.RemoteActionCompatParcelizer(9);
                } else {
                    supportSQLiteStatement.read(9, siteEntity.getPostalCode());
                }
                // Latitude and longitude are bound as text like the other columns, not as numbers.
                if (siteEntity.getLatitude() == null) {
                    supportSQLiteStatement.RemoteActionCompatParcelizer(10);
                } else {
                    supportSQLiteStatement.read(10, siteEntity.getLatitude());
                }
                if (siteEntity.getLongitude() == null) {
                    supportSQLiteStatement.RemoteActionCompatParcelizer(11);
                } else {
                    supportSQLiteStatement.read(11, siteEntity.getLongitude());
                }
                if (siteEntity.getCoverPhotoUrl() == null) {
                    supportSQLiteStatement.RemoteActionCompatParcelizer(12);
                } else {
                    supportSQLiteStatement.read(12, siteEntity.getCoverPhotoUrl());
                }
                if (siteEntity.getIconUrl() == null) {
                    supportSQLiteStatement.RemoteActionCompatParcelizer(13);
                } else {
                    supportSQLiteStatement.read(13, siteEntity.getIconUrl());
                }
                if (siteEntity.getInstructions() == null) {
                    supportSQLiteStatement.RemoteActionCompatParcelizer(14);
                } else {
                    supportSQLiteStatement.read(14, siteEntity.getInstructions());
                }
                if (siteEntity.getDescription() == null) {
                    supportSQLiteStatement.RemoteActionCompatParcelizer(15);
                } else {
                    supportSQLiteStatement.read(15, siteEntity.getDescription());
                }
                if (siteEntity.getPartnerIdentifier() == null) {
                    supportSQLiteStatement.RemoteActionCompatParcelizer(16);
                } else {
                    supportSQLiteStatement.read(16, siteEntity.getPartnerIdentifier());
                }
            }
        };
        this.updateAdapter = new performRequest<SiteEntity>(roomDatabase) {
            @Override
            public String MediaBrowserCompat$CustomActionResultReceiver() {
                // This statement has 17 placeholders. The 17th is the id in the WHERE clause. OR
                // ABORT stops the statement on a constraint conflict rather than replacing another
                // row.
                return "UPDATE OR ABORT `sites` SET `id` = ?,`name` = ?,`phone` = ?,`streetAddress` = ?,`fullAddress` = ?,`locality` = ?,`region` = ?,`country` = ?,`postalCode` = ?,`latitude` = ?,`longitude` = ?,`coverPhotoUrl` = ?,`iconUrl` = ?,`instructions` = ?,`description` = ?,`partnerIdentifier` = ? WHERE `id` = ?";
            }
        };
        SiteDaoImpl self = this;
        this.deleteAllStatement = new cancel(roomDatabase) {
            @Override
            public String MediaBrowserCompat$CustomActionResultReceiver() {
                // With no WHERE clause this removes every site row.
                return "DELETE FROM sites";
            }
        };
    }

    @Override
    public void insert(SiteEntity... siteEntityArr) {
        // The whole vararg array is written in one call inside one try. The call after the write
        // is reached only if the write returns normally, while the finally call runs either way.
        this.database.read();
        this.database.IconCompatParcelizer();
        try {
            this.insertionAdapter.read(siteEntityArr);
            this.database.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        } finally {
            this.database.MediaBrowserCompat$CustomActionResultReceiver();
        }
    }

    @Override
    public void deleteAll() {
        this.database.read();
        // The statement is acquired before the try and handed back through write in the finally
        // block. It is returned exactly once, whether or not execution throws.
        getRetryPolicy acquire = this.deleteAllStatement.IconCompatParcelizer();
        this.database.IconCompatParcelizer();
        try {
            acquire.IconCompatParcelizer();
            this.database.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver();
        } finally {
            this.database.MediaBrowserCompat$CustomActionResultReceiver();
            this.deleteAllStatement.write(acquire);
        }
    }
}
