/*
 * Shows a user's message list, with buttons that open other screens and a delete action for
 * checked messages. onCreate first runs a tamper check and an environment check, each cached for
 * about two seconds in static fields. It then restores a shared MessageApi kept in a static field
 * reached by reflection, builds the views and starts LoadMessagesTask. LoadMessagesTask fetches
 * messages through that MessageApi off the UI thread and fills a MessageAdapter;
 * DeleteMessagesTask deletes the checked ids one by one and, on full success, starts a fresh load.
 * Both tasks share loadTask, the choice between confirmDialog and their own ProgressDialog, and
 * the reflective "write" call used to show errors.
 */
package app;

import o.AccountActivity;
import o.ApiException;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import o.MessageParser;

public class MessagesActivity extends Activity {
    public static final int REQUEST_CODE = 200;

    /**
     * Set in setupViews from the reflective "MediaBrowserCompat$CustomActionResultReceiver" call.
     * When it and keepDialog are both true, the tasks show confirmDialog instead of building their
     * own ProgressDialog.
     */
    boolean ssoEnabled;
    /**
     * Read from R.bool.keep_dialog in setupViews; used only together with ssoEnabled to pick which
     * dialog the tasks show and dismiss.
     */
    boolean keepDialog;
    /**
     * Built in setupViews by the reflective "ParcelableVolumeInfo" call. Shown by a task's
     * onPreExecute and dismissed by its onPostExecute or onCancelled, always under the same
     * keepDialog && ssoEnabled test.
     */
    Dialog confirmDialog;

    /**
     * Taken from the "username" intent extra in onCreate and sent with every fetchMessages and
     * deleteMessage call.
     */
    private String username;
    /**
     * Created once in onCreate. The delete button reads its checked positions, and
     * LoadMessagesTask receives it as its execute parameter, both on the first load and on the
     * reload after a delete.
     */
    private MessageAdapter adapter;

    /**
     * Same view as the delete button (both use R.id.delete_button). LoadMessagesTask shows it only
     * when the list has at least one message and hides it otherwise.
     */
    private Button emptyButton;

