package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;
import android.media.AudioTrack;
import android.view.ViewConfiguration;


import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import o.BeaconRegion2;
import o.isAutoExpand;

class BeaconRegionDao_Impl$4 implements Callable {
    private static char base = 2;
    private static int sequence;
    final BeaconRegionDao_Impl dao;
    final RoomSQLiteQuery statement;
    private static int counter = 1;
    private static char[] table = {13811, 13812, 13813, 13822};

    // Restores an obfuscated string into objArr[0].
    private static void decode(byte b, char[] cArr, int i, Object[] objArr) {
        int i2;
        synchronized (isAutoExpand.MediaDescriptionCompat) {
            char[] cArr2 = table;
            char c = base;
            int i3 = i + 0;
            char[] cArr3 = new char[i3];
            if (i3 % 2 != 0) {
                int i4 = i3 - 1;
                cArr3[i4] = (char) (cArr[i4] - b);
                i2 = i4 + 0;
            } else {
                i2 = i3;
            }
            if (i2 > 1) {
                isAutoExpand.RemoteActionCompatParcelizer = 0;
                while (isAutoExpand.RemoteActionCompatParcelizer < i2) {
                    isAutoExpand.read = cArr[isAutoExpand.RemoteActionCompatParcelizer];
                    isAutoExpand.IconCompatParcelizer = cArr[isAutoExpand.RemoteActionCompatParcelizer + 1];
                    if (isAutoExpand.read == isAutoExpand.IconCompatParcelizer) {
                        cArr3[isAutoExpand.RemoteActionCompatParcelizer] = (char) (isAutoExpand.read - b);
                        cArr3[isAutoExpand.RemoteActionCompatParcelizer + 1] = (char) (isAutoExpand.IconCompatParcelizer - b);
                    } else {
                        isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver = isAutoExpand.read / c;
                        isAutoExpand.MediaBrowserCompat$SearchResultReceiver = isAutoExpand.read % c;
                        isAutoExpand.write = isAutoExpand.IconCompatParcelizer / c;
                        isAutoExpand.MediaBrowserCompat$MediaItem = isAutoExpand.IconCompatParcelizer % c;
                        if (isAutoExpand.MediaBrowserCompat$SearchResultReceiver == isAutoExpand.MediaBrowserCompat$MediaItem) {
                            isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver = ((isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver + c) - 1) % c;
                            isAutoExpand.write = ((isAutoExpand.write + c) - 1) % c;
                            int i5 = (isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver * c) + isAutoExpand.MediaBrowserCompat$SearchResultReceiver;
                            int i6 = (isAutoExpand.write * c) + isAutoExpand.MediaBrowserCompat$MediaItem;
                            cArr3[isAutoExpand.RemoteActionCompatParcelizer] = cArr2[i5];
                            cArr3[isAutoExpand.RemoteActionCompatParcelizer + 1] = cArr2[i6];
                        } else if (isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver == isAutoExpand.write) {
                            isAutoExpand.MediaBrowserCompat$SearchResultReceiver = ((isAutoExpand.MediaBrowserCompat$SearchResultReceiver + c) - 1) % c;
                            isAutoExpand.MediaBrowserCompat$MediaItem = ((isAutoExpand.MediaBrowserCompat$MediaItem + c) - 1) % c;
                            int i7 = (isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver * c) + isAutoExpand.MediaBrowserCompat$SearchResultReceiver;
                            int i8 = (isAutoExpand.write * c) + isAutoExpand.MediaBrowserCompat$MediaItem;
                            cArr3[isAutoExpand.RemoteActionCompatParcelizer] = cArr2[i7];
                            cArr3[isAutoExpand.RemoteActionCompatParcelizer + 1] = cArr2[i8];
                        } else {
                            int i9 = (isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver * c) + isAutoExpand.MediaBrowserCompat$MediaItem;
                            int i10 = (isAutoExpand.write * c) + isAutoExpand.MediaBrowserCompat$SearchResultReceiver;
                            cArr3[isAutoExpand.RemoteActionCompatParcelizer] = cArr2[i9];
                            cArr3[isAutoExpand.RemoteActionCompatParcelizer + 1] = cArr2[i10];
                        }
                    }
                    isAutoExpand.RemoteActionCompatParcelizer += 2;
                }
            }
            for (int i11 = 0; i11 < i3; i11++) {
                cArr3[i11] = (char) (cArr3[i11] ^ 13722);
            }
            objArr[0] = new String(cArr3);
        }
    }

    BeaconRegionDao_Impl$4(BeaconRegionDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public Object call() throws Exception {
        int i = counter + 13;
        sequence = i % 128;
        int i2 = i % 2;
        List<BeaconRegion2> regions = readRegions();
        int i3 = sequence;
        int i4 = i3 + 75;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return regions;
    }

    public List<BeaconRegion2> readRegions() throws Exception {
        Cursor cursor = DBUtil.query(BeaconRegionDao_Impl.access$100(this.dao), this.statement, false, null);
        try {
            int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int majorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "major");
            int minorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minor");
            int orderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order_id");
            float minVolume = AudioTrack.getMinVolume();
            byte key = (byte) (91 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            char[] encoded = {'\u0001', '\u0002'};
            int length = 2 - (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] result = new Object[1];
            decode(key, encoded, length, result);
            int decodedIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) result[0]).intern());
            List<BeaconRegion2> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String uuidString;
                if (!cursor.isNull(uuidIndex)) {
                    uuidString = cursor.getString(uuidIndex);
                } else {
                    int i = sequence + 69;
                    counter = i % 128;
                    if (i % 2 == 0) {
                        ((BeaconRegionDao_Impl$4) null).super$hashCode();
                    }
                    uuidString = null;
                }
                UUID uuid = BeaconRegionDao_Impl.access$000(this.dao).toUuid(uuidString);
                Integer major;
                if (!cursor.isNull(majorIndex)) {
                    major = cursor.getInt(majorIndex);
                    int i = counter + 85;
                    sequence = i % 128;
                } else {
                    int i = counter + 33;
                    sequence = i % 128;
                    if (i % 2 != 0) {
                        int unused = ((Object[]) null).length;
                    }
                    major = null;
                }
                Integer minor;
                if (!cursor.isNull(minorIndex)) {
                    minor = cursor.getInt(minorIndex);
                    int i = sequence + 79;
                    counter = i % 128;
                } else {
                    int i = counter + 83;
                    sequence = i % 128;
                    minor = null;
                }
                int orderId = cursor.getInt(orderIdIndex);
                BeaconRegion2 region = new BeaconRegion2(uuid, major, minor, orderId);
                region.setIndex(cursor.getInt(decodedIndex));
                list.add(region);
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        int i = sequence;
        int i2 = (i + 89) % 128;
        counter = i2;
        int i3 = i2 % 2;
        this.statement.release();
        int i4 = sequence;
        int i5 = (i4 + 31) % 128;
        counter = i5;
        int i6 = i5 % 2;
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
