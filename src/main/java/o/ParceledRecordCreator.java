/*
 * Rebuilds ParceledRecord objects from a Parcel written in the SafeParcel field-tagged format.
 * readRecord reads the object header to learn where the record ends, then loops over tagged
 * fields. It stores each recognised id in a local, skips the rest, and finally passes all locals
 * positionally to the ParceledRecord constructor. Fields missing from the parcel keep the defaults
 * set before the loop. createFromParcel and newArray are the hooks the Parcelable framework calls.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ParceledRecordCreator implements Parcelable.Creator {
    private static ParceledRecord readRecord(final Parcel parcel) {
        // end is the parcel position just past this record; the loop reads fields only while the
        // position is below it.
        final int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean boolean10 = false;
        int int15 = 0;
        boolean boolean18 = false;
        // Fields 9, 16 and 17 default to true when absent; the other primitives default to false
        // or 0, and objects to null.
        boolean boolean9 = true;
        boolean boolean16 = true;
        boolean boolean17 = true;
        long long6 = 0L;
        long long7 = 0L;
        long long13 = 0L;
        long long14 = 0L;
        long long22 = 0L;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        String string8 = null;
        String string12 = null;
        String string19 = null;
        Boolean boolean21 = null;
        ArrayList<String> stringList23 = null;
        String string24 = null;
        // Field 11 defaults to -2147483648 when the parcel does not carry it.
        long long11 = -2147483648L;
        while (parcel.dataPosition() < end) {
            final int header = SafeParcelReader.readHeader(parcel);
            // Dispatches on the field id; if the same id appears twice, the later value overwrites
            // the earlier one.
            switch (SafeParcelReader.getFieldId(header)) {
                default: {
                    // Ids with no case, such as 1 and 20, are skipped using their encoded length,
                    // so parcels with extra fields still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 2: {
                    string2 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 3: {
                    string3 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 4: {
                    string4 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 5: {
                    string5 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 6: {
                    long6 = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 7: {
                    long7 = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 8: {
                    string8 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 9: {
                    boolean9 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 10: {
                    boolean10 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 11: {
                    long11 = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 12: {
                    string12 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 13: {
                    long13 = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 14: {
                    long14 = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 15: {
                    int15 = SafeParcelReader.readInt(parcel, header);
                    continue;
                }
                case 16: {
                    boolean16 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 17: {
                    boolean17 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 18: {
                    boolean18 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case 19: {
                    string19 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
                case 21: {
                    // Read as a nullable Boolean, so an absent field 21 stays null rather than
                    // false.
                    boolean21 = SafeParcelReader.readBooleanObject(parcel, header);
                    continue;
                }
                case 22: {
                    long22 = SafeParcelReader.readLong(parcel, header);
                    continue;
                }
                case 23: {
                    stringList23 = SafeParcelReader.createStringList(parcel, header);
                    continue;
                }
                case 24: {
                    string24 = SafeParcelReader.createString(parcel, header);
                    continue;
                }
            }
        }
        // Throws if the loop stopped anywhere but exactly at end, for example when a field's
        // length ran past the record.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow ascending field id, with no slot for 20; the ParceledRecord
        // constructor's parameter order must match this list.
        return new ParceledRecord(string2, string3, string4, string5, long6, long7, string8, boolean9, boolean10, long11, string12, long13, long14, int15, boolean16, boolean17, boolean18, string19, boolean21, long22, stringList23, string24);
    }
    
    @Override
    public final java.lang.Object createFromParcel(final Parcel parcel) {
        return readRecord(parcel);
    }
    
    @Override
    public final java.lang.Object[] newArray(final int size) {
        // Typed as ParceledRecord[] so the framework receives an array of the concrete type, with
        // size chosen by the caller.
        return new ParceledRecord[size];
    }
}
