/*
 * Declares lifecycle callbacks for a view-owning component: view creation and teardown, init,
 * start, resume, pause, stop, destroy, attaching to an Activity with two Bundles, and saving or
 * restoring state in a Bundle.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface FragmentLifecycle {
    void onStart();

    View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState);

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

    void onRestoreState(final Bundle bundle);

    void onDestroyView();

    void onInit();

    void onAttach(final Activity activity, final Bundle bundle, final Bundle bundle2);

    void onSaveState(final Bundle bundle);
}
