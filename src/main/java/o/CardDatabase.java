/*
 * Stores card logins, a default login, short card numbers, messages, check-ins and device
 * fingerprint rows in the SQLite file "px.db" at schema version 29. Every method reaches the data
 * through the one shared DatabaseHelper: it takes a readable or writable database, runs a single
 * query, insert, update or delete, and usually closes that database again. Save methods do an
 * upsert by calling a read method first and then either inserting or updating. loadIdentity and
 * getShortCardNum first refresh a state object cached in static ServiceCache fields, at most once
 * per roughly two seconds. The Context for that state comes from a static method found by
 * reflection, and both names are built by decodeString from the key table.
 */
package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.SystemClock;
import android.widget.Toast;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Public entry point; callers create one per Context and call close when done, though most methods
 * already close the database they open.
 */
public class CardDatabase
{
    public static final int LENGTH;
    /**
     * Byte table read by decodeString while it builds characters; element 8 also seeds the
     * arguments the reflective lookups pass to decodeString.
     */
    public static final byte key[] = {
            108, -109, 124, 76, -20, 3, -21, -4, -1, -2, 
            47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 
            6, -18, -12, 30, -27, -17, 6, -3, -10, -25, 
            -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, 
            -1, -5, -26, 4, -13, -6
    };
    /**
     * Shared opener; getReadableDatabase and getWritableDatabase reopen the database after a
     * method has closed it, so closing it inside a method does not break the next call.
     */
    private final DatabaseHelper helper;

    static 
    {
        LENGTH = 140;
    }

    /**
     * Creates or migrates px.db; the version given to super in the constructor decides whether
     * onCreate or onUpgrade runs.
     */
    class DatabaseHelper extends SQLiteOpenHelper
    {

        /**
         * A fresh install gets all six tables already at the version 29 layout, so none of the
         * onUpgrade column additions apply to it.
         */
        @Override
        public void onCreate(SQLiteDatabase sqlitedatabase)
        {
            // expiration_time holds whole seconds since the epoch, not milliseconds; the write
            // methods divide by 1000 and the read methods multiply back.
            sqlitedatabase.execSQL("CREATE TABLE identity (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, card_num TEXT, is_registered INTEGER DEFAULT 0, access_token TEXT, refresh_token TEXT, expiration_time INTEGER, third_party_refresh_token TEXT, is_guest_pbm INTEGER , single_sso_refresh_token TEXT );");
            sqlitedatabase.execSQL("CREATE TABLE default_identity (_id INTEGER PRIMARY KEY AUTOINCREMENT, username TEXT, card_num TEXT );");
            sqlitedatabase.execSQL("CREATE TABLE short_card_num (_id INTEGER PRIMARY KEY AUTOINCREMENT, card_num TEXT, location_code TEXT, short_card_num TEXT, expiration_time INTEGER );");
            // messages has no key, so the same (messages_pcn, messagecode) pair can be stored
            // twice; markMessageRead and deleteMessage then act on every copy.
            sqlitedatabase.execSQL("CREATE TABLE messages (messages_pcn TEXT,messagecode TEXT,read INTEGER);");
            sqlitedatabase.execSQL("CREATE TABLE checkin (printedcardnumber TEXT,checkin_location_code TEXT, store_name TEXT,short_card_number TEXT,closing_time INTEGER,is_paybymobile_active INTEGER );");
            // The column name refershtoken is spelled this way in every query and write, so
            // renaming it needs a migration and a change to each use.
            sqlitedatabase.execSQL("CREATE TABLE fingerprint (refershtoken TEXT,messages_pcn TEXT,third_party_refresh_token TEXT, device_id TEXT, single_sso_refresh_token TEXT );");
        }

