/*
 * Registers a set of components with a container and returns them as a list. The first component's
 * factory builds a FirebaseInstanceId from four dependencies it resolves from the container. The
 * second wraps that FirebaseInstanceId in an InstanceIdInternal adapter. The third comes from
 * getFormattedAddress.write, fed a string that decode builds from table entries. decode keeps its
 * loop state in static fields of setOdGroupType, so each call runs under a lock on a shared
 * object.
 */
package com.google.firebase.iid;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import o.ReceiptDetailResponse;
import o.getFormattedAddress;
import o.getMaxLengthField;
import o.getPosTransactionId;
import o.getTotalDiscount;
import o.setAuthCode;
import o.setField;
import o.setFormattedTotal;
import o.setGeofenceDistanceMeters;
import o.setOdGroupType;
import o.setUpdatedOn;
import o.setUseremail;

public final class Registrar
        implements ComponentRegistrar {
    private static int tableOffset = -1422044290;
    private static int charBase = -1203598131;
    private static int index = 1;
    private static int base = 0;
    private static int delta = 103;
    private static byte[] byteTable = {};
    private static short[] shortTable = null;

    @Override
    public List<setGeofenceDistanceMeters<?>> MediaBrowserCompat$CustomActionResultReceiver() {
        int n = base + 5;
        index = n % 128;
        n = n % 2 == 0 ? '\\' : 26;
        // Declares four dependency classes on the builder before attaching the factory lambda.
        // Each one is wrapped with either setUpdatedOn.write or setUpdatedOn.IconCompatParcelizer.
        setGeofenceDistanceMeters<?> instanceIdComponent = setGeofenceDistanceMeters.RemoteActionCompatParcelizer(FirebaseInstanceId.class).IconCompatParcelizer(setUpdatedOn.write(FirebaseApp.class)).IconCompatParcelizer(setUpdatedOn.IconCompatParcelizer(setUseremail.class)).IconCompatParcelizer(setUpdatedOn.IconCompatParcelizer(ReceiptDetailResponse.class)).IconCompatParcelizer(setUpdatedOn.write(setFormattedTotal.class)).RemoteActionCompatParcelizer(container -> {
            FirebaseApp firebaseApp = (FirebaseApp) container.RemoteActionCompatParcelizer(FirebaseApp.class);
            // The two classes declared through setUpdatedOn.IconCompatParcelizer are fetched here
            // with container.read as setAuthCode values, not as direct instances.
            setAuthCode userEmailProvider = container.read(setUseremail.class);
            setAuthCode receiptProvider = container.read(ReceiptDetailResponse.class);
            FirebaseInstanceId firebaseInstanceId = new FirebaseInstanceId(firebaseApp, userEmailProvider, receiptProvider, container.RemoteActionCompatParcelizer(setFormattedTotal.class));
            int m = base + 105;
            index = m % 128;
            m = m % 2 == 0 ? 53 : 0;
            return firebaseInstanceId;
        }).IconCompatParcelizer().read();
        // This factory takes the FirebaseInstanceId out of the container, so its only declared
        // dependency is FirebaseInstanceId.
        setGeofenceDistanceMeters<?> internalComponent = setGeofenceDistanceMeters.RemoteActionCompatParcelizer(getTotalDiscount.class).IconCompatParcelizer(setUpdatedOn.write(FirebaseInstanceId.class)).RemoteActionCompatParcelizer(container -> {
            InstanceIdInternal instanceIdInternal = new InstanceIdInternal((FirebaseInstanceId) container.RemoteActionCompatParcelizer(FirebaseInstanceId.class));
            int m = base + 67;
            index = m % 128;
            if ((m % 2 == 0 ? 48 : 28) == 28) {
                return instanceIdInternal;
            }
            ((Object) null).hashCode();
            return instanceIdInternal;
        }).read();
        short shift = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int firstChar = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1203598180;
        int tableIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1422044290;
        // Color.argb(0, 0, 0, 0) is 0, so length is -104. In decode, adding delta 103 gives -1,
        // which makes decode read its character count from the table.
        int length = -104 - Color.argb(0, 0, 0, 0);
        // TextUtils.indexOf on an empty string returns -1, so mask is 0 and the XOR in decode
        // leaves values unchanged.
        byte mask = (byte) (-1 - TextUtils.indexOf("", '0'));
        Object[] objectArray = new Object[1];
        decode(shift, firstChar, tableIndex, length, mask, objectArray);
        // The list holds the instance-id component, then the internal component, then the
        // decoded-string component.
        List<setGeofenceDistanceMeters<?>> components = Arrays.asList(instanceIdComponent, internalComponent, getFormattedAddress.write("", ((String) objectArray[0]).intern()));
        n = base + 83;
        index = n % 128;
        n = n % 2;
        return components;
    }

    // Decodes an obfuscated string; each char is derived from the previous one and a table entry.
    private static void decode(short shift, int firstChar, int tableIndex, int length, byte mask, Object[] dest) {
        String result;
        // The cursor and previous-character state live in shared static fields, so two decode
        // calls running at once would corrupt each other without this lock.
        synchronized (setOdGroupType.RemoteActionCompatParcelizer) {
            StringBuilder builder = new StringBuilder();
            // A count of exactly -1 means the count is read from the table entry at tableOffset +
            // tableIndex, plus delta, and truncated to byte or short.
            int count = length + delta;
            boolean countFromTable = count == -1;
            if (countFromTable) {
                // byteTable wins whenever it is non-null, and shortTable is read only when
                // byteTable is null. The loop below makes the same choice.
                if (byteTable != null) {
                    count = (byte) (byteTable[tableOffset + tableIndex] + delta);
                } else {
                    count = (short) (shortTable[tableOffset + tableIndex] + delta);
                }
            }
            // A count of zero or less skips the loop and yields an empty string.
            if (count > 0) {
                // The cursor starts at the last table entry of the run and moves backward. For
                // example, with base tableIndex + tableOffset = b, count 3 and no table-read
                // count, it starts at b+1 and reads b+1 then b, one entry for each character after
                // the first.
                setOdGroupType.write = tableIndex + count - 2 + tableOffset + (countFromTable ? 1 : 0);
                // The first character comes only from firstChar + charBase and reads no table
                // entry.
                setOdGroupType.IconCompatParcelizer = (char) (firstChar + charBase);
                builder.append(setOdGroupType.IconCompatParcelizer);
                setOdGroupType.MediaBrowserCompat$CustomActionResultReceiver = setOdGroupType.IconCompatParcelizer;
                setOdGroupType.read = 1;
                while (setOdGroupType.read < count) {
                    if (byteTable != null) {
                        byte entry = byteTable[setOdGroupType.write--];
                        // Each character is the previous one plus the entry shifted by shift,
                        // truncated to a byte and XORed with mask. The char cast wraps the sum
                        // modulo 65536.
                        setOdGroupType.IconCompatParcelizer = (char) (setOdGroupType.MediaBrowserCompat$CustomActionResultReceiver
                                + ((byte) (entry + shift) ^ mask));
                    } else {
                        short entry = shortTable[setOdGroupType.write--];
                        setOdGroupType.IconCompatParcelizer = (char) (setOdGroupType.MediaBrowserCompat$CustomActionResultReceiver
                                + ((short) (entry + shift) ^ mask));
                    }
                    builder.append(setOdGroupType.IconCompatParcelizer);
                    setOdGroupType.MediaBrowserCompat$CustomActionResultReceiver = setOdGroupType.IconCompatParcelizer;
                    setOdGroupType.read++;
                }
            }
            result = builder.toString();
        }
        // The result goes back through a one-element array that the caller provides.
        dest[0] = result;
    }

    /**
     * Adapts FirebaseInstanceId to getTotalDiscount by forwarding every call to the wrapped
     * instance.
     */
    public static class InstanceIdInternal
            implements getTotalDiscount {
        final FirebaseInstanceId instanceId;

        @Override
        public String IconCompatParcelizer() {
            return this.instanceId.MediaMetadataCompat();
        }

        @Override
        public void MediaBrowserCompat$CustomActionResultReceiver(String string, String string2) throws IOException {
            this.instanceId.write(string, string2);
        }

        @Override
        public setField<String> write() {
            String string = this.instanceId.MediaMetadataCompat();
            // A non-null value from MediaMetadataCompat is returned right away through
            // getMaxLengthField.write. Otherwise the result is chained on
            // MediaBrowserCompat$MediaItem and mapped through getPosTransactionId.write.
            if (string != null) {
                return getMaxLengthField.write(string);
            }
            return this.instanceId.MediaBrowserCompat$MediaItem().MediaBrowserCompat$CustomActionResultReceiver(task -> ((getPosTransactionId) task.IconCompatParcelizer()).write());
        }

        @Override
        public void write(getTotalDiscount.IconCompatParcelizer iconCompatParcelizer) {
            this.instanceId.read(iconCompatParcelizer);
        }

        public InstanceIdInternal(FirebaseInstanceId firebaseInstanceId) {
            this.instanceId = firebaseInstanceId;
        }
    }

}
