/*
 * Serializes values into an Android Parcel as tagged fields: each field starts with an int header
 * holding the id in its low 16 bits and a byte size in its high 16 bits, or an all-ones high half
 * followed by a separate size int. Fixed-size values write the header up front; variable-length
 * values write a placeholder through beginHeader, write the payload, then patch the size in
 * finishHeader. A whole object is bracketed by beginObjectHeader and finishObjectHeader, in that
 * order.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ParcelWriter {
  public static int beginObjectHeader(Parcel parcel) {
    // Opens the outer object with the long-form header; keep the returned position and pass it to
    // finishObjectHeader once every field has been written.
    return beginHeader(parcel, 20293);
  }

  // Writes a header with a placeholder size and returns the position right after it.
  private static int beginHeader(Parcel parcel, int id) {
    // Forcing the high 16 bits to all ones marks the size as stored in the next int; only the low
    // 16 bits of id survive.
    parcel.writeInt(id | 0xFFFF0000);
    // Zero placeholder, overwritten by finishHeader once the payload length is known.
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  public static void finishObjectHeader(Parcel parcel, int start) {
    finishHeader(parcel, start);
  }

  // Patches the placeholder size written by beginHeader with the number of bytes written since.
  private static void finishHeader(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    // start - 4 is the placeholder beginHeader wrote; e.g. start 108 and end 120 write 12 at
    // position 104.
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    // Moving back to end is required, otherwise the next write would overwrite the payload.
    parcel.setDataPosition(end);
  }

  public static void writeBoolean(Parcel parcel, int id, boolean value) {
    writeHeader(parcel, id, 4);
    // Booleans take a full 4-byte int, 1 for true and 0 for false.
    parcel.writeInt(value ? 1 : 0);
  }

  public static void writeBooleanObject(Parcel parcel, int id, Boolean value, boolean writeNull) {
    // Null handling shared by every Object, string, binder, parcelable, bundle, list and array
    // writer: with writeNull a header of size 0 is written, without it the field is left out
    // entirely.
    if (value == null) {
      if (writeNull) writeHeader(parcel, id, 0);

      return;
    }
    writeHeader(parcel, id, 4);
    parcel.writeInt(value.booleanValue() ? 1 : 0);
  }

  public static void writeByte(Parcel parcel, int id, byte value) {
    writeHeader(parcel, id, 4);
    // The byte is sign-extended into a 4-byte int, so -1 is written as 0xFFFFFFFF.
    parcel.writeInt(value);
  }

  public static void writeShort(Parcel parcel, int id, short value) {
    writeHeader(parcel, id, 4);
    parcel.writeInt(value);
  }

  public static void writeInt(Parcel parcel, int id, int value) {
    writeHeader(parcel, id, 4);
    parcel.writeInt(value);
  }

  public static void writeIntObject(Parcel parcel, int id, Integer value, boolean writeNull) {
    if (value == null) {
      if (writeNull) writeHeader(parcel, id, 0);

      return;
    }
    writeHeader(parcel, id, 4);
    parcel.writeInt(value.intValue());
  }

  public static void writeLong(Parcel parcel, int id, long value) {
    // Longs and doubles declare 8 bytes in the header.
    writeHeader(parcel, id, 8);
    parcel.writeLong(value);
  }

  public static void writeLongObject(Parcel parcel, int id, Long value, boolean writeNull) {
    if (value == null) {
      if (writeNull) writeHeader(parcel, id, 0);

      return;
    }
    writeHeader(parcel, id, 8);
    parcel.writeLong(value.longValue());
  }

  public static void writeFloat(Parcel parcel, int id, float value) {
    writeHeader(parcel, id, 4);
    parcel.writeFloat(value);
  }

  public static void writeFloatObject(Parcel parcel, int id, java.lang.Float value, boolean writeNull) {
    if (value == null) {
      if (writeNull) writeHeader(parcel, id, 0);

      return;
    }
    writeHeader(parcel, id, 4);
    parcel.writeFloat(value.floatValue());
  }

  public static void writeDouble(Parcel parcel, int id, double value) {
    writeHeader(parcel, id, 8);
    parcel.writeDouble(value);
  }

  public static void writeDoubleObject(Parcel parcel, int id, java.lang.Double value, boolean writeNull) {
    if (value == null) {
      if (writeNull) writeHeader(parcel, id, 0);

      return;
    }
    writeHeader(parcel, id, 8);
    parcel.writeDouble(value.doubleValue());
  }

  public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
    if (value == null) {
      if (writeNull) writeHeader(parcel, id, 0);

      return;
    }
    // The string's encoded length is not known beforehand, so the size is patched after writing.
    int start = beginHeader(parcel, id);
    parcel.writeString(value);
    finishHeader(parcel, start);
  }

  public static void writeBinder(Parcel parcel, int id, IBinder binder, boolean writeNull) {
    if (binder == null) {
      if (writeNull) writeHeader(parcel, id, 0);

      return;
    }
    int start = beginHeader(parcel, id);
    parcel.writeStrongBinder(binder);
    finishHeader(parcel, start);
  }

  public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int parcelableFlags, boolean writeNull) {
    if (parcelable == null) {
      if (writeNull) writeHeader(parcel, id, 0);

      return;
    }
    int start = beginHeader(parcel, id);
    parcelable.writeToParcel(parcel, parcelableFlags);
    finishHeader(parcel, start);
  }

  public static void writeBundle(Parcel parcel, int id, Bundle bundle, boolean writeNull) {
    if (bundle == null) {
      if (writeNull) writeHeader(parcel, id, 0);

      return;
    }
    int start = beginHeader(parcel, id);
    parcel.writeBundle(bundle);
    finishHeader(parcel, start);
  }

  public static void writeStringList(Parcel parcel, int id, List<String> list, boolean writeNull) {
    if (list == null) {
      if (writeNull) writeHeader(parcel, id, 0);

      return;
    }
    int start = beginHeader(parcel, id);
    parcel.writeStringList(list);
    finishHeader(parcel, start);
  }

  public static <T extends Parcelable> void writeArray(Parcel parcel, int id, T[] array, int parcelableFlags, boolean writeNull) {
    if (array == null) {
      if (writeNull) writeHeader(parcel, id, 0);

      return;
    }
    int start = beginHeader(parcel, id);
    int length = array.length;
    // Element count comes first; each element then writes either 0 for null or a size-prefixed
    // nested parcelable.
    parcel.writeInt(length);
    for (int index = 0; index < length; ++index) {
      Parcelable item = array[index];
      if (item == null)
        parcel.writeInt(0);
      else
        writeNestedParcelable(parcel, item, parcelableFlags);
    }
    finishHeader(parcel, start);
  }

  public static <T extends Parcelable> void writeList(Parcel parcel, int id, List<T> list, boolean writeNull) {
    if (list == null) {
      if (writeNull) writeHeader(parcel, id, 0);

      return;
    }
    int start = beginHeader(parcel, id);
    int size = list.size();
    parcel.writeInt(size);
    for (int index = 0; index < size; ++index) {
      // Unlike writeArray, elements are always written with flags 0.
      Parcelable item = list.get(index);
      if (item == null)
        parcel.writeInt(0);
      else
        writeNestedParcelable(parcel, item, 0);
    }
    finishHeader(parcel, start);
  }

  // Writes a placeholder int, the parcelable, then overwrites the placeholder with the parcelable's size.
  private static <T extends Parcelable> void writeNestedParcelable(Parcel parcel, T parcelable, int parcelableFlags) {
    int sizePosition = parcel.dataPosition();
    // Placeholder overwritten with the payload size below; e.g. sizePosition 40 and end 68 give
    // start 44 and a stored size of 24.
    parcel.writeInt(1);
    int start = parcel.dataPosition();
    parcelable.writeToParcel(parcel, parcelableFlags);
    int end = parcel.dataPosition();
    parcel.setDataPosition(sizePosition);
    parcel.writeInt(end - start);
    // Returns to end so later writes append after the nested payload.
    parcel.setDataPosition(end);
  }

  // Sizes of 0xFFFF and above are written as a separate int after the id.
  private static void writeHeader(Parcel parcel, int id, int size)
  {
    // An upper half of 0xFFFF is the long-form marker, so a size of exactly 65535 must also use
    // the long form.
    if (size >= 65535) {
      parcel.writeInt(id | 0xFFFF0000);
      parcel.writeInt(size);
      return;
    }
    // Short form packs both into one int; e.g. id 3 with size 4 gives 0x00040003.
    parcel.writeInt(id | size << 16);
  }
}
