/*
 * Rebuilds a StreetViewPanoramaOptions from a Parcel written as a run of fields, each with a
 * header. createFromParcel gets an end position from a getHostString helper, then loops, reading a
 * header, switching on the field id taken from it and reading the value with the matching
 * getHostString helper. Ids 2 to 11 are kept, and any other id is handed to a helper so the loop
 * moves past it. After the loop it calls a helper with the end position and passes all ten values
 * to the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

// Reads StreetViewPanoramaOptions from a Parcel field by field, skipping unknown field ids.
public final class StreetViewPanoramaOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // The array is created with StreetViewPanoramaOptions as its element type, even though the
        // declared return type is Object[].
        return new StreetViewPanoramaOptions[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = getHostString.read(parcel);
        // These defaults remain when a field is absent from the parcel: 0 for the five byte fields
        // and null for the object fields.
        byte field6 = 0;
        byte field7 = 0;
        byte field8 = 0;
        byte field9 = 0;
        byte field10 = 0;
        StreetViewPanoramaCamera camera = null;
        String field3 = null;
        LatLng position = null;
        Integer field5 = null;
        parseResponse field11 = null;
        // Reads until the parcel position reaches end, so each case must consume its whole field
        // or the next header would be read from inside a value.
        while (parcel.dataPosition() < end) {
            int header = getHostString.MediaBrowserCompat$CustomActionResultReceiver(parcel);
            // The field id comes from the header, and that same header is passed on to each read
            // helper.
            switch (getHostString.read(header)) {
                case 2:
                    camera = getHostString.write(parcel, header, StreetViewPanoramaCamera.CREATOR);
                    continue;
                case 3:
                    field3 = getHostString.write(parcel, header);
                    continue;
                case 4:
                    position = getHostString.write(parcel, header, LatLng.CREATOR);
                    continue;
                case 5:
                    field5 = getHostString.MediaSessionCompat$QueueItem(parcel, header);
                    continue;
                case 6:
                    field6 = getHostString.MediaBrowserCompat$SearchResultReceiver(parcel, header);
                    continue;
                case 7:
                    field7 = getHostString.MediaBrowserCompat$SearchResultReceiver(parcel, header);
                    continue;
                case 8:
                    field8 = getHostString.MediaBrowserCompat$SearchResultReceiver(parcel, header);
                    continue;
                case 9:
                    field9 = getHostString.MediaBrowserCompat$SearchResultReceiver(parcel, header);
                    continue;
                case 10:
                    field10 = getHostString.MediaBrowserCompat$SearchResultReceiver(parcel, header);
                    continue;
                case 11:
                    field11 = getHostString.write(parcel, header, parseResponse.CREATOR);
                    continue;
                default:
                    // Ids with no case are passed with their header to a helper, so the loop goes
                    // on past fields it does not know.
                    getHostString.PlaybackStateCompat(parcel, header);
                    continue;
            }
        }
        getHostString.IconCompatParcelizer(parcel, end);
        // The arguments follow field ids 2 through 11 in order, not the order in which the locals
        // are declared.
        return new StreetViewPanoramaOptions(camera, field3, position, field5, field6, field7, field8, field9,
                field10, field11);
    }
}
