/*
 * A readMedium subclass that owns one Spdy3 object; its RemoteActionCompatParcelizer hook hands
 * that object on and then copies two optional strings from the ParcelableVolumeInfo source into
 * it.
 */
package o;

public final class HeaderWriter extends readMedium {
    private final Spdy3 spdy3 = new Spdy3();

    HeaderWriter(Http20Draft16 draft) {
        super(draft);
    }

    @Override
    protected final void RemoteActionCompatParcelizer() {
        this.RatingCompat().IconCompatParcelizer().IconCompatParcelizer(this.spdy3);
        isSet source = this.ParcelableVolumeInfo();
        String value = source.MediaBrowserCompat$CustomActionResultReceiver();
        // Each string is copied only when it is non-null.
        if (value != null) {
            this.spdy3.RemoteActionCompatParcelizer(value);
        }

        value = source.read();
        if (value != null) {
            this.spdy3.write(value);
        }

    }

    public final Spdy3 getSpdy3() {
        this.setHasDecor();
        return this.spdy3;
    }
}