        /**
         * The version blocks run in order, and every one whose threshold exceeds oldVersion runs,
         * so upgrading from 22 applies all of them. Checkin, messages and fingerprint are then
         * rebuilt at the end.
         */
        @Override
        public void onUpgrade(SQLiteDatabase sqlitedatabase, int oldVersion, int newVersion)
        {
            // An ADD COLUMN with no type gives the column no declared affinity; values come back
            // as they were written.
            if(oldVersion < 23)
                sqlitedatabase.execSQL("ALTER TABLE identity ADD COLUMN third_party_refresh_token");
            if(oldVersion < 27)
            {
                // getColumnIndex on a SELECT * cursor returns -1 for an absent column, so the
                // column is only added when missing; adding an existing column would make execSQL
                // throw.
                Cursor cursor = sqlitedatabase.rawQuery("SELECT * FROM identity", null);
                boolean missingGuestPbm;
                if(cursor.getColumnIndex("is_guest_pbm") < 0)
                    missingGuestPbm = true;
                else
                    missingGuestPbm = false;
                cursor.close();
                if(missingGuestPbm)
                    sqlitedatabase.execSQL("ALTER TABLE identity ADD COLUMN is_guest_pbm INTEGER DEFAULT 0");
            }
            // fingerprint may not exist in an old database, and querying a missing table would
            // throw, so tableExists guards the query.
            if(oldVersion < 28 && tableExists(sqlitedatabase, "fingerprint"))
            {
                boolean missingThirdParty;
                Cursor cursor = sqlitedatabase.rawQuery("SELECT * FROM fingerprint", null);
                if(cursor.getColumnIndex("third_party_refresh_token") < 0)
                    missingThirdParty = true;
                else
                    missingThirdParty = false;
                cursor.close();
                if(missingThirdParty)
                    sqlitedatabase.execSQL("ALTER TABLE fingerprint ADD COLUMN third_party_refresh_token");
            }
            // Version 29 brings single_sso_refresh_token to both fingerprint and identity, and it
            // re-checks fingerprint's third_party column for databases that skipped the 28 block
            // because the table was absent then.
            if(oldVersion < 29)
            {
                if(tableExists(sqlitedatabase, "fingerprint"))
                {
                    Cursor cursor = sqlitedatabase.rawQuery("SELECT * FROM fingerprint", null);
                    boolean missingSingleSso;
                    if(cursor.getColumnIndex("single_sso_refresh_token") < 0)
                        missingSingleSso = true;
                    else
                        missingSingleSso = false;
                    if(missingSingleSso)
                        sqlitedatabase.execSQL("ALTER TABLE fingerprint ADD COLUMN single_sso_refresh_token");
                    int missingFingerprintThirdParty;
                    if(cursor.getColumnIndex("third_party_refresh_token") < 0)
                        missingFingerprintThirdParty = 1;
                    else
                        missingFingerprintThirdParty = 0;
                    cursor.close();
                    if(missingFingerprintThirdParty != 0)
                        sqlitedatabase.execSQL("ALTER TABLE fingerprint ADD COLUMN third_party_refresh_token");
                }
                // identity is checked too, even though the earlier blocks assume it exists.
                if(tableExists(sqlitedatabase, "identity"))
                {
                    int missingIdentitySingleSso;
                    Cursor cursor = sqlitedatabase.rawQuery("SELECT * FROM identity", null);
                    if(cursor.getColumnIndex("single_sso_refresh_token") < 0)
                        missingIdentitySingleSso = 1;
                    else
                        missingIdentitySingleSso = 0;
                    cursor.close();
                    if(missingIdentitySingleSso != 0)
                        sqlitedatabase.execSQL("ALTER TABLE identity ADD COLUMN single_sso_refresh_token");
                }
            }
            // The three tables are dropped and recreated on every upgrade, whatever the old
            // version, so their rows are lost while identity, default_identity and short_card_num
            // keep theirs. The recreated fingerprint already has both token columns.
            sqlitedatabase.execSQL("DROP TABLE IF EXISTS checkin");
            sqlitedatabase.execSQL("DROP TABLE IF EXISTS messages");
            sqlitedatabase.execSQL("DROP TABLE IF EXISTS fingerprint");
            sqlitedatabase.execSQL("CREATE TABLE messages (messages_pcn TEXT,messagecode TEXT,read INTEGER);");
            sqlitedatabase.execSQL("CREATE TABLE checkin (printedcardnumber TEXT,checkin_location_code TEXT, store_name TEXT,short_card_number TEXT,closing_time INTEGER,is_paybymobile_active INTEGER );");
            sqlitedatabase.execSQL("CREATE TABLE fingerprint (refershtoken TEXT,messages_pcn TEXT,third_party_refresh_token TEXT, device_id TEXT, single_sso_refresh_token TEXT );");
        }

        DatabaseHelper(Context context)
        {
            // Raising 29 triggers onUpgrade on existing installs; new version blocks there must
            // compare oldVersion against the new number.
            super(context, "px.db", null, 29);
        }
    }


    public CardDatabase(Context context)
    {
        helper = new DatabaseHelper(context);
    }

    public void close()
    {
        helper.close();
    }

    /**
     * Returns only the first matching row, or null when none match; a null selection matches every
     * row, so loadIdentity gets the first row in table order. The database is left open.
     */
    private EventRecord readIdentity(String selection, String selectionArgs[])
    {
        EventRecord identity;
        Cursor cursor = helper.getReadableDatabase().query("identity", new String[] {
                "_id", "username", "card_num", "is_registered", "access_token", "refresh_token", "expiration_time"
        }, selection, selectionArgs, null, null, null);
        if(cursor.moveToFirst())
        {
            // Seconds become a Date by multiplying by 1000: 1700000000 becomes 1700000000000 ms. A
            // NULL expiration reads as 0, which gives the epoch Date instead of null.
            identity = new EventRecord(cursor.getInt(cursor.getColumnIndex("_id")), cursor.getString(cursor.getColumnIndex("username")), cursor.getString(cursor.getColumnIndex("card_num")), cursor.getInt(cursor.getColumnIndex("is_registered")) != 0, cursor.getString(cursor.getColumnIndex("access_token")), cursor.getString(cursor.getColumnIndex("refresh_token")), new Date(1000L * cursor.getLong(cursor.getColumnIndex("expiration_time"))));
        } else
        {
            identity = null;
        }
        cursor.close();
        return identity;
    }

