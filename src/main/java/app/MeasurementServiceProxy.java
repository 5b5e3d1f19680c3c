/*
 * Client-side binder proxy for the IMeasurementService interface named in the constructor. Each
 * method takes a data parcel from obtainData, writes its arguments in a fixed order and sends it
 * under a numeric transaction code. Methods that return a value call transactForReply, decode the
 * reply parcel and then recycle it. The others pass the parcel to read(code, parcel) and decode
 * nothing. The parcel carries no field names, so both the argument order and the codes must match
 * the remote side.
 */
package app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BaseBinderProxy implements MeasurementService {
    MeasurementServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    /**
     * Code 15: three strings, then the flag; the reply is decoded as a typed list of PropertyEntry
     * using its CREATOR.
     */
    @Override
    public final List<PropertyEntry> queryProperties(String first, String second, String third, boolean flag) throws RemoteException {
        Parcel parcel = this.obtainData();
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
        ParcelHelper.writeBoolean(parcel, flag);
        // The reply replaces the local reference, and it is recycled only after the list has been
        // read out, because a recycled parcel must not be read.
        parcel = this.transactForReply(15, parcel);
        ArrayList<PropertyEntry> result = parcel.createTypedArrayList(PropertyEntry.CREATOR);
        parcel.recycle();
        return ((List)result);
    }

    /**
     * Code 11 with the caller parcelable; the reply holds a single string.
     */
    @Override
    public final String getCallerId(CallerInfo caller) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeParcelable(parcel, caller);
        parcel = this.transactForReply(11, parcel);
        String result = parcel.readString();
        parcel.recycle();
        return result;
    }

    /**
     * Code 4 with only the caller; no reply value is read.
     */
    @Override
    public final void reportCaller(CallerInfo caller) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeParcelable(parcel, caller);
        this.read(4, parcel);
    }

    /**
     * Code 5: the event parcelable, then the two strings in that order.
     */
    @Override
    public final void logEventFor(EventData event, String first, String second) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeParcelable(parcel, event);
        parcel.writeString(first);
        parcel.writeString(second);
        this.read(5, parcel);
    }

    /**
     * Code 9: the event and a name; the reply is read back as a byte array.
     */
    @Override
    public final byte[] encodeEvent(EventData event, String name) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeParcelable(parcel, event);
        parcel.writeString(name);
        parcel = this.transactForReply(9, parcel);
        byte[] result = parcel.createByteArray();
        parcel.recycle();
        return result;
    }

    /**
     * Code 10: the long is written before the three strings, and the remote side must read them in
     * that order.
     */
    @Override
    public final void sendValues(long time, String first, String second, String third) throws RemoteException {
        Parcel parcel = this.obtainData();
        parcel.writeLong(time);
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
        this.read(10, parcel);
    }

    /**
     * Code 16: two strings and the caller; the reply is a typed list of ConditionalItem.
     */
    @Override
    public final List<ConditionalItem> read(String first, String second, CallerInfo caller) throws RemoteException {
        Parcel parcel = this.obtainData();
        parcel.writeString(first);
        parcel.writeString(second);
        ParcelHelper.writeParcelable(parcel, caller);
        parcel = this.transactForReply(16, parcel);
        ArrayList<ConditionalItem> result = parcel.createTypedArrayList(ConditionalItem.CREATOR);
        parcel.recycle();
        return ((List)result);
    }

    /**
     * Code 7: caller, then flag, answered with a PropertyEntry list.
     */
    @Override
    public final List<PropertyEntry> getProperties(CallerInfo caller, boolean flag) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeParcelable(parcel, caller);
        ParcelHelper.writeBoolean(parcel, flag);
        parcel = this.transactForReply(7, parcel);
        ArrayList<PropertyEntry> result = parcel.createTypedArrayList(PropertyEntry.CREATOR);
        parcel.recycle();
        return ((List)result);
    }

    /**
     * Code 12: item before caller; no reply is read.
     */
    @Override
    public final void write(ConditionalItem item, CallerInfo caller) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeParcelable(parcel, item);
        ParcelHelper.writeParcelable(parcel, caller);
        this.read(12, parcel);
    }

    /**
     * Code 13 with only the item; nothing is read back.
     */
    @Override
    public final void write(ConditionalItem item) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeParcelable(parcel, item);
        this.read(13, parcel);
    }

    /**
     * Code 6 with only the caller; nothing is read back.
     */
    @Override
    public final void write(CallerInfo caller) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeParcelable(parcel, caller);
        this.read(6, parcel);
    }

    /**
     * Code 18 with only the caller; nothing is read back.
     */
    @Override
    public final void read(CallerInfo caller) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeParcelable(parcel, caller);
        this.read(18, parcel);
    }

    /**
     * Code 17: three strings, answered with a ConditionalItem list.
     */
    @Override
    public final List<ConditionalItem> queryConditionalItems(String first, String second, String third) throws RemoteException {
        Parcel parcel = this.obtainData();
        parcel.writeString(first);
        parcel.writeString(second);
        parcel.writeString(third);
        parcel = this.transactForReply(17, parcel);
        ArrayList<ConditionalItem> result = parcel.createTypedArrayList(ConditionalItem.CREATOR);
        parcel.recycle();
        return ((List)result);
    }

    /**
     * Code 1: event, then caller, with no reply read.
     */
    @Override
    public final void write(EventData event, CallerInfo caller) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeParcelable(parcel, event);
        ParcelHelper.writeParcelable(parcel, caller);
        this.read(1, parcel);
    }

    /**
     * Code 2: property, then caller; this only sends and returns nothing.
     */
    @Override
    public final void read(PropertyEntry property, CallerInfo caller) throws RemoteException {
        Parcel parcel = this.obtainData();
        ParcelHelper.writeParcelable(parcel, property);
        ParcelHelper.writeParcelable(parcel, caller);
        this.read(2, parcel);
    }

    /**
     * Code 14: two strings, the flag and the caller, answered with a PropertyEntry list.
     */
    @Override
    public final List<PropertyEntry> read(String first, String second, boolean flag, CallerInfo caller) throws RemoteException {
        Parcel parcel = this.obtainData();
        parcel.writeString(first);
        parcel.writeString(second);
        ParcelHelper.writeBoolean(parcel, flag);
        ParcelHelper.writeParcelable(parcel, caller);
        parcel = this.transactForReply(14, parcel);
        ArrayList<PropertyEntry> result = parcel.createTypedArrayList(PropertyEntry.CREATOR);
        parcel.recycle();
        return ((List)result);
    }
}
