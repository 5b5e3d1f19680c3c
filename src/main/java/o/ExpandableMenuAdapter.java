/*
 * An expandable-list adapter whose setChildChecked method turns a tap on a child row into updated
 * check flags, menu-item fields, a list of "title:id" selection keys and a running credit value.
 * Check flags live per group in checkStates and are edited in place. The isOpen flag picks between
 * flipping one child's flag and a mode that sets the tapped child's flag by rules while clearing
 * every sibling. Each credit change goes through a static two-double method on a class obtained
 * from HiddenClassLoader, and the result replaces credit before a "custom-message" Intent carries
 * it out through Broadcaster. The primary and secondary flags pick which methods run and which
 * extras the broadcast holds, groups titled "Size" never change credit, and each path that
 * finishes normally calls notifyDataSetChanged.
 */
package o;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import java.util.HashMap;
import java.util.List;

/**
 * Groups are indexed by group position and each group's children by child position; the same pair
 * keys checkStates, is passed to getMenuItem and selects the MenuItem2 whose id forms a selection
 * key.
 */
public class ExpandableMenuAdapter extends BaseExpandableListAdapter {
    /**
     * Indexed by groupPos; each ConfigurableItem supplies the title compared against "Size" and
     * used in selection keys, plus the child MenuItem2 list that is scanned for the first non-zero
     * prices.
     */
    private List<ConfigurableItem> groups;
    /**
     * Keys built as group title + ":" + item id, for example "Sauce:12"; every add in this method
     * checks contains first, so it never adds a key that is already present.
     */
    private List<String> selectedKeys;
    /**
     * Flag arrays keyed by group position; they are mutated in place and put back under the same
     * key, and a group with no array gets no flag update in the non-open path.
     */
    private HashMap<Integer, boolean[]> checkStates;
    /**
     * Used to reach Broadcaster for every credit broadcast and to read the track_selected_size
     * boolean resource at the end of setChildChecked.
     */
    private Context context;
    /**
     * When true, the tapped child's flag depends only on whether it has children, and a sibling
     * checked before the tap has its children passed to a reflective call after the loop.
     */
    private boolean exclusive;
    /**
     * Gates removal of selection keys in the non-open path and both adding and removing them in
     * the toggle path; the non-open, non-exclusive path adds the tapped child's key regardless.
     */
    boolean trackSelection;
    /**
     * Selects read or IconCompatParcelizer for credit steps and the marker
     * "allOptionCreditBoolean"; it is tested before secondary, so it wins when both flags are set.
     */
    boolean primary;
    /**
     * Consulted only when primary is false; its broadcasts add optionCredit and use the marker
     * "allCreditBoolean". With neither flag set, credit is never changed and nothing is broadcast.
     */
    boolean secondary;
    /**
     * Id of the tapped child in a "Size" group, written only when the track_selected_size resource
     * is true, whether or not that child ended up checked.
     */
    String selectedId;
    /**
     * Running value passed as the first argument of every reflective credit call; each call's
     * result replaces it before the matching broadcast is sent.
     */
    double credit;
    /**
     * Not changed in setChildChecked; copied into the "optionCreditValue" extra of every secondary
     * broadcast.
     */
    double optionCredit;

    public interface Listener {
        void onChanged();
    }

