package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/** The feedback screen's start page that closing the feedback form shows: the app's logo. */
public class HomeFragment extends BaseFragment {
    public static final String TAG = HomeFragment.class.getSimpleName();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView logo = new ImageView(getHostActivity());
        logo.setImageResource(R.drawable.base_logo);
        logo.setScaleType(ImageView.ScaleType.CENTER);
        return logo;
    }
}
