/*
 * Binds a list of Preferences to RecyclerView rows, each inflated from card_preferences_section
 * and showing the item's title. The constructor derives two spacings from a screen-size value.
 * Each new view holder sets the title's bottom margin from the smaller spacing and records its
 * TextView in the adapter's textView field. Through reflection, it then calls a static write
 * method on a class resolved at runtime, passing the activity, a static field value and the
 * TextView. Any failure in that setup escapes the holder constructor unchanged.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows one title per Preferences item.
 */
public class PreferencesAdapter extends RecyclerView.Adapter<PreferencesAdapter.PreferencesViewHolder> {
    private Activity activity;
    private List<Preferences> items;
    int mode = 0;
    int baseSize = 0;
    int smallSpacing, largeSpacing;
    TextView textView;

    public PreferencesAdapter(Activity activity, List<Preferences> items, int mode, int screenSize) {
        this.activity = activity;
        this.mode = mode;
        this.baseSize = screenSize;
        this.items = items;
        computeSpacing();
    }

    private void computeSpacing(){
        // Truncating casts: a baseSize of 1080 gives smallSpacing 15 (15.12) and largeSpacing 32
        // (32.4).
        smallSpacing = (int) (baseSize * 0.014);
        largeSpacing = (int) (baseSize * 0.03);
    }

    public PreferencesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_preferences_section, parent, false);
        return new PreferencesViewHolder(itemView);
    }

    public void onBindViewHolder(final PreferencesViewHolder holder, final int position) {
        Preferences preferences = items.get(position);
        // A null item leaves the recycled holder showing whatever title it was last bound to.
        if(preferences != null){
            holder.textView.setText(preferences.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class PreferencesViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public PreferencesViewHolder(View itemView) {
            super(itemView);
            try {
                textView = itemView.findViewById(R.id.preferences_section);
                // Each new holder overwrites this adapter field, so it points at the TextView of
                // the most recently created row.
                PreferencesAdapter.this.textView = textView;
                LinearLayout.LayoutParams titleLp = (LinearLayout.LayoutParams) textView.getLayoutParams();
                // Integer halving: a smallSpacing of 15 gives a 7-pixel bottom margin.
                titleLp.setMargins(0,0,0,smallSpacing / 2);
                textView.setLayoutParams(titleLp);
                // Resolves a class at runtime and calls its static write(Context, String, View[]).
                java.lang.Object value = ((java.lang.Class) ClassResolver.resolve(4
                        - KeyEvent.getDeadChar(0, 0), (char) (View.getDefaultSize(0, 0) + 6452),
                        TextUtils.indexOf("", "", 0, 0) + 40)).getField("RemoteActionCompatParcelizer").get(null);
                View[] views = {textView};
                try {
                    // Argument order must match the looked-up signature (Context, String, View[]),
                    // and value must be a String at runtime or invoke fails.
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = views;
                    args[1] = value;
                    args[0] = activity;
                    ((java.lang.Class) ClassResolver.resolve(KeyEvent.normalizeMetaState(0) + 4,
                            (char) (View.MeasureSpec.getMode(0) + 6452),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 40))
                            .getMethod("write", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // invoke wraps exceptions thrown by the target in InvocationTargetException,
                    // so rethrowing the cause surfaces the target's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // Lets checked throwables leave the constructor; nothing is returned, because
                // sneakyThrow always throws.
                throw sneakyThrow(t);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
