/*
 * Binds card entries, optionally followed by a tail of detail rows, into RecyclerView rows.
 * getItemCount reports the entries plus extraItems when that is positive. onBindViewHolder sends
 * positions below items.size() to the full card layout and later positions to details, offset by
 * items.size(). Each CardViewHolder looks up its views once and applies two font keys through
 * classes obtained from ReflectionHelper.loadClass. Binding sets text and spans, then hands each
 * view with a description string, and the icon with an image URL and placeholder, to further
 * reflectively found static methods. Edit and delete clicks go to the listener given through
 * setListener, and any throwable leaves unwrapped through rethrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardViewHolder> {
    /**
     * Cursor into details for the extra rows. It is set from the position in bindCard, so each
     * extra row always shows the same detail.
     */
    int index = 0;

    /**
     * Used for resources and colors while binding, and passed as the Context argument to the
     * reflective font and image helpers; CardViewHolder, being an inner class, reads it from the
     * adapter that created it.
     */
    Activity activity;
    /**
     * Only used to size the badge: the width becomes parentWidth / 10 * 2 with integer division,
     * so the same number must be in the pixel unit the layout params expect.
     */
    int parentWidth;
    /**
     * Entries for the first items.size() positions; each entry's first card supplies the row's
     * content and the entry id goes to the listener.
     */
    List<CardEntry> items;
    /**
     * Source for the rows past the entries, read as details.get(position - items.size());
     * positions whose offset reaches details.size() are left unbound.
     */
    List<CardDetail> details;
    public Typeface boldFont, lightFont;
    /**
     * Set only in the constructor, so every row of one adapter either hides both action buttons or
     * leaves their visibility to the layout.
     */
    boolean hideActions;
    /**
     * Must be set through setListener before an edit or delete button is clicked, because the
     * click handlers call it without a null check.
     */
    OnCardActionListener listener;
    int extraCount;
    /**
     * Number of rows added after the entries; null, zero or negative means no extra rows are
     * counted or bound.
     */
    Integer extraItems;

    public CardListAdapter(Activity activity, int parentWidth, int extraCount, List<CardEntry> items,
                           List<CardDetail> details, Integer extraItems, Typeface boldFont,
                           Typeface lightFont, boolean hideActions) {
        this.activity = activity;
        this.parentWidth = parentWidth;
        this.extraCount = extraCount;
        this.items = items;
        this.details = details;
        this.extraItems = extraItems;
        this.boldFont = boldFont;
        this.lightFont = lightFont;
        this.hideActions = hideActions;
    }

    public void setListener(OnCardActionListener onCardActionListener) {
        this.listener = onCardActionListener;
    }

    @Override
    public int getItemCount() {
        // With 3 entries and extraItems of 2 this returns 5, and positions 3 and 4 fall to the
        // detail branch of onBindViewHolder; with extraItems null or 0 it returns 3.
        return extraItems != null && extraItems > 0 ? items.size() + extraItems : items.size();
    }

    /**
     * Holds the row's views so binding does not search the layout again; the constructor also
     * applies the fonts once per holder rather than on every bind.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView amountText;
        private final TextView noteText;
        private final TextView dateText;
        private final TextView counterWatcher;
        private final TextView priceText;
        private final ImageView deleteButton;
        private final ImageView editButton;
        private final setThreshold badge;
        private final LinearLayout row;

        /**
         * The first font key is read from a static field, since get(null) is used, and passed with
         * the activity and the amount and price views to a static method named
         * IconCompatParcelizer. The second key goes the same way to the note, date and paid views.
         * The first lookup sits outside the inner try, so its failures reach the outer catch
         * directly.
         */
        public CardViewHolder(View itemView) {
            super(itemView);
            try {
                icon = (ImageView) itemView.findViewById(R.id.card_icon);
                amountText = (TextView) itemView.findViewById(R.id.card_amount);
                noteText = (TextView) itemView.findViewById(R.id.card_note);
                dateText = (TextView) itemView.findViewById(R.id.card_date);
                counterWatcher = (TextView) itemView.findViewById(R.id.card_paid);
                priceText = (TextView) itemView.findViewById(R.id.card_price);
                deleteButton = (ImageView) itemView.findViewById(R.id.card_delete);
                editButton = (ImageView) itemView.findViewById(R.id.card_edit);
                badge = (setThreshold) itemView.findViewById(R.id.card_badge);
                row = (LinearLayout) itemView.findViewById(R.id.card_row);

                // Font key read from a reflectively loaded class, applied to the amount and price texts
                float maxVolume = AudioTrack.getMaxVolume();
                Object amountFontName = ((Class<?>) ReflectionHelper.loadClass(4 - TextUtils.getOffsetAfter("", 0),
                        (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                        45 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getField("MediaBrowserCompat$ItemReceiver").get(null);
                View[] amountViews = {amountText, priceText};
                try {
                    Object[] args = new Object[3];
                    args[2] = amountViews;
                    args[1] = amountFontName;
                    args[0] = activity;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class<?>) ReflectionHelper.loadClass(4 - TextUtils.indexOf("", "", 0, 0),
                            (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            44 - View.MeasureSpec.getSize(0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the helper throws in an
                    // InvocationTargetException, so the cause is rethrown to surface the helper's
                    // own exception; lookup failures from getMethod or loadClass normally carry no
                    // cause and are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Second font key, applied to the note, date and paid texts
                float length = PointF.length(0.0F, 0.0F);
                Object detailFontName = ((Class<?>) ReflectionHelper.loadClass(
                        4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44))
                        .getField("MediaBrowserCompat$MediaItem").get(null);
                View[] detailViews = {noteText, dateText, counterWatcher};
                try {
                    Object[] args = new Object[3];
                    args[2] = detailViews;
                    args[1] = detailFontName;
                    args[0] = activity;
                    float length1 = PointF.length(0.0F, 0.0F);
                    ((Class<?>) ReflectionHelper.loadClass(-16777212 - Color.rgb(0, 0, 0),
                            (char) (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 44))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                // Every failure in the constructor, checked or not, leaves it unwrapped through
                // rethrow, so creating the holder fails instead of producing a holder with unset
                // views or fonts.
                throw rethrow(undeclared);
            }
        }

        /**
         * The unchecked cast to T is erased at run time, so the original throwable is thrown
         * unchanged while the caller infers T as an unchecked type and need not declare it; the
         * RuntimeException return type only lets callers write throw rethrow(e).
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself; the parent
        // is still passed so the layout params of item_card are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false);
        return new CardViewHolder(itemView);
    }

    public void onBindViewHolder(final CardViewHolder holder, int position) {
        try {
            ((ConstraintLayout.LayoutParams) holder.badge.getLayoutParams()).width = parentWidth / 10 * 2;

            if (hideActions) {
                holder.deleteButton.setVisibility(View.GONE);
                holder.editButton.setVisibility(View.GONE);
            }

            // When no extra rows are counted, getItemCount equals items.size(), so every position
            // lands here; otherwise only positions past the entries take the detail branch.
            if (position < items.size() || extraItems == null || extraItems <= 0) {

                final CardEntry item = items.get(position);

                if (item.getCards() != null) {
                    // Only the first card of the entry is shown. An empty card list makes get(0)
                    // throw, and that exception leaves through rethrow; a null first element skips
                    // the whole bind and leaves the holder showing its previous content.
                    final CardInfo card = (CardInfo) item.getCards().get(0);

                    if (card != null) {
                        // The quantity string is parsed as a float and rounded to the nearest int,
                        // so "2.6" shows as 3. A non-numeric or null quantity throws from
                        // parseFloat and propagates.
                        int temp = java.lang.Math.round(java.lang.Float.parseFloat(card.getQuantity()));
                        String display = temp + " X ";
                        String info = card.getName();
                        String value = "($" + card.getAmount() + ")";
                        SpannableStringBuilder spanSb = new SpannableStringBuilder(display + info + " " + value);
                        // For quantity 3, name "Gold" and amount 25 the text is "3 X Gold ($25)",
                        // 14 characters: the bold font and amount color cover 0 to 8 ("3 X Gold"),
                        // and the light font, value color and size cover 9 to 14 ("($25)"),
                        // leaving the separating space unstyled.
                        spanSb.setSpan(new CustomTypefaceSpan("", boldFont), 0, (display + info).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        spanSb.setSpan(new CustomTypefaceSpan("",
                                        lightFont),
                                spanSb.length() - value.length(), spanSb.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        spanSb.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.card_amount_text)),
                                0, (display + info).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        spanSb.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.card_value_text)),
                                spanSb.length() - value.length(), spanSb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        // The size of 35 is in pixels, since this AbsoluteSizeSpan constructor is
                        // not given the dip flag, so the value text does not scale with screen
                        // density.
                        spanSb.setSpan(new AbsoluteSizeSpan(35),
                                spanSb.length() - value.length(), spanSb.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);


                        holder.amountText.setText(spanSb);
                        holder.amountText.setVisibility(View.VISIBLE);
                        holder.row.setVisibility(View.VISIBLE);

                        // A null value hides the price view, so a recycled holder does not keep a
                        // previous card's price; the same visible-or-gone pattern repeats for
                        // note, date and payment below.
                        if (card.getValue() != null) {
                            String price = "$" + card.getValue();
                            holder.priceText.setText(price);
                            holder.priceText.setVisibility(View.VISIBLE);
                            // The string is the card_value_label resource followed directly by the
                            // name, then " is " and the price, so any spacing between label and
                            // name must come from the resource.
                            String priceDescription = activity.getResources().getString(R.string.card_value_label)
                                    + info + " is " + price;
                            // Content description is set through a reflectively loaded helper
                            try {
                                Object[] args = new Object[2];
                                args[1] = priceDescription;
                                args[0] = holder.priceText;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((Class<?>) ReflectionHelper.loadClass(4 - ExpandableListView.getPackedPositionType(0L),
                                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                        View.combineMeasuredStates(0, 0) + 44))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            holder.priceText.setVisibility(View.GONE);
                        }

                        if (card.getNote() != null) {
                            holder.noteText.setText(card.getNote());
                            holder.noteText.setVisibility(View.VISIBLE);
                            String noteDescription = activity.getResources().getString(R.string.card_note_label)
                                    + " is " + card.getNote();
                            try {
                                Object[] args = new Object[2];
                                args[1] = noteDescription;
                                args[0] = holder.noteText;
                                ((Class<?>) ReflectionHelper.loadClass(3 - TextUtils.indexOf("", '0'),
                                        (char) (android.os.Process.myTid() >> 22), TextUtils.indexOf("", "") + 44))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            holder.noteText.setVisibility(View.GONE);
                        }

                        // The date text is built and shown whenever a date string exists, even if
                        // it cannot be parsed.
                        if (card.getDate() != null) {
                            String dateString = card.getDate();
                            SimpleDateFormat outputFormatter = new SimpleDateFormat(
                                    "yyyy-MM-dd", Locale.ENGLISH);
                            Date date = null;
                            try {
                                // On a ParseException the trace is printed and date stays null, so
                                // outputText stays empty and the row shows only the label and a
                                // trailing space. The parser is lenient by default and stops after
                                // a matching prefix, so trailing text after the day is ignored.
                                date = outputFormatter.parse(dateString);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            String outputText = "";
                            if (date != null) {
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date);
                                // This formatter uses the default locale, so the full month name
                                // follows the device language, while the input is parsed with
                                // English rules.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy");
                                outputText = dateFormat.format(calendar.getTime());
                            }

                            String finalDate = activity.getResources().getString(R.string.card_date_label) + " " + outputText;
                            holder.dateText.setText(finalDate);
                            holder.dateText.setVisibility(View.VISIBLE);
                            try {
                                Object[] args = new Object[2];
                                args[1] = finalDate;
                                args[0] = holder.dateText;
                                ((Class<?>) ReflectionHelper.loadClass(Color.green(0) + 4,
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                        KeyEvent.keyCodeFromString("") + 44))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            holder.dateText.setVisibility(View.GONE);
                        }

                        // Each part is optional: with both amount and name present the text is
                        // "$amount label (name)", with only the name it is "(name)", and with
                        // neither the view is shown with an empty string.
                        if (card.getPayment() != null) {

                            String paidNameResult = new StringBuilder()
                                    .append(card.getPayment().getAmount() != null ? "$" + card.getPayment().getAmount() + " " + activity.getResources().getString(R.string.card_paid_label) + " " : "")
                                    .append(card.getPayment().getName() != null ? "(" + card.getPayment().getName() + ")" : "")
                                    .toString();

                            holder.counterWatcher.setText(paidNameResult);
                            holder.counterWatcher.setVisibility(View.VISIBLE);
                            try {
                                Object[] args = new Object[2];
                                args[1] = paidNameResult;
                                args[0] = holder.counterWatcher;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                ((Class<?>) ReflectionHelper.loadClass(
                                        5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                        44 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            holder.counterWatcher.setVisibility(View.GONE);
                        }

                        // Loads the card image into the icon, with a placeholder drawable
                        try {
                            // The arguments are the activity, the card's image URL, the icon view
                            // and the placeholder drawable id; the method is looked up with
                            // int.class, and invoke unboxes the Integer in args[3] to match.
                            Object[] args = new Object[4];
                            args[3] = R.drawable.card_placeholder;
                            args[2] = holder.icon;
                            args[1] = card.getImageUrl();
                            args[0] = activity;
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            ((Class<?>) ReflectionHelper.loadClass(
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    44 - KeyEvent.keyCodeFromString("")))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, ImageView.class, int.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        String iconDescription = info + " " + activity.getResources().getString(R.string.card_logo_description);
                        try {
                            Object[] args = new Object[2];
                            args[1] = iconDescription;
                            args[0] = holder.icon;
                            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                            ((Class<?>) ReflectionHelper.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 43))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // With quantity 3, name "Gold" and amount 25 this builds "3 Gold cards the
                        // amount is$25", which is handed to the helper with the amount view.
                        String amountDescription = temp + " " + info + " cards the amount is" + "$" + card.getAmount();
                        try {
                            Object[] args = new Object[2];
                            args[1] = amountDescription;
                            args[0] = holder.amountText;
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((Class<?>) ReflectionHelper.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3,
                                    (char) View.resolveSize(0, 0),
                                    43 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // The edit and delete strings are built from the name alone, e.g. "Edit
                        // Gold Card" and "Delete Gold Card", and go to the helper with their
                        // buttons.
                        String editDescription = "Edit " + info + " Card";
                        try {
                            Object[] args = new Object[2];
                            args[1] = editDescription;
                            args[0] = holder.editButton;
                            ((Class<?>) ReflectionHelper.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 4,
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    44 - Drawable.resolveOpacity(0, 0)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        String deleteDescription = "Delete " + info + " Card";
                        try {
                            Object[] args = new Object[2];
                            args[1] = deleteDescription;
                            args[0] = holder.deleteButton;
                            ((Class<?>) ReflectionHelper.loadClass(4 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) View.MeasureSpec.getSize(0),
                                    Drawable.resolveOpacity(0, 0) + 44))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // setOnClickListener replaces any listener left from an earlier bind, so a
                        // recycled holder reports the id of the entry it now shows. The edit
                        // button sends false and the delete button sends true as the first
                        // argument.
                        holder.editButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onCardAction(false, item.getId());
                            }
                        });
                        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onCardAction(true, item.getId());
                            }
                        });
                    }
                }
            }

            else {
                // With 3 entries, position 4 gives index 1. When details has no element at that
                // offset, nothing in the holder is changed.
                index = position - items.size();
                if (index < details.size()) {
                    // The same parse-and-round rule as for cards applies, and the quantity is
                    // shown as plain text without spans.
                    int temp = java.lang.Math.round(java.lang.Float.parseFloat(details.get(index).getQuantity()));
                    String display = temp + " X ";
                    String info = details.get(index).getName();

                    String text = display + info;
                    holder.amountText.setText(text);
                    holder.amountText.setVisibility(View.VISIBLE);

                    // The paid text is removed, while the row and note become INVISIBLE so they
                    // keep their space and detail rows line up with card rows.
                    holder.counterWatcher.setVisibility(View.GONE);
                    holder.row.setVisibility(View.INVISIBLE);
                    holder.noteText.setVisibility(View.INVISIBLE);

                    try {
                        // The image helper is called with the same argument order and placeholder
                        // as for card rows, using the detail's image URL.
                        Object[] args = new Object[4];
                        args[3] = R.drawable.card_placeholder;
                        args[2] = holder.icon;
                        args[1] = details.get(index).getImageUrl();
                        args[0] = activity;
                        ((Class<?>) ReflectionHelper.loadClass((android.os.Process.myPid() >> 22) + 4,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 44))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, ImageView.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    String iconDescription = details.get(index).getName()
                            + " " + activity.getResources().getString(R.string.card_logo_description);
                    try {
                        Object[] args = new Object[2];
                        args[1] = iconDescription;
                        args[0] = holder.icon;
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        ((Class<?>) ReflectionHelper.loadClass(TextUtils.indexOf("", '0') + 5,
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                44 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Removing " X " from display leaves only the number, so quantity 3 and name
                    // "Gold" give "3Gold" as the description for the amount view.
                    String amountDescription = display.replace(" X ", "") + info;
                    try {
                        Object[] args = new Object[2];
                        args[1] = amountDescription;
                        args[0] = holder.amountText;
                        ((Class<?>) ReflectionHelper.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 4,
                                (char) (android.os.Process.myPid() >> 22),
                                TextUtils.indexOf("", '0', 0) + 45))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Advances after a detail has been fully bound. The next bind sets it from
                    // the position again, so scrolling back binds the same detail.
                    index++;
                }
            }
        } catch (Throwable undeclared) {
            // Throwables from parsing, view casts and the reflective helpers all leave
            // onBindViewHolder here unwrapped, so a failing row stops the bind rather than being
            // skipped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Same technique as the holder's rethrow, kept as a static method because the adapter's bind
     * code needs no holder instance to call it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The boolean is true for delete and false for edit. The Integer is the entry's getId() value,
     * not its position in the list.
     */
    public interface OnCardActionListener {
        void onCardAction(boolean isDeleteAction, Integer cardIndex);
    }
}
