/*
 * Binds the header rows of an expandable list whose groups are configurable menu items.
 * getGroupView inflates or reuses a row, sets its margins and passes the group title through a
 * helper class loaded by reflection. When a resource flag allows it, the method also builds a
 * selection summary with joinNames and picks labels and the indicator icon by expanded state. It
 * then records the summary of the group titled "Size" in lastSelected and decides whether the
 * details block is shown, using value keys and matchKeys. joinNames fills selectedNames and the
 * same bind clears it, while lastSelected carries over between binds, so the order in which rows
 * are bound changes the result.
 */
package app;

import o.ConfigurableItem;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import o.MenuItem2;
import o.OptionChoice;

public class ConfigExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Items indexed by group position; joinNames reads them and getGroupView may clear an item's
     * expanded flag.
     */
    private List<ConfigurableItem> groups;

    /**
     * Scratch list of labels that joinNames appends to without clearing; getGroupView empties it
     * at the end of the bind that called joinNames.
     */
    List<String> selectedNames = new ArrayList<>();

    /**
     * While false, each detailed bind calls loadData before the row's state is rendered.
     */
    boolean initialized;
    double scale;
    /**
     * Context used for colours, strings and the boolean flag, and handed to the helper's write
     * method.
     */
    private Context secondInput;
    /**
     * Horizontal and vertical margins, in pixels, applied to every side of the details layout;
     * vMargin is halved for the selection text.
     */
    private int hMargin;
    private int vMargin;

    /**
     * Summary last recorded for the "Size" group; joinNames filters keyed items against it and the
     * value-key check compares against it, both ignoring case.
     */
    String lastSelected;
    public interface ItemReader {
        void read();
    }

    /**
     * The group's type, compared without case, picks the rule. For pizzaCustomisation, the labels
     * of items with a non-empty value are kept. For quantityEnabled, items need a non-empty label
     * and a count above zero. Every other type keeps items whose selected string is "true" and
     * whose key is empty or equals lastSelected. Example: Ham (selected "true", key empty) and
     * Olives (selected "TRUE", key "Large") with lastSelected "large" give "Ham, Olives".
     */
    private String joinNames(List<ConfigurableItem> groups, int i) {
        // An empty list returns "" before get(i) can throw.
        if (groups.size() <= 0) {
            return "";
        }
        if (groups.get(i).getType().equalsIgnoreCase("pizzaCustomisation")) {
            for (int in = 0; in < groups.get(i).getItems().size(); in++) {
                if (!((MenuItem2) groups.get(i).getItems().get(in)).getValue().equalsIgnoreCase("")) {
                    selectedNames.add(((MenuItem2) groups.get(i).getItems().get(in)).getLabel());
                }
            }
            // The join covers everything now in selectedNames, including labels left from an
            // earlier call that was not yet cleared.
            return TextUtils.join(", ", selectedNames);

        } else if (groups.get(i).getType().equalsIgnoreCase("quantityEnabled")) {
            for (int cou = 0; cou < groups.get(i).getItems().size(); cou++) {
                if (((MenuItem2) groups.get(i).getItems().get(cou)).getLabel() != null &&
                        !((MenuItem2) groups.get(i).getItems().get(cou)).getLabel().equalsIgnoreCase("") &&
                        ((MenuItem2) groups.get(i).getItems().get(cou)).getCount() > 0) {
                    selectedNames.add(((MenuItem2) groups.get(i).getItems().get(cou)).getLabel());
                }
            }
            return TextUtils.join(", ", selectedNames);

        } else {
            // This branch reads the field rather than the parameter; getGroupView passes the field
            // itself, so both refer to the same list.
            for (int j = 0; j < this.groups.get(i).getItems().size(); j++) {
                if (((MenuItem2) this.groups.get(i).getItems().get(j)).getSelected().equalsIgnoreCase("true")) {
                    String key = ((MenuItem2) this.groups.get(i).getItems().get(j)).getKey();
                    // isEmpty is true for null or "", and equalsIgnoreCase returns false when
                    // lastSelected is null, so a keyed item is then skipped.
                    if(TextUtils.isEmpty(key) || key.equalsIgnoreCase(lastSelected)) {
                        selectedNames.add(((MenuItem2) this.groups.get(i).getItems().get(j)).getLabel());
                    }
                }
            }
            return TextUtils.join(", ", selectedNames);
        }
    }
    /**
     * Keys in "id:name" form; a collapsed group's details show only when one of its option choices
     * produces a key found here.
     */
    private List<String> matchKeys = new ArrayList<>();
    boolean hasMore;
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        try {
            ConfigurableItem group = groupAt(groupPosition);
            group.getTitle();
            group.getOptionGroups();
            View view;
            // A recycled row is reused as is; inflating with attachToRoot false gives layout
            // params from the parent without adding the row to it.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.list_group, parent, false);
            } else {
                view = convertView;
            }
            View headerView = view.findViewById(R.id.group_divider);
            TextView textTitle =  view.findViewById(R.id.group_selection);
            TextView textContent =  view.findViewById(R.id.group_name);
            ImageView imageView = view.findViewById(R.id.group_indicator);
            RelativeLayout layout = view.findViewById(R.id.group_details);
            // The cast needs the details view to sit inside a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
            params.setMargins((int)(hMargin), (int) (vMargin), (int)(hMargin), (int)(vMargin));
            layout.setLayoutParams(params);

            // The helper class is loaded reflectively; the arguments of find() are opaque lookup values.
            Object tag = ((Class) ClassLookup.find(4 - (ViewConfiguration.getTouchSlop() >> 8),
                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 6452),
                    40 - View.getDefaultSize(0, 0)))
                    .getField("read").get(null);
            // The static field "read" is fetched with a null receiver, and its value goes as the
            // tag to the static write method together with the context and the title view.
            View[] views = {textContent};
            try {
                ((Class) ClassLookup.find(4 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) (ExpandableListView.getPackedPositionType(0L) + 6452),
                        40 - Drawable.resolveOpacity(0, 0)))
                        .getMethod("write", Context.class, String.class, View[].class)
                        .invoke(null, secondInput, tag, views);
            } catch (Throwable e) {
                // Rethrow the helper's own exception rather than the reflective wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            textContent.setTextColor(secondInput.getResources().getColor(R.color.group_name_text));
            textContent.setText(group.getTitle());

            String name = group.getTitle();
            // The hint is passed with the title to the helper's read method, with the flag set to
            // true.
            String hint = secondInput.getResources().getString(R.string.group_hint);
            try {
                int first = Color.alpha(0) + 4;
                char second = (char) View.MeasureSpec.getSize(0);
                long uptime = android.os.SystemClock.elapsedRealtime();
                ((Class) ClassLookup.find(first, second,
                        45 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                        .getMethod("read", View.class, String.class, String.class, boolean.class)
                        .invoke(null, textContent, name, hint, true);
            } catch (Throwable e) {
                // Reflection wraps the helper's exception as the cause; a throwable without a
                // cause, such as a failed lookup, is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The title's own margins are zeroed; spacing comes from the details layout.
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) textContent.getLayoutParams();
            params1.setMargins(hMargin * 0, vMargin * 0,
                    hMargin * 0, vMargin * 0);
            textContent.setLayoutParams(params1);

            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) textTitle.getLayoutParams();
            // Integer division, so a vMargin of 15 gives 7 pixels above and below the selection
            // text.
            params2.setMargins(0, vMargin / 2, 0, vMargin / 2);
            textTitle.setLayoutParams(params2);

            RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // The indicator is fixed at 60 by 60 pixels with an 8 pixel top margin, whatever
            // hMargin and vMargin hold.
            params4.setMargins(hMargin * 0, 8, hMargin * 0, vMargin * 0);
            params4.width = 60;
            params4.height = 60;
            imageView.setLayoutParams(params4);

            // With the flag off, the row keeps only the title and margins, and joinNames,
            // lastSelected and the details logic are skipped.
            if(secondInput.getResources().getBoolean(R.bool.show_group_details)) {
                // An empty list returns early, so selectedNames is not touched.
                if(groups.isEmpty())
                    return view;
                else{
                    String title = joinNames(groups, groupPosition);
                    // Both branches below set these visibilities again: the collapsed branch shows
                    // them and the expanded branch hides them.
                    if(title.length()==0) {
                        textTitle.setVisibility(View.GONE);
                        headerView.setVisibility(View.GONE);
                    }
                    if(!initialized){
                        loadData();
                    }

                    // A collapsed row shows the summary, or the group's default name when the
                    // summary is empty, with the collapsed icon.
                    if (!isExpanded) {
                        textTitle.setVisibility(View.VISIBLE);
                        headerView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.drawable.ic_group_collapsed);
                        if(TextUtils.isEmpty(title)){
                            title = group.getDefaultName();
                        }
                        textTitle.setText(title);

                        // Reached only when both the summary and the default name are empty; the
                        // label then uses a multi-select or single-select suffix.
                        if(TextUtils.isEmpty(textTitle.getText().toString())){
                            if(group.isMultiSelect()){
                                String label = secondInput.getResources().getString(R.string.group_prefix) +
                                        " " + group.getTitle() + " "
                                        + secondInput.getResources().getString(R.string.group_suffix);
                                try {
                                    ((Class) ClassLookup.find(4 - View.combineMeasuredStates(0, 0),
                                            (char) TextUtils.getOffsetBefore("", 0),
                                            android.os.Process.getGidForName("") + 45))
                                            .getMethod("read", View.class, String.class, String.class, boolean.class)
                                            .invoke(null, textContent, label, "", false);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                            }else {
                                String label = secondInput.getResources().getString(R.string.group_prefix) +
                                        " " + group.getTitle() + " "
                                        + secondInput.getResources().getString(R.string.group_suffix_single);
                                try {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    ((Class) ClassLookup.find((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 4,
                                            (char) (TextUtils.lastIndexOf("", '0') + 1),
                                            44 - View.resolveSize(0, 0)))
                                            .getMethod("read", View.class, String.class, String.class, boolean.class)
                                            .invoke(null, textContent, label, "", false);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                            }
                        }else if(textTitle.getText().toString()!=null){
                            // With a summary present, the label reads title, comma, the
                            // group_selected string and the summary, e.g. "Crust ," then that
                            // string then "Thin".
                            if(textTitle.getText().toString().length()>0) {
                                String label = group.getTitle() +
                                        " ," + secondInput.getResources().getString(R.string.group_selected) +
                                        " " + title;
                                try {
                                    int first = 4 - View.resolveSize(0, 0);
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    ((Class) ClassLookup.find(first,
                                            (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1),
                                            TextUtils.indexOf("", '0') + 45))
                                            .getMethod("read", View.class, String.class, String.class, boolean.class)
                                            .invoke(null, textContent, label, "", false);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                    } else {
                        // An expanded row hides the summary, shows the expanded icon and passes
                        // the prefix-title-suffix label with the flag set to true.
                        String label = secondInput.getResources().getString(R.string.group_prefix) +
                                " " + group.getTitle() + " "
                                + secondInput.getResources().getString(R.string.group_suffix);
                        try {
                            ((Class) ClassLookup.find(View.resolveSize(0, 0) + 4,
                                    (char) View.resolveSize(0, 0),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 44))
                                    .getMethod("read", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, textContent, label, "", true);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        textTitle.setVisibility(View.GONE);
                        headerView.setVisibility(View.GONE);
                        imageView.setImageResource(R.drawable.ic_group_expanded);
                    }

                    // The match on "Size" is case-sensitive. A non-empty summary replaces the
                    // recorded size; an empty one falls back to the default name once a size has
                    // been recorded. Groups bound before the Size group filter against the
                    // previous value of lastSelected.
                    if(group.getTitle().equals("Size")){
                        // Example: with lastSelected null and title "", the first test holds and
                        // lastSelected becomes "". With lastSelected "Large" and title "", it
                        // becomes the default name instead.
                        if(TextUtils.isEmpty(lastSelected) || !TextUtils.isEmpty(title)) {
                            lastSelected = title;
                        }else if(TextUtils.isEmpty(title)) {
                            lastSelected = group.getDefaultName();
                        }

                    }
                    // Details stay available only when the chosen size is one of this group's value keys.
                    boolean restrictionDisplay = true;
                    // Only collapsed rows with a recorded size are checked; a group without value
                    // keys keeps restrictionDisplay true.
                    if (!isExpanded) {
                        if (!TextUtils.isEmpty(lastSelected)) {
                            if(group.getValueKeys()!= null && group.getValueKeys().size()>0) {
                                restrictionDisplay = false;
                                for (int i = 0; i < group.getValueKeys().size(); i++) {
                                    // Example: keys ["small", "Large"] with lastSelected "large"
                                    // match at index 1, so restrictionDisplay ends true.
                                    if (lastSelected.equalsIgnoreCase((String) group.getValueKeys().get(i))) {
                                        layout.setVisibility(View.VISIBLE);
                                        restrictionDisplay = true;
                                        break;
                                    } else {
                                        layout.setVisibility(View.GONE);
                                    }
                                }
                            }else {
                                layout.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    // Resets the details block, so the visibilities set in the key loop do not
                    // last; only restrictionDisplay carries their result.
                    layout.setVisibility(View.GONE);
                    if (group.isVisible() && restrictionDisplay) {
                        // An expanded group skips the option groups, keeping them for the next
                        // collapsed bind, and shows the details whenever restrictionDisplay holds.
                        if (!isExpanded && group.getOptionGroups() != null && !group.getOptionGroups().isEmpty()) {
                            boolean display = false;
                            for (List<OptionChoice> choices : group.getOptionGroups()) {
                                for (OptionChoice choice : choices) {
                                    // A choice with id 3 and name "Cheese" forms "3:Cheese".
                                    String key = choice.getId() + ":" + choice.getName();
                                    if(matchKeys.contains(key) && !display) {
                                        display = true;
                                        layout.setVisibility(View.VISIBLE);
                                        // The break leaves only the inner loop; the !display test
                                        // keeps later matches in other option groups from acting.
                                        break;
                                    }
                                }
                            }

                            if(!display){
                                // With no matching choice, the item is marked not expanded in the
                                // model and the details stay hidden.
                                groups.get(groupPosition).setExpanded(false);
                            }
                        } else if(restrictionDisplay) {

                            // Reached for expanded rows and for groups without option groups.
                            layout.setVisibility(View.VISIBLE);
                        }else {
                            layout.setVisibility(View.GONE);
                        }
                    }else {
                        layout.setVisibility(View.GONE);
                    }

                    // Empties the scratch list so the next joinNames call starts with no labels.
                    selectedNames.clear();
                }
            }
            return view;
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only satisfies the compiler's flow checks.
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable, checked or not, propagates as it is.
        throw (T) thrown;
    }
}
