/*
 * A fragment that shows a list of option rows with icons, where tapping the first or second row
 * reports a choice back to the hosting activity and tracks an event. onViewCreated reads the
 * screen width and height first, builds the adapter, and then calls configureViews, which sets up
 * the list, its divider, the click handling, the margins and the row titles. The screen size is
 * shared by the fragment and its inner adapter, so it must be stored before the adapter is built.
 * Each reflective call unwraps the cause of a failure and rethrows it unchecked through
 * sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Fragment showing a list of options with icons; the first two rows report a "Happy" or "Sad" choice.
 */
public class OptionsFragment extends Fragment {

    /**
     * Built from the simple class name, so it changes if the class is renamed.
     */
    public static final String TAG = OptionsFragment.class.getSimpleName();

    private OptionsAdapter adapter;
    private List<String> items;
    private RecyclerView recyclerView;
    private TextView headerText;
    private gy preferences;

    /**
     * Holds resource ids for exactly two icons, so only rows 0 and 1 get an image;
     * onBindViewHolder clears the image for any later row.
     */
    private final static Integer[] ICONS = {currentTimeMillis.ItemReceiver.ParcelableVolumeInfo,
    currentTimeMillis.ItemReceiver.ComponentActivity$3};

    /**
     * Pixel sizes read in onViewCreated; every margin and size in this fragment and its adapter is
     * scaled from them.
     */
    int screenHeight, screenWidth;

    /**
     * Set to true while a click is being handled so that a nested click arriving during the
     * activity call is ignored.
     */
    boolean isReporting = false;