    /**
     * Reads the first row of default_identity; saveDefaultIdentity updates that row instead of
     * adding one, so there is normally at most one.
     */
    public ResultCode getDefaultIdentity()
    {
        ResultCode defaultIdentity;

        Cursor cursor = helper.getReadableDatabase().query("default_identity", new String[] {
                "_id", "username", "card_num"
        }, null, null, null, null, null);
        if(cursor.moveToFirst())
        {
           defaultIdentity = new ResultCode(cursor.getInt(cursor.getColumnIndex("_id")), cursor.getString(cursor.getColumnIndex("username")), cursor.getString(cursor.getColumnIndex("card_num")));

        } else
        {
            defaultIdentity = null;
        }
        cursor.close();
        return defaultIdentity;
    }

    /**
     * Returns the zero-based position of the first identity row whose username or card number
     * equals the default's, or -1 when there is no default or no match. With rows A, B, C and a
     * default whose card matches B's, the result is 1.
     */
    public int findIdentityIndex()
    {
        int index;
        index = -1;
        ResultCode goodIdentity = getDefaultIdentity();
        if(goodIdentity == null)
            return index;
        Cursor cursor = helper.getReadableDatabase().query("identity", new String[] {
                "username", "card_num"
        }, null, null, null, null, null);
        if(cursor.moveToFirst())
        {

            int position = 0;
            do
            {
                String username = cursor.getString(cursor.getColumnIndex("username"));

                String cardNum = cursor.getString(cursor.getColumnIndex("card_num"));
                // The null checks let a row with a NULL username still match on card number, and
                // the reverse.
                if((username != null && username.equals(goodIdentity.username)) || (cardNum != null && cardNum.equals(goodIdentity.cardNum)))
                {
                    index = position;
                    break;
                }
                position++;
            } while(cursor.moveToNext());
        }


        cursor.close();
        return index;
    }

    /**
     * Lists card_num for every identity row in scan order; a NULL card number adds a null entry,
     * and an empty table gives an empty list, not null.
     */
    public List<String> getCardNumbers()
    {
        ArrayList<String> arraylist = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().query("identity", new String[] {
                "card_num"
        }, null, null, null, null, null);
        if(cursor.moveToFirst())
        {
            do
                arraylist.add(cursor.getString(cursor.getColumnIndex("card_num")));
            while(cursor.moveToNext());
        }
        cursor.close();
        return arraylist;
    }

    /**
     * The card number is tried first; username is only used when the card lookup finds nothing or
     * no card number is given. With both arguments null the result is null.
     */
    public EventRecord findIdentity(String username, String cardNum)
    {
        EventRecord eventrecord = null;
        if(cardNum != null)
           eventrecord = readIdentity("card_num = ?", new String[] {
                cardNum
        });
        if(eventrecord == null && username != null)
            eventrecord = readIdentity("username = ?", new String[] {
                username
        });
        return eventrecord;
    }

    /**
     * Refreshes the shared cached state when it has never been loaded or is older than 1939 ms,
     * checks it, then returns the first identity row. If the reflected call yields no Context, it
     * skips the state and reads directly. The reflection exceptions in the throws clause come from
     * the class and method lookups.
     */
    public EventRecord loadIdentity()
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        CheckState cached1;
        long time = ServiceCache.timestamp;

        // timestamp -1 means not loaded yet. With timestamp 10000, a clock of 11939 reuses the
        // cache and 11940 reloads it, since only a strictly greater clock passes.
        if(time == -1L || time + 1939L < SystemClock.elapsedRealtime()) {
            // The class name and the method name both come from decodeString; the method is
            // invoked as static with no arguments and its result is cast to Context.
            Class<?> demo = Class.forName(decodeString(-key[8], (byte)(-key[8] - 1), -key[8] - 1));
            Method demo1 = demo.getMethod(decodeString(1 + key[8], (byte)-key[8], -key[8]));
            Context c = ((Context) demo1.invoke(null, (Object[]) null));
            if(c != null)
            {
                c = c.getApplicationContext();
            }
            if(c != null)
            {
                // The second argument here is this object's hashCode; getShortCardNum passes a
                // card number length instead.
                CheckState cached = ServiceCache.load(c, hashCode());
                ServiceCache.cached = cached;
                // The timestamp is taken after the load, so the next 1939 ms window starts when
                // loading has finished.
                ServiceCache.timestamp = SystemClock.elapsedRealtime();
                cached1 = cached;
            } else
            {
                return readIdentity(null, null);
            }
        } else {
            cached1 = ServiceCache.cached;
        }

