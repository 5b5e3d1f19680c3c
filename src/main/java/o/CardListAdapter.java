/*
 * Shows a list of saved payment cards in a RecyclerView and lets the user mark one, delete one, or
 * switch the subscription to another card. Each row is bound in onBindViewHolder, which sets its
 * brand image and default-card styling and attaches three click listeners. Select and delete
 * clicks are passed to the hosting activity through CardSelectListener and CardActionListener.
 * Tapping a non-default card starts SubscriptionTask, which shows a progress UI, sends a
 * subscription request for that card on a background thread, then dismisses the UI and notifies
 * the host. Capability checks, dialogs and the API client come from reflective calls on a class
 * returned by ClassResolver.resolve.
 */
package o;

import app.ApiClient;
import app.ResponseException;
import app.SubscriptionRequest;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardViewHolder> implements View.OnClickListener {

    /**
     * Reference screen size in pixels, used by CardViewHolder to scale margins and icon sizes.
     */
    private int width, height;
    /**
     * Backing list shared with the host, which receives it in onCardDeleted; item count and every
     * lookup read this same list.
     */
    private List<SavedCard> cards;
    private Typeface titleTypeface, valueTypeface;
    private Context context;
    private Activity activity;
    /**
     * Together these pick which progress UI SubscriptionTask shows: infoDialog when both are true,
     * otherwise a ProgressDialog.
     */
    private boolean isTablet, isEnabled;
    /**
     * Built once in the constructor and reused by every SubscriptionTask run.
     */
    private Dialog infoDialog;
    /**
     * Holds the most recently started SubscriptionTask; each tap on a non-default card replaces
     * it.
     */
    AsyncTask<?, ?, ?> task;
    /**
     * Filled from the row the user confirmed in the delete dialog, just before the host is told of
     * the deletion.
     */
    private String selectedCard, pendingToken;

    /**
     * Stores the arguments and then makes two reflective calls; an exception from either
     * propagates out of the constructor.
     */
    public CardListAdapter(Activity activity, Context context, List<SavedCard> cards, int width, int height,
            Typeface titleTypeface, Typeface valueTypeface) {
        this.context = context;
        this.activity = activity;
        this.cards = cards;
        this.width = width;
        this.height = height;
        this.titleTypeface = titleTypeface;
        this.valueTypeface = valueTypeface;
        // The helper class is resolved at runtime and its methods are invoked reflectively.
        try {
            // The reflective result is cast to Boolean and unboxed, so a null result would throw a
            // NullPointerException here.
            this.isEnabled = (Boolean) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                    .invoke(null, activity);
        } catch (Throwable e) {
            // A reflectively invoked method wraps its own exception in InvocationTargetException,
            // so the cause is rethrown when present and the original throwable otherwise.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        // Read from resources, so it follows whichever is_tablet value the device configuration
        // selects.
        this.isTablet = activity.getResources().getBoolean(R.bool.is_tablet);
        try {
            infoDialog = (Dialog) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                    .getMethod("ParcelableVolumeInfo", Context.class)
                    .invoke(null, activity);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /** The saved cards given by their details (TipActivity's "savedCardList"), in the default fonts. */
    public CardListAdapter(Activity activity, List<String> cardDetails, int width, int height) {
        // Passing an empty card type makes this the same as the five-argument constructor with no
        // brand.
        this(activity, cardDetails, "", width, height);
    }

    /** The same, all of the given card brand (CardListActivity's "cardType"). */
    public CardListAdapter(Activity activity, List<String> cardDetails, String cardType, int width, int height) {
        // The activity serves as both activity and context, so later casts of context to Activity
        // or to the listener interfaces hold only if the activity implements them.
        this(activity, activity, SavedCard.fromDetails(cardDetails, cardType), width, height, null, null);
    }

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false);
        return new CardListAdapter.CardViewHolder(view);
    }

    public void onBindViewHolder(final CardViewHolder holder, @SuppressWarnings("unused") final int position) {
        holder.titleText.setTypeface(valueTypeface);
        holder.subtitleText.setTypeface(valueTypeface);
        // The card index comes from the holder's getAdapterPosition(), not from the position
        // argument, which is left unused.
        final SavedCard card = cards.get(holder.getAdapterPosition());
        holder.titleText.setText(card.getLabel());
        // Example: a card id of 1234 shows as the card_number_prefix string followed by 1234.
        holder.subtitleText.setText(context.getResources().getString(R.string.card_number_prefix) + card.getCardId());
        String cardBrand = card.getBrand();
        // Brand names are compared exactly and with case. An unlisted brand clears the brand
        // image's background, and a null brand throws.
        holder.brandImage.setBackgroundResource(0);
        if (cardBrand.equals("VISA")) {
            holder.brandImage.setBackgroundResource(R.drawable.ic_visa);
        }
        if (cardBrand.equals("MASTERCARD")) {
            holder.brandImage.setBackgroundResource(R.drawable.ic_mastercard);
        }
        if (cardBrand.equals("AMEX")) {
            holder.brandImage.setBackgroundResource(R.drawable.ic_amex);
        }
        if (cardBrand.equals("DISCOVER")) {
            holder.brandImage.setBackgroundResource(R.drawable.ic_discover);
        }
        if (cardBrand.equals("DINERS_CLUB")) {
            holder.brandImage.setBackgroundResource(R.drawable.ic_diners_club);
        }
        if (cardBrand.equals("JCB")) {
            holder.brandImage.setBackgroundResource(R.drawable.ic_jcb);
        }

        // Because holders are recycled, both branches must set every styled property; otherwise a
        // row could keep the default styling from a card it showed earlier.
        if (card.isDefault()) {
            holder.defaultIcon.setVisibility(View.VISIBLE);
            holder.titleText.setTextColor(context.getResources().getColor(R.color.card_selected_text));
            holder.subtitleText.setTextColor(context.getResources().getColor(R.color.card_selected_text));
            holder.cardLayout.setBackgroundResource(R.drawable.bg_card_selected);
        } else {
            // These values were captured from the inflated layout when the holder was created,
            // restoring the row to its unselected look.
            holder.defaultIcon.setVisibility(holder.plainIconVisibility);
            holder.titleText.setTextColor(holder.plainTitleColors);
            holder.subtitleText.setTextColor(holder.plainSubtitleColors);
            holder.cardLayout.setBackground(holder.plainBackground);
        }

        // The position is read when the click happens, so the listener stays correct after items
        // shift; the activity must implement CardSelectListener or the cast throws.
        holder.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CardSelectListener) activity).onCardSelected(holder.getAdapterPosition(), holder, cards.get(holder.getAdapterPosition()));
            }
        });

        // These static fields belong to the anonymous listener class, so every row's delete
        // listener shares them.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            private static int SubSequence;
            private static byte StartProxyService = -19;
            private static int Activity = 1;

            @Override
            public void onClick(View v) {
                // An empty list shows no dialog.
                if (cards.size() >= 1) {
                    Context context_1 = context;
                    String str = "";
                    Activity activity_1 = (Activity) context_1;
                    String string = context_1.getString(R.string.delete_card_message);
                    // A message that starts with the three-character marker is decoded from the
                    // text after the marker; any other message is shown as written.
                    if (string.startsWith("!#*")) {
                        SubSequence = (Activity + 101) % 128;
                        str = decode(string.substring(3)).intern();
                    } else {
                        str = string;
                    }
                    // The dialog callback runs later, on the user's choice, so it reads the card
                    // again by the holder's current position.
                    AlertDialogFragment.showTwoButtons(activity_1, "", str, "YES", "NO", AlertDialogFragment.AlertType.ALERTDELETE, new DialogCallback() {
                        @Override
                        public void onButtonClick(int index, Dialog dialog, String s) {
                            // Any button other than yes or no leaves the dialog open.
                            if (index == R.id.dialog_yes) {
                                // The card id and number are saved into the adapter fields
                                // before the listener is notified, so they describe the card the
                                // user confirmed.
                                selectedCard = cards.get(holder.getAdapterPosition()).getCardId();
                                pendingToken = cards.get(holder.getAdapterPosition()).getNumber();
                                ((CardActionListener) context).onCardDeleted(holder, cards);
                                dialog.dismiss();
                            } else if (index == R.id.dialog_no) {
                                dialog.dismiss();
                            }
                        }
                    });
                }
                SubSequence = (Activity + 11) % 128;
            }

            // Base64-decodes the text, then reverses the bytes and XORs each with the key.
            private String decode(String str) {
                // Flag 0 is Base64.DEFAULT.
                byte[] bytes = Base64.decode(str, 0);
                byte[] result = new byte[bytes.length];
                for (int i = 0; i < bytes.length; i++) {
                    // Output byte i comes from input byte length minus one minus i, so for three
                    // bytes output 0 uses input 2 and output 2 uses input 0.
                    result[i] = (byte) (bytes[(bytes.length - i) - 1] ^ StartProxyService);
                }
                return new String(result, StandardCharsets.UTF_8);
            }
        });

        // The card captured here is the one bound at bind time, while SubscriptionTask looks the
        // card up again by position when it runs.
        holder.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches reduce to a non-empty list and a card that is not the default;
                // tapping the default card starts nothing.
                if ((cards.size() > 1 && !card.isDefault()) || (cards.size() == 1 && !card.isDefault())) {
                    // execute() runs onPreExecute on the UI thread before doInBackground moves to
                    // a background thread.
                    task = new SubscriptionTask(holder).execute();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so the host must notify the adapter after changing it.
        return cards.size();
    }

    /**
     * Does nothing; row clicks are handled by the listeners set in onBindViewHolder.
     */
    @Override
    public void onClick(@SuppressWarnings("unused") View v) {
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass without a throws clause; the declared
        // RuntimeException return type lets callers write throw rethrow(e) so the compiler treats
        // that path as ending.
        throw (T) thrown;
    }

    /**
     * Switches the subscription to the card in the holder's row and reports completion to the host
     * via onTaskFinished.
     */
    public class SubscriptionTask extends AsyncTask<Void, Void, JSONObject> {
        CardViewHolder holder;
        ProgressDialog progressDialog;

        /**
         * Keeps the holder so the card is looked up by its current adapter position when the
         * request is built.
         */
        public SubscriptionTask(CardViewHolder holder) {
            this.holder = holder;
        }

        @Override
        protected void onPreExecute() {
            boolean canMakePayments;
            try {
                // If the capability check reports false, a message is shown and the method returns
                // before either progress UI is created.
                canMakePayments = (Boolean) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                        .getMethod("MediaSessionCompat$QueueItem", Context.class)
                        .invoke(null, context);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw rethrow(cause != null ? cause : e);
            }
            if (!canMakePayments) {
                Activity hostActivity = (Activity) context;
                String message = context.getResources().getString(R.string.payment_unavailable);
                try {
                    ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                            .getMethod("write", Activity.class, String.class, boolean.class)
                            .invoke(null, hostActivity, message, true);
                    // Returning here also skips super.onPreExecute and leaves progressDialog null,
                    // which onPostExecute checks for.
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
            }
            // The tablet path reuses the shared infoDialog; the other path builds a new
            // ProgressDialog for this run.
            if (isTablet && isEnabled) {
                infoDialog.show();
            } else {
                try {
                    // The task itself is passed to the factory along with the message resource,
                    // given twice.
                    progressDialog = (ProgressDialog) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                            .getMethod("write", Context.class, int.class, int.class, AsyncTask.class)
                            .invoke(null, context, R.string.progress_message, R.string.progress_message, this);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw rethrow(cause != null ? cause : e);
                }
                // The dialog cannot be dismissed by touch or the back key, so it closes only in
                // onPostExecute.
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
                progressDialog.setCancelable(false);
            }
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            // The progress UI is dismissed the same way it was shown, chosen by the same isTablet
            // and isEnabled test.
            super.onPostExecute(jsonObject);
            if (isTablet && isEnabled) {
                infoDialog.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            ((CardActionListener) context).onTaskFinished(true);
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected JSONObject doInBackground(Void... params) {
            // Stays null when the request fails; onPostExecute reports true to the host either
            // way.
            JSONObject response = null;
            try {
                SubscriptionRequest request = new SubscriptionRequest();
                // Runs on the background thread; if the row is no longer bound, getAdapterPosition
                // returns -1 and get throws IndexOutOfBoundsException.
                request.setCardNumber(cards.get(holder.getAdapterPosition()).getNumber());
                request.setExpiry(cards.get(holder.getAdapterPosition()).getExpiry());
                request.setType("SUBSCRIPTION");
                // The API client is read from a static field of the resolved class rather than
                // created here.
                response = ((ApiClient) ((Class<?>) ClassResolver.resolve(4, (char) 0, 44))
                        .getField("setMenuPrepared").get(null))
                        .updateSubscription(activity, request);
            } catch (IOException | ResponseException | ApiException e) {
                // a failed request leaves the response null
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // Reflection failures are not request failures, so they propagate instead of
                // producing a null response.
                throw rethrow(e);
            }
            return response;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Defers to RecyclerView's default, so every row uses the same view type and the single
        // item_card layout.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Defers to RecyclerView's default, which returns RecyclerView.NO_ID, so items have no
        // stable ids.
        return super.getItemId(position);
    }


    /**
     * Looks up the row's views once and sizes them from the adapter's width and height.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText, subtitleText;
        private ImageView brandImage, selectButton, deleteButton, defaultIcon;
        private RelativeLayout cardLayout;
        private LinearLayout container;
        /**
         * Snapshots of the layout's own styling, taken before any binding, used to undo
         * default-card styling when a holder is reused.
         */
        private ColorStateList plainTitleColors, plainSubtitleColors;
        private Drawable plainBackground;
        private int plainIconVisibility;


        public CardViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.card_title);
            subtitleText = (TextView) itemView.findViewById(R.id.card_subtitle);
            defaultIcon = (ImageView) itemView.findViewById(R.id.default_icon);
            selectButton = (ImageView) itemView.findViewById(R.id.select_button);
            deleteButton = (ImageView) itemView.findViewById(R.id.delete_button);
            brandImage = (ImageView) itemView.findViewById(R.id.brand_image);
            cardLayout = (RelativeLayout) itemView.findViewById(R.id.card_layout);
            container = (LinearLayout) itemView.findViewById(R.id.card_container);
            plainTitleColors = titleText.getTextColors();
            plainSubtitleColors = subtitleText.getTextColors();
            plainBackground = cardLayout.getBackground();
            plainIconVisibility = defaultIcon.getVisibility();

            // Casts truncate toward zero; for width 1080 and height 1920 this gives 16 and 17.
            int paddingWidth = (int) (width * 0.0153);
            int paddingHeight = (int) (height * 0.0089);

            LinearLayout.LayoutParams titleTextParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
            // With those numbers the title gets a left margin of 48 and a top margin of 34.
            titleTextParams.setMargins(3 * paddingWidth, 2 * paddingHeight, 0, 0);
            titleText.setLayoutParams(titleTextParams);

            LinearLayout.LayoutParams subtitleTextParams = (LinearLayout.LayoutParams) subtitleText.getLayoutParams();
            subtitleTextParams.setMargins(3 * paddingWidth, 2 * paddingHeight, 0, paddingHeight);
            subtitleText.setLayoutParams(subtitleTextParams);

            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            containerParams.setMargins(paddingWidth, 0, paddingWidth, 0);
            container.setLayoutParams(containerParams);

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardLayout.getLayoutParams();
            cardLayout.setLayoutParams(layoutParams);

            // Shared by the select and delete buttons; width 1080 gives 59.
            int deleteButtonSize = (int) (width * 0.055);

            int brandWidthUnit = (int) (width * 0.047);
            // The brand height unit is also derived from width, so the image keeps its proportions
            // in either orientation; width 1080 gives 150 by 118.
            int brandHeightUnit = (int) (width * 0.055);

            int defaultIconSize = (int) (width * 0.038);

            RelativeLayout.LayoutParams brandImageParams = (RelativeLayout.LayoutParams) brandImage.getLayoutParams();
            brandImageParams.setMargins(4 * paddingWidth, 0, 0, 0);
            // Width and height are set on the params object before setLayoutParams so the new size
            // applies when the view is next laid out.
            brandImageParams.width = 3 * brandWidthUnit;
            brandImageParams.height = 2 * brandHeightUnit;
            brandImage.setLayoutParams(brandImageParams);

            RelativeLayout.LayoutParams defaultIconParams = (RelativeLayout.LayoutParams) defaultIcon.getLayoutParams();
            defaultIconParams.setMargins(0, (paddingHeight), paddingWidth, (paddingHeight));
            defaultIconParams.width = defaultIconSize;
            defaultIconParams.height = defaultIconSize;
            defaultIcon.setLayoutParams(defaultIconParams);

            RelativeLayout.LayoutParams selectButtonParams = (RelativeLayout.LayoutParams) selectButton.getLayoutParams();
            selectButtonParams.width = deleteButtonSize;
            selectButtonParams.height = deleteButtonSize;
            selectButton.setLayoutParams(selectButtonParams);
            selectButtonParams.setMargins(0, 0, 5 * paddingWidth, 0);

            RelativeLayout.LayoutParams deleteButtonParams = (RelativeLayout.LayoutParams) deleteButton.getLayoutParams();
            deleteButtonParams.setMargins(0, 0, 5 * paddingWidth, 0);
            deleteButtonParams.width = deleteButtonSize;
            deleteButtonParams.height = deleteButtonSize;
            deleteButton.setLayoutParams(deleteButtonParams);
        }
    }
}
