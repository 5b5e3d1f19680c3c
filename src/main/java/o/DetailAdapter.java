/*
 * Binds a list of DetailItem entries into RecyclerView rows inflated from detail_item. Each Holder
 * looks up its four text views and its container once. It then applies the margins given to the
 * adapter and passes the views to static helpers that are resolved at runtime. Binding fills the
 * title, the dollar-prefixed amount, the subtitle and the lowercased label, hands a
 * title-plus-value summary to the container helper, and sets typefaces from font assets.
 * Throwables from these steps are rethrown unwrapped through sneakyThrow, so a failure in building
 * or binding a row reaches the RecyclerView caller.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

public class DetailAdapter extends RecyclerView.Adapter {

    /**
     * Horizontal margin in pixels, as setMargins takes them; the title gets four times this on its
     * right.
     */
    int margin;
    /**
     * Top margin in pixels; the subtitle and label get twice this.
     */
    int topMargin;
    private Activity activity;
    private List<DetailItem> items;

    /**
     * The list is stored by reference, so later changes to it show up in getItemCount and in
     * binding.
     */
    public DetailAdapter(Activity activity, List<DetailItem> items,  int margin, int topMargin) {

        super();
        this.activity = activity;
        this.items = items;

        this.margin  = margin;
        this.topMargin = topMargin;


    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches rows itself; viewType is
     * ignored, so every row uses the same layout.
     */
    public Holder createHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.detail_item, parent, false);
        Holder ret = new Holder(v);
        return ret;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((Holder) holder, position);
    }

    /**
     * A null entry leaves whatever text the recycled view last showed, but fonts are still
     * applied.
     */
    public void bindHolder(Holder holder, int position) {


        try {
            DetailItem st = items.get(position);
            if (st != null) {
                holder.titleView.setText(st.getDetail().getTitle());
                Double dd = st.getDetail().getAmount();

                // the amount is formatted by a class resolved at runtime
                String formatted;
                // Calls the resolved class's static write(double) with the amount; a returned
                // "12.50" is shown as "$12.50".
                try {
                    formatted = (String) ((Class<?>) ClassResolver.resolve(4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (char) TextUtils.indexOf("", ""), TextUtils.indexOf("", '0') + 45))
                            .getMethod("write", double.class).invoke(null, new Object[]{dd});
                } catch (Throwable e) {
                    // Reflection wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the helper's own exception; errors without a
                    // cause, such as a missing method, are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                holder.valueView.setText("$" + formatted);
                holder.secondInput.setText(st.getDetail().getSubtitle());
                // The label is lowercased in the default locale and follows the label_prefix
                // string and one space.
                holder.labelView.setText(activity.getResources().getString(R.string.label_prefix) + " " + st.getDetail().getLabel().toLowerCase());


                // Read back from valueView after setText, so the summary carries the dollar sign,
                // e.g. "Rent $12.50".
                String summary = st.getDetail().getTitle() + " " + holder.valueView.getText();
                // Passes the container, the summary, an empty string and false to a resolved
                // static read method.
                try {
                    ((Class<?>) ClassResolver.resolve(-16777212 - Color.rgb(0, 0, 0),
                            (char) (ViewConfiguration.getEdgeSlop() >> 16),
                            ExpandableListView.getPackedPositionGroup(0L) + 44))
                            .getMethod("read", View.class, String.class, String.class, boolean.class)
                            .invoke(null, new Object[]{holder.counterWatcher, summary, "", false});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }



            }
            // Runs on every bind, so typefaces are reloaded from assets each time a row is shown.
            applyFonts(holder);

        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw only satisfies the compiler, and the original
            // throwable, checked or not, leaves bindHolder unwrapped.
            throw sneakyThrow(throwable);
        }


    }

    /**
     * Font file names come from string resources, and an empty name skips its group. Each asset is
     * opened and closed first as an existence check, so a missing file is caught, printed and
     * leaves the views' current typefaces.
     */
    private void applyFonts(Holder holder) {

        String digitfont =  activity.getResources().getString(R.string.digit_font);
        String f =  activity.getResources().getString(R.string.regular_font);
        String bf =  activity.getResources().getString(R.string.bold_font);


        Resources resources = activity.getResources();

        AssetManager assetManager = resources.getAssets();


            if(!TextUtils.isEmpty(f)) {
            try {
                InputStream open = assetManager.open(f);
                if(open!=null) {
                    open.close();

                    Typeface font = Typeface.createFromAsset(this.activity.getAssets(), f);
                    // Only f is checked for emptiness and existence; if loading bf throws, the
                    // catch also skips all three typeface settings below.
                    Typeface boldFont = Typeface.createFromAsset(this.activity.getAssets(), bf);


                    holder.titleView.setTypeface(boldFont);
                    holder.secondInput.setTypeface(font);
                    holder.labelView.setTypeface(font);

                }

            }
            catch (Exception e){
                e.printStackTrace();

            }
        }
        // The digit font styles only valueView and is handled on its own, so it still applies when
        // the regular font fails.
        if(!TextUtils.isEmpty(digitfont)) {

            try {
                InputStream open = assetManager.open(digitfont);
                if(open!=null) {
                    open.close();
                    Typeface digit = Typeface.createFromAsset(this.activity.getAssets(), digitfont);
                    holder.valueView.setTypeface(digit);
                }

            }
            catch (Exception e){
                e.printStackTrace();

            }
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the throwable is thrown
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(x).
        throw (T) thrown;
    }

    /**
     * Inner class, so each holder reads the adapter's activity, margin and topMargin when it is
     * constructed.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView valueView;
        private TextView secondInput;
        private TextView labelView;
        private RelativeLayout counterWatcher;


        public Holder(View v) {

            super(v);

            try {
                titleView = v.findViewById(R.id.title);
                valueView = v.findViewById(R.id.value);
                secondInput = v.findViewById(R.id.subtitle);
                labelView = v.findViewById(R.id.label);
                counterWatcher = v.findViewById(R.id.container);

                // view helpers are resolved at runtime
                float minVolume = AudioTrack.getMinVolume();
                long threadTime = SystemClock.currentThreadTimeMillis();
                // Reads a static field named MediaBrowserCompat$MediaItem from a resolved class;
                // its value becomes the second argument of the next call.
                Object resolvedValue = ((Class<?>) ClassResolver.resolve(4 - Color.alpha(0),
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        45 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)))
                        .getField("MediaBrowserCompat$MediaItem").get(null);
                try {
                    // Passes the activity, that field value and all four text views to a resolved
                    // static IconCompatParcelizer method.
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class<?>) ClassResolver.resolve(Color.green(0) + 4,
                            (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 1),
                            44 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, new Object[]{activity, resolvedValue,
                                    new View[]{valueView, secondInput,
                                            labelView, titleView}});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The casts require each view's layout params to be RelativeLayout.LayoutParams.
                // setLayoutParams is called again so that the changed margins take effect.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                // For example, margin 8 and topMargin 6 give the title a left margin of 8, a top
                // of 6 and a right of 32.
                layoutParams.setMargins(margin, topMargin, margin * 4, 0);
                titleView.setLayoutParams(layoutParams);

                 layoutParams = (RelativeLayout.LayoutParams) valueView.getLayoutParams();
                layoutParams.setMargins(margin, topMargin, margin, 0);
                valueView.setLayoutParams(layoutParams);


                layoutParams = (RelativeLayout.LayoutParams) secondInput.getLayoutParams();
                // The subtitle and label use twice topMargin, e.g. 6 becomes 12.
                layoutParams.setMargins(margin, topMargin * 2, margin, 0);
                secondInput.setLayoutParams(layoutParams);

                layoutParams = (RelativeLayout.LayoutParams) labelView.getLayoutParams();
                layoutParams.setMargins(margin, topMargin * 2, margin, 0);
                labelView.setLayoutParams(layoutParams);

                // Passes only the container to a resolved static read(View[]) once the margins are
                // set.
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class<?>) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L) + 4,
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            45 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                            .getMethod("read", View[].class)
                            .invoke(null, new Object[]{new View[]{counterWatcher}});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Passes the title and value views to a resolved static
                // IconCompatParcelizer(View[]).
                try {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class<?>) ClassResolver.resolve(4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                            43 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                            .getMethod("IconCompatParcelizer", View[].class)
                            .invoke(null, new Object[]{new View[]{titleView, valueView}});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable throwable) {
                // Any failure, including a missing view id, leaves the constructor as the original
                // throwable, so no half-built holder is returned to onCreateViewHolder.
                throw sneakyThrow(throwable);
            }
        }
    }
}