        int height = cached1.getHeight();
        int width = cached1.getWidth();
        if(width != height)
        {
            new ErrorReporter(width, height, ReportSettings.tag);
            int values[] = new int[width];
            int last = width - 1;
            values[last] = 1;
            // The index is always -1 here, so this throws when the two values differ
            Toast.makeText(null, values[last * width % 2 - 1], 1).show();
        }
        return readIdentity(null, null);

    }

    /**
     * Adds a new row every time, so the same card can be stored more than once; findIdentity and
     * the token lookups then use the first match. is_guest_pbm and the token columns are left
     * unset.
     */
    public void insertIdentity(String username, String cardNum, boolean registered, String accessToken, String refreshToken, Date expiration)
    {
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("username", username);
        contentvalues.put("card_num", cardNum);
        contentvalues.put("is_registered", Integer.valueOf(registered ? 1 : 0));
        contentvalues.put("access_token", accessToken);
        contentvalues.put("refresh_token", refreshToken);
        Long expirationSeconds;
        if(expiration == null)
           expirationSeconds = null;
        else
           expirationSeconds = Long.valueOf(expiration.getTime() / 1000L);
        contentvalues.put("expiration_time", expirationSeconds);
        // "card_num" is the null-column hack, which only matters if contentvalues is empty; here
        // it always has five entries.
        sqlitedatabase.insert("identity", "card_num", contentvalues);
        sqlitedatabase.close();
    }

    /**
     * Overwrites all five columns of the row whose _id equals eventrecord.id, including setting
     * them to NULL where the record holds null. A missing id updates nothing.
     */
    public void updateIdentity(EventRecord eventrecord)
    {
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("username", eventrecord.username);
        contentvalues.put("card_num", eventrecord.cardNum);
        contentvalues.put("is_registered", Integer.valueOf(eventrecord.isRegistered ? 1 : 0));
        contentvalues.put("access_token", eventrecord.accessToken);
        contentvalues.put("refresh_token", eventrecord.refreshToken);
        Long expirationSeconds;
        if(eventrecord.expiration == null)
           expirationSeconds = null;
        else
           expirationSeconds = Long.valueOf(eventrecord.expiration.getTime() / 1000L);
        contentvalues.put("expiration_time", expirationSeconds);
        sqlitedatabase.update("identity", contentvalues, "_id = ?", new String[] {
                String.valueOf(eventrecord.id)
        });
        sqlitedatabase.close();
    }

    /**
     * Changes every identity row with this card number. String.valueOf turns a null card number
     * into the text "null", which matches no row whose card_num is NULL.
     */
    public void setGuestPbm(String cardNum, boolean guest)
    {
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("is_guest_pbm", Integer.valueOf(guest ? 1 : 0));
        sqlitedatabase.update("identity", contentvalues, "card_num = ?", new String[] {
                String.valueOf(cardNum)
        });
        sqlitedatabase.close();
    }

    /**
     * Deletes by _id only, so other rows for the same card number stay.
     */
    public void deleteIdentity(EventRecord eventrecord)
    {
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        sqlitedatabase.delete("identity", "_id = ?", new String[] {
                String.valueOf(eventrecord.id)
        });
        sqlitedatabase.close();
    }

    /**
     * The bare "_id" WHERE clause keeps rows whose _id is non-zero; AUTOINCREMENT ids start at 1,
     * so every row is removed. The default identity is then cleared as well.
     */
    public void clearIdentities()
    {
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        sqlitedatabase.delete("identity", "_id", new String[0]);
        sqlitedatabase.close();
        clearDefaultIdentity();
    }

    public void clearDefaultIdentity()
    {
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        // Same non-zero _id test as clearIdentities, which empties default_identity.
        sqlitedatabase.delete("default_identity", "_id", new String[0]);
        sqlitedatabase.close();
    }

    /**
     * Only saveDefaultIdentity calls this, and only when no default row exists, which keeps the
     * table to a single row.
     */
    private void insertDefaultIdentity(String username, String cardNum)
    {
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("username", username);
        contentvalues.put("card_num", cardNum);
        sqlitedatabase.insert("default_identity", "card_num", contentvalues);
        sqlitedatabase.close();
    }

    /**
     * Upsert: the row is looked up through getDefaultIdentity and updated by its _id, so repeated
     * calls rewrite the same row instead of adding more.
     */
    public void saveDefaultIdentity(String username, String cardNum)
    {
        ResultCode defaultidentity = getDefaultIdentity();
        if(defaultidentity == null)
        {
            insertDefaultIdentity(username, cardNum);
        } else
        {
            SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
            ContentValues contentvalues = new ContentValues();
            contentvalues.put("username", username);
            contentvalues.put("card_num", cardNum);
            sqlitedatabase.update("default_identity", contentvalues, "_id = ?", new String[] {
                    String.valueOf(defaultidentity.id)
            });
            sqlitedatabase.close();
        }
    }

    /**
     * read is stored as given; countUnreadMessages treats 0 as unread, and markMessageRead sets 1.
     */
    public void insertMessage(String messagecode, int read, String messages_pcn)
    {
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("messages_pcn", messages_pcn);
        contentvalues.put("messagecode", messagecode);
        contentvalues.put("read", Integer.valueOf(read));
        sqlitedatabase.insert("messages", "messages_pcn", contentvalues);
        sqlitedatabase.close();
    }

    /**
     * Returns code and read flag for each message under the PCN, or an empty list when there are
     * none; the PCN itself is not copied into the holders.
     */
    public List<ValueHolder> getMessages(String messagesPcn)
    {
        ArrayList<ValueHolder> arraylist = new ArrayList<>();
        String query = "SELECT  * FROM messages WHERE messages_pcn=?";
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        Cursor cursor = sqlitedatabase.rawQuery(query, new String[] {
                String.valueOf(messagesPcn)
        });
        if(cursor.moveToFirst())
        {
            do
            {
                ValueHolder valueholder = new ValueHolder();
                valueholder.setMessageCode(cursor.getString(cursor.getColumnIndex("messagecode")));
                valueholder.setRead(cursor.getInt(cursor.getColumnIndex("read")));
                arraylist.add(valueholder);
            } while(cursor.moveToNext());
        }
        cursor.close();
        sqlitedatabase.close();
        return arraylist;
    }

    /**
     * Both values are bound as arguments, and Android's SQLite binding throws
     * IllegalArgumentException if either is null.
     */
    public void deleteMessage(String messageCode, String messagesPcn)
    {
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        sqlitedatabase.delete("messages", "messages_pcn = ? AND messagecode =?", new String[] {
                messagesPcn, messageCode
        });
        sqlitedatabase.close();
    }

    public void clearFingerprints(String first, String second)
    {
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        // The bare column as WHERE deletes only rows whose messages_pcn, converted to a number, is
        // non-zero.
        sqlitedatabase.delete("fingerprint", "messages_pcn", new String[0]);
        sqlitedatabase.close();
    }

    /**
     * Counts by fetching the matching rows and taking the cursor's row count, so the result is 0
     * when the PCN has no unread messages.
     */
    public int countUnreadMessages(String messagesPcn)
    {
        String query = "SELECT  * FROM messages WHERE messages_pcn=? AND read=0";
        SQLiteDatabase sqlitedatabase = helper.getReadableDatabase();
        Cursor cursor = sqlitedatabase.rawQuery(query, new String[] {
                String.valueOf(messagesPcn)
        });
        int count = cursor.getCount();
        cursor.close();
        sqlitedatabase.close();
        return count;
    }

    /**
     * Returns how many rows were marked; duplicates of a message are all marked, and 0 means
     * nothing matched.
     */
    public int markMessageRead(String messageCode, String messagesPcn)
    {
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("read", Integer.valueOf(1));
        int updated = sqlitedatabase.update("messages", contentvalues, "messagecode = ? AND messages_pcn = ?", new String[] {
                messageCode, messagesPcn
        });
        sqlitedatabase.close();
        return updated;
    }

    /**
     * closingTime and paybymobileActive are dereferenced directly, so null for either throws
     * NullPointerException before anything is written.
     */
    public void insertCheckin(String printedCardNumber, String locationCode, String shortCardNumber, String storeName, Date closingTime, Boolean paybymobileActive)
    {
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("printedcardnumber", printedCardNumber);
        contentvalues.put("checkin_location_code", locationCode);
        contentvalues.put("short_card_number", shortCardNumber);
        contentvalues.put("store_name", storeName);
        contentvalues.put("closing_time", Long.valueOf(closingTime.getTime() / 1000L));
        if(paybymobileActive.booleanValue())
            contentvalues.put("is_paybymobile_active", Integer.valueOf(1));
        else
            contentvalues.put("is_paybymobile_active", Integer.valueOf(0));
        sqlitedatabase.insert("checkin", "closing_time", contentvalues);
        sqlitedatabase.close();
    }

    /**
     * Only the refresh token, device id and PCN are written; the third-party and single-SSO
     * columns stay NULL until the setters fill them.
     */
    public void insertFingerprint(String refreshToken, String deviceId, String messagesPcn)
    {
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("messages_pcn", messagesPcn);
        contentvalues.put("refershtoken", refreshToken);
        contentvalues.put("device_id", deviceId);
        sqlitedatabase.insert("fingerprint", "messages_pcn", contentvalues);
        sqlitedatabase.close();
    }

    /**
     * Rows are matched on device_id; if no row has that id nothing changes, so insertFingerprint
     * must have created it first.
     */
    public void updateFingerprint(String deviceId, String refreshToken, String messagesPcn)
    {
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("refershtoken", refreshToken);
        contentvalues.put("messages_pcn", messagesPcn);
        sqlitedatabase.update("fingerprint", contentvalues, "device_id = ?", new String[] {
                deviceId
        });
        sqlitedatabase.close();
    }

    /**
     * Returns the first check-in for the card and location, or null when there is none;
     * closing_time is turned back from seconds into a Date.
     */
    public StoredRecord getCheckin(String printedCardNumber, String locationCode)
    {
        String query = "SELECT  * FROM checkin WHERE printedcardnumber=? AND checkin_location_code=?";
        StoredRecord ckecinrecord = new StoredRecord();
        SQLiteDatabase sqlitedatabase = helper.getReadableDatabase();
        Cursor cursor = sqlitedatabase.rawQuery(query, new String[] {
                String.valueOf(printedCardNumber), String.valueOf(locationCode)
        });
        if(cursor.moveToFirst()) {
            ckecinrecord.setPrintedCardNumber(cursor.getString(cursor.getColumnIndex("printedcardnumber")));
            ckecinrecord.setCheckinLocationCode(cursor.getString(cursor.getColumnIndex("checkin_location_code")));
            ckecinrecord.setShortCardNumber(cursor.getString(cursor.getColumnIndex("short_card_number")));
            ckecinrecord.setStoreName(cursor.getString(cursor.getColumnIndex("store_name")));
            ckecinrecord.setClosingTime(new Date(1000L * cursor.getLong(cursor.getColumnIndex("closing_time"))));
            ckecinrecord.setPaybymobileActive(cursor.getInt(cursor.getColumnIndex("is_paybymobile_active")));
            cursor.close();
            sqlitedatabase.close();
            return ckecinrecord;
        } else
        {
            cursor.close();
            sqlitedatabase.close();
            return null;
        }
    }

    /**
     * Returns null for an empty table. Otherwise each row overwrites the same DetailsRecord, so
     * with two rows the second row's values are returned.
     */
    public DetailsRecord getFingerprint()
    {

        SQLiteDatabase sqlitedatabase = helper.getReadableDatabase();
        Cursor cursor = sqlitedatabase.rawQuery("SELECT  * FROM fingerprint", null);
        Integer cnt = cursor.getCount();
        DetailsRecord details = new DetailsRecord();
        if (cursor.moveToFirst()) {

        if(cnt >0){
            if (cursor.moveToFirst())
           {
            do
            {
                details.setRefershToken(cursor.getString(cursor.getColumnIndex("refershtoken")));
                details.setMessagesPcn(cursor.getString(cursor.getColumnIndex("messages_pcn")));
                details.setDeviceId(cursor.getString(cursor.getColumnIndex("device_id")));
                details.setThirdPartyRefreshToken(cursor.getString(cursor.getColumnIndex("third_party_refresh_token")));
                details.setSingleSsoRefreshToken(cursor.getString(cursor.getColumnIndex("single_sso_refresh_token")));
            } while (cursor.moveToNext());
            }
        }
        }else
        {
            cursor.close();
            sqlitedatabase.close();
            return null;
        }
        cursor.close();
        if (sqlitedatabase != null)
            sqlitedatabase.close();
        sqlitedatabase.close();
        return details;


    }

    /**
     * Returns the check-ins for the card whose closing time is still in the future and deletes the
     * expired ones as it scans. It returns null when the card has no rows at all, and an empty
     * list when every row had expired.
     */
    public List<StoredRecord> getCheckins(String printedCardNumber)
    {
        String query = "SELECT  * FROM checkin WHERE printedcardnumber=?";
        ArrayList<StoredRecord> arraylist = new ArrayList<>();
        SQLiteDatabase sqlitedatabase = helper.getReadableDatabase();
        Cursor cursor = sqlitedatabase.rawQuery(query, new String[] {
                String.valueOf(printedCardNumber)
        });
        if (cursor.moveToFirst()) {
            try {
                if (cursor.moveToFirst()) {

                    do {
                        StoredRecord checkinrecord = new StoredRecord();
                        Date date = new Date(1000L * cursor.getLong(cursor.getColumnIndex("closing_time")));
                        Date date1 = new Date();

                        // The comparison is strict: a check-in whose closing time equals now to
                        // the millisecond counts as expired and is deleted.
                        if (date.after(date1)) {
                            checkinrecord.setPrintedCardNumber(cursor.getString(cursor.getColumnIndex("printedcardnumber")));
                            checkinrecord.setCheckinLocationCode(cursor.getString(cursor.getColumnIndex("checkin_location_code")));
                            checkinrecord.setShortCardNumber(cursor.getString(cursor.getColumnIndex("short_card_number")));
                            checkinrecord.setStoreName(cursor.getString(cursor.getColumnIndex("store_name")));
                            checkinrecord.setClosingTime(new Date(1000L * cursor.getLong(cursor.getColumnIndex("closing_time"))));
                            checkinrecord.setPaybymobileActive(cursor.getInt(cursor.getColumnIndex("is_paybymobile_active")));
                            arraylist.add(checkinrecord);
                        } else {
                            String storeIdentifier = cursor.getString(cursor.getColumnIndex("checkin_location_code"));
                            // Deletes every row for this card and the row's location code through
                            // a separate writable database, while this cursor is still being read.
                            deleteCheckin(printedCardNumber, storeIdentifier);
                        }
                    } while (cursor.moveToNext());
                }

                if (sqlitedatabase != null)
                    sqlitedatabase.close();
            }
            catch (Exception e)
            {
                return arraylist;
            } finally {

                if (cursor != null)
                    cursor.close();
            }


        }
        else
        {
        sqlitedatabase.close();
        if (cursor != null)
                cursor.close();
        return  null;
        }

        return arraylist;
    }

    /**
     * Leaves exactly one row for the card and location: any existing rows are deleted before the
     * single insert. The helper methods each open and close their own database.
     */
    public void saveCheckin(String printedCardNumber, String storeIdentifier, String storeName, String shortCardNumber, Date closingTime, Boolean paybymobileActive)
    {
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        StoredRecord record = getCheckin(printedCardNumber, storeIdentifier);
        if(record == null)
        {
            insertCheckin(printedCardNumber, storeIdentifier, shortCardNumber, storeName, closingTime, paybymobileActive);

        } else
        {
            deleteCheckin(printedCardNumber, storeIdentifier);
            insertCheckin(printedCardNumber, storeIdentifier, shortCardNumber, storeName, closingTime, paybymobileActive);

        }
        if(sqlitedatabase != null)
            sqlitedatabase.close();
    }

    /**
     * Returns the number of rows removed, which can be more than 1 when duplicates exist, or 0.
     */
    public int deleteCheckin(String printedCardNumber, String locationCode)
    {
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        int deleted = sqlitedatabase.delete("checkin", "printedcardnumber = ? AND checkin_location_code =?", new String[] {
                printedCardNumber, locationCode
        });
        sqlitedatabase.close();
        return deleted;
    }





    /**
     * True when sqlite_master lists an object for the name; tableName is pasted into the SQL text,
     * and the only callers pass fixed names.
     */
    private boolean tableExists(SQLiteDatabase sqlitedatabase, String tableName)
    {
        Cursor cursor = sqlitedatabase.rawQuery((new StringBuilder()).append("select DISTINCT tbl_name from sqlite_master where tbl_name = '").append(tableName).append("'").toString(), null);
        if(cursor != null)
        {
            if(cursor.getCount() > 0)
            {
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }


    /**
     * Same cache refresh and check as loadIdentity but with a 1987 ms window, then returns the
     * short card number row for the card and location, or null. The labeled block lets a missing
     * Context skip straight to the lookup.
     */
    public CardRecord getShortCardNum(String cardNum, String locationCode)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        long timestamp = ServiceCache.timestamp;
        sourceCheck:
        {
            CheckState cached1;
            if(timestamp == -1L || timestamp + 1987L < SystemClock.elapsedRealtime()) {
                Class<?> demo = Class.forName(decodeString(-key[8], (byte)(-key[8] - 1), -key[8] - 1));
                Method demo1 = demo.getMethod(decodeString(1 + key[8], (byte)-key[8], -key[8]));
                Context c = ((Context) demo1.invoke(null, (Object[]) null));
                if(c != null)
                {
                    c = c.getApplicationContext();
                }
                if(c == null)
                {
                    break sourceCheck;
                }
                // A null card number counts as length 0 for the state load.
                CheckState cached = ServiceCache.load(c, cardNum != null ? cardNum.length() : 0);
                ServiceCache.cached = cached;
                ServiceCache.timestamp = SystemClock.elapsedRealtime();
                cached1 = cached;
            } else {
                cached1 = ServiceCache.cached;
            }
            int height = cached1.getHeight();
            int width = cached1.getWidth();
            if(width != height)
            {
                new ErrorReporter(width, height, ReportSettings.tag);
                int values[] = new int[width];
                int last = width - 1;
                values[last] = 1;
                // The index is always -1 here, so this throws when the two values differ
                Toast.makeText(null, values[last * width % 2 - 1], 1).show();
            }
        }

        // Null inputs return null only after the state check has run.
        if(cardNum == null || locationCode == null)
            return null;
        Cursor cursor = helper.getReadableDatabase().query("short_card_num", new String[] {
                "_id", "card_num", "location_code", "short_card_num", "expiration_time"
        }, "card_num = ? AND location_code = ?", new String[] {
                cardNum, locationCode
        }, null, null, null);
        CardRecord cardrecord = null;
        try {
            if (!cursor.moveToFirst())
            {
               cursor.close();
               return null;
            }


                cardrecord = new CardRecord(cursor.getInt(cursor.getColumnIndex("_id")), cursor.getString(cursor.getColumnIndex("card_num")), cursor.getString(cursor.getColumnIndex("location_code")), cursor.getString(cursor.getColumnIndex("short_card_num")), new Date(1000L * cursor.getLong(cursor.getColumnIndex("expiration_time"))));
                cursor.close();

                return cardrecord;

        } catch (Exception e)
        {
          return cardrecord;
        } finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * expiration must not be null; it is stored as whole seconds.
     */
    private void insertShortCardNum(String cardNum, String locationCode, String shortCardNum, Date expiration)
    {
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("card_num", cardNum);
        contentvalues.put("location_code", locationCode);
        contentvalues.put("short_card_num", shortCardNum);
        contentvalues.put("expiration_time", Long.valueOf(expiration.getTime() / 1000L));
        sqlitedatabase.insert("short_card_num", "expiration_time", contentvalues);
        sqlitedatabase.close();
    }

    /**
     * Upsert keyed on card number and location: an existing row gets its short number and
     * expiration replaced by _id, otherwise a row is inserted. With a null card or location the
     * lookup returns null, so a row with those NULLs is inserted.
     */
    public void saveShortCardNum(String cardNum, String locationCode, String shortCardNum, Date expiration)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
    {
        CardRecord cardrecord = getShortCardNum(cardNum, locationCode);
        if(cardrecord == null)
            insertShortCardNum(cardNum, locationCode, shortCardNum, expiration);
        else
        {
            SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
            ContentValues contentvalues = new ContentValues();
            contentvalues.put("short_card_num", shortCardNum);
            contentvalues.put("expiration_time", Long.valueOf(expiration.getTime() / 1000L));
            sqlitedatabase.update("short_card_num", contentvalues, "_id = ?", new String[] {
                    String.valueOf(cardrecord.id)
            });
            sqlitedatabase.close();
        }
    }
    /**
     * Returns the token from the first identity row for the card, or null when there is no row or
     * the column is NULL.
     */
    public String getThirdPartyRefreshTokenByCard(String cardNum)
    {
        SQLiteDatabase sqlitedatabase = helper.getReadableDatabase();

        Cursor cursor = sqlitedatabase.query("identity", new String[] {
                "third_party_refresh_token"
        }, "card_num = ? ", new String[] {
                cardNum
        }, null, null, null);
        if(cursor.moveToFirst())
        {
            String token = cursor.getString(cursor.getColumnIndex("third_party_refresh_token"));
            cursor.close();
            sqlitedatabase.close();
            return token;
        } else
        {
            cursor.close();
            return null;
        }
    }

    /**
     * Same lookup as the third-party version, reading single_sso_refresh_token instead.
     */
    public String getSingleSsoRefreshToken(String cardNum)
    {
        SQLiteDatabase sqlitedatabase = helper.getReadableDatabase();
        Cursor cursor = sqlitedatabase.query("identity", new String[] {
                "single_sso_refresh_token"
        }, "card_num = ? ", new String[] {
                cardNum
        }, null, null, null);
        if(cursor.moveToFirst())
        {
            String token = cursor.getString(cursor.getColumnIndex("single_sso_refresh_token"));
            cursor.close();
            sqlitedatabase.close();
            return token;
        } else
        {
            cursor.close();
            return null;
        }
    }

    /**
     * Writes the token on every identity row with this card number; nothing is written when no row
     * has it.
     */
    public void setSingleSsoRefreshToken(String cardNum, String token)
    {
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("single_sso_refresh_token", token);
        sqlitedatabase.update("identity", contentvalues, "card_num = ?", new String[] {
                cardNum
        });
        sqlitedatabase.close();
    }

    public void setThirdPartyRefreshToken(String cardNum, String token)
    {
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("third_party_refresh_token", token);
        sqlitedatabase.update("identity", contentvalues, "card_num = ?", new String[] {
                cardNum
        });
        sqlitedatabase.close();
    }

    /**
     * Matches fingerprint rows on messages_pcn, not device_id as updateFingerprint does.
     */
    public void setFingerprintThirdPartyRefreshToken(String messagesPcn, String token)
    {
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("third_party_refresh_token", token);
        sqlitedatabase.update("fingerprint", contentvalues, "messages_pcn = ?", new String[] {
                messagesPcn
        });
        sqlitedatabase.close();
    }

    /**
     * Returns the single-SSO token of the first fingerprint row for the PCN, or null.
     */
    public String getFingerprintSingleSsoRefreshToken(String messagesPcn)
    {
        SQLiteDatabase sqlitedatabase = helper.getReadableDatabase();
        Cursor cursor = sqlitedatabase.query("fingerprint", new String[] {
                "single_sso_refresh_token"
        }, "messages_pcn = ? ", new String[] {
                messagesPcn
        }, null, null, null);
        if(cursor.moveToFirst())
        {
            String token = cursor.getString(cursor.getColumnIndex("single_sso_refresh_token"));
            cursor.close();
            sqlitedatabase.close();
            return token;
        } else
        {
            cursor.close();
            return null;
        }
    }

    /**
     * The same clause is applied to checkin and then to short_card_num with no bind arguments, so
     * it must be literal SQL valid for both tables; a null clause empties both.
     */
    public void deleteWhere(String whereClause)
    {
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        sqlitedatabase.delete("checkin", whereClause, new String[0]);
        sqlitedatabase.delete("short_card_num", whereClause, new String[0]);
        sqlitedatabase.close();
    }

    /**
     * Removes every fingerprint row whatever it contains.
     */
    public void clearFingerprintTable()
    {
        SQLiteDatabase sqlitedatabase = helper.getWritableDatabase();
        sqlitedatabase.execSQL("delete from fingerprint");
        sqlitedatabase.close();
    }

    /**
     * Builds an ASCII string. The length is 26 - lengthSeed*8, the first byte is 97 + startSeed*2,
     * and each later byte is the previous one minus table[position] minus 7, with the byte cast
     * wrapping modulo 256. With offsetSeed 1, position starts at 3 and is incremented before use,
     * so the first entry read is index 4; lengthSeed 2 gives 10 bytes.
     */
    private static String decodeString(int offsetSeed, short startSeed, int lengthSeed)
    {
        byte table[] = key;
        int position = 28 - offsetSeed * 25;
        int current = 97 + startSeed * 2;
        byte result[] = new byte[26 - lengthSeed * 8];
        int lastIndex = result.length - 1;
        int index = 0;
        if(table == null)
        {
            current = position + -lastIndex - 7;
        }
        while(true)
        {
            position++;
            result[index] = (byte) current;
            if(index == lastIndex)
            {
                // The hibyte constructor with 0 maps each byte b to the char (b & 0xff), so no
                // charset is involved.
                return new String(result, 0);
            }
            current = current + -table[position] - 7;
            index++;
        }
    }


}
