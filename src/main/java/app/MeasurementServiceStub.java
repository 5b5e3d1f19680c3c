/*
 * Decodes incoming binder transactions for a measurement service and routes each one to an
 * abstract method that a subclass implements. The transaction code selects the method, and the
 * arguments are read from the data parcel in a fixed order. When a method returns a value, that
 * value is written to the reply after the no-exception marker. Codes without a case are reported
 * as unhandled so the base class can deal with them.
 */
package app;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Subclasses provide the MeasurementService methods, while the final dispatch keeps the wire
 * format fixed in one place.
 */
public abstract class MeasurementServiceStub extends o.ServiceStub implements MeasurementService {
    public MeasurementServiceStub() {
        // Passes the service's interface name string to the base class constructor.
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final boolean dispatch(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                // Arguments must be read in the order the caller wrote them, here the event first
                // and then the app metadata; swapping them would decode the wrong bytes.
                logEvent(ParcelReader.readTypedObject(data, EventParcel.CREATOR), ParcelReader.readTypedObject(data, AppMetadataParcel.CREATOR));
                reply.writeNoException();
                break;
            case 2:
                setUserAttribute(ParcelReader.readTypedObject(data, UserAttributeParcel.CREATOR), ParcelReader.readTypedObject(data, AppMetadataParcel.CREATOR));
                reply.writeNoException();
                break;
            case 4:
                notifyAppLaunch(ParcelReader.readTypedObject(data, AppMetadataParcel.CREATOR));
                reply.writeNoException();
                break;
            case 5:
                logEventForPackage(ParcelReader.readTypedObject(data, EventParcel.CREATOR), data.readString(), data.readString());
                reply.writeNoException();
                break;
            case 6:
                sendAppMetadata(ParcelReader.readTypedObject(data, AppMetadataParcel.CREATOR));
                reply.writeNoException();
                break;
            case 7:
                // The boolean is read after the metadata object, so the caller must write it last.
                List allUserAttributes = getAllUserAttributes(ParcelReader.readTypedObject(data, AppMetadataParcel.CREATOR), ParcelReader.readBoolean(data));
                reply.writeNoException();
                // The reply carries the no-exception header first and then the list, so a reader
                // must consume them in that order.
                reply.writeTypedList(allUserAttributes);
                break;
            case 9:
                byte[] serializedEvent = serializeEvent(ParcelReader.readTypedObject(data, EventParcel.CREATOR), data.readString());
                reply.writeNoException();
                reply.writeByteArray(serializedEvent);
                break;
            case 10:
                // Reads a long followed by three strings, with no typed parcel in between.
                setCurrentScreen(data.readLong(), data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                break;
            case 11:
                String appInstanceId = getAppInstanceId(ParcelReader.readTypedObject(data, AppMetadataParcel.CREATOR));
                reply.writeNoException();
                reply.writeString(appInstanceId);
                break;
            case 12:
                setConditionalUserProperty(ParcelReader.readTypedObject(data, ConditionalUserPropertyParcel.CREATOR), ParcelReader.readTypedObject(data, AppMetadataParcel.CREATOR));
                reply.writeNoException();
                break;
            case 13:
                // Unlike code 12, this case reads only the property parcel and no app metadata.
                setConditionalUserPropertyForPackage(ParcelReader.readTypedObject(data, ConditionalUserPropertyParcel.CREATOR));
                reply.writeNoException();
                break;
            case 14:
                List userAttributes = getUserAttributes(data.readString(), data.readString(), ParcelReader.readBoolean(data), ParcelReader.readTypedObject(data, AppMetadataParcel.CREATOR));
                reply.writeNoException();
                reply.writeTypedList(userAttributes);
                break;
            case 15:
                // Reads three strings and then a boolean, whereas code 14 reads two strings, a
                // boolean and a metadata object.
                List packageUserAttributes = getUserAttributesForPackage(data.readString(), data.readString(), data.readString(), ParcelReader.readBoolean(data));
                reply.writeNoException();
                reply.writeTypedList(packageUserAttributes);
                break;
            case 16:
                List conditionalUserProperties = getConditionalUserProperties(data.readString(), data.readString(), ParcelReader.readTypedObject(data, AppMetadataParcel.CREATOR));
                reply.writeNoException();
                reply.writeTypedList(conditionalUserProperties);
                break;
            case 17:
                List packageConditionalUserProperties = getConditionalUserPropertiesForPackage(data.readString(), data.readString(), data.readString());
                reply.writeNoException();
                reply.writeTypedList(packageConditionalUserProperties);
                break;
            case 18:
                resetAnalyticsData(ParcelReader.readTypedObject(data, AppMetadataParcel.CREATOR));
                reply.writeNoException();
                break;
            default:
                // Returning false leaves both parcels unchanged by this method, so no reply is
                // written for an unknown code.
                return false;
        }
        return true;
    }
}
