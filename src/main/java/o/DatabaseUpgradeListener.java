/*
 * Stateless singleton DatabaseTask that passes the given database on to a static DatabaseHelper
 * method when apply is called.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

final class DatabaseUpgradeListener implements DatabaseHelper.DatabaseTask {

    /**
     * Created once at class load, and the private constructor allows no other instance, so
     * getInstance always returns this object.
     */
    private static final DatabaseUpgradeListener INSTANCE = new DatabaseUpgradeListener();

    private DatabaseUpgradeListener() {
    }

    public static DatabaseHelper.DatabaseTask
            getInstance() {
        return INSTANCE;
    }

    @Override
    public void apply(SQLiteDatabase db) {
        DatabaseHelper.access$2700(db);
    }
}