    // Updates the check state of a child, adjusts the running credit and broadcasts the new value.
    public void setChildChecked(int groupPos, int childPos, boolean digitsOnly, boolean isOpen) {
        // Everything runs inside one try, so any Throwable, such as a NumberFormatException from
        // price parsing or a target exception unwrapped below, leaves through rethrow with its own
        // type.
        try {
            // isOpen false: the tapped child's flag is set by rules and every other child in the
            // group is cleared; isOpen true (else branch): only the tapped child's flag is
            // flipped.
            if (!isOpen) {
                // Captured once so its amount can be reused by every credit step in this branch.
                MenuItem2 selectedItem = getMenuItem(groupPos, childPos);
                // A null array skips the flag loop, the sibling reset and the put, but the Size
                // tracking and notifyDataSetChanged at the end still run.
                boolean[] valueTemp = (boolean[]) this.checkStates.get(Integer.valueOf(groupPos));
                // First non-zero price among the group's items
                double pickupPriceMin = 0.0d;
                // Stops at the first item whose value is neither null nor "0.00" in any case;
                // values [null, "0.00", "1.50", "2.00"] give 1.50, and with no such item the
                // result stays 0.0. Text such as "0" is not skipped and parses to 0.0.
                for (int index = 0; index < ((ConfigurableItem) this.groups.get(groupPos)).getItems().size(); index++) {
                    if (!(((MenuItem2) ((ConfigurableItem) this.groups.get(groupPos)).getItems().get(index)).getValue() == null || ((MenuItem2) ((ConfigurableItem) this.groups.get(groupPos)).getItems().get(index)).getValue().equalsIgnoreCase("0.00"))) {
                        // Double.parseDouble trims surrounding whitespace and throws
                        // NumberFormatException on non-numeric text, which ends the whole method
                        // through the outer catch.
                        pickupPriceMin = java.lang.Double.parseDouble(((MenuItem2) ((ConfigurableItem) this.groups.get(groupPos)).getItems().get(index)).getValue());
                        // The first match is kept, not the smallest: values ["3.00", "1.00"] give
                        // 3.00.
                        break;
                    }
                }
                // Same first-match scan over getAltValue; this value feeds the first credit step
                // when the group is not yet selected, while pickupPriceMin feeds it when the group
                // is.
                double deliveryPriceMin = 0.0d;
                for (int index2 = 0; index2 < ((ConfigurableItem) this.groups.get(groupPos)).getItems().size(); index2++) {
                    if (!(((MenuItem2) ((ConfigurableItem) this.groups.get(groupPos)).getItems().get(index2)).getAltValue() == null || ((MenuItem2) ((ConfigurableItem) this.groups.get(groupPos)).getItems().get(index2)).getAltValue().equalsIgnoreCase("0.00"))) {
                        deliveryPriceMin = java.lang.Double.parseDouble(((MenuItem2) ((ConfigurableItem) this.groups.get(groupPos)).getItems().get(index2)).getAltValue());
                        break;
                    }
                }
                if (valueTemp != null) {
                    // Remembers a sibling that was checked before this tap, only in exclusive
                    // mode, so its children can be handed on once the loop ends.
                    MenuItem2 checkedGroupItem = null;
                    // Bounded by the flag array rather than the item list, so the array must not
                    // be longer than the group's items, since every index is passed to getMenuItem
                    // and getItems().get.
                    for (int i = 0; i < valueTemp.length; i++) {
                        // Only the tapped index is decided by the rules below; every other index
                        // falls to the else branch and is cleared.
                        if (i == childPos) {
                            if (this.exclusive) {
                                // A child whose getChildren is null or empty is checked and one
                                // with sub-items is left unchecked; on this exclusive branch the
                                // tapped child causes no credit step and no selection key change.
                                if (getMenuItem(groupPos, childPos).getChildren() == null || getMenuItem(groupPos, childPos).getChildren().isEmpty()) {
                                    valueTemp[i] = true;
                                } else {
                                    valueTemp[i] = false;
                                }
                            } else {
                                // The group counts as selected if its flag is set or its count
                                // text parses to a positive int: "2" selects it, "0" or empty does
                                // not, and non-numeric text throws NumberFormatException.
                                boolean selected = getGroupItem(groupPos).isSelectedFlag();
                                String countText = getGroupItem(groupPos).getCountText();
                                if (selected || !TextUtils.isEmpty(countText) && Integer.parseInt(countText) > 0) {
                                    selected = true;
                                }
                                // An unselected group leaves a child whose enabled text equals
                                // "true" in any case unchecked; every other combination checks it,
                                // so in a selected group the tapped child is always checked.
                                if (!selected && getMenuItem(groupPos, childPos).getEnabledText().equalsIgnoreCase("true")) {
                                    valueTemp[i] = false;
                                    // Checked text is what decides the credit step below and what
                                    // the toggle path reads on a later tap.
                                    getMenuItem(groupPos, childPos).setCheckedText("unchecked");
                                } else {
                                    valueTemp[i] = true;
                                    getMenuItem(groupPos, childPos).setCheckedText("checked");
                                }
                                // Unselected group: the delivery minimum and then the amount move
                                // credit; selected group (else branch): the pickup minimum and
                                // then the amount do, and the item's value is set to its amount.
                                if (!selected) {
                                    // Size groups get only flags, checked text and keys here,
                                    // never a credit step.
                                    if (!((ConfigurableItem) this.groups.get(groupPos)).getTitle().equalsIgnoreCase("Size")) {
                                        // The checked text was written just above, so this follows
                                        // the decision made for this tap.
                                        if (getMenuItem(groupPos, childPos).getCheckedText().equalsIgnoreCase("checked")) {
                                            // The credit is recomputed by a method of a class resolved at runtime
                                            if (this.primary) {
                                                // Checked child in primary mode: read combines
                                                // credit with deliveryPriceMin first, and a second
                                                // step below combines that result with the item
                                                // amount.
                                                double previousCredit = this.credit;
                                                double newCredit;
                                                try {
                                                    // The array maps by position onto the (double,
                                                    // double) parameters: index 0 is the current credit
                                                    // and index 1 the other operand, both autoboxed to
                                                    // Double.
                                                    java.lang.Object[] args = new java.lang.Object[2];
                                                    args[1] = deliveryPriceMin;
                                                    args[0] = previousCredit;
                                                    int classIndex = TextUtils.getTrimmedLength("") + 4;
                                                    float minVolume = AudioTrack.getMinVolume();
                                                    // invoke receives a null target, so the looked-up
                                                    // method must be static; its Object result is cast
                                                    // to Double and unboxed, so a null result would
                                                    // throw NullPointerException here.
                                                    newCredit = (java.lang.Double) ((java.lang.Class) HiddenClassLoader.load(classIndex,
                                                            (char) ((minVolume > 0.0F ? 1
                                                            : minVolume == 0.0F ? 0 : -1) + 6452),
                                                            ExpandableListView.getPackedPositionType(0L) + 40))
                                                            .getMethod("read", double.class, double.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    // Method.invoke wraps an exception thrown by the
                                                    // target method in InvocationTargetException;
                                                    // throwing its cause surfaces the target's own
                                                    // exception instead of the wrapper.
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    // A failure with no cause, such as
                                                    // NoSuchMethodException from the lookup, is thrown
                                                    // unchanged.
                                                    throw e;
                                                }
                                                // The assignment must come before the Intent is
                                                // built so the broadcast carries the new credit.
                                                this.credit = newCredit;
                                                // Action "custom-message" with the new credit under
                                                // "value" and a marker string under "booleanValue",
                                                // delivered through the Broadcaster obtained for
                                                // this adapter's context.
                                                Intent intent = new Intent("custom-message");
                                                intent.putExtra("value", this.credit);
                                                intent.putExtra("booleanValue", "allOptionCreditBoolean");
                                                Broadcaster.getInstance(this.context).sendBroadcast(intent);
                                            } else if (this.secondary) {
                                                // Secondary counterpart of the primary step: same
                                                // operands, RemoteActionCompatParcelizer instead of
                                                // read, and a broadcast that also carries
                                                // optionCredit.
                                                double previousCredit = this.credit;
                                                double newCredit;
                                                try {
                                                    java.lang.Object[] args = new java.lang.Object[2];
                                                    args[1] = deliveryPriceMin;
                                                    args[0] = previousCredit;
                                                    int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 4;
                                                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                                                    // As with every credit step, the class is fetched
                                                    // from HiddenClassLoader.load on each tap and the
                                                    // method is looked up by name and parameter types
                                                    // before it is invoked.
                                                    newCredit = (java.lang.Double) ((java.lang.Class) HiddenClassLoader.load(classIndex,
                                                            (char) (6453 - (elapsedRealtimeNanos < 0L ? -1
                                                            : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                                            40 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                                            .getMethod("RemoteActionCompatParcelizer",
                                                            double.class, double.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                this.credit = newCredit;
                                                Intent intent2 = new Intent("custom-message");
                                                intent2.putExtra("value", this.credit);
                                                // The secondary broadcast differs from the primary
                                                // one only by this extra and its marker string.
                                                intent2.putExtra("optionCreditValue", this.optionCredit);
                                                intent2.putExtra("booleanValue", "allCreditBoolean");
                                                Broadcaster.getInstance(this.context).sendBroadcast(intent2);
                                            }
                                            // Second step on the checked path: with credit 10.0,
                                            // deliveryPriceMin 1.5 and amount 2.0, the first call
                                            // sees (10.0, 1.5) and this one sees (its result,
                                            // 2.0).
                                            if (this.primary) {
                                                double amount = selectedItem.getAmount();
                                                double previousCredit = this.credit;
                                                double newCredit;
                                                try {
                                                    java.lang.Object[] args = new java.lang.Object[2];
                                                    args[1] = amount;
                                                    args[0] = previousCredit;
                                                    // IconCompatParcelizer is also what the toggle path
                                                    // calls when a child goes from unchecked to checked,
                                                    // so both paths apply the amount the same way to a
                                                    // newly checked child.
                                                    newCredit = (java.lang.Double) ((java.lang.Class) HiddenClassLoader.load(TextUtils.getCapsMode("",
                                                            0, 0) + 4,
                                                            (char) (TextUtils.indexOf("", '0') + 6453),
                                                            40 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                                            .getMethod("IconCompatParcelizer", double.class,
                                                            double.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                this.credit = newCredit;
                                                // Each step broadcasts separately, so a checked
                                                // child in primary mode sends two Intents, the first
                                                // holding the intermediate credit.
                                                Intent intent3 = new Intent("custom-message");
                                                intent3.putExtra("value", this.credit);
                                                intent3.putExtra("booleanValue", "allOptionCreditBoolean");
                                                Broadcaster.getInstance(this.context).sendBroadcast(intent3);
                                            } else if (this.secondary) {
                                                // Secondary second step:
                                                // MediaBrowserCompat$CustomActionResultReceiver with
                                                // the amount, matching the toggle path's secondary
                                                // call for a newly checked child.
                                                double amount = selectedItem.getAmount();
                                                double previousCredit = this.credit;
                                                double newCredit;
                                                try {
                                                    java.lang.Object[] args = new java.lang.Object[2];
                                                    args[1] = amount;
                                                    args[0] = previousCredit;
                                                    int classIndex = View.resolveSize(0, 0) + 4;
                                                    char classKey = (char) (6451 - MotionEvent.axisFromString(""));
                                                    float complexToFraction = TypedValue.complexToFraction(0,
                                                            0.0F, 0.0F);
                                                    newCredit = (java.lang.Double) ((java.lang.Class) HiddenClassLoader.load(classIndex,
                                                            classKey,
                                                            40 - (complexToFraction > 0.0F ? 1
                                                            : complexToFraction == 0.0F ? 0 : -1)))
                                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                            double.class, double.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                this.credit = newCredit;
                                                Intent intent4 = new Intent("custom-message");
                                                intent4.putExtra("value", this.credit);
                                                intent4.putExtra("optionCreditValue", this.optionCredit);
                                                intent4.putExtra("booleanValue", "allCreditBoolean");
                                                Broadcaster.getInstance(this.context).sendBroadcast(intent4);
                                            }
                                            // String.valueOf on a double gives forms like "2.0"
                                            // for 2.0, not a two-decimal text such as "2.00".
                                            getMenuItem(groupPos, childPos).setDisplay(String.valueOf(selectedItem.getAmount()));
                                        } else {
                                            // Unchecked child in an unselected group: one step
                                            // with the amount through read or
                                            // RemoteActionCompatParcelizer, the methods the toggle
                                            // path uses when a child goes from checked to
                                            // unchecked; no minimum price is used.
                                            if (this.primary) {
                                                double amount = selectedItem.getAmount();
                                                double previousCredit = this.credit;
                                                double newCredit;
                                                try {
                                                    java.lang.Object[] args = new java.lang.Object[2];
                                                    args[1] = amount;
                                                    args[0] = previousCredit;
                                                    int classIndex = KeyEvent.keyCodeFromString("") + 4;
                                                    float complexToFraction = TypedValue.complexToFraction(0,
                                                            0.0F, 0.0F);
                                                    newCredit = (java.lang.Double) ((java.lang.Class) HiddenClassLoader.load(classIndex,
                                                            (char) (6452 - (complexToFraction > 0.0F ? 1
                                                            : complexToFraction == 0.0F ? 0 : -1)),
                                                            TextUtils.indexOf("", "") + 40))
                                                            .getMethod("read", double.class, double.class)
                                                            .invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                this.credit = newCredit;
                                                Intent intent5 = new Intent("custom-message");
                                                intent5.putExtra("value", this.credit);
                                                intent5.putExtra("booleanValue", "allOptionCreditBoolean");
                                                Broadcaster.getInstance(this.context).sendBroadcast(intent5);
                                            } else if (this.secondary) {
                                                double amount = selectedItem.getAmount();
                                                double previousCredit = this.credit;
                                                double newCredit;
                                                try {
                                                    java.lang.Object[] args = new java.lang.Object[2];
                                                    args[1] = amount;
                                                    args[0] = previousCredit;
                                                    newCredit = (java.lang.Double) ((java.lang.Class) HiddenClassLoader.load(View.MeasureSpec.makeMeasureSpec(0,
                                                            0) + 4, (char) (Color.argb(0, 0, 0, 0) + 6452),
                                                            Gravity.getAbsoluteGravity(0, 0) + 40))
                                                            .getMethod("RemoteActionCompatParcelizer",
                                                            double.class, double.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                this.credit = newCredit;
                                                Intent intent6 = new Intent("custom-message");
                                                intent6.putExtra("value", this.credit);
                                                intent6.putExtra("optionCreditValue", this.optionCredit);
                                                intent6.putExtra("booleanValue", "allCreditBoolean");
                                                Broadcaster.getInstance(this.context).sendBroadcast(intent6);
                                            }
                                            // Inside this branch i equals childPos, so this resets
                                            // the tapped child's display text.
                                            getMenuItem(groupPos, i).setDisplay("0.00");
                                        }
                                    }
                                } else {
                                    // Group already selected: pickupPriceMin takes the place of
                                    // deliveryPriceMin as the first operand, then the amount is
                                    // applied with the same method pairs as the unselected checked
                                    // path.
                                    if (!((ConfigurableItem) this.groups.get(groupPos)).getTitle().equalsIgnoreCase("Size")) {
                                        if (this.primary) {
                                            double previousCredit = this.credit;
                                            double newCredit;
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                // pickupPriceMin is 0.0 when every item's value is
                                                // null or "0.00", and that zero is still passed to
                                                // the call.
                                                args[1] = pickupPriceMin;
                                                args[0] = previousCredit;
                                                int classIndex = 4 - Color.green(0);
                                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                newCredit = (java.lang.Double) ((java.lang.Class) HiddenClassLoader.load(classIndex,
                                                        (char) (6452 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                                        TextUtils.getOffsetBefore("", 0) + 40))
                                                        .getMethod("read", double.class, double.class)
                                                        .invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            this.credit = newCredit;
                                            Intent intent7 = new Intent("custom-message");
                                            intent7.putExtra("value", this.credit);
                                            intent7.putExtra("booleanValue", "allOptionCreditBoolean");
                                            Broadcaster.getInstance(this.context).sendBroadcast(intent7);
                                        } else if (this.secondary) {
                                            double previousCredit = this.credit;
                                            double newCredit;
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = pickupPriceMin;
                                                args[0] = previousCredit;
                                                // Secondary first step for a selected group,
                                                // mirroring the primary call above but through
                                                // RemoteActionCompatParcelizer.
                                                newCredit = (java.lang.Double) ((java.lang.Class) HiddenClassLoader.load(4
                                                        - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16)
                                                        + 6452), (ViewConfiguration.getEdgeSlop() >> 16) + 40))
                                                        .getMethod("RemoteActionCompatParcelizer", double.class,
                                                        double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            this.credit = newCredit;
                                            Intent intent8 = new Intent("custom-message");
                                            intent8.putExtra("value", this.credit);
                                            intent8.putExtra("optionCreditValue", this.optionCredit);
                                            intent8.putExtra("booleanValue", "allCreditBoolean");
                                            Broadcaster.getInstance(this.context).sendBroadcast(intent8);
                                        }
                                        // Applies the amount after the pickup minimum, so a
                                        // selected group also sends two broadcasts per tap in
                                        // either mode.
                                        if (this.primary) {
                                            double amount = selectedItem.getAmount();
                                            double previousCredit = this.credit;
                                            double newCredit;
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = amount;
                                                args[0] = previousCredit;
                                                newCredit = (java.lang.Double) ((java.lang.Class) HiddenClassLoader.load(4
                                                        - (ViewConfiguration.getTapTimeout() >> 16),
                                                        (char) (6452 - TextUtils.getTrimmedLength("")),
                                                        TextUtils.lastIndexOf("", '0', 0, 0) + 41))
                                                        .getMethod("IconCompatParcelizer", double.class,
                                                        double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            this.credit = newCredit;
                                            Intent intent9 = new Intent("custom-message");
                                            intent9.putExtra("value", this.credit);
                                            intent9.putExtra("booleanValue", "allOptionCreditBoolean");
                                            Broadcaster.getInstance(this.context).sendBroadcast(intent9);
                                        } else if (this.secondary) {
                                            double amount = selectedItem.getAmount();
                                            double previousCredit = this.credit;
                                            double newCredit;
                                            try {
                                                java.lang.Object[] args = new java.lang.Object[2];
                                                args[1] = amount;
                                                args[0] = previousCredit;
                                                newCredit = (java.lang.Double) ((java.lang.Class) HiddenClassLoader.load(4
                                                        - KeyEvent.getDeadChar(0, 0),
                                                        (char) (6452
                                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                                        TextUtils.indexOf("", '0', 0, 0) + 41))
                                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                                        double.class, double.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            this.credit = newCredit;
                                            Intent intent10 = new Intent("custom-message");
                                            intent10.putExtra("value", this.credit);
                                            intent10.putExtra("optionCreditValue", this.optionCredit);
                                            intent10.putExtra("booleanValue", "allCreditBoolean");
                                            Broadcaster.getInstance(this.context).sendBroadcast(intent10);
                                        }
                                    }
                                    // Runs for Size groups too; the tapped child's value becomes
                                    // its amount as text while siblings are set to "0.00" in the
                                    // loop.
                                    getMenuItem(groupPos, childPos).setValue(String.valueOf(selectedItem.getAmount()));
                                }
                                // Added whether or not trackSelection is set, only on the
                                // non-exclusive branch; i equals childPos here.
                                if (!this.selectedKeys.contains(((ConfigurableItem) this.groups.get(groupPos)).getTitle() + ":" + ((MenuItem2) ((ConfigurableItem) this.groups.get(groupPos)).getItems().get(i)).getId())) {
                                    this.selectedKeys.add(((ConfigurableItem) this.groups.get(groupPos)).getTitle() + ":" + ((MenuItem2) ((ConfigurableItem) this.groups.get(groupPos)).getItems().get(i)).getId());
                                }
                            }
                        } else {
                            // Read before the flag is cleared, so it captures a sibling checked
                            // before this tap; if several were, the last in index order wins.
                            checkedGroupItem = valueTemp[i] && this.exclusive ? getMenuItem(groupPos, i) : checkedGroupItem;
                            // Every sibling is cleared in both modes, so after the loop only the
                            // tapped child can be checked in this group.
                            valueTemp[i] = false;
                            // Siblings lose value and display text but keep their checked text,
                            // and no credit step runs for them.
                            getMenuItem(groupPos, i).setValue("0.00");
                            getMenuItem(groupPos, i).setDisplay("0.00");
                            // Unlike the add for the tapped child, removal requires
                            // trackSelection.
                            if (this.trackSelection && this.selectedKeys.contains(((ConfigurableItem) this.groups.get(groupPos)).getTitle() + ":" + ((MenuItem2) ((ConfigurableItem) this.groups.get(groupPos)).getItems().get(i)).getId())) {
                                this.selectedKeys.remove(((ConfigurableItem) this.groups.get(groupPos)).getTitle() + ":" + ((MenuItem2) ((ConfigurableItem) this.groups.get(groupPos)).getItems().get(i)).getId());
                            }
                        }
                    }
                    // Exclusive mode only: the earlier checked sibling's children list, which may
                    // be null, is passed to a static RemoteActionCompatParcelizer(List) whose
                    // result is ignored.
                    if (checkedGroupItem != null && this.exclusive) {
                        List<ConfigurableItem> children = checkedGroupItem.getChildren();
                        try {
                            java.lang.Object[] args = {children};
                            ((java.lang.Class) HiddenClassLoader.load((ViewConfiguration.getTapTimeout()
                                    >> 16) + 4, (char) (6452 - Color.alpha(0)),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40))
                                    .getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Puts the same, already mutated array back under the group key.
                    this.checkStates.put(Integer.valueOf(groupPos), valueTemp);
                }
            } else {
                // Toggle path: only the tapped child's flag changes and siblings keep theirs.
                MenuItem2 selectedItem2 = getMenuItem(groupPos, childPos);
                boolean[] trueOrFalse = (boolean[]) this.checkStates.get(Integer.valueOf(groupPos));
                if (trueOrFalse != null) {
                    // false becomes true and true becomes false; childPos must be inside the
                    // array, since the index is not checked.
                    trueOrFalse[childPos] = !trueOrFalse[childPos];
                }
                // With no entry, the group now maps to null explicitly, because HashMap stores
                // null values.
                this.checkStates.put(Integer.valueOf(groupPos), trueOrFalse);
                // Selection keys follow the new flag: added when it turned true, removed when it
                // turned false, and only with trackSelection set.
                if (this.trackSelection && trueOrFalse != null) {
                    if (trueOrFalse[childPos]) {
                        if (!this.selectedKeys.contains(((ConfigurableItem) this.groups.get(groupPos)).getTitle() + ":" + ((MenuItem2) ((ConfigurableItem) this.groups.get(groupPos)).getItems().get(childPos)).getId())) {
                            this.selectedKeys.add(((ConfigurableItem) this.groups.get(groupPos)).getTitle() + ":" + ((MenuItem2) ((ConfigurableItem) this.groups.get(groupPos)).getItems().get(childPos)).getId());
                        }
                    } else if (this.trackSelection && this.selectedKeys.contains(((ConfigurableItem) this.groups.get(groupPos)).getTitle() + ":" + ((MenuItem2) ((ConfigurableItem) this.groups.get(groupPos)).getItems().get(childPos)).getId())) {
                        this.selectedKeys.remove(((ConfigurableItem) this.groups.get(groupPos)).getTitle() + ":" + ((MenuItem2) ((ConfigurableItem) this.groups.get(groupPos)).getItems().get(childPos)).getId());
                    }
                }
                // Credit follows the item's checked text, not the flag just flipped, so the two
                // move independently if they differed before the tap.
                if (!((ConfigurableItem) this.groups.get(groupPos)).getTitle().equalsIgnoreCase("Size")) {
                    // A null checked text counts as unchecked, so the item is treated as newly
                    // checked.
                    if (getMenuItem(groupPos, childPos).getCheckedText() != null && getMenuItem(groupPos, childPos).getCheckedText().equalsIgnoreCase("checked")) {
                        // Checked to unchecked: read in primary mode or
                        // RemoteActionCompatParcelizer in secondary mode, each with the item
                        // amount.
                        if (this.primary) {
                            double amount = selectedItem2.getAmount();
                            double previousCredit = this.credit;
                            double newCredit;
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = amount;
                                args[0] = previousCredit;
                                int classIndex = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                newCredit = (java.lang.Double) ((java.lang.Class) HiddenClassLoader.load(classIndex,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 6451), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 39))
                                        .getMethod("read", double.class, double.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            this.credit = newCredit;
                            Intent intent11 = new Intent("custom-message");
                            intent11.putExtra("value", this.credit);
                            intent11.putExtra("booleanValue", "allOptionCreditBoolean");
                            Broadcaster.getInstance(this.context).sendBroadcast(intent11);
                        } else if (this.secondary) {
                            double amount = selectedItem2.getAmount();
                            double previousCredit = this.credit;
                            double newCredit;
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = amount;
                                args[0] = previousCredit;
                                newCredit = (java.lang.Double) ((java.lang.Class) HiddenClassLoader.load(View.resolveSizeAndState(0,
                                        0, 0) + 4, (char) (6451 - ExpandableListView.getPackedPositionChild(0L)),
                                        39 - MotionEvent.axisFromString("")))
                                        .getMethod("RemoteActionCompatParcelizer", double.class, double.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            this.credit = newCredit;
                            Intent intent12 = new Intent("custom-message");
                            intent12.putExtra("value", this.credit);
                            intent12.putExtra("optionCreditValue", this.optionCredit);
                            intent12.putExtra("booleanValue", "allCreditBoolean");
                            Broadcaster.getInstance(this.context).sendBroadcast(intent12);
                        }
                        // Checked text flips after the credit step, and it flips even when neither
                        // primary nor secondary is set.
                        getMenuItem(groupPos, childPos).setCheckedText("unchecked");
                    } else {
                        // Unchecked to checked: IconCompatParcelizer in primary mode or
                        // MediaBrowserCompat$CustomActionResultReceiver in secondary mode, each
                        // with the item amount.
                        if (this.primary) {
                            double amount = selectedItem2.getAmount();
                            double previousCredit = this.credit;
                            double newCredit;
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = amount;
                                args[0] = previousCredit;
                                newCredit = (java.lang.Double) ((java.lang.Class) HiddenClassLoader.load((ViewConfiguration.getEdgeSlop()
                                        >> 16) + 4, (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 6452),
                                        40 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                        .getMethod("IconCompatParcelizer", double.class, double.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            this.credit = newCredit;
                            Intent intent13 = new Intent("custom-message");
                            intent13.putExtra("value", this.credit);
                            intent13.putExtra("booleanValue", "allOptionCreditBoolean");
                            Broadcaster.getInstance(this.context).sendBroadcast(intent13);
                        } else if (this.secondary) {
                            double amount = selectedItem2.getAmount();
                            double previousCredit = this.credit;
                            double newCredit;
                            try {
                                java.lang.Object[] args = new java.lang.Object[2];
                                args[1] = amount;
                                args[0] = previousCredit;
                                newCredit = (java.lang.Double) ((java.lang.Class) HiddenClassLoader.load(3
                                        - TextUtils.indexOf("", '0', 0),
                                        (char) (6452 - (android.os.Process.myPid() >> 22)),
                                        40 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class,
                                        double.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            this.credit = newCredit;
                            Intent intent14 = new Intent("custom-message");
                            intent14.putExtra("value", this.credit);
                            intent14.putExtra("optionCreditValue", this.optionCredit);
                            intent14.putExtra("booleanValue", "allCreditBoolean");
                            Broadcaster.getInstance(this.context).sendBroadcast(intent14);
                        }
                        getMenuItem(groupPos, childPos).setCheckedText("checked");
                    }
                }
            }
            // Runs after both paths, including when the group had no flag array.
            if (this.context.getResources().getBoolean(R.bool.track_selected_size)
                    && ((ConfigurableItem) this.groups.get(groupPos)).getTitle().equalsIgnoreCase("Size")) {
                this.selectedId = ((MenuItem2) ((ConfigurableItem) this.groups.get(groupPos)).getItems()
                        .get(childPos)).getId();
            }
            // Redraws the list from the updated flags and item fields; skipped if any earlier step
            // throws.
            notifyDataSetChanged();
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing throw only satisfies the compiler's
            // reachability check.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions from reflective calls pass through without being declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no runtime check happens and the original
        // Throwable propagates with its own type, checked or not.
        throw (T) thrown;
    }
}
