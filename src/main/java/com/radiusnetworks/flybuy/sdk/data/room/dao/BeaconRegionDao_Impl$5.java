/*
 * Runs the held Room statement against the database from BeaconRegionDao_Impl.access$100 and turns
 * each cursor row into a BeaconRegion2, using the dao's converter from access$000 to parse the
 * uuid text. Four column names are fixed; a fifth is built at run time by decode and its value
 * goes to setIndex. The cursor is closed in readRegions, but the statement is released only in
 * finalize, so call() can run several times on one instance.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;


import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import o.BeaconRegion2;
import o.setMenuId;

/**
 * Runs the bound statement and maps every row to a BeaconRegion2, building a new list on each call.
 */
class BeaconRegionDao_Impl$5 implements Callable {
    private static int counter = 1;
    private static char[] data = {'2', 'f'};
    private static int sequence;
    final BeaconRegionDao_Impl dao;
    final RoomSQLiteQuery statement;

    // Restores an obfuscated string into objArr[0].
    private static void decode(boolean z, int[] iArr, byte[] bArr, Object[] objArr) {
        // The loop index is the shared static setMenuId.RemoteActionCompatParcelizer, so this lock
        // keeps concurrent decodes from overwriting each other's position.
        synchronized (setMenuId.read) {
            // iArr holds, in order: start offset into data, length, amount to subtract from each
            // char, and a left-rotation count.
            int i = iArr[0];
            int i2 = iArr[1];
            int i3 = iArr[2];
            int i4 = iArr[3];
            char[] cArr = new char[i2];
            // start plus length must fit inside data's two chars, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(data, i, cArr, 0, i2);
            if (bArr != null) {
                char[] cArr2 = new char[i2];
                setMenuId.RemoteActionCompatParcelizer = 0;
                char c = 0;
                while (setMenuId.RemoteActionCompatParcelizer < i2) {
                    if (bArr[setMenuId.RemoteActionCompatParcelizer] == 1) {
                        // Each char becomes twice the input plus its flag bit, minus the previous
                        // output char, so every char depends on the one before; for example, input
                        // 10 with flag 1 after output 5 gives 2*10+1-5 = 16.
                        cArr2[setMenuId.RemoteActionCompatParcelizer] = (char) (((cArr[setMenuId.RemoteActionCompatParcelizer] << 1) + 1) - c);
                    } else {
                        cArr2[setMenuId.RemoteActionCompatParcelizer] = (char) ((cArr[setMenuId.RemoteActionCompatParcelizer] << 1) - c);
                    }
                    c = cArr2[setMenuId.RemoteActionCompatParcelizer];
                    setMenuId.RemoteActionCompatParcelizer++;
                }
                cArr = cArr2;
            }
            // Rotates left by i4 places; for length 4 and i4 = 1, "abcd" becomes "bcda".
            if (i4 > 0) {
                char[] cArr3 = new char[i2];
                System.arraycopy(cArr, 0, cArr3, 0, i2);
                System.arraycopy(cArr3, 0, cArr, i2 - i4, i4);
                System.arraycopy(cArr3, i4, cArr, 0, i2 - i4);
            }
            // Reverses the whole array when z is true.
            if (z) {
                char[] cArr4 = new char[i2];
                setMenuId.RemoteActionCompatParcelizer = 0;
                while (setMenuId.RemoteActionCompatParcelizer < i2) {
                    cArr4[setMenuId.RemoteActionCompatParcelizer] = cArr[(i2 - setMenuId.RemoteActionCompatParcelizer) - 1];
                    setMenuId.RemoteActionCompatParcelizer++;
                }
                cArr = cArr4;
            }
            // The subtraction runs only for a positive amount, so an amount of zero leaves the
            // chars unchanged.
            if (i3 > 0) {
                setMenuId.RemoteActionCompatParcelizer = 0;
                while (setMenuId.RemoteActionCompatParcelizer < i2) {
                    cArr[setMenuId.RemoteActionCompatParcelizer] = (char) (cArr[setMenuId.RemoteActionCompatParcelizer] - iArr[2]);
                    setMenuId.RemoteActionCompatParcelizer++;
                }
            }
            objArr[0] = new String(cArr);
        }
    }

    BeaconRegionDao_Impl$5(BeaconRegionDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        int i = sequence;
        int i2 = (i + 67) % 128;
        counter = i2;
        List<BeaconRegion2> regions = readRegions();
        int i4 = counter + 57;
        sequence = i4 % 128;
        if (i4 % 2 != 0) {
            int unused = ((Object[]) null).length;
            return regions;
        }
        return regions;
    }

    public List<BeaconRegion2> readRegions() throws Exception {
        // Passing false skips copying the database to a temporary cursor, and the null
        // cancellation signal means the query cannot be cancelled.
        Cursor cursor = DBUtil.query(BeaconRegionDao_Impl.access$100(this.dao), this.statement, false, null);
        try {
            // Each lookup throws IllegalArgumentException when the column is absent, so a schema
            // mismatch fails before any row is read.
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int majorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "major");
            int minorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minor");
            int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
            int[] params = {0, 2, 0, 0};
            byte[] flags = {0, 1};
            Object[] result = new Object[1];
            // params {0, 2, 0, 0} take both chars of data with no rotation or subtraction, and
            // true reverses them after the flag step.
            decode(true, params, flags, result);
            int decodedIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) result[0]).intern());
            // The list is presized to the row count, so it never has to grow.
            List<BeaconRegion2> list = new ArrayList<>(cursor.getCount());
            int i = sequence + 43;
            while (true) {
                counter = i % 128;
                if (!cursor.moveToNext()) {
                    break;
                }
                String uuidString = cursor.isNull(uuidIndex) ? null : cursor.getString(uuidIndex);
                UUID uuid = BeaconRegionDao_Impl.access$000(this.dao).toUuid(uuidString);
                Integer major;
                // major and minor stay null when their columns are null, while order_id is read
                // with getInt and has no null check.
                if (!cursor.isNull(majorIndex)) {
                    major = cursor.getInt(majorIndex);
                } else {
                    sequence = (counter + 43) % 128;
                    sequence = (counter + 65) % 128;
                    major = null;
                }
                Integer minor = cursor.isNull(minorIndex) ? null : Integer.valueOf(cursor.getInt(minorIndex));
                int orderId = cursor.getInt(orderIdIndex);
                BeaconRegion2 region = new BeaconRegion2(uuid, major, minor, orderId);
                region.setIndex(cursor.getInt(decodedIndex));
                list.add(region);
                i = sequence + 41;
            }
            return list;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or row mapping throws.
            cursor.close();
        }
    }

    /**
     * The statement stays bound across repeated call()s and is only passed to release() here.
     */
    @Override
    protected void finalize() {
        int i = sequence;
        int i2 = i + 51;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            this.statement.release();
            ((BeaconRegionDao_Impl$5) null).super$hashCode();
        } else {
            this.statement.release();
        }
        int i4 = sequence;
        int i5 = (i4 + 83) % 128;
        counter = i5;
        int i6 = i5 % 2;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