    /**
     * Passes no arguments bundle; all state is built in onViewCreated.
     */
    public static OptionsFragment newInstance() {
        OptionsFragment fragment = new OptionsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view =  inflater.inflate(currentTimeMillis.MediaMetadataCompat.setCustomSelectionActionModeCallback,
                container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The screen width and height must be read before the adapter is built below, because the
        // adapter's constructor sizes its rows from these fields.
        this.preferences = new gy(getActivity());
        screenWidth = preferences.RemoteActionCompatParcelizer("ScreenWidth");
        screenHeight = preferences.RemoteActionCompatParcelizer("ScreenHeight");

        items = new ArrayList<>();
        // items is still empty here; configureViews fills it from a string array resource after
        // the adapter is attached.
        adapter = new OptionsAdapter();

        headerText = (TextView) view.findViewById(currentTimeMillis.MediaDescriptionCompat.getFilenameForKey);
        recyclerView = (RecyclerView) view.findViewById(currentTimeMillis.MediaDescriptionCompat.NetworkError);

        // Runs only after both views are found, since configureViews casts their layout params and
        // attaches the adapter.
        configureViews();
    }




    /**
     * Call order matters: the adapter is attached before the margins are set and before items is
     * filled, and the title views receive the reflective write call at the end.
     */
    private void configureViews(){
        recyclerView.setAdapter(adapter);
        // Replaces the default drawing with a divider drawn under each child's bottom margin,
        // spanning the padded width of the list.
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                currentTimeMillis.ItemReceiver.read) {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                int left = parent.getPaddingLeft();
                int right = parent.getWidth() - parent.getPaddingRight();

                int childCount = parent.getChildCount();
                // Stopping at childCount - 2 leaves no divider under the last visible child; with
                // zero or one child the loop body never runs.
                for (int i = 0; i <= childCount - 2; i++) {
                    View child = parent.getChildAt(i);

                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                    int top = child.getBottom() + params.bottomMargin;
                    // The thickness comes from the divider's intrinsic height. The width spans the
                    // parent minus its left and right padding.
                    int bottom = top + divider.getIntrinsicHeight();

                    divider.setBounds(left, top, right, bottom);
                    divider.draw(c);

                }
            }
        });

        // GestureHandler turns touches on the list into item clicks with the adapter position of
        // the touched row.
        recyclerView.addOnItemTouchListener(new GestureHandler(getActivity(), recyclerView, new GestureHandler.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                if(isReporting){
                    return;
                }

                // Only positions 0 and 1 report a choice; other rows are ignored. Each case casts
                // the activity to enumerate, so the host activity must be of that type or a
                // ClassCastException is thrown.
                switch(position){
                    case 0:
                        //Happy
                        isReporting = true;
                        ((enumerate) getActivity())
                                .MediaBrowserCompat$CustomActionResultReceiver(activeCount.read(),
                                        activeCount.setActionBarVisibilityCallback, true);

                        trackEvent(getResources().getString(setSelectionAfterHeaderView.QueueItem.access$000) , "Happy");
                        isReporting = false;
                        break;
                    case 1:
                        //Sad
                        isReporting = true;
                        ((enumerate) getActivity())
                                .MediaBrowserCompat$CustomActionResultReceiver(join.IconCompatParcelizer(),
                                        join.setActionBarVisibilityCallback, true);
                        trackEvent(getResources().getString(setSelectionAfterHeaderView.QueueItem.HurlStack$UrlRewriter) , "Sad");
                        isReporting = false;
                        break;
                }
            }

            // Resolves a class through toCharArray.RemoteActionCompatParcelizer using three
            // arguments computed from platform calls, then invokes its static method
            // IconCompatParcelizer with the activity, the constant 3, the action and the label.
            public void trackEvent(String action, String label) {
                try {
                    FragmentActivity activity = getActivity();
                    // A null action becomes "clicked" and a null label becomes "label", so the
                    // reflective call never receives null strings.
                    if (action == null) action = "clicked";
                    try {
                        if (label == null) label = "label";
                        int length = ExpandableListView.getPackedPositionGroup(0L) + 4;
                        float maxVolume = AudioTrack.getMaxVolume();
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((java.lang.Class) toCharArray.RemoteActionCompatParcelizer(length,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                45 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)))
                                .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                                .invoke(null, new java.lang.Object[]{activity, 3, action, label});
                    } catch (Throwable th) {
                        // An exception thrown inside the invoked method arrives wrapped, so its
                        // cause is rethrown to surface the real error; a failure that has no cause
                        // is rethrown as is.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } catch (Throwable th) {
                    // The outer catch lets a checked throwable leave a method that declares none.
                    throw sneakyThrow(th);
                }
            }
        }));
        
        // Example: a width of 1080 gives (int)(39.96) = 39 pixels and a height of 1920 gives
        // (int)(71.04) = 71 pixels.
        int margin = (int) (screenWidth*0.037);
        int topbottomMargin = (int) (screenHeight*0.037);

        // The cast requires the list's parent to be a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        params.setMargins(margin, 0, margin, 0);
        recyclerView.setLayoutParams(params);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) headerText.getLayoutParams();
        params2.setMargins(margin, topbottomMargin, margin, topbottomMargin);
        headerText.setLayoutParams(params2);

        // Row titles come from this array, and the row count follows its length.
        items.addAll(Arrays.asList(getResources().getStringArray(currentTimeMillis.write.IconCompatParcelizer)));
        try {
            FragmentActivity activity = getActivity();
            // Reads the static field RemoteActionCompatParcelizer from a reflectively resolved
            // class and uses it as the key string for the write call below.
            java.lang.Object key = ((java.lang.Class) toCharArray.RemoteActionCompatParcelizer((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4,
                    (char) (TextUtils.indexOf("", '0', 0) + 6453), 40 - Color.red(0)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // Only the header text view is passed; row titles get the same call from each view
            // holder.
            View[] customViews = {headerText};
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4;
                char secondChar = (char) (TextUtils.getOffsetBefore("", 0) + 6452);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) toCharArray.RemoteActionCompatParcelizer(length, secondChar,
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 41))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, new java.lang.Object[]{activity, key, customViews});
            } catch (Throwable th) {
                // Same unwrapping as in trackEvent: the cause of a wrapped failure is rethrown
                // instead of the wrapper.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it never fails and the original
        // throwable propagates. The declared return type lets callers write throw sneakyThrow(th)
        // so the compiler sees the path end.
        throw (T) thrown;
    }


    /**
     * Binds one row per entry in items, sized from the fragment's screen dimensions.
     */
    class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionViewHolder> {

        /**
         * Pixel sizes fixed once in the constructor by computeSizes and read by every view holder.
         */
        private int arrowWidth, arrowHeight, imageWidth, imageHeight, topBottomMargin, textMarginLeft;


        public class OptionViewHolder extends RecyclerView.ViewHolder{

            private ImageView    secondInput;
            private TextView     titleView;
            private ImageView    arrowView;
            private RelativeLayout counterWatcher;


            /**
             * Finds the row views and applies the adapter's precomputed sizes and margins, so each
             * holder is sized once when it is created and not again on rebind.
             */
            public OptionViewHolder(final View itemView) {
                super(itemView);

                secondInput = (ImageView)    itemView.findViewById(currentTimeMillis.MediaDescriptionCompat.NetworkResponse);
                titleView   = (TextView)     itemView.findViewById(currentTimeMillis.MediaDescriptionCompat.toHeaderMap);
                arrowView   = (ImageView)    itemView.findViewById(currentTimeMillis.MediaDescriptionCompat.toAllHeaderList);
                counterWatcher = (RelativeLayout) itemView.findViewById(currentTimeMillis.MediaDescriptionCompat.NetworkDispatcher);

                // These casts fix the parent types: the arrow must sit in a RelativeLayout and the
                // icon in a LinearLayout.
                RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
                arrowParams.width      = arrowWidth;
                arrowParams.height     = arrowHeight;
                arrowView.setLayoutParams(arrowParams);

                LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) secondInput.getLayoutParams();
                imageParams.width   = imageWidth;
                imageParams.height  = imageHeight;
                secondInput.setLayoutParams(imageParams);


                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) counterWatcher.getLayoutParams();
                // getLayoutParams can return null, for example on the root of a view inflated with
                // a null parent as in onCreateViewHolder, so margins are set only when params
                // exist.
                if(layoutParams3 != null){
                    layoutParams3.setMargins(0, topBottomMargin, 0, topBottomMargin);
                    counterWatcher.setLayoutParams(layoutParams3);
                }

                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                if(layoutParams2 != null){
                    layoutParams2.setMargins(textMarginLeft, 0,0,0);
                    titleView.setLayoutParams(layoutParams2);
                }

                // Repeats the fragment's reflective key lookup and write call, here passing only
                // this row's title view.
                try {
                    FragmentActivity fragmentActivity = getActivity();
                    java.lang.Object key = ((java.lang.Class) toCharArray.RemoteActionCompatParcelizer(TextUtils.getOffsetAfter("", 0) + 4,
                            (char) (View.combineMeasuredStates(0, 0) + 6452),
                            40 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                            .getField("RemoteActionCompatParcelizer").get(null);
                    View[] customViews = {titleView};
                    try {
                        int length = 4 - TextUtils.indexOf("", "");
                        char secondChar = (char) (6452 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((java.lang.Class) toCharArray.RemoteActionCompatParcelizer(length, secondChar,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39))
                                .getMethod("write", Context.class, String.class, View[].class)
                                .invoke(null, new java.lang.Object[]{fragmentActivity, key, customViews});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } catch (Throwable th) {
                    throw sneakyThrow(th);
                }
            }
        }


        /**
         * Sizes are computed here, so screenWidth and screenHeight must already be set when the
         * adapter is built.
         */
        private OptionsAdapter() {
            computeSizes();
        }

        /**
         * The second argument is the view type that RecyclerView supplies, not a position, and it
         * is unused because every row uses one layout.
         */
        public OptionViewHolder onCreateViewHolder(ViewGroup container, int position) {
            OptionViewHolder viewHolder = new OptionsAdapter.OptionViewHolder(LayoutInflater.from(getActivity())
                    .inflate(currentTimeMillis.MediaMetadataCompat.setDropDownBackgroundResource, null));
            return viewHolder;
        }

        public void onBindViewHolder(OptionViewHolder viewHolder, int position) {
            try {
                // Positions past the two icons throw ArrayIndexOutOfBoundsException. It is caught
                // here, so the row still gets its title and its image is cleared.
                viewHolder.secondInput.setImageResource(ICONS[position]);
            }catch (IndexOutOfBoundsException e){
                viewHolder.secondInput.setImageDrawable(null);
                e.printStackTrace();
            }

            viewHolder.titleView.setText(items.get(position));
        }

        /**
         * Reports the size of items, so the list shows no rows until configureViews adds the
         * titles.
         */
        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Converts screen fractions to pixels, truncating toward zero.
         */
        private void computeSizes() {
            // Example: a width of 1080 gives an arrow of (int)(66.64) = 66 and an icon of
            // (int)(159.95) = 159 pixels square.
            arrowHeight = arrowWidth = (int) (screenWidth * 0.0617);
            imageHeight = imageWidth = (int) (screenWidth * 0.1481);

            // Example: a height of 1920 gives (int)(28.61) = 28 pixels above and below a row, and
            // a width of 1080 gives a text inset of (int)(53.24) = 53.
            topBottomMargin = (int) (screenHeight * 0.0149);
            textMarginLeft = (int) (screenWidth * 0.0493);
        }

    }


}
