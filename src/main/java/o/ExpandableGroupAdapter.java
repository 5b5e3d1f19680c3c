/*
 * Supplies group and child row views for an Android expandable list, built from a list of
 * GroupItem objects. Each group holds ChildItem entries whose text is split at a colon into a
 * label and a value. The list widget calls the count and view methods by position. Both view
 * methods reuse a passed-in row or inflate a new one, apply a font from assets, and pass their
 * views to static methods of the class returned by ClassResolver.resolve, called by reflection.
 * getGroupView also sizes the indicator icon from two reflectively fetched integers, and picks the
 * icon, visibility, spoken description and background from the group's type, child count,
 * expansion state and boolean resources.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class ExpandableGroupAdapter extends BaseExpandableListAdapter {
    /**
     * Used to inflate rows, load the font asset, read string and boolean resources and reach the
     * accessibility service.
     */
    private Context context;
    /**
     * Holds the caller's list itself, not a copy; positions from the list widget index straight
     * into it, so an out-of-range position throws IndexOutOfBoundsException.
     */
    private List<GroupItem> groups;

    public ExpandableGroupAdapter(Context context, List<GroupItem> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public java.lang.Object getChild(int groupPosition, int childPosition) {
        // Returns the child's text string rather than the ChildItem object.
        return getChildText(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are plain positions within a group, so they repeat across groups and shift
        // when children move, which is why hasStableIds returns false.
        return childPosition;
    }

    public String getChildText(int groupPosition, int childPosition) {
        // Each element of a group's child list must be a GroupItem.ChildItem, or this cast throws
        // ClassCastException.
        GroupItem.ChildItem chList = (GroupItem.ChildItem) groups.get(groupPosition).getChildren().get(childPosition);
        return chList.getText();
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        String groupText = getChildText(groupPosition, childPosition);
        LayoutInflater inflater;
        View child = convertView;

        // A recycled row from the list widget is reused as is; only when none is offered is a new
        // one inflated, without attaching it to parent.
        if (child == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            child = inflater.inflate(R.layout.list_child_item, null);
        }

        // child_value receives the part of the text after the colon and child_label the part
        // before it, as set at the end of this method.
        final TextView img = child.findViewById(R.id.child_value);
        final TextView textView = child.findViewById(R.id.child_label);
        final RelativeLayout actionModeParentLayout = child.findViewById(R.id.child_container);
        final LinearLayout statusLayout = child.findViewById(R.id.child_status_layout);

        try {
            // The font is loaded from the asset path in a string resource on every call; any
            // failure is swallowed and the views keep whatever typeface they already had.
            Typeface tf = Typeface.createFromAsset(context.getAssets(), context.getResources().getString(R.string.font_asset_path));
            img.setTypeface(tf);
            textView.setTypeface(tf);
        } catch (Exception ignored) {

        }

        // the view helper class is resolved at runtime and called reflectively
        try {
            // The four views sit in one View[] inside the Object[], so invoke passes that array as
            // the method's single argument instead of spreading it into four.
            java.lang.Object[] args = {new View[]{img, textView, actionModeParentLayout, statusLayout}};
            ((java.lang.Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                    .getMethod("IconCompatParcelizer", View[].class).invoke(null, args);
        } catch (Throwable t) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so its cause is rethrown; when there is no cause, the caught throwable itself is
            // rethrown.
            Throwable cause = t.getCause();
            throw sneakyThrow(cause != null ? cause : t);
        }

        // The child text must contain a colon: "Speed : 10" gives label "Speed" and value "10";
        // "Speed" or "Speed:" splits into one element and chText[1] throws
        // ArrayIndexOutOfBoundsException, and any further colons cut the value short.
        String[] chText = groupText.split(":");
        textView.setText(chText[0].trim());
        img.setText(chText[1].trim());

        return child;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // getGroupView uses this count to decide hasChildren, which drives the icon, description
        // and background choices.
        return groups.get(groupPosition).getChildren().size();
    }

    @Override
    public java.lang.Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    /**
     * Typed companion to getGroup, which returns the same object as Object.
     */
    public GroupItem getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // The list widget binds exactly this many group rows, positions 0 to size minus 1.
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group ids are positions, like child ids, and shift whenever the list changes.
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {

        final GroupItem group = getGroupItem(groupPosition);
        LayoutInflater inflater;
        View v = convertView;

        // Same reuse rule as getChildView: a new row is inflated only when no recycled one is
        // given.
        if (v == null) {
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.list_group_item, null);
        }

        // group_title holds the title and group_count the count; icon is the indicator whose size,
        // image and visibility are set below.
        final TextView img = v.findViewById(R.id.group_title);
        final TextView textView = v.findViewById(R.id.group_count);
        final LinearLayout actionModeParentLayout = v.findViewById(R.id.group_container);
        final LinearLayout statusLayout = v.findViewById(R.id.group_status_layout);
        final ImageView icon = v.findViewById(R.id.group_indicator);

        img.setText(group.getTitle());
        // The count is first shown raw and may be replaced below by its truncated whole-number
        // form, depending on show_raw_count.
        textView.setText(group.getCount());

        try {
            Typeface tf = Typeface.createFromAsset(context.getAssets(), context.getResources().getString(R.string.font_asset_path));
            textView.setTypeface(tf);
            img.setTypeface(tf);
        } catch (Exception ignored) {

        }

        // the view helper class is resolved at runtime and called reflectively
        try {
            // This array holds the icon and container but not statusLayout, which goes alone to
            // the read call that follows.
            java.lang.Object[] args = {new View[]{img, textView, icon, actionModeParentLayout}};
            ((java.lang.Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                    .getMethod("IconCompatParcelizer", View[].class).invoke(null, args);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            throw sneakyThrow(cause != null ? cause : t);
        }
        // statusLayout is passed on its own to the one-argument read method, before its per-branch
        // description call further down.
        try {
            java.lang.Object[] args = {new View[]{statusLayout}};
            ((java.lang.Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                    .getMethod("read", View[].class).invoke(null, args);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            throw sneakyThrow(cause != null ? cause : t);
        }

        /*set icon size */
        boolean hasChildren = getChildrenCount(groupPosition) > 0;
        // Width and height come from the same reflective method called with the keys width and
        // height; each result is unboxed from Integer, so a null return throws
        // NullPointerException.
        int screenWidth;
        try {
            screenWidth = (Integer) ((java.lang.Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                    .invoke(null, context, "width");
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            throw sneakyThrow(cause != null ? cause : t);
        }
        int screenHeight;
        try {
            screenHeight = (Integer) ((java.lang.Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                    .invoke(null, context, "height");
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            throw sneakyThrow(cause != null ? cause : t);
        }

        // The icon's layout params must be LinearLayout.LayoutParams, or this cast throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) icon.getLayoutParams();
        // The fraction is truncated to int before doubling, so each size is even: a width of 1080
        // gives (int) 32.4 = 32, then 64, and a height of 1920 gives (int) 38.4 = 38, then 76.
        params.width = (int) (screenWidth * 0.03) * 2;
        params.height = (int) (screenHeight * 0.02) * 2;
        icon.setLayoutParams(params);

        // When show_raw_count is false, the count string is parsed as a double and truncated
        // toward zero, so "12.7" shows as 12 and "-3.9" as -3; a non-numeric count throws
        // NumberFormatException.
        boolean isReadCount = context.getResources().getBoolean(R.bool.show_raw_count);
        if (isReadCount) {
            textView.setText(group.getCount());
        } else {
            textView.setText(Integer.toString(java.lang.Double.valueOf(java.lang.Double.parseDouble(group.getCount())).intValue()));
        }

        // Groups whose type equals this resource, ignoring case, take the first branch; a null
        // type makes equalsIgnoreCase return false, so such groups take the second.
        String newsGroup = context.getResources().getString(R.string.special_group_type);
        AccessibilityManager mAccessibilityManager;
        // Stays false unless an expanded group with children reaches the accessibility check.
        boolean isAccessibilityEnabled = false;
        String titleText;
        String talkBackDesc;

        if (newsGroup.equalsIgnoreCase(group.getType())) {
            if (hasChildren) {
                // if the group is expanded
                if (isExpanded) {
                    icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_group_expanded));
                    icon.setVisibility(View.VISIBLE);
                    // hasChildren guarantees that child 0 exists here; its text goes through the
                    // same colon split as in getChildView, so it too must contain a colon.
                    String talktext = getChildText(groupPosition, 0);
                    String[] talkChildren = talktext.split(":");
                    // Joins title, count and the expanded_description resource, then the first
                    // child's label and value; no space is added after the resource text.
                    String tempTalk = group.getTitle() + " " + group.getCount() + " " + context.getResources().getString(R.string.expanded_description) + talkChildren[0].trim() + " " + talkChildren[1].trim();
                    try {
                        ((java.lang.Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                                .getMethod("read", View.class, String.class, String.class, boolean.class)
                                .invoke(null, statusLayout, tempTalk, "button", false);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw sneakyThrow(cause != null ? cause : t);
                    }

                    // An announcement goes out only when the service exists and is enabled, with
                    // the same description plus " button"; it is sent each time this expanded row
                    // is bound, not just when it expands.
                    mAccessibilityManager = (AccessibilityManager)this.context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                    isAccessibilityEnabled = mAccessibilityManager != null && mAccessibilityManager.isEnabled();
                    if (isAccessibilityEnabled) {
                        AccessibilityEvent e = AccessibilityEvent.obtain();
                        e.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        e.setClassName(this.getClass().getName());
                        e.setPackageName(this.context.getPackageName());
                        titleText = group.getTitle() + " " + group.getCount() + " " + context.getResources().getString(R.string.expanded_description) + talkChildren[0].trim() + " " + talkChildren[1].trim() + " button";
                        e.getText().add(titleText);
                        mAccessibilityManager.sendAccessibilityEvent(e);
                    }
                }
                // if the group is not expanded
                else {
                    icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_group_collapsed));
                    icon.setVisibility(View.VISIBLE);
                    talkBackDesc = group.getTitle() + " " + group.getCount() + " " + context.getResources().getString(R.string.collapsed_description);
                    try {
                        ((java.lang.Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                                .getMethod("read", View.class, String.class, String.class, boolean.class)
                                .invoke(null, statusLayout, talkBackDesc, "button", false);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw sneakyThrow(cause != null ? cause : t);
                    }
                }
            } else {
                // With no children, the marker icon is shown whenever show_icon_without_children
                // is true, regardless of whether the group is marked.
                boolean showIconWithoutChildren = context.getResources().getBoolean(R.bool.show_icon_without_children);
                if (showIconWithoutChildren) {
                    icon.setVisibility(View.VISIBLE);
                    icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_group_marker));
                    talkBackDesc = group.getTitle() + " " + group.getCount() + " " + context.getResources().getString(R.string.marker_description);
                    try {
                        ((java.lang.Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                                .getMethod("read", View.class, String.class, String.class, boolean.class)
                                .invoke(null, statusLayout, talkBackDesc, "button", false);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw sneakyThrow(cause != null ? cause : t);
                    }
                } else {
                    // The role argument is empty here, unlike the "button" passed in the branches
                    // that show an icon.
                    talkBackDesc = group.getTitle() + " " + group.getCount();
                    try {
                        ((java.lang.Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                                .getMethod("read", View.class, String.class, String.class, boolean.class)
                                .invoke(null, statusLayout, talkBackDesc, "", false);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw sneakyThrow(cause != null ? cause : t);
                    }
                    // GONE removes the icon from layout, whereas the other type branch uses
                    // INVISIBLE, which keeps its space.
                    icon.setVisibility(View.GONE);
                }
            }
        } else {
            if (hasChildren) {
                // if the group is expanded
                if (isExpanded) {
                    // Unlike the special-type branch, visibility here is set once after the
                    // if-else, at the end of the hasChildren branch.
                    icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_group_expanded));
                    String talktext = getChildText(groupPosition, 0);
                    String[] talkChildren = talktext.split(":");
                    talkBackDesc = group.getTitle() + " " + group.getCount() + " " + context.getResources().getString(R.string.expanded_description) + talkChildren[0].trim() + " " + talkChildren[1].trim();
                    try {
                        ((java.lang.Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                                .getMethod("read", View.class, String.class, String.class, boolean.class)
                                .invoke(null, statusLayout, talkBackDesc, "button", false);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw sneakyThrow(cause != null ? cause : t);
                    }

                    mAccessibilityManager = (AccessibilityManager)this.context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                    isAccessibilityEnabled = mAccessibilityManager != null && mAccessibilityManager.isEnabled();
                    if (isAccessibilityEnabled) {
                        AccessibilityEvent e = AccessibilityEvent.obtain();
                        e.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                        e.setClassName(this.getClass().getName());
                        e.setPackageName(this.context.getPackageName());
                        titleText = group.getTitle() + " " + group.getCount() + " " + context.getResources().getString(R.string.expanded_description) + talkChildren[0].trim() + " " + talkChildren[1].trim() + " button";
                        e.getText().add(titleText);
                        mAccessibilityManager.sendAccessibilityEvent(e);
                    }
                } else {
                    // if the group is not expanded
                    icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_group_collapsed));
                    talkBackDesc = group.getTitle() + " " + group.getCount() + " " + context.getResources().getString(R.string.collapsed_description);
                    try {
                        ((java.lang.Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                                .getMethod("read", View.class, String.class, String.class, boolean.class)
                                .invoke(null, statusLayout, talkBackDesc, "button", false);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw sneakyThrow(cause != null ? cause : t);
                    }
                }
                // Makes the icon visible for both expanded and collapsed groups with children.
                icon.setVisibility(View.VISIBLE);
            } else {
                // True only when show_group_marker is set and the group is marked; then the marker
                // icon is shown, otherwise the icon is made invisible.
                boolean isInvisibleIcon = context.getResources().getBoolean(R.bool.show_group_marker) && group.isMarked();
                if (isInvisibleIcon) {
                    icon.setVisibility(View.VISIBLE);
                    icon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_group_marker));
                    talkBackDesc = group.getTitle() + " " + group.getCount() + " " + context.getResources().getString(R.string.marker_description);
                    try {
                        ((java.lang.Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                                .getMethod("read", View.class, String.class, String.class, boolean.class)
                                .invoke(null, statusLayout, talkBackDesc, "button", false);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw sneakyThrow(cause != null ? cause : t);
                    }
                } else {
                    icon.setVisibility(View.INVISIBLE);
                    talkBackDesc = group.getTitle() + " " + group.getCount();
                    try {
                        ((java.lang.Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                                .getMethod("read", View.class, String.class, String.class, boolean.class)
                                .invoke(null, statusLayout, talkBackDesc, "", false);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw sneakyThrow(cause != null ? cause : t);
                    }
                }
            }
        }

        // Both type branches share this rule: the expanded background only for an expanded group
        // with children, and the collapsed one otherwise, including an expanded group with no
        // children.
        if (hasChildren) {
            if (isExpanded) {
                actionModeParentLayout.setBackgroundResource(R.drawable.bg_group_expanded);
            } else {
                actionModeParentLayout.setBackgroundResource(R.drawable.bg_group_collapsed);
            }
        }else {
            actionModeParentLayout.setBackgroundResource(R.drawable.bg_group_collapsed);
        }
        return v;
    }

    @Override
    public boolean hasStableIds() {
        // False because ids are positions, which do not follow the items when the list changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected.
        return true;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site and the cast is erased, so any
        // throwable, checked ones included, leaves without a throws clause; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...) so the compiler treats the
        // branch as ended.
        throw (T) thrown;
    }
}
