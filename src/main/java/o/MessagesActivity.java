/*
 * Shows messages in a RecyclerView, each day's messages under a date header, with pull-to-refresh
 * and a delete button. LoadMessagesTask fetches the list, groups it and syncs read flags.
 * DeleteMessagesTask deletes for the static userId, then starts a new LoadMessagesTask. Both tasks
 * share the messages list, the adapter and the static sendButton. Each picks either the shared
 * progressDialog or its own ProgressDialog from useCustomDialog and useProgressBar.
 * attachBaseContext and onCreate run cached checks that stop the activity, before any view exists,
 * when a result's actual value differs from its expected one. Many helpers are static methods
 * looked up through ReflectionHelper and called by name.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.drawerlayout.widget.DrawerLayout;

public class MessagesActivity extends BaseActivity implements MessageAdapter.ItemClickListener {
    /**
     * Source bytes read by decode. ENCODED_BYTES[8] also seeds the decode calls in onCreate, so
     * changing any entry changes every name decoded from it.
     */
    public static final byte[] ENCODED_BYTES = {14, 64, 73, 85, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, 
            -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, 
            -13, -6};

    public static final int REQUEST_CODE;
    /**
     * Bound in setupViews to R.id.delete_button. Being static, it lets ConfirmDialogCallback and
     * both tasks reach it without an activity reference. Its text is the label logged when a
     * delete is confirmed.
     */
    public static Button sendButton;
    /**
     * Set through setUserId and read by DeleteMessagesTask as the id sent to deleteMessage and as
     * the read-state key removed afterwards. While it is null, deleteMessages fails on
     * longValue(), and the NullPointerException comes back as an ApiException.
     */
    public static Long userId;
    /**
     * Only when this and useCustomDialog are both true do the tasks show the shared
     * progressDialog; otherwise each task builds its own ProgressDialog.
     */
    boolean useProgressBar;
    /**
     * Shared loading dialog built in setupViews. Either task may show it, and onDestroy dismisses
     * it.
     */
    Dialog progressDialog;
    boolean useCustomDialog;
    /**
     * Replaced by a new adapter after each non-empty load. DeleteMessagesTask only notifies it
     * after clearing messages.
     */
    MessageAdapter messageAdapter;
    /**
     * Passed to each new MessageAdapter together with this activity.
     */
    MessageAdapter.ItemClickListener adapterListener;
    /**
     * Rebuilt on every load. loadMessages installs a fresh list on the background thread, and
     * onPostExecute then replaces its contents with header rows plus messages.
     */
    List<Message> messages;
    RecyclerView recyclerView;
    public LinearLayout messagesContainer;
    /**
     * Hides BaseActivity's field of the same name. This one is the empty-state text
     * R.id.empty_text, while super.titleView is the page title set in setupViews.
     */
    TextView titleView;
    ImageView emptyIcon;
    /**
     * Public so RefreshRunnable can stop the refresh spinner.
     */
    public SwipeRefreshLayout swipeRefresh;
    /** The inbox title when the caller passes none. */
    String defaultTitle;

    static {
        REQUEST_CODE = 25;
    }

    /**
     * Loads messages off the UI thread. onPreExecute may cancel at once. loadMessages returns a
     * List, or the ApiException or JSONException it caught. onPostExecute turns that into a
     * date-grouped list, the empty state, or an error message passed to write.
     */
    class LoadMessagesTask extends AsyncTask<Void, Void, java.lang.Object> {
        /**
         * The task's own dialog, set only when the shared progressDialog is not used. It is nulled
         * after dismissal so a later callback skips it.
         */
        private ProgressDialog progress;

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            // Whatever loadMessages returns, list or caught exception, reaches onPostExecute
            // unchanged.
            return loadMessages(params);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                MessagesActivity activity = MessagesActivity.this;
                boolean online;
                try {
                    java.lang.Object[] args = {activity};
                    int i = 4 - TextUtils.getOffsetAfter("", 0);
                    char c = (char) Color.argb(0, 0, 0, 0);
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    // The Boolean from the static method named MediaSessionCompat$QueueItem
                    // decides whether the fetch may go ahead. Setup, refresh and delete consult
                    // the same method before starting work.
                    online = (Boolean) ((java.lang.Class) ReflectionHelper.resolve(i, c,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 43))
                            .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!online) {
                    MessagesActivity messagesActivity = MessagesActivity.this;
                    String string = messagesActivity.getResources().getString(R.string.no_internet_connection);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = string;
                        args[0] = messagesActivity;
                        ((java.lang.Class) ReflectionHelper.resolve(4 - TextUtils.getCapsMode("", 0, 0),
                                (char) Color.blue(0), 43 - MotionEvent.axisFromString("")))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // cancel(true) is called before doInBackground runs. loadMessages still runs
                    // but sees isCancelled and skips the fetch. AsyncTask then calls onCancelled
                    // instead of onPostExecute, so the screen keeps its current contents.
                    cancel(true);
                    return;
                }
                // No dialog is shown for an activity that is finishing.
                if (!MessagesActivity.this.isFinishing()) {
                    if (MessagesActivity.this.useCustomDialog && MessagesActivity.this.useProgressBar) {
                        MessagesActivity.this.progressDialog.show();
                    } else {
                        MessagesActivity messagesActivity = MessagesActivity.this;
                        int titleId = R.string.loading;
                        int messageId = R.string.loading;
                        ProgressDialog dialog;
                        try {
                            // This write overload builds the ProgressDialog from the activity, the
                            // title and message ids (both R.string.loading here) and this task, in
                            // the order filled here.
                            java.lang.Object[] args = new java.lang.Object[4];
                            args[3] = this;
                            args[2] = messageId;
                            args[1] = titleId;
                            args[0] = messagesActivity;
                            int i = 3 - TextUtils.indexOf("", '0', 0, 0);
                            char c = (char) TextUtils.indexOf("", "", 0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            dialog = (ProgressDialog) ((java.lang.Class) ReflectionHelper.resolve(i, c,
                                    44 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                    .getMethod("write", Context.class, int.class, int.class, AsyncTask.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        this.progress = dialog;
                        dialog.show();
                        // Made non-cancelable so the dialog stays up until onCancelled or
                        // onPostExecute dismisses it.
                        this.progress.setCancelable(false);
                    }
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        protected java.lang.Object loadMessages(Void... params) {
            try {
                // A fresh list is installed before the fetch. On cancel, a null response or a
                // parse error, the field therefore holds an empty or partly filled list, never the
                // previous load.
                MessagesActivity.this.messages = new ArrayList<>();
                try {
                    if (false) {
                        throw (ApiException) null;
                    }
                    // When cancelled from onPreExecute, the network call is skipped and the empty
                    // list is returned.
                    if (!isCancelled()) {
                        int i = 0;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // The MemberSession held in the static field setMenuPrepared of a
                        // reflectively resolved class fetches messages for this activity. A second
                        // lookup of the same field name supplies the session token argument.
                        JSONObject response = ((MemberSession) ((java.lang.Class) ReflectionHelper.resolve((convertQuartSecToDecDegrees
                                > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4,
                                (char) ExpandableListView.getPackedPositionType(0L),
                                92 - android.text.AndroidCharacter.getMirror('0'))).getField("setMenuPrepared")
                                .get(null))
                                .fetchMessages(MessagesActivity.this,
                                ((MemberSession) ((java.lang.Class) ReflectionHelper.resolve(4
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 44)).getField("setMenuPrepared")
                                .get(null)).getSession().getToken());
                        // A null response leaves the list empty, and onPostExecute shows the empty
                        // state for it.
                        if (response != null) {
                            // A missing messages array or a malformed element throws
                            // JSONException, which is returned below. Elements parsed before it
                            // stay in the list.
                            JSONArray messageArray = response.getJSONArray("messages");
                            for (; i < messageArray.length(); i++) {
                                MessagesActivity.this.messages.add(MessageParser.parse(messageArray.getJSONObject(i)));
                            }
                        }
                    }
                } catch (ApiException e) {
                    // Errors are returned rather than thrown, so onPostExecute can report them on
                    // the UI thread.
                    return e;
                } catch (JSONException e) {
                    return e;
                }
                // The returned list is the same object as the messages field, which onPostExecute
                // later rewrites in place.
                return MessagesActivity.this.messages;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Dismisses whichever dialog onPreExecute would have shown. After an early cancel,
            // progress is still null and the check skips it.
            if (MessagesActivity.this.useCustomDialog && MessagesActivity.this.useProgressBar) {
                MessagesActivity.this.progressDialog.dismiss();
            } else {
                ProgressDialog progressDialog = this.progress;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    this.progress = null;
                }
            }
        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
            try {
                super.onPostExecute(result);
                // Both dialog dismissals are skipped while the activity is finishing. The result
                // is still handled below.
                if (MessagesActivity.this.useCustomDialog && MessagesActivity.this.useProgressBar
                        && !MessagesActivity.this.isFinishing()) {
                    MessagesActivity.this.progressDialog.dismiss();
                } else if (!MessagesActivity.this.isFinishing()) {
                    ProgressDialog progressDialog = this.progress;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        this.progress = null;
                    }
                }
                // dateLabel holds the label of the last date group handled. It starts empty, so the
                // first message gets a header unless its date fails to parse.
                boolean isApiError = result instanceof ApiException;
                String dateLabel = "";
                // An ApiException passes its message to write and returns. The list, the views and
                // the delete button stay as they were.
                if (isApiError) {
                    MessagesActivity activity = MessagesActivity.this;
                    String message = ((ApiException) result).getMessage();
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        ((java.lang.Class) ReflectionHelper.resolve(4 - Color.blue(0),
                                (char) TextUtils.getTrimmedLength(""),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 44))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // A JSONException from parsing is handled the same way: its message goes to write
                // and nothing else changes.
                if (result instanceof JSONException) {
                    MessagesActivity activity = MessagesActivity.this;
                    String message = ((JSONException) result).getMessage();
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((java.lang.Class) ReflectionHelper.resolve((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) + 3,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Only a non-empty List gets past here. An empty list, or any other result type,
                // shows the empty state in the else branch.
                if (result instanceof List && ((List) result).size() > 0) {
                    // Checks the field rather than result, because the grouping below reads and
                    // rewrites messages directly.
                    if (MessagesActivity.this.messages != null && !MessagesActivity.this.messages.isEmpty()) {
                        // Rebuild the list with a date header in front of each day's messages.
                        List grouped = new ArrayList<>();
                        // Worked trace for the messages today m1, today m2, yesterday m3, older
                        // day D m4, D m5. m1 finds nothing and adds a TODAY header. m2 matches
                        // that header. m3 cannot match while dateLabel is TODAY, so it adds
                        // YESTERDAY. m4 cannot match while dateLabel is YESTERDAY, so it adds D's
                        // label. m5 matches that label. Result: TODAY, m1, m2, YESTERDAY, m3, D,
                        // m4, m5.
                        for (int i = 0; i < MessagesActivity.this.messages.size(); i++) {
                            Message message = MessagesActivity.this.messages.get(i);
                            Message header = new Message();
                            // Header rows carry id -1 and a date label only. They remain in
                            // messages, so later code sees them as ordinary entries.
                            header.setId(Long.valueOf(-1L));
                            int found;
                            // found is 1 when some entry already rebuilt has dateLabel as its label. For
                            // today's message any such match counts. For yesterday's it counts
                            // only when dateLabel isn't "TODAY". For older ones it counts only when the
                            // message's own formatted date also equals dateLabel.
                            search: {
                                try {
                                    for (int j = 0; j < grouped.size(); j++) {
                                        Message existing = (Message) grouped.get(j);
                                        if (isToday(message.getDate())) {
                                            // dateLabel still holds the previous message's group
                                            // here. Each entry's own getDateLabel is compared
                                            // against it, so only entries carrying that label can
                                            // match.
                                            if (!dateLabel.equals(existing.getDateLabel())) {
                                                continue;
                                            }
                                        } else if (isYesterday(message.getDate())) {
                                            if (dateLabel.equals("TODAY") || !dateLabel.equals(existing.getDateLabel())) {
                                                continue;
                                            }
                                        } else {
                                            if (dateLabel.equals("TODAY") || dateLabel.equals("YESTERDAY") || !dateLabel.equals(existing.getDateLabel())) {
                                                continue;
                                            }
                                            // The round trip through dd-MM-yyyy drops the time of
                                            // day. dd-MMMM-yyyy spells out the month name in the
                                            // default locale, so labels compare by calendar day.
                                            SimpleDateFormat dayFormat = new SimpleDateFormat("dd-MM-yyyy");
                                            SimpleDateFormat labelFormat = new SimpleDateFormat("dd-MMMM-yyyy");
                                            String day = dayFormat.format(message.getDate());
                                            try {
                                                if (!dateLabel.equals(labelFormat.format(dayFormat.parse(day)))) {
                                                    continue;
                                                }
                                            } catch (ParseException e) {
                                                e.printStackTrace();
                                                // An unparsable day skips this entry instead of
                                                // matching it.
                                                continue;
                                            }
                                        }
                                        found = 1;
                                        break search;
                                    }
                                } catch (IndexOutOfBoundsException e) {
                                    // After this catch, control falls through to found = 0, so the
                                    // message is treated as unmatched.
                                    e.printStackTrace();
                                }
                                found = 0;
                            }
                            // With dateLabel empty or unmatched, a TODAY header is added here, a
                            // YESTERDAY header in the next branch, and a formatted date in the
                            // last. With a match, only dateLabel is updated.
                            if (!TextUtils.isEmpty(dateLabel) && found != 0 || !isToday(message.getDate())) {
                                if (!TextUtils.isEmpty(dateLabel) && found != 0 || !isYesterday(message.getDate())) {
                                    if (TextUtils.isEmpty(dateLabel) || found == 0) {
                                        // On ParseException this message gets no header and dateLabel
                                        // keeps its old value.
                                        SimpleDateFormat dayFormat = new SimpleDateFormat("dd-MM-yyyy");
                                        SimpleDateFormat labelFormat = new SimpleDateFormat("dd-MMMM-yyyy");
                                        String day = dayFormat.format(message.getDate());
                                        try {
                                            dateLabel = labelFormat.format(dayFormat.parse(day));
                                            header.setDateLabel(dateLabel);
                                            grouped.add(header);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (isToday(message.getDate())) {
                                        // A match leaves the header list alone and only refreshes
                                        // dateLabel for the next message's comparison.
                                        dateLabel = "TODAY";
                                    } else if (!isYesterday(message.getDate())) {
                                        SimpleDateFormat dayFormat = new SimpleDateFormat("dd-MM-yyyy");
                                        SimpleDateFormat labelFormat = new SimpleDateFormat("dd-MMMM-yyyy");
                                        String day = dayFormat.format(message.getDate());
                                        try {
                                            dateLabel = labelFormat.format(dayFormat.parse(day));
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        dateLabel = "YESTERDAY";
                                    }
                                } else {
                                    header.setDateLabel("YESTERDAY");
                                    grouped.add(header);
                                    dateLabel = "YESTERDAY";
                                }
                            } else {
                                header.setDateLabel("TODAY");
                                grouped.add(header);
                                dateLabel = "TODAY";
                            }
                            // Every original message is added exactly once, after any header it
                            // triggered, so the input order is preserved.
                            grouped.add(message);
                        }
                        // clear and addAll keep the same list object, so the adapter created below
                        // and any other holder of messages see the grouped content.
                        MessagesActivity.this.messages.clear();
                        MessagesActivity.this.messages.addAll(grouped);
                    }
                    // Runs before the adapter is built, so read flags are already set when rows
                    // bind. Header rows are part of messages by now.
                    updateMessageList();
                    MessagesActivity.this.titleView.setVisibility(View.GONE);
                    MessagesActivity.this.emptyIcon.setVisibility(View.GONE);
                    MessagesActivity.this.messagesContainer.setVisibility(View.VISIBLE);
                    MessagesActivity messagesActivity = MessagesActivity.this;
                    // A new adapter is built on every load and given the application context
                    // rather than the activity.
                    messagesActivity.messageAdapter = new MessageAdapter(messagesActivity.getApplicationContext(),
                            MessagesActivity.this.messages, MessagesActivity.this.adapterListener, MessagesActivity.this);
                    MessagesActivity.this.recyclerView.setAdapter(MessagesActivity.this.messageAdapter);
                    MessagesActivity.this.messageAdapter.notifyDataSetChanged();
                    // The delete button is hidden after every load, whatever the result.
                    if (MessagesActivity.sendButton.getVisibility() == View.VISIBLE) {
                        MessagesActivity.sendButton.setVisibility(View.GONE);
                    }
                } else {
                    // Empty state: the empty_text view and the icon appear, and the list container
                    // is hidden.
                    MessagesActivity.this.titleView.setVisibility(View.VISIBLE);
                    MessagesActivity.this.emptyIcon.setVisibility(View.VISIBLE);
                    MessagesActivity.this.messagesContainer.setVisibility(View.GONE);
                    if (MessagesActivity.sendButton.getVisibility() == View.VISIBLE) {
                        MessagesActivity.sendButton.setVisibility(View.GONE);
                    }
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        // Syncs each message's read flag with the locally stored read states.
        private void updateMessageList() throws IllegalAccessException, NoSuchFieldException {
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int index = 5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // Stored read states come from the MemberSession in the static field setMenuPrepared.
            // Each holds a message id string and a read flag, where nonzero means read.
            List<ReadState> readStates = ((MemberSession) ((java.lang.Class) ReflectionHelper.resolve(index, c,
                    44 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                    .getField("setMenuPrepared").get(null))
                    .getReadStates(MessagesActivity.this.getApplicationContext());
            // Equal sizes only copy flags. With no stored states, every message is marked unread
            // and saved with 0. Otherwise storage is reconciled in both directions. Example:
            // messages 10, 11, 12, 13 with stored states 10 read and 99 unread. 99 is removed as
            // stale, 10 is marked read, and 11, 12 and 13 are marked unread and saved with 0.
            if (MessagesActivity.this.messages.size() != readStates.size()) {
                if (readStates.size() == 0) {
                    for (int i = 0; i < MessagesActivity.this.messages.size(); i++) {
                        MessagesActivity.this.messages.get(i).setRead(false);
                        // Ids are stored as decimal strings, so 10 becomes "10" and a header row
                        // becomes "-1".
                        long id = MessagesActivity.this.messages.get(i).getId();
                        int lookupIndex = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((MemberSession) ((java.lang.Class) ReflectionHelper.resolve(lookupIndex,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 43))
                                .getField("setMenuPrepared").get(null))
                                .saveReadState(MessagesActivity.this.getApplicationContext(), String.valueOf(id), 0);
                    }
                } else {
                    // First pass: each stored state either sets the flag of the message with its
                    // id or, when no such message is in the list, is removed from storage.
                    for (int i = 0; i < readStates.size(); i++) {
                        int j = 0;
                        boolean missing;
                        while (true) {
                            if (j >= MessagesActivity.this.messages.size()) {
                                missing = true;
                                break;
                            }
                            if (String.valueOf(MessagesActivity.this.messages.get(j).getId())
                                    .equals(readStates.get(i).getMessageId())) {
                                MessagesActivity.this.messages.get(j).setRead(readStates.get(i).getReadFlag() != 0);
                                missing = false;
                                break;
                            }
                            j++;
                        }
                        if (missing) {
                            int lookupIndex = 3 - TextUtils.indexOf("", '0');
                            char key = (char) Gravity.getAbsoluteGravity(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            ((MemberSession) ((java.lang.Class) ReflectionHelper.resolve(lookupIndex, key,
                                    44 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getField("setMenuPrepared").get(null))
                                    .removeReadState(MessagesActivity.this.getApplicationContext(),
                                    readStates.get(i).getMessageId());
                        }
                    }
                    // Second pass: each message takes its stored flag. When readStates has no
                    // entry for it, the message is marked unread and a 0 entry is saved.
                    for (int i = 0; i < MessagesActivity.this.messages.size(); i++) {
                        String messageId = String.valueOf(MessagesActivity.this.messages.get(i).getId());
                        int j = 0;
                        boolean missing;
                        while (true) {
                            if (j >= readStates.size()) {
                                missing = true;
                                break;
                            }
                            if (messageId.equals(readStates.get(j).getMessageId())) {
                                MessagesActivity.this.messages.get(i).setRead(readStates.get(j).getReadFlag() != 0);
                                missing = false;
                                break;
                            }
                            j++;
                        }
                        if (missing) {
                            MessagesActivity.this.messages.get(i).setRead(false);
                            ((MemberSession) ((java.lang.Class) ReflectionHelper.resolve(ExpandableListView.getPackedPositionChild(0L)
                                    + 5, (char) (android.text.AndroidCharacter.getMirror('0') - 48),
                                    44 - TextUtils.getTrimmedLength(""))).getField("setMenuPrepared").get(null))
                                    .saveReadState(MessagesActivity.this.getApplicationContext(), messageId, 0);
                        }
                    }
                }
            } else {
                // Equal counts need not mean equal ids. A message without a matching state keeps
                // whatever read flag it already had, and nothing is saved or removed.
                for (int i = 0; i < MessagesActivity.this.messages.size(); i++) {
                    long id = MessagesActivity.this.messages.get(i).getId();
                    for (int j = 0; j < readStates.size(); j++) {
                        if (String.valueOf(id).equals(readStates.get(j).getMessageId())) {
                            MessagesActivity.this.messages.get(i).setRead(readStates.get(j).getReadFlag() != 0);
                            break;
                        }
                    }
                }
            }
        }

        /**
         * Calendar field 5 is DAY_OF_MONTH, 2 is MONTH and 1 is YEAR. Stepping today back one day
         * with add handles month and year rollover, so on the first of a month the last day of the
         * previous month counts. Both calendars use the default time zone.
         */
        private boolean isYesterday(Date date) {
            Calendar instance = Calendar.getInstance();
            Calendar instance2 = Calendar.getInstance();
            instance2.setTime(date);
            instance.add(5, -1);
            return instance.get(1) == instance2.get(1) && instance.get(2) == instance2.get(2) && instance.get(5) == instance2.get(5);
        }

        /**
         * True when the date falls on the current calendar day in the default time zone, at any
         * hour of that day.
         */
        private boolean isToday(Date date) {
            Calendar instance = Calendar.getInstance();
            Calendar instance2 = Calendar.getInstance();
            instance2.setTime(date);
            return instance.get(5) == instance2.get(5) && instance.get(2) == instance2.get(2) && instance.get(1) == instance2.get(1);
        }

        /**
         * Rethrows any Throwable unwrapped. The cast is erased, and the return type only serves
         * the throw sneakyThrow(t) form.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Deletes messages for userId off the UI thread. On success it clears the list, drops userId's
     * read state and starts a fresh LoadMessagesTask. deleteMessages reports its outcome as a
     * value, which onPostExecute sorts by type.
     */
    class DeleteMessagesTask extends AsyncTask<Void, Void, java.lang.Object> {
        /**
         * Own dialog, used when the shared one is not. It is nulled once dismissed.
         */
        private ProgressDialog progress;

        @Override
        protected java.lang.Object doInBackground(Void... params) {
            return deleteMessages(params);
        }

        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                MessagesActivity activity = MessagesActivity.this;
                boolean online;
                try {
                    java.lang.Object[] args = {activity};
                    float minVolume = AudioTrack.getMinVolume();
                    online = (Boolean) ((java.lang.Class) ReflectionHelper.resolve(4
                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), Color.green(0) + 44))
                            .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!online) {
                    MessagesActivity messagesActivity = MessagesActivity.this;
                    String string = messagesActivity.getResources().getString(R.string.no_internet_connection);
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = string;
                        args[0] = messagesActivity;
                        ((java.lang.Class) ReflectionHelper.resolve(Color.rgb(0, 0, 0) + 16777220,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                44 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Cancelling here makes deleteMessages skip the server call and return false.
                    // AsyncTask then runs onCancelled instead of onPostExecute, so nothing is
                    // deleted or reloaded.
                    cancel(true);
                    return;
                }
                if (MessagesActivity.this.useCustomDialog && MessagesActivity.this.useProgressBar) {
                    MessagesActivity.this.progressDialog.show();
                } else {
                    MessagesActivity messagesActivity = MessagesActivity.this;
                    int titleId = R.string.loading;
                    int messageId = R.string.loading;
                    ProgressDialog dialog;
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = this;
                        args[2] = messageId;
                        args[1] = titleId;
                        args[0] = messagesActivity;
                        int i = 4 - View.combineMeasuredStates(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // Built by the same write overload LoadMessagesTask uses, with this task
                        // as the AsyncTask argument.
                        dialog = (ProgressDialog) ((java.lang.Class) ReflectionHelper.resolve(i,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                45 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("write", Context.class, int.class, int.class, AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.progress = dialog;
                    dialog.show();
                    this.progress.setCancelable(false);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Outcomes: Boolean true when the response's result field is "success"; the JSONObject
         * itself for any other result; an ApiException for a null response or any caught
         * exception; Boolean false when cancelled.
         */
        protected java.lang.Object deleteMessages(Void... voidArr) {
            // Never reassigned. It becomes the response text of the ApiException when no response
            // arrived.
            String noResponse = null;
            JSONObject response = null;
            try {
                if (!isCancelled()) {
                    Long id = MessagesActivity.userId;
                    int index = 4 - TextUtils.indexOf("", "", 0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The same static MemberSession field serves the delete call and, through a
                    // second lookup, the token. userId.longValue() is evaluated after both
                    // lookups, so a null userId fails at that point.
                    response = ((MemberSession) ((java.lang.Class) ReflectionHelper.resolve(index,
                            (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            44 - TextUtils.getOffsetBefore("", 0))).getField("setMenuPrepared").get(null))
                            .deleteMessage(MessagesActivity.this,
                            ((MemberSession) ((java.lang.Class) ReflectionHelper.resolve(TextUtils.indexOf("",
                            '0', 0, 0) + 5, (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            44 - TextUtils.indexOf("", "", 0))).getField("setMenuPrepared").get(null)).getSession()
                            .getToken(),
                            MessagesActivity.userId.longValue());
                    if (response == null) {
                        // Thrown only to be caught just below and returned as the result.
                        throw new ApiException("Null response returned", null);
                    }
                    // A missing result field throws JSONException. Any other value returns the
                    // whole response, so onPostExecute can tell it apart from success.
                    if (!response.getString("result").equals("success")) {
                        return response;
                    }
                    return true;
                }
            } catch (ApiException e) {
                return e;
            } catch (JSONException e) {
                // response is non-null here, because the only JSON call comes after the null
                // check, so its text can go with the error.
                return new ApiException(e.getMessage(), response.toString());
            } catch (Exception e) {
                String message = e.getMessage();
                String responseText = response != null ? response.toString() : noResponse;
                return new ApiException(message, responseText);
            }
            // Reached only when the task was cancelled.
            return false;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (MessagesActivity.this.useCustomDialog && MessagesActivity.this.useProgressBar) {
                MessagesActivity.this.progressDialog.dismiss();
            } else {
                ProgressDialog progressDialog = this.progress;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    this.progress = null;
                }
            }
        }

        @Override
        protected void onPostExecute(java.lang.Object result) {
            try {
                super.onPostExecute(result);
                // Dialogs are left alone while the activity finishes, but the result is still
                // handled below.
                if (!MessagesActivity.this.isFinishing()) {
                    if (MessagesActivity.this.useCustomDialog && MessagesActivity.this.useProgressBar) {
                        MessagesActivity.this.progressDialog.dismiss();
                    } else {
                        ProgressDialog progressDialog = this.progress;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                            this.progress = null;
                        }
                    }
                }
                // A null result passes the generic error text to write and stops, leaving the list
                // as it was.
                if (result == null) {
                    MessagesActivity activity = MessagesActivity.this;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = "An unknown error occurred while deleting messages. Please try again.";
                        args[0] = activity;
                        int i = 52 - android.text.AndroidCharacter.getMirror('0');
                        char c = (char) Color.blue(0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((java.lang.Class) ReflectionHelper.resolve(i, c,
                                43 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // An ApiException's own message goes to write, and the list is kept.
                if (result instanceof ApiException) {
                    MessagesActivity activity = MessagesActivity.this;
                    String message = ((ApiException) result).getMessage();
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = activity;
                        ((java.lang.Class) ReflectionHelper.resolve(4
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) ExpandableListView.getPackedPositionGroup(0L), 44 - KeyEvent.getDeadChar(0, 0)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The server answered with a result other than "success". The generic text goes to
                // write, and the list is kept.
                if (result instanceof JSONObject) {
                    MessagesActivity activity = MessagesActivity.this;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = "An unknown error occurred while deleting messages. Please try again.";
                        args[0] = activity;
                        ((java.lang.Class) ReflectionHelper.resolve((android.os.Process.myTid() >> 22)
                                + 4, (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                43 - TextUtils.indexOf("", '0', 0, 0)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Boolean results reach here. False comes only from a cancelled task, for which
                // AsyncTask calls onCancelled instead, so this is effectively the success path.
                MessagesActivity.this.messages.clear();
                // Removes the stored read state keyed by the deleted userId as a decimal string.
                int index = 4 - Color.red(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((MemberSession) ((java.lang.Class) ReflectionHelper.resolve(index,
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        45 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                        .getField("setMenuPrepared").get(null))
                        .removeReadState(MessagesActivity.this.getApplicationContext(),
                        String.valueOf(MessagesActivity.userId));
                // Clearing and notifying empties the visible list at once. The LoadMessagesTask
                // started next fetches what remains and builds a new adapter.
                MessagesActivity.this.messageAdapter.notifyDataSetChanged();
                new LoadMessagesTask().execute(new Void[0]);
                MessagesActivity.sendButton.setVisibility(View.GONE);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            // Integrity checks, cached for a short time.
            long lastStartupCheck = StartupCheck.lastCheckTime;
            startupCheck: {
                StartupCheckResult startupResult;
                // lastCheckTime -1 means no check has run. Otherwise a result younger than 1903 ms
                // of elapsedRealtime is reused: with a check at time T, an onCreate at T + 1500
                // reuses it and one at T + 2000 runs it again.
                if (lastStartupCheck != -1L && lastStartupCheck + 1903L >= android.os.SystemClock.elapsedRealtime()) {
                    startupResult = StartupCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        // Without a base context, one is fetched from a static method. Its class
                        // and method names are decoded from ENCODED_BYTES, each seed passed to
                        // decode three times.
                        byte classSeed = (byte) -ENCODED_BYTES[8];
                        byte classSeedCopy = (byte) classSeed;
                        java.lang.Class<?> lookupClass = java.lang.Class.forName(decode(classSeed,
                                classSeedCopy, (byte) classSeedCopy));
                        byte methodSeed = (byte) (ENCODED_BYTES[8] + 1);
                        byte methodSeedCopy = (byte) methodSeed;
                        baseContext = (Context) lookupClass.getMethod(decode(methodSeed, methodSeedCopy,
                                (byte) methodSeedCopy)).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        // The check runs on the application context. With no context at all, the
                        // check is skipped rather than failed.
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break startupCheck;
                    }
                    // The result and its time are stored in StartupCheck's static fields for later
                    // callers within the window.
                    startupResult = StartupCheck.run(baseContext, hashCode());
                    StartupCheck.lastResult = startupResult;
                    StartupCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = startupResult.getExpected();
                int actual = startupResult.getActual();
                // A mismatch builds a CheckFailureReport and throws with the actual value, so
                // super.onCreate and all view setup never run.
                if (actual != expected) {
                    new CheckFailureReport(actual, expected, CheckType.STARTUP);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            long lastInstallCheck = InstallCheck.lastCheckTime;
            installCheck: {
                InstallCheckResult installResult;
                // Same scheme as above with a 2047 ms window. A failure also puts the result's two
                // detail strings into its report.
                if (lastInstallCheck != -1L && lastInstallCheck + 2047L >= android.os.SystemClock.elapsedRealtime()) {
                    installResult = InstallCheck.lastResult;
                } else {
                    Context baseContext = getBaseContext();
                    if (baseContext == null) {
                        byte classSeed = (byte) -ENCODED_BYTES[8];
                        byte classSeedCopy = (byte) classSeed;
                        java.lang.Class<?> lookupClass = java.lang.Class.forName(decode(classSeed,
                                classSeedCopy, (byte) classSeedCopy));
                        byte methodSeed = (byte) (ENCODED_BYTES[8] + 1);
                        byte methodSeedCopy = (byte) methodSeed;
                        baseContext = (Context) lookupClass.getMethod(decode(methodSeed, methodSeedCopy,
                                (byte) methodSeedCopy)).invoke(null, (java.lang.Object[]) null);
                    }
                    if (baseContext != null) {
                        baseContext = baseContext.getApplicationContext();
                    }
                    if (baseContext == null) {
                        break installCheck;
                    }
                    installResult = InstallCheck.run(baseContext, hashCode(), 4);
                    InstallCheck.lastResult = installResult;
                    InstallCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
                }
                int expected = installResult.getExpected();
                int actual = installResult.getActual();
                if (actual != expected) {
                    List<String> details = new ArrayList<>();
                    details.add(installResult.getDetail());
                    details.add(installResult.getExtraDetail());
                    new CheckFailureReport(actual, expected, CheckType.INSTALL, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }
            // Order matters: setupViews binds titleView, sendButton, emptyIcon and recyclerView,
            // which applyFonts, resizeIcon and the layout manager below all use.
            super.onCreate(bundle);
            setupViews();
            applyFonts();
            resizeIcon();
            androidx.recyclerview.widget.LinearLayoutManager manager = new androidx.recyclerview.widget.LinearLayoutManager(getApplicationContext());
            // setupViews already started LoadMessagesTask, but its onPostExecute is posted to this
            // UI thread. It cannot run before onCreate returns, so the layout manager is in place
            // when the adapter arrives.
            this.recyclerView.setLayoutManager(manager);
            this.adapterListener = new MessagesActivity();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void resizeIcon() {
        // The empty-state icon becomes a square 74.5% of screenWidth, truncated. For example, a
        // 1080 px wide screen gives 804 by 804.
        int width = (int) (screenWidth * 0.745);
        int height = (int) (screenWidth * 0.745);
        RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) this.emptyIcon.getLayoutParams();
        iconParams.width = width;
        iconParams.height = height;
        this.emptyIcon.setLayoutParams(iconParams);
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // The static IconCompatParcelizer method gets this activity, 4 and the messages_screen
            // id. A null first result skips the rest. Otherwise the method is called again, and
            // that second result, not the first, goes to MediaSessionCompat$Token with the
            // activity.
            int screenId = R.integer.messages_screen;
            java.lang.Object firstResult;
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = screenId;
                args[1] = 4;
                args[0] = this;
                firstResult = ((java.lang.Class) ReflectionHelper.resolve(Drawable.resolveOpacity(0, 0) + 4,
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), Color.alpha(0) + 44))
                        .getMethod("IconCompatParcelizer", Context.class, int.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (firstResult != null) {
                int screenId2 = R.integer.messages_screen;
                java.lang.Object secondResult;
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = screenId2;
                    args[1] = 4;
                    args[0] = this;
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    secondResult = ((java.lang.Class) ReflectionHelper.resolve((uptimeMillis < 0L ? -1
                            : uptimeMillis == 0L ? 0 : 1) + 3, (char) View.MeasureSpec.getSize(0),
                            44 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = secondResult;
                    args[0] = this;
                    ((java.lang.Class) ReflectionHelper.resolve(4
                            - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) TextUtils.indexOf("", "", 0, 0),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 44))
                            .getMethod("MediaSessionCompat$Token", Activity.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void setupViews() {
        try {
            // Inflates the messages header without a parent and inserts it as the first child of
            // contentContainer.
            View header = ((LayoutInflater) getSystemService("layout_inflater"))
                    .inflate(R.layout.messages_header, null, false);
            // Title priority: the intent's "title" extra, then defaultTitle, then messages_title.
            // It goes to super.titleView, the page title, because this class's own titleView is
            // bound only further down.
            String title = getIntent().getStringExtra("title");
            if (title != null) {
                super.titleView.setText(title);
            } else if (this.defaultTitle != null) {
                super.titleView.setText(this.defaultTitle);
            } else {
                super.titleView.setText(getResources().getString(R.string.messages_title));
            }
            this.contentContainer.addView(header, 0);
            this.logoView.setVisibility(View.GONE);
            boolean progressBarEnabled;
            try {
                java.lang.Object[] args = {this};
                progressBarEnabled = (Boolean) ((java.lang.Class) ReflectionHelper.resolve((ViewConfiguration.getScrollBarFadeDuration()
                        >> 16) + 4, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 44))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // useProgressBar comes from a static Boolean method, and useCustomDialog from the
            // use_custom_loader resource.
            this.useProgressBar = progressBarEnabled;
            this.useCustomDialog = getResources().getBoolean(R.bool.use_custom_loader);
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                dialog = (Dialog) ((java.lang.Class) ReflectionHelper.resolve((KeyEvent.getMaxKeyCode()
                        >> 16) + 4, (char) View.resolveSizeAndState(0, 0, 0), Color.red(0) + 44))
                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Must be assigned before LoadMessagesTask is executed below, because execute runs
            // onPreExecute at once on this thread and it may show this dialog.
            this.progressDialog = dialog;
            // The navigation drawer stays shut on this screen.
            this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            this.swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
            this.recyclerView = (RecyclerView) findViewById(R.id.messages_list);
            this.emptyIcon = (ImageView) findViewById(R.id.empty_icon);
            this.titleView = (TextView) findViewById(R.id.empty_text);
            sendButton = (Button) findViewById(R.id.delete_button);
            this.messagesContainer = (LinearLayout) findViewById(R.id.messages_container);
            // Pulling down schedules a delayed reload through RefreshListener.
            this.swipeRefresh.setOnRefreshListener(new RefreshListener(this));
            this.backButton.setVisibility(View.VISIBLE);
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
            }
            boolean online;
            try {
                java.lang.Object[] args = {this};
                online = (Boolean) ((java.lang.Class) ReflectionHelper.resolve(4
                        - ExpandableListView.getPackedPositionType(0L), (char) (Color.rgb(0, 0, 0) + 16777216),
                        TextUtils.indexOf("", '0', 0, 0) + 45)).getMethod("MediaSessionCompat$QueueItem", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Initial load. When the check fails, only the no_internet_connection text goes to
            // write, and the empty views keep their layout defaults.
            if (online) {
                new LoadMessagesTask().execute(new Void[0]);
            } else {
                String string = getResources().getString(R.string.no_internet_connection);
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = true;
                    args[1] = string;
                    args[0] = this;
                    float minVolume = AudioTrack.getMinVolume();
                    int index = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4;
                    char key = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((java.lang.Class) ReflectionHelper.resolve(index, key,
                            45 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            this.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Back resets BaseActivity.selectedPosition to -1, calls the static
                        // write(Activity), then finishes this activity.
                        BaseActivity.selectedPosition = -1;
                        MessagesActivity activity = MessagesActivity.this;
                        try {
                            java.lang.Object[] args = {activity};
                            ((java.lang.Class) ReflectionHelper.resolve(3
                                    - android.os.Process.getGidForName(""), (char) Color.argb(0, 0, 0, 0),
                                    44 - KeyEvent.getDeadChar(0, 0))).getMethod("write", Activity.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        MessagesActivity.this.finish();
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            // The delete button only opens the confirmation; the delete itself starts from
            // ConfirmDialogCallback.
            sendButton.setOnClickListener(new ConfirmClickListener(this));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the shared dialog is dismissed here. A task's own ProgressDialog is dismissed by
        // that task.
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void logEvent(String eventCategory, String eventLabel) {
        try {
            try {
                // Null arguments fall back to "clicked" and "label". The event goes to the
                // IconCompatParcelizer overload taking (Activity, int, String, String), with 4 as
                // the int, the same number onResume passes.
                String category = eventCategory == null ? "clicked" : eventCategory;
                String label = eventLabel == null ? "label" : eventLabel;
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = label;
                args[2] = category;
                args[1] = 4;
                args[0] = this;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((java.lang.Class) ReflectionHelper.resolve(5
                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        44 - (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void setUserId(Long l) {
        // Static, so DeleteMessagesTask and later instances read the last id set by any instance.
        userId = l;
    }

    public void applyFonts() {
        String fontPath = getResources().getString(R.string.font_path);
        AssetManager assets = getResources().getAssets();
        // An empty font_path leaves the default fonts in place.
        if (!TextUtils.isEmpty(fontPath)) {
            try {
                // Opening the asset first tests that it exists. A missing file throws, is printed,
                // and leaves the fonts unchanged. The stream is closed before createFromAsset
                // opens the path again.
                java.io.InputStream fontStream = assets.open(fontPath);
                if (fontStream != null) {
                    fontStream.close();
                    Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath);
                    // Both title fields get the font: the empty-state text here and BaseActivity's
                    // page title next, then the delete button.
                    this.titleView.setTypeface(typeface);
                    super.titleView.setTypeface(typeface);
                    sendButton.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void attachBaseContext(Context context) {
        long lastCheck = AttachCheck.lastCheckTime;
        AttachCheckResult result;
        // Same caching scheme as onCreate, with a 1943 ms window kept in AttachCheck's static
        // fields.
        if (lastCheck != -1L && lastCheck + 1943L >= android.os.SystemClock.elapsedRealtime()) {
            result = AttachCheck.lastResult;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            // A null context, or one without an application context, is attached without any
            // check.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            result = AttachCheck.run(applicationContext, hashCode(), 32, new CheckKey(331238383));
            AttachCheck.lastResult = result;
            AttachCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = result.getExpected();
        int actual = result.getActual();
        if (actual != expected) {
            // A failed check ends in a crash.
            new CheckFailureReport(actual, expected, CheckType.ATTACH);
            // This is how the crash happens. For actual of 1 or more, actual * (actual - 1) is a
            // product of consecutive ints and stays even even after overflow, so the index is 0 -
            // 1 = -1. For example, actual 3 gives 3 * 2 % 2 - 1 = -1, and the read throws
            // ArrayIndexOutOfBoundsException. Actual 0 already fails at values[-1] = 1, and a
            // negative actual fails at new int[actual]. Toast.makeText is never reached.
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }
        // Reached only when the fresh or cached result matched.
        super.attachBaseContext(context);
    }

    // Decodes a string from ENCODED_BYTES.
    private static String decode(int offset, short length, int start) {
        // Reading starts at index 29 - 25 * offset, produces length * 8 + 18 bytes, and begins
        // with 99 - 2 * start. Each following byte is the previous value minus the next source
        // byte minus 7, kept to byte range by the cast.
        int index = 29 - offset * 25;
        int size = length * 8 + 18;
        int value = 99 - start * 2;
        byte[] source = ENCODED_BYTES;
        byte[] out = new byte[size];
        int pos = -1;
        int last = size - 1;
        if (source == null) {
            int next = index;
            next++;
            pos = -1;
            value = value + -index - 7;
            index = next;
        }
        while (true) {
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor puts 0 in each char's high byte, so every
                // output byte becomes one char from 0 to 255 with no charset decoding.
                return new String(out, 0);
            }
            byte b = source[index];
            index++;
            value = value + -b - 7;
        }
    }

    /**
     * Rethrows any Throwable unwrapped. The erased cast performs no run-time check, and the return
     * type only serves throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
