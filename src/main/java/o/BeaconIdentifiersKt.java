/*
 * Extracts a UUID, two unsigned 16-bit numbers and a trailing byte from the first
 * manufacturer-specific data entry of a Bluetooth LE scan result. It returns null when the scan
 * record or that entry is missing, or when the data is shorter than 23 bytes. The fields sit at
 * fixed offsets: bytes 2 to 17 form the UUID, 18 and 19 the first number, 20 and 21 the second,
 * and byte 22 is passed on as is.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class BeaconIdentifiersKt
{
    public static final BeaconIdentifiers toBeaconIdentifiers(final ScanResult $this$toBeaconIdentifiers) {
        Intrinsics.checkNotNullParameter($this$toBeaconIdentifiers, "$this$toBeaconIdentifiers");
        final ScanRecord scanRecord = $this$toBeaconIdentifiers.getScanRecord();
        if (scanRecord != null) {
            final SparseArray<byte[]> manufacturerSpecificData = scanRecord.getManufacturerSpecificData();
            if (manufacturerSpecificData != null && manufacturerSpecificData.size() > 0) {
                // Only the entry at index 0 is read; any other manufacturer entries are ignored.
                final byte[] manufacturerData = manufacturerSpecificData.valueAt(0);
                // The reads below reach index 22, so anything shorter than 23 bytes gives null.
                if (manufacturerData != null && manufacturerData.length >= 23) {
                    final byte[] byteArray = new byte[16];
                    System.arraycopy(manufacturerData, 2, byteArray, 0, 16);
                    // ByteBuffer is big-endian by default, so bytes 2 to 9 become the UUID's most
                    // significant half and bytes 10 to 17 the least significant half.
                    final ByteBuffer wrap = ByteBuffer.wrap(byteArray);
                    Intrinsics.checkNotNullExpressionValue(wrap, "byteBuffer");
                    final UUID uuid = new UUID(wrap.getLong(), wrap.getLong());
                    // Unsigned big-endian 16-bit value from bytes 18 and 19, e.g. 0x01, 0x02 gives
                    // 1*256 + 2 = 258; the range is 0 to 65535.
                    final int major = UnsignedInts.of(UnsignedInts.of(UnsignedInts.of(UnsignedBytes.of(manufacturerData[18]) & 0xFF) * UnsignedInts.of(256)) + UnsignedInts.of(UnsignedBytes.of(manufacturerData[19]) & 0xFF));
                    final int minor = UnsignedInts.of(UnsignedInts.of(UnsignedInts.of(UnsignedBytes.of(manufacturerData[20]) & 0xFF) * UnsignedInts.of(256)) + UnsignedInts.of(UnsignedBytes.of(manufacturerData[21]) & 0xFF));
                    // Kept as a signed byte, so raw values above 0x7F arrive negative.
                    final byte n = manufacturerData[22];
                    return new BeaconIdentifiers(uuid, major, minor, n);
                }
            }
        }
        return null;
    }
}
