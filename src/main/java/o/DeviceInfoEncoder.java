/*
 * Writes a DeviceInfo's fields to a FieldWriter by name and skips any that are unset. The two
 * Object parameters are cast to DeviceInfo and FieldWriter, so any other argument types throw
 * ClassCastException.
 */
package o;

import java.io.IOException;

public final class DeviceInfoEncoder implements Encoder
{
    @Override
    public void encode(java.lang.Object value, java.lang.Object writer)
        throws IOException
    {
        value = (DeviceInfo)value;
        writer = (FieldWriter)writer;
        // Integer.MIN_VALUE (0x80000000) marks an absent SDK version. For example, 28 is written
        // as sdkVersion, while MIN_VALUE writes nothing.
        if (((DeviceInfo) (value)).getSdkVersion() != 0x80000000)
        {
            ((FieldWriter) (writer)).writeInt("sdkVersion", ((DeviceInfo) (value)).getSdkVersion());
        }
        // Each string is written only when it is non-null, so absent fields are left out rather
        // than written as null. The order stays fixed: model, hardware, device, product, osBuild,
        // manufacturer, fingerprint.
        if (((DeviceInfo) (value)).getModel() != null)
        {
            ((FieldWriter) (writer)).writeString("model", ((DeviceInfo) (value)).getModel());
        }
        if (((DeviceInfo) (value)).getHardware() != null)
        {
            ((FieldWriter) (writer)).writeString("hardware", ((DeviceInfo) (value)).getHardware());
        }
        if (((DeviceInfo) (value)).getDevice() != null)
        {
            ((FieldWriter) (writer)).writeString("device", ((DeviceInfo) (value)).getDevice());
        }
        if (((DeviceInfo) (value)).getProduct() != null)
        {
            ((FieldWriter) (writer)).writeString("product", ((DeviceInfo) (value)).getProduct());
        }
        if (((DeviceInfo) (value)).getOsBuild() != null)
        {
            ((FieldWriter) (writer)).writeString("osBuild", ((DeviceInfo) (value)).getOsBuild());
        }
        if (((DeviceInfo) (value)).getManufacturer() != null)
        {
            ((FieldWriter) (writer)).writeString("manufacturer", ((DeviceInfo) (value)).getManufacturer());
        }
        if (((DeviceInfo) (value)).getFingerprint() != null)
        {
            ((FieldWriter) (writer)).writeString("fingerprint", ((DeviceInfo) (value)).getFingerprint());
        }
    }
}
