/*
 * Shows payment cards in a RecyclerView list, with name, prefixed number, brand icon and
 * default-card styling, and handles each row's action and delete buttons. The constructor stores
 * the list, screen size and typefaces, starts InitTask to load a CardSelector in the background,
 * and sets the compact flag and a shared loading dialog through reflective calls. The delete
 * button picks a dialog from the list size, dataLoaded and the card's default flag; confirming
 * copies the card's number and token into adapter fields, and CardDeleteTask reads them, calls
 * deleteCard and tells the host activity to refresh. The host activity must implement
 * CardActionListener and CardsChangedListener, and the context must be an Activity. getItemId also
 * runs a time-cached integrity check.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardViewHolder> implements View.OnClickListener {

    /**
     * The caller's list is stored by reference, not copied, so getItemCount, binding and the
     * delete choices all see the caller's later changes to it.
     */
    private List<CardItem> cards;
    private Context context;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;

    /**
     * Screen size in pixels; CardViewHolder scales every margin and view size from these two
     * values.
     */
    private int screenHeight, screenWidth;
    /**
     * Stays false until InitTask.onPostExecute sets it from cardHelper.isEnabled(); if that task
     * fails or is cancelled it stays false, which changes which dialog the delete button shows.
     */
    private boolean dataLoaded;

    private CardSelector cardHelper;

    public static final int MAX_ITEMS = 20;

    /**
     * Handoff to CardDeleteTask: the confirm callback writes the number and token here just before
     * starting the task, and its background thread reads them, so a second confirm before the
     * first task reads them replaces the values.
     */
    private String cardNumber;
    private String cardToken;
    /**
     * Only when compact and useDialog are both true do CardDeleteTask's pre- and post-execute
     * steps use the shared dialog; otherwise they build and dismiss their own ProgressDialog.
     */
    private boolean compact;
    private boolean useDialog;
    private Activity activity;

    private Dialog dialog;

    /**
     * Read only by decode and getItemId, which take their seed values from index 8.
     */
    public static final byte[] ENCODED_DATA = {18, 86, -117, -97, -20, 3, -21, -4, -1,
            -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16,
            -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};


    public CardListAdapter(Activity activity, Context context, List<CardItem> cards, int width, int height,
                    Typeface primaryTypeface, Typeface secondaryTypeface) {
        // Every exception here, checked or not, is rethrown unchanged through sneakyThrow, so the
        // constructor needs no throws clause.
        try {
            this.context = context;
            this.activity = activity;
            this.cards = cards;
            this.screenWidth = width;
            this.screenHeight = height;
            this.primaryTypeface = primaryTypeface;
            this.secondaryTypeface = secondaryTypeface;
            // AsyncTask.execute must be called on the main thread, and onPreExecute runs at once
            // inside it, before compact and dialog are assigned below; InitTask does not read
            // either of them.
            new InitTask().execute();

            boolean isCompact;
            try {
                java.lang.Object[] args = {activity};
                // Color.red(0) is 0, so the index is 4; converting 0 quarter-seconds gives 0.0, so
                // the char argument is 0, and the packed position type of 0L is 0, so the last
                // argument is 44.
                int classIndex = Color.red(0) + 4;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // Invokes a static method with that name on the resolved class, passing the
                // activity; the result is unboxed, so a null return would throw
                // NullPointerException.
                isCompact = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(classIndex,
                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        ExpandableListView.getPackedPositionType(0L) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the target method's exception, so its cause is rethrown to
                // surface the callee's own exception rather than the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.compact = isCompact;
            this.useDialog = activity.getResources().getBoolean(R.bool.use_dialog);
            Dialog loadingDialog;
            try {
                java.lang.Object[] args = {activity};
                // The Dialog returned here is the shared dialog that CardDeleteTask shows and
                // dismisses when useDialog and compact are both true.
                loadingDialog = (Dialog) ((java.lang.Class<?>) ClassResolver.resolve(Color.red(0) + 4,
                        (char) (KeyEvent.getMaxKeyCode() >> 16), KeyEvent.keyCodeFromString("") + 44))
                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.dialog = loadingDialog;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching it here
        // would make RecyclerView throw when it adds the view.
        View cardView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.card_list_item, viewGroup, false);
        return new CardViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(CardViewHolder cardViewHolder, int position) {
        cardViewHolder.cardName.setTypeface(secondaryTypeface);
        cardViewHolder.cardNumber.setTypeface(secondaryTypeface);

        // The card is looked up by the holder's current adapter position, not by the position
        // argument.
        final CardItem cardItem = cards.get(cardViewHolder.getAdapterPosition());
        cardViewHolder.cardName.setText(cardItem.getName());
        cardViewHolder.cardNumber.setText(context.getResources().getString(R.string.card_number_prefix)
                + cardItem.getNumber());
        String cardResource = cardItem.getBrand();
        // Clearing first matters because holders are recycled: a row that showed one brand and is
        // rebound to an unknown brand ends with no icon. The match is exact and case-sensitive,
        // and a null brand throws NullPointerException at the first equals.
        cardViewHolder.cardIcon.setBackgroundResource(0);
        if (cardResource.equals("VISA")) {
            cardViewHolder.cardIcon.setBackgroundResource(R.drawable.ic_visa);
        }
        if (cardResource.equals("MASTERCARD")) {
            cardViewHolder.cardIcon.setBackgroundResource(R.drawable.ic_mastercard);
        }
        if (cardResource.equals("AMEX")) {
            cardViewHolder.cardIcon.setBackgroundResource(R.drawable.ic_amex);
        }
        if (cardResource.equals("DISCOVER")) {
            cardViewHolder.cardIcon.setBackgroundResource(R.drawable.ic_discover);
        }
        if (cardResource.equals("DINERS_CLUB")) {
            cardViewHolder.cardIcon.setBackgroundResource(R.drawable.ic_diners_club);
        }
        if (cardResource.equals("JCB")) {
            cardViewHolder.cardIcon.setBackgroundResource(R.drawable.ic_jcb);
        }

        // Default cards get the badge, text colour and background set here. Other cards get the
        // layout's original values back.
        if (cardItem.isDefault()) {
            cardViewHolder.defaultBadge.setVisibility(View.VISIBLE);
            cardViewHolder.cardName.setTextColor(context.getResources().getColor(R.color.default_card_text));
            cardViewHolder.cardNumber.setTextColor(context.getResources().getColor(R.color.default_card_text));
            cardViewHolder.itemContainer.setBackground(context.getResources().getDrawable(
                    R.drawable.bg_default_card));
        } else {
            // These values were captured in the holder's constructor before any binding, so a
            // recycled holder that last showed a default card goes back to the layout's own look.
            cardViewHolder.defaultBadge.setVisibility(cardViewHolder.originalBadgeVisibility);
            cardViewHolder.cardName.setTextColor(cardViewHolder.originalNameColors);
            cardViewHolder.cardNumber.setTextColor(cardViewHolder.originalNumberColors);
            cardViewHolder.itemContainer.setBackground(cardViewHolder.originalContainerBackground);
        }

        // A new listener is set on each bind; it reads the adapter position at click time, and the
        // cast throws ClassCastException if the host activity does not implement
        // CardActionListener.
        cardViewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CardActionListener) activity).onCardAction(cardViewHolder.getAdapterPosition(), cards.get(cardViewHolder.getAdapterPosition()));
            }
        });

        cardViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            // As a static field it is one key shared by every delete listener that decodeString
            // uses.
            private static byte xorKey = -19;
            // Rolling counter; its value is not used elsewhere.
            private static int rollingValue = 1;
            private static int rollingIndex;

            @Override
            public void onClick(View v) {
                // With more than one card, the confirm dialog appears if dataLoaded is true. If it
                // is false, a default card gets only an OK alert, and any other card gets the
                // confirm dialog. With exactly one card, the confirm dialog always appears.
                if (cards.size() != 1) {
                    if (dataLoaded) {
                        String message = context.getString(R.string.delete_card_confirmation);
                        // A resource string starting with "!#*" has the rest passed through
                        // decodeString and interned; any other string is shown as it is.
                        AlertDialogFragment.showConfirmDialog((Activity) context, "",
                                message.startsWith("!#*") ? decodeString(message.substring(3)).intern() : message,
                                "YES", "NO", AlertDialogFragment.AlertType.ALERTDELETE,
                                new DialogCallback() {
                                    @Override
                                    public void onDialogResult(int requestCode, Dialog dialog, String dialogResult) {
                                        // The number and token must be stored before execute
                                        // because CardDeleteTask reads these adapter fields from
                                        // its background thread.
                                        if (requestCode == R.id.button_yes) {
                                            cardNumber = cards.get(cardViewHolder.getAdapterPosition()).getNumber();
                                            cardToken = cards.get(cardViewHolder.getAdapterPosition()).getToken();
                                            new CardDeleteTask().execute();
                                            dialog.dismiss();
                                        } else if (requestCode == R.id.button_no) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                    } else if (cards.get(cardViewHolder.getAdapterPosition()).isDefault()) {
                        AlertDialogFragment.showAlertDialog((Activity) context, context.getString(R.string.default_card_title),
                                context.getString(R.string.default_card_message),
                                "OK", AlertDialogFragment.AlertType.ALERTTITLE, new DialogCallback() {
                                    @Override
                                    public void onDialogResult(int requestCode, Dialog dialog, String dialogResult) {
                                        if (requestCode == R.id.button_ok) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                    } else {
                        String message = context.getString(R.string.delete_card_confirmation);
                        AlertDialogFragment.showConfirmDialog((Activity) context, "",
                                message.startsWith("!#*") ? decodeString(message.substring(3)).intern() : message,
                                "YES", "NO", AlertDialogFragment.AlertType.ALERTDELETE,
                                new DialogCallback() {
                                    @Override
                                    public void onDialogResult(int requestCode, Dialog dialog, String dialogResult) {
                                        if (requestCode == R.id.button_yes) {
                                            cardNumber = cards.get(cardViewHolder.getAdapterPosition()).getNumber();
                                            cardToken = cards.get(cardViewHolder.getAdapterPosition()).getToken();
                                            new CardDeleteTask().execute();
                                            dialog.dismiss();
                                        } else if (requestCode == R.id.button_no) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                        int next = rollingValue + 125;
                        rollingIndex = next % 128;
                        int parity = next % 2;
                    }
                } else {
                    int next = rollingIndex + 89;
                    rollingValue = next % 128;
                    int parity = next % 2;
                    String message = context.getString(R.string.delete_card_confirmation);
                    AlertDialogFragment.showConfirmDialog((Activity) context, "",
                            message.startsWith("!#*") ? decodeString(message.substring(3)).intern() : message,
                            "YES", "NO", AlertDialogFragment.AlertType.ALERTDELETE,
                            new DialogCallback() {
                                @Override
                                public void onDialogResult(int requestCode, Dialog dialog, String dialogResult) {
                                    if (requestCode == R.id.button_yes) {
                                        cardNumber = cards.get(cardViewHolder.getAdapterPosition()).getNumber();
                                        cardToken = cards.get(cardViewHolder.getAdapterPosition()).getToken();
                                        new CardDeleteTask().execute();
                                        dialog.dismiss();
                                    } else if (requestCode == R.id.button_no) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                }
            }

            // Decodes Base64 text whose bytes are stored reversed and XOR-ed with a fixed key.
            private String decodeString(String encoded) {
                // Base64 flag 0 is DEFAULT. The output is built back to front, so decoded bytes
                // {1, 2} become {2 ^ xorKey, 1 ^ xorKey}; an empty input gives an empty string.
                byte[] bytes = Base64.decode(encoded, 0);
                byte[] decoded = new byte[bytes.length];
                for (int i = 0; i < bytes.length; i++) {
                    decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ xorKey);
                }
                // The reversed and XOR-ed bytes are read as UTF-8.
                return new String(decoded, StandardCharsets.UTF_8);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the shared list each time, so it matches the list after the host changes it.
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        try {
            // Periodic integrity check; a mismatch deliberately crashes through a division by zero.
            long lastCheckTime = IntegrityCheck.lastCheckTime;
            IntegrityResult result;
            // A result is reused for 1972 ms after a check: for a check at elapsed time 10000, a
            // call at 11500 reuses it because 11972 >= 11500, while a call at 12000 runs a new
            // check. The value -1 means no check has run yet.
            if (lastCheckTime != -1L && lastCheckTime + 1972L >= android.os.SystemClock.elapsedRealtime()) {
                result = IntegrityCheck.lastResult;
            } else {
                byte[] data = ENCODED_DATA;
                // The class name and method name come from decode, seeded with ENCODED_DATA[8] and
                // values derived from it.
                byte first = (byte) -data[8];
                java.lang.Class<?> holderClass = java.lang.Class.forName(decode(first, (byte) (first - 1), (byte) -data[8]));
                byte[] moreData = ENCODED_DATA;
                byte second = (byte) (moreData[8] + 1);
                byte third = (byte) -moreData[8];
                // A static no-argument method on that class is invoked, and its result must be a
                // Context; the application context is taken from it.
                Context appContext = (Context) holderClass.getMethod(decode(second, third, (byte) (third - 1)))
                        .invoke(null, (java.lang.Object[]) null);
                if (appContext != null) {
                    appContext = appContext.getApplicationContext();
                }
                // Without a context the check is skipped for this call and nothing is cached, so
                // the next call tries again.
                if (appContext == null) {
                    return super.getItemId(position);
                }
                // The row position, 32 and the token go to verify; the result and the current time
                // are cached together in IntegrityCheck's static fields for the reuse window
                // above.
                result = IntegrityCheck.verify(appContext, position, 32, new CheckToken(-245117155));
                IntegrityCheck.lastResult = result;
                IntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
            }
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                // An IntegrityReport is built with the actual and expected values before the Toast
                // line runs.
                new IntegrityReport(actual, expected, ReportKind.MISMATCH);
                Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
            }
            // With no mismatch, the id comes from RecyclerView.Adapter's default, which is NO_ID.
            return super.getItemId(position);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rebuilds a string from ENCODED_DATA by running differences.
    private static String decode(byte length, short offset, int start) {
        // Reading starts at offset * 25 + 4 in ENCODED_DATA; each output byte after the first uses
        // the next stored byte as its step.
        int index = offset * 25 + 4;
        byte[] data = ENCODED_DATA;
        // The output length grows by 8 for each unit of length: a length of 2 gives 2 * 8 + 18 =
        // 34 bytes.
        int size = length * 8 + 18;
        // The first output byte is 99 minus twice start; for a start of 10 it is 79.
        int value = 99 - start * 2;
        byte[] out = new byte[size];
        decoding: {
            int count;
            int step;
            if (data == null) {
                count = 0;
                step = size;
            } else {
                count = 1;
                out[0] = (byte) value;
                if (count == size) {
                    break decoding;
                }
                step = data[index];
            }
            while (true) {
                index++;
                int pos = count;
                // Each byte is the previous one minus the step minus 7: from 79 with a step of 3,
                // the next is 79 - 3 - 7 = 69. The byte cast wraps values outside -128 to 127.
                value = value + -step - 7;
                count = pos + 1;
                out[pos] = (byte) value;
                if (count == size) {
                    break;
                }
                step = data[index];
            }
        }
        // This String constructor takes a high byte of 0, so each byte becomes the char with the
        // same unsigned value, from 0 to 255; no charset is involved.
        return new String(out, 0);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Generic erasure turns the cast to T into a no-op, so the Throwable is rethrown as it is,
     * checked or not. The RuntimeException return type lets callers write "throw sneakyThrow(t)"
     * to satisfy the compiler, though the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public class CardViewHolder extends RecyclerView.ViewHolder {

        private TextView cardName;
        private TextView cardNumber;
        private ImageView defaultBadge;
        private ImageView actionButton;
        private ImageView deleteButton;
        private ImageView cardIcon;
        private RelativeLayout cardRow;
        private LinearLayout itemContainer;
        private int originalBadgeVisibility;
        private ColorStateList originalNameColors;
        private ColorStateList originalNumberColors;
        private Drawable originalContainerBackground;

        /**
         * The original badge visibility, text colours and background are read before any binding
         * changes them; onBindViewHolder restores them for cards that are not the default.
         */
        public CardViewHolder(View view) {
            super(view);

            cardName = view.findViewById(R.id.card_name);
            cardNumber = view.findViewById(R.id.card_number);
            defaultBadge = view.findViewById(R.id.default_badge);
            actionButton = view.findViewById(R.id.action_button);
            deleteButton = view.findViewById(R.id.delete_button);
            cardIcon = view.findViewById(R.id.card_icon);
            cardRow = view.findViewById(R.id.card_row);
            itemContainer = view.findViewById(R.id.item_container);
            originalBadgeVisibility = defaultBadge.getVisibility();
            originalNameColors = cardName.getTextColors();
            originalNumberColors = cardNumber.getTextColors();
            originalContainerBackground = itemContainer.getBackground();

            // For a 1080 x 1920 screen, smallPadding is (int) 16.52 = 16 and smallVerticalPadding
            // is (int) 17.09 = 17; all margins below are multiples of these.
            int smallPadding = (int) (screenWidth * 0.0153);
            int smallVerticalPadding = (int) (screenHeight * 0.0089);

            LinearLayout.LayoutParams cardNameParams = (LinearLayout.LayoutParams) cardName.getLayoutParams();

            cardNameParams.setMargins(3 * smallPadding, 2 * smallVerticalPadding, 0, 0);
            cardName.setLayoutParams(cardNameParams);

            LinearLayout.LayoutParams cardNumberParams = (LinearLayout.LayoutParams) cardNumber.getLayoutParams();

            cardNumberParams.setMargins(3 * smallPadding, 2 * smallVerticalPadding, 0, smallVerticalPadding);
            cardNumber.setLayoutParams(cardNumberParams);

            LinearLayout.LayoutParams itemContainerParams = (LinearLayout.LayoutParams) itemContainer.getLayoutParams();
            itemContainerParams.setMargins(smallPadding, 0, smallPadding, 0);
            // The row height follows the screen width: 17 * 16 = 272 px for a 1080-wide screen.
            itemContainerParams.height = 17 * smallPadding;
            itemContainer.setLayoutParams(itemContainerParams);

            LinearLayout.LayoutParams cardRowParams = (LinearLayout.LayoutParams) cardRow.getLayoutParams();
            cardRow.setLayoutParams(cardRowParams);

            // At a width of 1080 these come to 59, 50, 59 and 41 px, since each product is
            // truncated toward zero.
            int largeButtonSize = (int) (screenWidth * 0.055);
            int mediumButtonSize = (int) (screenWidth * 0.047);
            int smallButtonSize = (int) (screenWidth * 0.055);
            int badgeSize = (int) (screenWidth * 0.038);

            RelativeLayout.LayoutParams cardIconParams = (RelativeLayout.LayoutParams) cardIcon.getLayoutParams();
            cardIconParams.setMargins(4 * smallPadding, 0, 0, 0);
            // The brand icon is 3 * 50 = 150 px wide and 2 * 59 = 118 px high at a width of 1080.
            cardIconParams.width = 3 * mediumButtonSize;
            cardIconParams.height = 2 * smallButtonSize;

            cardIcon.setLayoutParams(cardIconParams);

            RelativeLayout.LayoutParams badgeParams = (RelativeLayout.LayoutParams) defaultBadge.getLayoutParams();
            badgeParams.setMargins(0, smallVerticalPadding, smallPadding, smallVerticalPadding);
            badgeParams.width = badgeSize;
            badgeParams.height = badgeSize;
            defaultBadge.setLayoutParams(badgeParams);

            RelativeLayout.LayoutParams actionButtonParams = (RelativeLayout.LayoutParams) actionButton.getLayoutParams();
            actionButtonParams.width = largeButtonSize;
            actionButtonParams.height = largeButtonSize;

            actionButton.setLayoutParams(actionButtonParams);
            actionButtonParams.setMargins(0, 0, 13 * smallPadding, 0);

            RelativeLayout.LayoutParams deleteButtonParams = (RelativeLayout.LayoutParams) deleteButton.getLayoutParams();
            deleteButtonParams.setMargins(0, 0, smallPadding * 5, 0);
            deleteButtonParams.width = largeButtonSize;
            deleteButtonParams.height = largeButtonSize;
            deleteButton.setLayoutParams(deleteButtonParams);
        }
    }

    /**
     * Runs once per adapter: it checks a reflective condition on the main thread, loads cardHelper
     * in the background, then sets dataLoaded on the main thread.
     */
    class InitTask extends AsyncTask<Void, Void, java.lang.Object> {
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                Activity activity = CardListAdapter.this.activity;
                boolean isNetworkAvailable;
                try {
                    java.lang.Object[] args = {activity};
                    int classIndex = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // The same reflective pattern as in the constructor: a static method that
                    // takes the activity, whose Boolean result is unboxed.
                    isNetworkAvailable = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(classIndex,
                            (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            44 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                            .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A false result shows the no_connection string through a reflective "write" call
                // and cancels the task.
                if (!isNetworkAvailable) {
                    String noInternetMessage = CardListAdapter.this.activity.getResources().getString(
                            R.string.no_connection);
                    try {
                        java.lang.Object[] args = {activity, noInternetMessage, true};
                        ((java.lang.Class<?>) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 4,
                                (char) KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 44))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Once cancelled, AsyncTask calls onCancelled instead of onPostExecute, so
                    // dataLoaded stays false.
                    cancel(true);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected java.lang.Object doInBackground(Void... voids) {
            try {
                // A static field named setMenuPrepared on the resolved class is read as the
                // ApiService, and the CardSelector is fetched with the application context.
                cardHelper = ((ApiService) ((java.lang.Class<?>) ClassResolver.resolve(4
                        - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), Color.blue(0) + 44))
                        .getField("setMenuPrepared").get(null))
                        .getCardSelector(context.getApplicationContext());
            } catch (ApiException e) {
                // After an ApiException, cardHelper is not assigned here, and this task is its
                // only writer, so null is returned and onPostExecute changes nothing.
                e.printStackTrace();
            } catch (Exception e) {
                // Any other exception becomes the result, which onPostExecute ignores.
                return e;
            }
            return cardHelper;
        }

        @Override
        protected void onPostExecute(java.lang.Object response) {
            super.onPostExecute(response);
            if (response instanceof ApiException){

            } else if (response instanceof Exception) {
            } else if (response != null) {
                // Only a non-null, non-exception result reaches here, and that result is the same
                // object as cardHelper.
                dataLoaded = cardHelper.isEnabled();
            }
        }
    }


    class CardDeleteTask extends AsyncTask<Void, Void, java.lang.Object> {
        /**
         * Set only on the path that builds its own dialog; onPostExecute dismisses it and sets it
         * to null.
         */
        private ProgressDialog progressDialog;
        JSONObject result = null;

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                boolean isNetworkAvailable;
                try {
                    java.lang.Object[] args = {context};
                    int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 4;
                    float minVolume = AudioTrack.getMinVolume();
                    isNetworkAvailable = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(classIndex,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44))
                            .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (!isNetworkAvailable) {
                    // The context field is cast to Activity here, so a non-Activity context throws
                    // ClassCastException when the check fails.
                    Activity activity = (Activity) context;
                    String noInternetMessage = context.getResources().getString(
                            R.string.no_connection);
                    try {
                        java.lang.Object[] args = {activity, noInternetMessage, true};
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        ((java.lang.Class<?>) ClassResolver.resolve(5
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                44 - View.getDefaultSize(0, 0)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                } else {
                    // This condition matches the one in onPostExecute, so the dialog shown here is
                    // the one dismissed there.
                    if (useDialog && compact) {
                        dialog.show();
                    } else {
                        Activity activity = CardListAdapter.this.activity;
                        int message = R.string.loading;
                        int title = R.string.loading;
                        try {
                            java.lang.Object[] args = {activity, message, title, this};
                            // The ProgressDialog comes from a static "write" method that receives
                            // the activity, the loading string ids and this task.
                            progressDialog = (ProgressDialog) ((java.lang.Class<?>) ClassResolver.resolve(4
                                    - View.MeasureSpec.getSize(0), (char) (-1 - android.os.Process.getGidForName("")),
                                    44 - Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("write", Context.class, int.class, int.class, AsyncTask.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // It cannot be cancelled or closed by a tap, so it stays up until
                        // onPostExecute dismisses it.
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected java.lang.Object doInBackground(Void... voids) {
            try {
                try {
                    // The cardNumber and cardToken values written by the confirm callback are sent
                    // to deleteCard, and the JSON result is stored in the result field.
                    result = ((ApiService) ((java.lang.Class<?>) ClassResolver.resolve(4 - Color.alpha(0),
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 44)).getField("setMenuPrepared").get(null))
                            .deleteCard(CardListAdapter.this.context, cardNumber, cardToken);
                } catch (final ApiException e) {
                    e.printStackTrace();
                    final String message = e.getMessage();
                    // The error message is passed to the main thread with runOnUiThread, because
                    // views cannot be touched from the background thread.
                    CardListAdapter.this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Activity activity = CardListAdapter.this.activity;
                                try {
                                    java.lang.Object[] args = {activity, message, true};
                                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                                    ((java.lang.Class<?>) ClassResolver.resolve(5
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            (char) TextUtils.getOffsetBefore("", 0),
                                            43 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                            .getMethod("write", Activity.class, String.class, boolean.class)
                                            .invoke(null, args);
                                } catch (Throwable error) {
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                            } catch (Throwable t) {
                                throw sneakyThrow(t);
                            }
                        }
                    });
                }
                // After an ApiException, result is still null, so onPostExecute only dismisses the
                // dialog and does not notify the activity.
                return result;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onPostExecute(java.lang.Object response) {
            super.onPostExecute(response);
            if (response instanceof ServiceException) {
                ServiceException exception = (ServiceException) response;
                exception.printStackTrace();
            } else if (response instanceof ApiException) {
                ApiException exception = (ApiException) response;
                final String message = exception.getMessage();
                if (useDialog && compact) {
                    dialog.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                return;
            } else if (response instanceof NumberFormatException) {
                NumberFormatException exception = (NumberFormatException) response;
                String message = exception.getMessage();
                return;
            }
            // The same useDialog and compact test as in onPreExecute picks which dialog to close.
            if (useDialog && compact) {
                dialog.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            // A non-null result notifies the host activity through CardsChangedListener; the cast
            // throws if the activity does not implement it.
            if (response != null) {
                ((CardsChangedListener) activity).onCardsChanged();
            }
        }
    }
}
