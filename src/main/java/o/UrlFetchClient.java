/*
 * Holds the settings of a map marker (position, title, snippet, an optional remote icon, anchors,
 * flags, rotation, alpha and z-index) and writes them into an Android Parcel. The chainable
 * setters and the getters share the same fields. writeToParcel reads every value through the
 * getters, except the icon, which it reads directly and turns back into a binder. Instances come
 * from the no-argument constructor or from the package-private constructor, which takes every
 * value and rebuilds the icon from a binder.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class UrlFetchClient extends RetryableSink {
    /**
     * The Parcelable mechanism uses this creator to rebuild instances, and its reading logic lives
     * in UrlFetchClientCreator.
     */
    public static final Parcelable.Creator<UrlFetchClient> CREATOR = new UrlFetchClientCreator();
    private LatLng position;
    private String title;
    private String snippet;
    private MainThreadExecutor icon;
    /**
     * Defaults are anchor (0.5, 1.0), info window anchor (0.5, 0.0), alpha 1.0, visible, not
     * draggable, not flat and z-index 0, and the no-argument constructor keeps all of them.
     */
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;
    private boolean flat;
    private boolean visible = true;
    private boolean draggable = false;
    private float rotation = 0.0f;
    private float infoWindowAnchorU = 0.5f;
    private float infoWindowAnchorV = 0.0f;
    private float alpha = 1.0f;
    private float zIndex;

    public UrlFetchClient() {
    }

    UrlFetchClient(LatLng latLng, String title, String snippet, IBinder iconDescriptorRemote,
            float anchorU, float anchorV, boolean flat, boolean visible, boolean draggable,
            float rotation, float infoWindowAnchorU, float infoWindowAnchorV, float alpha,
            float zIndex) {
        this.position = latLng;
        this.title = title;
        this.snippet = snippet;
        // A null binder leaves icon null, and writeToParcel then writes a null binder, so a marker
        // without an icon stays without one.
        if (iconDescriptorRemote == null) {
            this.icon = null;
        } else {
            this.icon = new MainThreadExecutor(RemoteObject.Stub.fromBinder(iconDescriptorRemote));
        }
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.flat = flat;
        this.visible = visible;
        this.draggable = draggable;
        this.rotation = rotation;
        this.infoWindowAnchorU = infoWindowAnchorU;
        this.infoWindowAnchorV = infoWindowAnchorV;
        this.alpha = alpha;
        this.zIndex = zIndex;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned here is passed to finishHeader at the end, so every field write
        // must sit between these two calls.
        int beginPos = RouteSelector.beginHeader(parcel);
        // The numbers 2 to 15 tag the values in order, so renumbering or reusing one changes what
        // is written.
        RouteSelector.writeParcelable(parcel, 2, getPosition(), i, false);
        RouteSelector.writeString(parcel, 3, getTitle(), false);
        RouteSelector.writeString(parcel, 4, getSnippet(), false);
        RouteSelector.writeBinder(parcel, 5, icon == null ? null : icon.getRemoteObject().asBinder(), false);
        RouteSelector.writeFloat(parcel, 6, getAnchorU());
        RouteSelector.writeFloat(parcel, 7, getAnchorV());
        RouteSelector.writeBoolean(parcel, 8, isFlat());
        RouteSelector.writeBoolean(parcel, 9, isVisible());
        RouteSelector.writeBoolean(parcel, 10, isDraggable());
        RouteSelector.writeFloat(parcel, 11, getRotation());
        RouteSelector.writeFloat(parcel, 12, getInfoWindowAnchorU());
        RouteSelector.writeFloat(parcel, 13, getInfoWindowAnchorV());
        RouteSelector.writeFloat(parcel, 14, getAlpha());
        RouteSelector.writeFloat(parcel, 15, getZIndex());
        RouteSelector.finishHeader(parcel, beginPos);
    }

    /**
     * Only the position is checked for null; the title and snippet setters accept null, and both
     * return this so calls can be chained.
     */
    public final UrlFetchClient setPosition(LatLng latLng) {
        if (latLng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = latLng;
        return this;
    }

    public final UrlFetchClient setTitle(String title) {
        this.title = title;
        return this;
    }

    public final UrlFetchClient setSnippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public final LatLng getPosition() {
        return position;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSnippet() {
        return snippet;
    }

    public final float getAnchorU() {
        return anchorU;
    }

    public final float getAnchorV() {
        return anchorV;
    }

    public final boolean isFlat() {
        return flat;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final boolean isDraggable() {
        return draggable;
    }

    public final float getRotation() {
        return rotation;
    }

    public final float getInfoWindowAnchorU() {
        return infoWindowAnchorU;
    }

    public final float getInfoWindowAnchorV() {
        return infoWindowAnchorV;
    }

    public final float getAlpha() {
        return alpha;
    }

    public final float getZIndex() {
        return zIndex;
    }
}
