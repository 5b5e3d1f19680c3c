package o;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's fragments. A fragment gives its view in createView and sets it up in
 * onViewReady; onViewDestroyed and onDetached follow the view's and the fragment's end.
 */
public class BaseFragment extends Fragment {

    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewReady(View view, Bundle savedInstanceState) {
    }

    public void onViewDestroyed() {
    }

    public void onDetached() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewReady(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onDetached();
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public Resources getFragmentResources() {
        return getResources();
    }
}
