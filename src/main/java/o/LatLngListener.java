/*
 * Passes each LatLng it receives straight on to the receiver given at construction; the
 * observableType argument is not kept.
 */
package o;

import com.google.android.gms.maps.model.LatLng;

final class LatLngListener  extends hashCodeOrZero {
    private final getObservableType.CustomActionResultReceiver receiver;

    LatLngListener(getObservableType observableType, getObservableType.CustomActionResultReceiver receiver) {
        super();
        this.receiver=receiver;
    }

    @Override
    public final void IconCompatParcelizer(LatLng location) {
        receiver.IconCompatParcelizer(location);
    }
}
