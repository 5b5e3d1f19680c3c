/*
 * Hosts a Street View panorama fragment whose work is done by a remote
 * IStreetViewPanoramaFragmentDelegate. ExtendedFragment forwards its lifecycle callbacks to
 * FragmentDelegate, a DeferredLifecycleHelper that builds a RemoteFragmentProxy once it has both
 * an Activity and the helper's creation listener. The proxy copies Bundles across the remote
 * boundary and turns RemoteException into RuntimeRemoteException. Both onCreate methods first run
 * cached value comparisons, with results and timestamps shared in CheckCache and ConfigCache, and
 * throw on a mismatch. Each class's decode builds, from its byte table, the class and method names
 * used for a reflective Context lookup.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import androidx.core.util.Preconditions;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public class ExtendedFragment extends BaseFragment {
    /**
     * Built with the fragment itself so the proxy can later read the fragment's arguments in
     * onCreate.
     */
    private final FragmentDelegate delegate = new FragmentDelegate(this);

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Records the activity, which may be the last thing the helper needs before it can build
        // the remote proxy.
        this.delegate.attach(activity);
    }

    @Override
    public void onInflate(Activity activity, AttributeSet attributeSet, Bundle bundle) {
        // StrictMode is relaxed to permitAll for inflation, which includes any remote delegate
        // setup that attach triggers. The saved policy is restored in finally, even when inflation
        // throws.
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitAll().build());
        try {
            super.onInflate(activity, attributeSet, bundle);
            // Inflation can come before onAttach, so the activity is recorded here as well.
            this.delegate.attach(activity);
            Bundle bundle2 = new Bundle();
            // The helper gets a fresh empty Bundle next to the saved state.
            this.delegate.onInflate(activity, bundle2, bundle);
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            // A time of -1 forces a fresh run. Otherwise a result stored within the last 1912 ms
            // of elapsedRealtime is reused. For example, a result stored at 10000 is reused at
            // 11500 (within 11912) and recomputed at 12000.
            long fragmentCheckTime = CheckCache.fragmentCheckTime;
            fragmentCheck:
            {
                CheckResult result;
                // A cached result is reused for a short while
                if (fragmentCheckTime != -1L && fragmentCheckTime + 1912L >= SystemClock.elapsedRealtime()) {
                    result = CheckCache.fragmentCheck;
                } else {
                    byte[] bArr = ENCODED_DATA;
                    byte b = (byte) bArr[8];
                    // Loads a class and a no-argument static method, with names produced by decode
                    // over ENCODED_DATA, and invokes the method reflectively; the result is used
                    // as a Context. Any reflection failure reaches the outer catch.
                    Context context = (Context) java.lang.Class.forName(decode(b, (byte) (b - 1), (byte) bArr[8])).getMethod(decode((byte) (((byte) bArr[8]) - 1), (byte) bArr[8], (byte) (((byte) bArr[8]) - 1))).invoke(null, (java.lang.Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // Without a context this check is skipped
                    if (context == null) {
                        break fragmentCheck;
                    }
                    // The fresh result and its time go into the shared static cache, so fragments
                    // created within the window reuse them.
                    result = CheckCache.runFragmentCheck(context, hashCode());
                    CheckCache.fragmentCheck = result;
                    CheckCache.fragmentCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = result.expectedValue();
                int actual = result.actualValue();
                // On a mismatch, a CheckFailure is built with both values and the FRAGMENT origin.
                // Then a RuntimeException carrying the actual value is thrown before
                // super.onCreate runs.
                if (actual != expected) {
                    new CheckFailure(actual, expected, CheckOrigin.FRAGMENT);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long configCheckTime = ConfigCache.lastCheckTime;
            ConfigCheckResult configResult;
            // Uses the same caching scheme with a 1904 ms window, kept in ConfigCache.
            if (configCheckTime != -1L && configCheckTime + 1904L >= SystemClock.elapsedRealtime()) {
                configResult = ConfigCache.result;
            } else {
                byte[] bArr2 = ENCODED_DATA;
                byte b2 = (byte) bArr2[8];
                Context context2 = (Context) java.lang.Class.forName(decode(b2, (byte) (b2 - 1), (byte) bArr2[8])).getMethod(decode((byte) (((byte) bArr2[8]) - 1), (byte) bArr2[8], (byte) (((byte) bArr2[8]) - 1))).invoke(null, (java.lang.Object[]) null);
                if (context2 != null) {
                    context2 = context2.getApplicationContext();
                }
                // Without a context the second comparison is skipped, but the fragment and the
                // helper are still created as on the success path.
                if (context2 == null) {
                    super.onCreate(bundle);
                    this.delegate.onCreate(bundle);
                    return;
                }
                configResult = ConfigCache.load(context2, hashCode(), 4);
                ConfigCache.result = configResult;
                ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = configResult.expectedValue();
            int actual = configResult.actualValue();
            if (actual != expected) {
                // On a mismatch, both detail strings go with the CONFIG origin into the
                // CheckFailure before the throw.
                List<String> details = new ArrayList<>();
                details.add(configResult.primaryDetail());
                details.add(configResult.secondaryDetail());
                new CheckFailure(actual, expected, CheckOrigin.CONFIG, details);
                throw new RuntimeException(String.valueOf(actual));
            }
            // Reached only when both comparisons passed or were skipped. The base fragment is
            // created before the helper.
            super.onCreate(bundle);
            this.delegate.onCreate(bundle);
        } catch (Throwable th) {
            // Any Throwable, including checked reflection exceptions, is rethrown unchanged rather
            // than wrapped.
            throw rethrow(th);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view comes entirely from the helper; super.onCreateView is not called.
        return this.delegate.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onResume() {
        // Start and resume reach the base fragment first and then the delegate. The teardown
        // methods below reverse this and notify the delegate before the base.
        super.onResume();
        this.delegate.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.delegate.onStart();
    }

    @Override
    public void onPause() {
        this.delegate.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        this.delegate.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        this.delegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        this.delegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        this.delegate.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        if (bundle != null) {
            // Setting this class's loader lets Parcelables of the app's own classes in the state
            // be unmarshalled. A null bundle is passed on untouched.
            bundle.setClassLoader(ExtendedFragment.class.getClassLoader());
        }
        super.onActivityCreated(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(ExtendedFragment.class.getClassLoader());
        }
        super.onSaveInstanceState(bundle);
        // The delegate writes its state into the same bundle after the base fragment has written
        // its own.
        this.delegate.onSaveInstanceState(bundle);
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
    }

    /**
     * Forwards each lifecycle call to an IStreetViewPanoramaFragmentDelegate and turns RemoteException into the
     * unchecked RuntimeRemoteException.
     */
    static final class RemoteFragmentProxy implements LifecycleDelegate {
        /**
         * Byte table that the proxy's decode reads as per-character increments.
         */
        public static final byte[] PROXY_DATA = {77, -4, -109, 84, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
        public static final int PROXY_SEED = 92;
        private final IStreetViewPanoramaFragmentDelegate observable;
        private final BaseFragment fragment;

        public RemoteFragmentProxy(BaseFragment fragment, IStreetViewPanoramaFragmentDelegate observable) {
            // Both arguments must be non-null; a null fails here at construction rather than on a
            // later call.
            this.observable = Preconditions.checkNotNull(observable);
            this.fragment = Preconditions.checkNotNull(fragment);
        }

        @Override
        public final void onInflate(Activity activity, Bundle bundle, Bundle bundle2) {
            try {
                // The remote side gets its own copy of the saved state, and what it writes is
                // copied back afterwards. The first bundle is not forwarded; null goes in its
                // place.
                Bundle bundle3 = new Bundle();
                BundleUtil.copy(bundle2, bundle3);
                this.observable.onInflate(ObjectWrapper.wrap(activity), null, bundle3);
                BundleUtil.copy(bundle3, bundle2);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onCreate(Bundle bundle) {
            try {
                // Same caching as the fragment check, kept in CheckCache.delegateCheck with a 1974
                // ms window.
                long delegateCheckTime = CheckCache.delegateCheckTime;
                delegateCheck:
                {
                    CheckResult result;
                    // A cached result is reused for a short while
                    if (delegateCheckTime != -1L && delegateCheckTime + 1974L >= SystemClock.elapsedRealtime()) {
                        result = CheckCache.delegateCheck;
                    } else {
                        byte[] bArr = PROXY_DATA;
                        byte b = (byte) (bArr[8] - 1);
                        byte b1 = (byte) PROXY_DATA[8];
                        // Same reflective Context lookup as the outer onCreate, with names from
                        // this class's decode over PROXY_DATA.
                        Context context = (Context) java.lang.Class.forName(decode(b, (byte) b, (byte) bArr[8])).getMethod(decode(b1, b1, (byte) (b1 - 1))).invoke(null, (java.lang.Object[]) null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        // Without a context this check is skipped
                        if (context == null) {
                            break delegateCheck;
                        }
                        result = CheckCache.runDelegateCheck(context, hashCode());
                        CheckCache.delegateCheck = result;
                        CheckCache.delegateCheckTime = SystemClock.elapsedRealtime();
                    }
                    int expected = result.expectedValue();
                    int actual = result.actualValue();
                    if (actual != expected) {
                        // On a mismatch, a CheckFailure with the DELEGATE origin is built before
                        // the throw.
                        new CheckFailure(actual, expected, CheckOrigin.DELEGATE);
                        throw new RuntimeException(String.valueOf(actual));
                    }
                }
                // This check shares ConfigCache with the outer onCreate but reuses entries for up
                // to 2042 ms. An entry stored at 0 is therefore recomputed by the outer check at
                // 2000 but still reused here.
                long configCheckTime = ConfigCache.lastCheckTime;
                configCheck:
                {
                    ConfigCheckResult configResult;
                    if (configCheckTime != -1L && configCheckTime + 2042L >= SystemClock.elapsedRealtime()) {
                        configResult = ConfigCache.result;
                    } else {
                        byte[] bArr2 = PROXY_DATA;
                        byte b2 = (byte) (bArr2[8] - 1);
                        byte b3 = (byte) PROXY_DATA[8];
                        Context context2 = (Context) java.lang.Class.forName(decode(b2, (byte) b2, (byte) bArr2[8])).getMethod(decode(b3, b3, (byte) (b3 - 1))).invoke(null, (java.lang.Object[]) null);
                        if (context2 != null) {
                            context2 = context2.getApplicationContext();
                        }
                        if (context2 == null) {
                            // Unlike the outer onCreate, a missing context only skips this
                            // comparison; the remote onCreate below still runs.
                            break configCheck;
                        }
                        configResult = ConfigCache.load(context2, hashCode(), 4);
                        ConfigCache.result = configResult;
                        ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
                    }
                    int expected = configResult.expectedValue();
                    int actual = configResult.actualValue();
                    if (actual != expected) {
                        List<String> details = new ArrayList<>();
                        details.add(configResult.primaryDetail());
                        details.add(configResult.secondaryDetail());
                        new CheckFailure(actual, expected, CheckOrigin.CONFIG, details);
                        throw new RuntimeException(String.valueOf(actual));
                    }
                }
                try {
                    Bundle bundle2 = new Bundle();
                    BundleUtil.copy(bundle, bundle2);
                    Bundle bundle3 = this.fragment.getArguments();
                    // If the fragment's arguments hold StreetViewPanoramaOptions, they are added
                    // to the copy sent remotely. Arguments without that key add nothing.
                    if (bundle3 != null && bundle3.containsKey("StreetViewPanoramaOptions")) {
                        BundleUtil.putParcelable(bundle2, "StreetViewPanoramaOptions", bundle3.getParcelable("StreetViewPanoramaOptions"));
                    }
                    this.observable.onCreate(bundle2);
                    BundleUtil.copy(bundle2, bundle);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        @Override
        public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
            IObjectWrapper view;
            try {
                Bundle bundle2 = new Bundle();
                BundleUtil.copy(bundle, bundle2);
                // The inflater and parent are wrapped so they can pass the remote interface. The
                // returned wrapper is unwrapped and cast to View after the state is copied back.
                view = this.observable.onCreateView(ObjectWrapper.wrap(layoutInflater), ObjectWrapper.wrap(viewGroup), bundle2);
                BundleUtil.copy(bundle2, bundle);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            return (View) ObjectWrapper.unwrap(view);
        }

        @Override
        public final void onResume() {
            try {
                this.observable.onResume();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onStart() {
            try {
                this.observable.onStart();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onPause() {
            try {
                this.observable.onPause();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onStop() {
            try {
                this.observable.onStop();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onDestroyView() {
            try {
                this.observable.onDestroyView();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onDestroy() {
            try {
                this.observable.onDestroy();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onLowMemory() {
            try {
                this.observable.onLowMemory();
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        @Override
        public final void onSaveInstanceState(Bundle bundle) {
            try {
                Bundle bundle2 = new Bundle();
                BundleUtil.copy(bundle, bundle2);
                this.observable.onSaveInstanceState(bundle2);
                BundleUtil.copy(bundle2, bundle);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        public final void deliverError(OnStreetViewPanoramaReadyCallback errorReport) {
            try {
                // The callback is wrapped in an ErrorReportWrapper together with this proxy and
                // handed to the remote getStreetViewPanoramaAsync.
                this.observable.getStreetViewPanoramaAsync(new ErrorReportWrapper(this, errorReport));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        }

        // Decodes a string from PROXY_DATA
        private static String decode(byte lengthKey, int startKey, byte offsetKey) {
            // Produces 26 - lengthKey * 8 bytes. The first byte is startKey * 2 + 97, and each
            // later byte adds PROXY_DATA[index] - 7 to the one before, with reads starting at 29 -
            // offsetKey * 25. Only the low 8 bits of each value are kept, and String(byte[], int)
            // uses 0 as every char's high byte. A length of zero or less throws.
            int value = startKey * 2 + 97;
            int length = 26 - lengthKey * 8;
            int index = 28 - offsetKey * 25;
            byte[] data = PROXY_DATA;
            byte[] out = new byte[length];
            int pos;
            if (data == null) {
                value = index + length - 7;
                pos = 0;
            } else {
                pos = 0;
            }
            while (true) {
                index++;
                out[pos] = (byte) value;
                if (++pos == length) {
                    return new String(out, 0);
                }
                value = value + data[index] - 7;
            }
        }

        /**
         * The cast to T is erased at runtime, so any Throwable, checked or not, leaves here
         * unchanged. The RuntimeException return type only lets callers write throw rethrow(th);
         * nothing is ever returned.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
            throw (T) th;
        }
    }

    /**
     * Byte table that the outer decode reads as per-character increments.
     */
    public static final byte[] ENCODED_DATA = {59, -79, -44, -30, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};
    public static final int ENCODED_SEED = 42;

    /**
     * Creates the proxy lazily. The helper supplies the listener through createDelegate and the
     * fragment supplies the activity through attach; whichever arrives second starts creation.
     */
    static final class FragmentDelegate extends DeferredLifecycleHelper<RemoteFragmentProxy> {
        private Activity activity;
        private final BaseFragment fragment;
        /**
         * Each callback in this list is handed to the proxy right after creation, then the list is
         * emptied so none is delivered twice.
         */
        private final List<OnStreetViewPanoramaReadyCallback> pendingErrors = new ArrayList<>();
        private OnDelegateCreatedListener<RemoteFragmentProxy> response;

        FragmentDelegate(BaseFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void createDelegate(OnDelegateCreatedListener<RemoteFragmentProxy> listener) {
            // Stores the listener and tries creation at once, which succeeds if the activity is
            // already known.
            this.response = listener;
            sendPending();
        }

        private final void sendPending() {
            // Creation needs both pieces. The getDelegate null check prevents a second proxy when
            // attach runs again, as it does from both onAttach and onInflate.
            if (this.activity != null && this.response != null && getDelegate() == null) {
                try {
                    // Maps are initialized before the remote creator is asked for a new fragment
                    // delegate. The listener then installs the proxy, so getDelegate is non-null
                    // in the loop below.
                    MapsInitializer.initialize(this.activity);
                    this.response.onDelegateCreated(new RemoteFragmentProxy(this.fragment, RemoteCreator.getInstance(this.activity).newFragmentDelegate(ObjectWrapper.wrap(this.activity))));
                    for (OnStreetViewPanoramaReadyCallback errorReport : this.pendingErrors) {
                        getDelegate().deliverError(errorReport);
                    }
                    this.pendingErrors.clear();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                } catch (GooglePlayServicesNotAvailableException e) {
                    // The delegate stays unset while the services are unavailable
                }
            }
        }

        private final void attach(Activity activity) {
            this.activity = activity;
            sendPending();
        }
    }

    // Decodes a string from ENCODED_DATA
    private static String decode(short lengthKey, int startKey, byte offsetKey) {
        // Same scheme as the proxy's decode, but the length is lengthKey * 8 + 18 and reads start
        // at 29 - offsetKey * 25. The first byte is startKey * 2 + 97, and each later one adds
        // ENCODED_DATA[index] - 7.
        int value = startKey * 2 + 97;
        int index = 29 - offsetKey * 25;
        byte[] data = ENCODED_DATA;
        int length = lengthKey * 8 + 18;
        byte[] out = new byte[length];
        int pos;
        if (data == null) {
            index++;
            pos = 0;
            value = value + length - 7;
        } else {
            pos = 0;
        }
        while (true) {
            // Each byte is written before the length check, so an n-byte string reads only n - 1
            // table entries.
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                return new String(out, 0);
            }
            byte step = data[index];
            index++;
            pos = next;
            value = value + step - 7;
        }
    }

    /**
     * Same unchecked rethrow as the proxy's, used by onCreate.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