    /**
     * Holds whichever load or delete task was started last. Each task sets it back to null when it
     * ends with an error or is cancelled, and a successful load also clears it. onCreate starts a
     * load only while it is null.
     */
    private AsyncTask<?, ?, ?> loadTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The whole body runs inside this try so that checked reflection exceptions can be
        // rethrown unchanged through sneakyThrow.
        try {
            // Integrity checks; a recent result is reused
            long lastTamperCheck = TamperCheck.lastCheckTime;
            tamperCheck: {
                TamperResult tamperResult;
                // The cached result is reused when a check ran (-1 means never) no more than 1876
                // ms ago on the elapsedRealtime clock. Example: last check at 10000 and now 11500
                // gives 11876 >= 11500, so the result is reused; at 12000 the check runs again.
                if (lastTamperCheck != -1L && lastTamperCheck + 1876L >= SystemClock.elapsedRealtime()) {
                    tamperResult = TamperCheck.lastResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        // No base context yet: obtain one by reflection
                        byte[] table = DECODE_TABLE;
                        byte classSeed = (byte) -table[8];
                        Class<?> contextSource = Class.forName(decode(classSeed, (byte) (classSeed - 1), (byte) -table[8]));
                        byte methodSeed = (byte) (table[8] + 1);
                        byte methodOffset = (byte) -table[8];
                        context = (Context) contextSource.getMethod(decode(methodSeed, methodOffset, (byte) (methodOffset - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    // The check always receives the application context, never the activity or the
                    // base context itself.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // With no context available, the tamper block is skipped entirely and
                    // execution goes on to the environment check.
                    if (context == null) {
                        break tamperCheck;
                    }
                    // The activity's hashCode goes along with the context. The result and its time
                    // are stored in the static fields, so calls within the next 1876 ms reuse
                    // them.
                    tamperResult = TamperCheck.run(context, hashCode());
                    TamperCheck.lastResult = tamperResult;
                    TamperCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = tamperResult.getExpected();
                int actual = tamperResult.getActual();
                // On a mismatch a TamperReport is built and a RuntimeException carrying the actual
                // value is thrown, so onCreate stops before super.onCreate is ever reached.
                if (actual != expected) {
                    new TamperReport(actual, expected, CheckType.TAMPER);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            long lastEnvironmentCheck = EnvironmentCheck.lastCheckTime;
            environmentCheck: {
                EnvironmentResult environmentResult;
                // Same caching scheme as the tamper check, but with a 1999 ms window and its own
                // static fields.
                if (lastEnvironmentCheck != -1L && lastEnvironmentCheck + 1999L >= SystemClock.elapsedRealtime()) {
                    environmentResult = EnvironmentCheck.lastResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        // No base context yet: obtain one by reflection
                        byte[] table = DECODE_TABLE;
                        byte classSeed = (byte) -table[8];
                        Class<?> contextSource = Class.forName(decode(classSeed, (byte) (classSeed - 1), (byte) -table[8]));
                        byte methodSeed = (byte) (table[8] + 1);
                        byte methodOffset = (byte) -table[8];
                        context = (Context) contextSource.getMethod(decode(methodSeed, methodOffset, (byte) (methodOffset - 1)))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // As with the tamper check, a missing context skips this check and lets
                    // onCreate continue.
                    if (context == null) {
                        break environmentCheck;
                    }
                    environmentResult = EnvironmentCheck.run(context, hashCode(), 4);
                    EnvironmentCheck.lastResult = environmentResult;
                    EnvironmentCheck.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = environmentResult.getExpected();
                int actual = environmentResult.getActual();
                // The report receives the result's detail first and its source second, in that
                // order, along with both values.
                if (actual != expected) {
                    List<String> details = new ArrayList<String>();
                    details.add(environmentResult.getDetail());
                    details.add(environmentResult.getSource());
                    new TamperReport(actual, expected, CheckType.ENVIRONMENT, details);
                    throw new RuntimeException(String.valueOf(actual));
                }
            }

            // Runs only after both checks have passed or been skipped.
            super.onCreate(savedInstanceState);
            // Puts back the MessageApi that onSaveInstanceState stored. It goes into the static
            // field "setMenuPrepared", which both tasks read, so it must be in place before the
            // first load starts below.
            if (savedInstanceState != null && savedInstanceState.containsKey(BundleKeys.MESSAGE_API)) {
                MessageApi api = (MessageApi) savedInstanceState.getSerializable(BundleKeys.MESSAGE_API);
                ((Class<?>) ClassDecoder.decodeClass(4, (char) 0, 44)).getField("setMenuPrepared").set(null, api);
            }

            // The launching intent must carry extras with a "username" entry; getExtras() returns
            // null when there are none.
            Bundle extras = getIntent().getExtras();
            username = extras.getString("username");

            adapter = new MessageAdapter(this);

            setupViews();

            // Starts the first load with the adapter as the task's single parameter. execute runs
            // onPreExecute right away on this thread, so setupViews must already have set
            // keepDialog, ssoEnabled and confirmDialog.
            if (loadTask == null) {
                loadTask = new LoadMessagesTask().execute(adapter);
            }
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged, whether it is checked or not.
            throw sneakyThrow(e);
        }
    }

    public void setupViews() {
        // The platform requires window features to be requested before setContentView adds
        // content, so this order must stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.messages);
        emptyButton = (Button)findViewById(R.id.delete_button);

        Button homeButton = (Button)findViewById(R.id.home_button);
        homeButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        Button composeButton = (Button)findViewById(R.id.new_message_button);
        composeButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MessagesActivity.this, NewMessageActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        });

        Button settingsButton = (Button)findViewById(R.id.settings_button);
        settingsButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MessagesActivity.this, LocationSettingsActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        });

        Button profileButton = (Button)findViewById(R.id.profile_button);
        profileButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MessagesActivity.this, AccountActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        });

        // Multi third-party sign-on button, when enabled
        Boolean tabletView = new Boolean(getResources().getBoolean(R.bool.multi_sso_enabled));
        // Of the multi sign-on, lines, link-account and compose buttons, at most one is made
        // visible. They are tried in that order, and each later one only when all earlier flags
        // are false.
        if (tabletView.equals(true)) {
            Button darwinButton = (Button)findViewById(R.id.multi_sso_button);
            darwinButton.setVisibility(View.VISIBLE);
            darwinButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    String positionArg = getResources().getString(R.string.multi_sso_position);
                    int newPosition;
                    try {
                        // The reflective static "MediaMetadataCompat" method turns the position
                        // string from resources into an int index, which is then used to look up a
                        // MessageStore record.
                        newPosition = (Integer) ((Class<?>) ClassDecoder.decodeClass(4, (char) 0, 44))
                                .getMethod("MediaMetadataCompat", String.class)
                                .invoke(null, positionArg);
                    } catch (Throwable e) {
                        // Method.invoke wraps the called method's own exception in one whose cause
                        // is that exception; unwrapping with getCause rethrows the original, while
                        // failures of the reflection lookup itself have no cause and are rethrown
                        // as they are.
                        throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                    }
                    MessageRecord mr = MessageStore.getInstance().getRecord(newPosition);

                    Boolean ssoEnabled;
                    try {
                        // "IconCompatParcelizer" receives the activity, true, the multi sign-on
                        // flag and the record's two position arguments, and returns a Boolean that
                        // decides whether the detail screen opens.
                        ssoEnabled = (Boolean) ((Class<?>) ClassDecoder.decodeClass(4, (char) 0, 44))
                                .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class,
                                        String.class, String.class)
                                .invoke(null,
                                        MessagesActivity.this,
                                        true,
                                        getResources().getBoolean(R.bool.multi_sso_enabled),
                                        mr.getPositionArg(),
                                        mr.getMultiSsoPositionArg());
                    } catch (Throwable e) {
                        throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                    }

                    // The detail screen opens only when that call returns true and the record has
                    // a target; TextUtils.isEmpty treats both null and "" as empty. The index is
                    // passed under the extra key exactly as spelled, so the receiving screen must
                    // read the same key.
                    if (ssoEnabled && !TextUtils.isEmpty(mr.getTarget())) {
                        Intent intent = new Intent(MessagesActivity.this, MessageDetailActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        intent.putExtra("MultiThiredParySsoApiPositionArg", newPosition);
                        startActivity(intent);
                    }
                }
            });
        } else {
            Button linesButton = (Button)findViewById(R.id.lines_button);
            if (getResources().getBoolean(R.bool.lines_enabled)) {
                linesButton.setVisibility(View.VISIBLE);
                linesButton.setOnClickListener(new OnClickListener() {
                    public void onClick(View arg0) {
                        startActivity(new Intent(MessagesActivity.this, LinesActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }
                });
            } else {
                Button composeAddrButton = (Button)findViewById(R.id.compose_button);
                Boolean showCompose = getResources().getBoolean(R.bool.compose_enabled);

                Boolean showComposeValid = getResources().getBoolean(R.bool.link_account_enabled);

                Button linkAccountButton = (Button)findViewById(R.id.link_account_button);

                // When link_account_enabled and compose_enabled are both true, only the
                // link-account button appears.
                if (showComposeValid) {
                    linkAccountButton.setVisibility(View.VISIBLE);
                    linkAccountButton.setOnClickListener(new OnClickListener() {
                        public void onClick(View v) {
                            // This listener is attached only when link_account_enabled is true, so
                            // the value read here at click time is true unless resources change.
                            boolean linkAccountEnabled = getResources().getBoolean(R.bool.link_account_enabled);
                        	String positionArg = getResources().getString(R.string.link_account_position);
                        	String positionArgMultiThirdPartySso = getResources().getString(R.string.link_account_multi_sso_position);
                            final Boolean ssoEnabled;
                            try {
                                ssoEnabled = (Boolean) ((Class<?>) ClassDecoder.decodeClass(4, (char) 0, 44))
                                        .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class,
                                                String.class, String.class)
                                        .invoke(null, MessagesActivity.this, true, linkAccountEnabled, positionArg,
                                                positionArgMultiThirdPartySso);
                            } catch (Throwable e) {
                                throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                            }

                        	 // Unlike the multi sign-on button, this opens the detail screen
                        	 // without any position extra and without a target check.
                        	 if (ssoEnabled) {
                         		Intent intent = new Intent(MessagesActivity.this, MessageDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                         		startActivity(intent);
                         	 }
                        }
                    });
                } else if (showCompose) {
                    composeAddrButton.setVisibility(View.VISIBLE);
                    composeAddrButton.setOnClickListener(new OnClickListener() {
                        public void onClick(View v) {
                            ConnectionChecker connCheck = new ConnectionChecker(MessagesActivity.this);
                            // setup_required wins over everything else. Otherwise the compose
                            // screen opens only when ConnectionChecker reports a connection, and
                            // the click does nothing when it does not.
                            if (getResources().getBoolean(R.bool.setup_required)) {
                                startActivity(new Intent(MessagesActivity.this, SetupActivity.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            } else if (connCheck.isAvailable()) {
                                startActivity(new Intent(MessagesActivity.this, ComposeActivity.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }
                        }
                    });
                }
            }
        }

        Button deleteButton = (Button)findViewById(R.id.delete_button);
        deleteButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // getSelected holds one Boolean per list position, and index i is matched to
                // adapter.getItem(i). Example: [true, false, true] collects the ids of items 0 and
                // 2.
                List<Boolean> boolList = adapter.getSelected();
                ArrayList<Long> messageIDs = new ArrayList<Long>();

                try {
                    for (int i = 0; i < boolList.size(); i++) {
                        // A null entry throws on unboxing, and any exception from the cast or
                        // lookup falls into the catch below.
                        if (boolList.get(i) == true) {
                            messageIDs.add(((Message) adapter.getItem(i)).getId());
                        }
                    }
                } catch (Exception e) {
                    // Any failure while collecting ids shows a fixed error through the reflective
                    // "write" call and returns, so no delete task starts.
                    e.getMessage();
                    // On fail
                    try {
                        ((Class<?>) ClassDecoder.decodeClass(4, (char) 0, 44))
                                .getMethod("write", Activity.class, String.class, boolean.class)
                                .invoke(null, MessagesActivity.this,
                                        "An unknown error occurred while deleting messages. Please try again.", true);
                    } catch (Throwable e1) {
                        throw sneakyThrow(e1.getCause() != null ? e1.getCause() : e1);
                    }
                    return;
                }

                // The delete task is stored in loadTask too, so its callbacks clear the same
                // field. With no messages checked, the list is empty, doInBackground returns true
                // at once and a reload follows.
                loadTask = new DeleteMessagesTask().execute(messageIDs);
            }
        });

        Boolean authPhone = getResources().getBoolean(R.bool.show_optional_layout);
        // Only reveals the optional layout; nothing else in this activity depends on it.
        if (authPhone) {
            LinearLayout androidLayout = (LinearLayout)findViewById(R.id.optional_layout);
            androidLayout.setVisibility(View.VISIBLE);
        }

        try {
            ssoEnabled = (Boolean) ((Class<?>) ClassDecoder.decodeClass(4, (char) 0, 44))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class)
                    .invoke(null, this);
        } catch (Throwable e) {
            throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
        }
        // keepDialog, ssoEnabled and confirmDialog are set here, before onCreate executes the
        // first LoadMessagesTask, whose onPreExecute reads all three.
        keepDialog = getResources().getBoolean(R.bool.keep_dialog);
        try {
            confirmDialog = (Dialog) ((Class<?>) ClassDecoder.decodeClass(4, (char) 0, 44))
                    .getMethod("ParcelableVolumeInfo", Context.class)
                    .invoke(null, this);
        } catch (Throwable e) {
            throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only RESULT_OK replaces the shared MessageApi, and the request code is not checked.
            // In that case data must be non-null and hold a Serializable under
            // BundleKeys.MESSAGE_API.
            if (resultCode == Activity.RESULT_OK) {
                Bundle extras = data.getExtras();
                MessageApi api = (MessageApi) extras.getSerializable(BundleKeys.MESSAGE_API);
                ((Class<?>) ClassDecoder.decodeClass(4, (char) 0, 44)).getField("setMenuPrepared").set(null, api);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        try {
            super.onSaveInstanceState(outState);
            // Saves whatever the static "setMenuPrepared" field holds so onCreate can restore it;
            // the cast needs that value to be Serializable or null.
            outState.putSerializable(BundleKeys.MESSAGE_API,
                    (Serializable) ((Class<?>) ClassDecoder.decodeClass(4, (char) 0, 44))
                            .getField("setMenuPrepared").get(null));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Fetches the message list for username on a background thread and shows it, or shows an error
     * or a single "no messages" row.
     */
    class LoadMessagesTask extends AsyncTask<MessageAdapter, Void, Object> {
        private ProgressDialog progressDialog;
        /**
         * Shadows the activity's adapter. It is filled from params[0] in doInBackground and read
         * in onPostExecute.
         */
        private MessageAdapter adapter;

        private LoadMessagesTask() {}

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            Boolean isConnected;
            try {
                // The reflective "MediaSessionCompat$QueueItem" call returns whether a network is
                // available; a null result would throw on unboxing at the check below.
                isConnected = (Boolean) ((Class<?>) ClassDecoder.decodeClass(4, (char) 0, 44))
                        .getMethod("MediaSessionCompat$QueueItem", Context.class)
                        .invoke(null, MessagesActivity.this);
            } catch (Throwable e) {
                throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
            }
            if (!isConnected) {
                String noNetworkMsg = getResources().getString(R.string.no_network);
                try {
                    ((Class<?>) ClassDecoder.decodeClass(4, (char) 0, 44))
                            .getMethod("write", Activity.class, String.class, boolean.class)
                            .invoke(null, MessagesActivity.this, noNetworkMsg, true);
                } catch (Throwable e) {
                    throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                }
                // Cancelling here means onCancelled runs instead of onPostExecute and clears
                // loadTask. doInBackground also returns an empty list if it does run.
                cancel(true);
                return;
            }

            // When the activity is finishing, no dialog is shown, and the matching dismiss in
            // onPostExecute is skipped as well.
            if (isFinishing()) {
                return;
            }

            if (keepDialog && ssoEnabled) {
                confirmDialog.show();
            } else if (progressDialog == null) {
                try {
                    // This "write" overload takes the context, two string resource ids and this
                    // task, and returns the ProgressDialog to show. It is made non-cancelable
                    // right after it is shown.
                    progressDialog = (ProgressDialog) ((Class<?>) ClassDecoder.decodeClass(4, (char) 0, 44))
                            .getMethod("write", Context.class, int.class, int.class, AsyncTask.class)
                            .invoke(null, MessagesActivity.this, R.string.please_wait, R.string.please_wait, this);
                } catch (Throwable e) {
                    throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                }
                progressDialog.show();
                progressDialog.setCancelable(false);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Dismisses the same dialog that onPreExecute chose under the same flags, and nulls
            // the ProgressDialog so it cannot be dismissed twice.
            if (keepDialog && ssoEnabled) {
                confirmDialog.dismiss();
            } else {
                // cancel progress dialog
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            loadTask = null;
        }

        @Override
        protected Object doInBackground(MessageAdapter... params) {
            adapter = params[0];
            List<Message> messagesList = new ArrayList<Message>();

            try {
                // When cancelled, the fetch is skipped and the empty list is returned.
                if (!isCancelled()) {
                    MessageApi api = (MessageApi) ((Class<?>) ClassDecoder.decodeClass(4, (char) 0, 44))
                            .getField("setMenuPrepared").get(null);
                    // A null response leaves the list empty, which onPostExecute shows as the "no
                    // messages" row.
                    JSONObject messages = api.fetchMessages(MessagesActivity.this, username);
                    if (messages != null) {
                        // Elements are parsed in array order. A missing "messages" key or a bad
                        // element throws JSONException, which drops every parsed message and
                        // returns the exception instead.
                        JSONArray cdrs = messages.getJSONArray("messages");
                        for (int i = 0; i < cdrs.length(); i++) {
                            messagesList.add(MessageParser.parse(cdrs.getJSONObject(i)));
                        }
                    }
                }
            } catch (ApiException e) {
                // Errors are returned as the task's result, not thrown, so onPostExecute can show
                // them on the UI thread; the Object result type carries either the List or the
                // exception.
                return e;
            } catch (JSONException e) {
                return e;
            } catch (NoSuchFieldException | IllegalAccessException e) {
                // Failures reading the static MessageApi field are rethrown on the background
                // thread, not returned.
                throw sneakyThrow(e);
            }

            return messagesList;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // Dialogs are left alone while the activity is finishing; otherwise the dialog chosen
            // in onPreExecute is dismissed.
            if (keepDialog && ssoEnabled && !isFinishing()) {
                confirmDialog.dismiss();
            } else {
                if (!isFinishing() && progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            // On either error type the message is shown, loadTask is cleared and the list view
            // keeps whatever adapter it had before.
            if (result instanceof ApiException) {
                String errorMessage = ((ApiException)result).getMessage();
                try {
                    ((Class<?>) ClassDecoder.decodeClass(4, (char) 0, 44))
                            .getMethod("write", Activity.class, String.class, boolean.class)
                            .invoke(null, MessagesActivity.this, errorMessage, true);
                } catch (Throwable e) {
                    throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                }

                loadTask = null;
                return;
            } else if (result instanceof JSONException) {
                String noErrorMessage = ((JSONException)result).getMessage();
                try {
                    ((Class<?>) ClassDecoder.decodeClass(4, (char) 0, 44))
                            .getMethod("write", Activity.class, String.class, boolean.class)
                            .invoke(null, MessagesActivity.this, noErrorMessage, true);
                } catch (Throwable e) {
                    throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                }

                loadTask = null;
                return;
            }

            // At this point result is the List from doInBackground, so the unchecked cast holds.
            adapter.setMessages((List<Message>) result);
            ListView lv = (ListView)findViewById(R.id.messages_list);
            // instanceof is already false for null, so this branch depends only on the size. One
            // or more messages use the real adapter and show the delete button; zero messages use
            // an EmptyListAdapter with one "no messages" row and hide the button.
            if ((result instanceof List<?>) && result != null && ((List)result).size() > 0) {
                lv.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                emptyButton.setVisibility(Button.VISIBLE);
            } else {
                // Shadows both the task's and the activity's adapter; the messages adapter is not
                // set on the list in this branch.
                EmptyListAdapter adapter = new EmptyListAdapter(MessagesActivity.this);
                ArrayList<String> mArrayList = new ArrayList<String>();
                mArrayList.add(getString(R.string.no_messages));
                emptyButton.setVisibility(Button.GONE);
                adapter.setItems(mArrayList);
                lv.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

            loadTask = null;
        }
    }

    /**
     * Deletes the given message ids one request at a time, then reloads the list on success or
     * shows an error.
     */
    class DeleteMessagesTask extends AsyncTask<ArrayList<Long>, Void, Object> {
        private ArrayList<Long> ids;
        private ProgressDialog progressDialog;

        private DeleteMessagesTask() {}

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            Boolean isConnected;
            try {
                isConnected = (Boolean) ((Class<?>) ClassDecoder.decodeClass(4, (char) 0, 44))
                        .getMethod("MediaSessionCompat$QueueItem", Context.class)
                        .invoke(null, MessagesActivity.this);
            } catch (Throwable e) {
                throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
            }
            if (!isConnected) {
                String noNetworkMsg = getResources().getString(R.string.no_network);
                try {
                    ((Class<?>) ClassDecoder.decodeClass(4, (char) 0, 44))
                            .getMethod("write", Activity.class, String.class, boolean.class)
                            .invoke(null, MessagesActivity.this, noNetworkMsg, true);
                } catch (Throwable e) {
                    throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                }
                cancel(true);
                return;
            }

            // Uses the same dialog choice as LoadMessagesTask, but builds a new ProgressDialog on
            // every run, with no null or isFinishing check.
            if (keepDialog && ssoEnabled) {
                confirmDialog.show();
            } else {
                try {
                    progressDialog = (ProgressDialog) ((Class<?>) ClassDecoder.decodeClass(4, (char) 0, 44))
                            .getMethod("write", Context.class, int.class, int.class, AsyncTask.class)
                            .invoke(null, MessagesActivity.this, R.string.please_wait, R.string.please_wait, this);
                } catch (Throwable e) {
                    throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                }
                progressDialog.show();
                progressDialog.setCancelable(false);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Mirrors the dialog choice in onPreExecute so the dialog that was shown is the one
            // dismissed.
            if (keepDialog && ssoEnabled) {
                confirmDialog.dismiss();
            } else {
                // cancel progress dialog
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            loadTask = null;
        }

        @Override
        protected Object doInBackground(ArrayList<Long>... params) {
            // response is declared outside the loop so the catch blocks can attach the last
            // response's text to the ApiException.
            ids = params[0];
            JSONObject response = null;

            try {
                // Returning false here has no visible effect, because a cancelled task gets
                // onCancelled, not onPostExecute.
                if (isCancelled()) {
                    return false;
                }
                // The MessageApi is read again for every id. Ids are deleted in order and the loop
                // stops at the first failure, leaving earlier deletions in place. Example: ids [5,
                // 8, 9] with 8 failing deletes 5, returns 8's response and never tries 9.
                for (Long id : ids) {
                    MessageApi api = (MessageApi) ((Class<?>) ClassDecoder.decodeClass(4, (char) 0, 44))
                            .getField("setMenuPrepared").get(null);
                    response = api.deleteMessage(MessagesActivity.this, username, id.longValue());
                    if (response != null) {
                        // A response without a "result" key throws JSONException, which becomes an
                        // ApiException carrying the response text.
                        if (!response.getString("result").equals("success")) {
                            return response;
                        }
                    } else {
                        // Thrown inside the try, so the catch right below returns it as the
                        // result.
                        throw new ApiException("Null response returned", null);
                    }
                }
                // Reached only when every id, possibly none, came back "success".
                return true;
            } catch (ApiException e) {
                return e;
            } catch (JSONException e) {
                // JSONException and every other exception, including reflection failures, are
                // turned into an ApiException with the message and, when a response arrived, its
                // text.
                return new ApiException(e.getMessage(), response != null ? response.toString() : null);
            } catch (Exception e) {
                return new ApiException(e.getMessage(), response != null ? response.toString() : null);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // As in LoadMessagesTask, dialogs are left alone while finishing, and otherwise the
            // chosen dialog is dismissed.
            if (keepDialog && ssoEnabled && !isFinishing()) {
                confirmDialog.dismiss();
            } else {
                if (!isFinishing() && progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            // A null result gets the same fixed error text as a failed server response.
            if (result == null) {
                // On fail
                String errorMessage = "An unknown error occurred while deleting messages. Please try again.";
                try {
                    ((Class<?>) ClassDecoder.decodeClass(4, (char) 0, 44))
                            .getMethod("write", Activity.class, String.class, boolean.class)
                            .invoke(null, MessagesActivity.this, errorMessage, true);
                } catch (Throwable e) {
                    throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                }
                loadTask = null;
                return;
            }

            // On success a new load replaces loadTask, so the field is not cleared here; the
            // reload uses the activity's adapter.
            if (result instanceof Boolean && ((Boolean)result).booleanValue()) {
                // On success load the messages again
                loadTask = new LoadMessagesTask().execute(adapter);
            } else {
                // ApiException results, including wrapped JSON and other errors, show their own
                // message.
                if (result instanceof ApiException) {
                    String errorMessage = ((ApiException)result).getMessage();
                    try {
                        ((Class<?>) ClassDecoder.decodeClass(4, (char) 0, 44))
                                .getMethod("write", Activity.class, String.class, boolean.class)
                                .invoke(null, MessagesActivity.this, errorMessage, true);
                    } catch (Throwable e) {
                        throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                    }

                    loadTask = null;
                    return;
                }

                // A JSONObject result is the first response whose "result" was not "success"; the
                // fixed text is shown, not the response.
                if (result instanceof JSONObject) {
                    // On fail
                    String errorMessage = "An unknown error occurred while deleting messages. Please try again.";
                    try {
                        ((Class<?>) ClassDecoder.decodeClass(4, (char) 0, 44))
                                .getMethod("write", Activity.class, String.class, boolean.class)
                                .invoke(null, MessagesActivity.this, errorMessage, true);
                    } catch (Throwable e) {
                        throw sneakyThrow(e.getCause() != null ? e.getCause() : e);
                    }

                    loadTask = null;
                    return;
                }
            }
        }
    }

    /**
     * Runs a signature check before the base context is attached. The result is cached for 1888 ms
     * in the same way as the checks in onCreate.
     */
    @Override
    public void attachBaseContext(Context base) {
        // Signature check; a recent result is reused
        SignatureResult signatureResult;
        long lastSignatureCheck = SignatureCheck.lastCheckTime;
        if (lastSignatureCheck != -1L && lastSignatureCheck + 1888L >= SystemClock.elapsedRealtime()) {
            signatureResult = SignatureCheck.lastResult;
        } else {
            Context applicationContext;
            // A null base gives a null application context, so the check is skipped and the null
            // base is passed straight to super.
            if (base != null) {
                applicationContext = base.getApplicationContext();
            } else {
                applicationContext = base;
            }
            if (applicationContext == null) {
                super.attachBaseContext(base);
                return;
            }
            // The activity's hashCode is passed in. The result and time are cached in static
            // fields for later calls within the window.
            signatureResult = SignatureCheck.run(applicationContext, hashCode(), 32, new CheckSeed(1933609796));
            SignatureCheck.lastResult = signatureResult;
            SignatureCheck.lastCheckTime = SystemClock.elapsedRealtime();
        }
        int expected = signatureResult.getExpected();
        int actual = signatureResult.getActual();
        if (actual != expected) {
            new TamperReport(actual, expected, CheckType.SIGNATURE);
            // Deliberately fails: the index read below is always out of range
            int[] values = new int[actual];
            // Example with actual 5: values has length 5, last is 4 and values[4] is set; actual *
            // last is the product of two consecutive ints, which is always even even if it
            // overflows, so the index is 0 - 1 = -1. With actual 0 the write at values[-1] already
            // fails, and a negative actual fails at the array allocation.
            int last = actual - 1;
            values[last] = 1;
            Toast.makeText(null, values[actual * last % 2 - 1], Toast.LENGTH_LONG).show();
        }
        // Reached when the check passes; the base context is attached only after the check.
        super.attachBaseContext(base);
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
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After every configuration change delivered to this activity, the orientation is set back
        // to portrait.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    // Builds a string from DECODE_TABLE
    private static String decode(int lengthSeed, byte valueSeed, int offsetSeed) {
        // The first byte is valueSeed * 2 + 97, and the output has lengthSeed * 8 + 18 bytes, so
        // lengthSeed 0 gives 18 bytes. Table reads start at index 29 - offsetSeed * 25.
        int value = valueSeed * 2 + 97;
        int length = lengthSeed * 8 + 18;
        int index = 29 - offsetSeed * 25;
        byte[] table = DECODE_TABLE;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        // A null table gives a different starting value and index; both branches start writing at
        // position 0.
        if (table == null) {
            value = last + -index - 7;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            int next = pos + 1;
            // The loop writes a byte before checking for the end, so exactly length bytes are
            // written and the table is read length - 1 times.
            if (pos == last) {
                // The hibyte constructor makes each char from 0 in the high byte and the stored
                // byte in the low byte, so no charset decoding takes place.
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            pos = next;
            // Each following byte is the previous one minus the next table value minus 7,
            // truncated to a byte when stored.
            value = value + -delta - 7;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time and the original throwable,
        // checked or not, propagates unchanged. The RuntimeException return type only lets callers
        // write throw sneakyThrow(e); nothing is ever returned.
        throw (T) thrown;
    }

    public static final byte[] DECODE_TABLE = {};

}
