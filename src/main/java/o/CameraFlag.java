/*
 * Holds one shared instance whose delegate is built from a getCurrentLoop through
 * canReadCardWithCamera; isEnabled takes the delegate's getAllocationByteCount value and returns
 * its RemoteActionCompatParcelizer flag.
 */
package o;

public final class CameraFlag implements CameraUnavailableException {

    /**
     * Created when the class loads; isEnabled reads through this object.
     */
    private static CameraFlag instance = new CameraFlag();
    private final CameraUnavailableException<getAllocationByteCount> delegate;

    private CameraFlag(CameraUnavailableException<getAllocationByteCount> supplier) {
        this.delegate = canReadCardWithCamera.IconCompatParcelizer(supplier);
    }

    public CameraFlag() {
        this(canReadCardWithCamera.read(new getCurrentLoop()));
    }

    @Override
    public final Object IconCompatParcelizer() {
        return (getAllocationByteCount)this.delegate.IconCompatParcelizer();
    }

    public static boolean isEnabled() {
        return ((getAllocationByteCount)instance.IconCompatParcelizer()).RemoteActionCompatParcelizer();
    }
}
