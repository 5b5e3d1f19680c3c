/*
 * Feeds a list of SurveyMessage rows into a list view. Each row has a title, a body whose first
 * <...> segment is drawn as a blue underlined link, and a check box whose state is kept in the
 * parallel checked list. Tapping the body either opens the bracketed text in WebViewActivity or,
 * for messages whose action type is SURVEY_CODE, starts LoadTask with the message's action data.
 * LoadTask runs a readiness check and shows a loading dialog on the UI thread, fetches survey
 * details in the background into the shared result field, then dismisses the dialog and opens
 * either the survey screen or SurveyUnavailableActivity depending on the survey's start and end
 * times. The dialog fields, the keep/useDialog flags and result are written by one LoadTask
 * callback and read by later ones.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import o.MemberSession;
import o.SurveyDetails;
import o.SurveyMessage;

public class SurveyAdapter extends BaseAdapter {

    Context context;
    Activity activity;
    List<SurveyMessage> items;
    LayoutInflater inflater;
    /**
     * These scratch fields are overwritten on every getView call or tap, so they hold only the
     * last bound row's body text and the last opened link.
     */
    String text, url;
    CheckBox checkBox;
    /**
     * Holds one flag per item at the same index as items, rebuilt to all false whenever setItems
     * accepts a list.
     */
    List<Boolean> checked;
    TextView titleView;
    ProgressDialog progressDialog;
    Dialog dialog;
    /**
     * Both flags are set in onPreExecute. The custom dialog is used only when both are true;
     * otherwise progressDialog is used.
     */
    boolean useDialog, keep;
    private SurveyDetails result;
    /**
     * Holds the most recent LoadTask and is cleared again in onPostExecute and onCancelled.
     */
    private AsyncTask<?, ?, ?> task = null;


    public SurveyAdapter(Context context) {
        this.context = context;
         // The context must be an Activity or this cast throws. The activity is needed by the
         // reflective calls that take an Activity.
         activity = (Activity) context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setItems(List<SurveyMessage> items) {
        // A null or empty list is ignored, so the previous items and check states stay in place.
        if (items != null && items.size() != 0) {
            this.items = items;
            checked=new ArrayList<>();
            for (int i = 0; i < this.items.size(); i++) {
                checked.add(false);
            }
        }
    }
    public List<Boolean> getChecked() {
        return checked;
    }
    @Override
    public int getCount() {
        return (items == null) ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return (items == null) ? null : items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return (items == null) ? 0 : i;
    }

    CheckBox.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // The tag is the row position set in getView, so the flag lands on the row this
            // recycled check box currently shows.
            Integer index = (Integer) compoundButton.getTag();

            checked.set(index, b);


        }
    };

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        View v = view;
        if (v == null) {
            v = inflater.inflate(R.layout.survey_message_item, viewGroup, false);
        }
        SurveyMessage data = (SurveyMessage) getItem(position);
        // This value is read from the stored list before any listener is attached, so a recycled
        // check box's old state cannot override it.
        boolean check=checked.get(position);
        TextView textView = (TextView) v.findViewById(R.id.title);
        textView.setText(data.getTitle().toString());
        titleView = (TextView) v.findViewById(R.id.link_text);
        try {
            titleView.setTag(position);
            text = data.getBody();
            // Only the first '<' and first '>' are used. Example: the body "Tap <abc> here" gives
            // openIndex 4 and closeIndex 8, so the spans cover [4, 9), brackets included.
            int openIndex = text.indexOf("<");
            int closeIndex = text.indexOf(">");
            final Spannable spannable = new SpannableString(text);
            if (openIndex >= 0 && closeIndex > openIndex) {
                int foregroundColor = Color.BLUE;
                spannable.setSpan(new ForegroundColorSpan(foregroundColor), openIndex, closeIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new UnderlineSpan(), openIndex, closeIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            }

            // A new listener is attached on every bind and captures this row's position, so taps
            // on a recycled view act on the row it now shows.
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any action type other than SURVEY_CODE, including null, takes the same link
                    // path.
                    if(items.get(position).getActionType()==null){
                        String text = ((TextView) v).getText().toString().trim();
                        int openIndex = text.indexOf("<");
                        int closeIndex = text.indexOf(">");
                        try {
                            String urlCombo = text.substring(openIndex+1, closeIndex);
                            url = urlCombo.trim();
                            if (!(url.contains("http"))) url = "https://" + url;
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("title", context.getResources().getString(R.string.link_page_title));
                            context.startActivity(intent);
                        } catch (Exception e) {

                        }
                    }else if(items.get(position).getActionType().equals("SURVEY_CODE")){
                        // Both the code sent for the survey and the message later passed to the
                        // survey screen come from this row.
                        task = new LoadTask(items.get(position).getActionData(),items.get(position)).execute();
                    }else{
                        String text = ((TextView) v).getText().toString().trim();
                        int openIndex = text.indexOf("<");
                        int closeIndex = text.indexOf(">");
                        try {
                            String urlCombo = text.substring(openIndex+1, closeIndex);
                            url = urlCombo.trim();
                            if (!(url.contains("http"))) url = "https://" + url;
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("title", context.getResources().getString(R.string.link_page_title));
                            context.startActivity(intent);
                        } catch (Exception e) {

                        }
                    }

                }
            });
            titleView.setText(spannable);
        } catch (Exception e) {

        }
        // Exceptions from the body handling above, such as a null body, are swallowed so that the
        // check box is still bound.
        checkBox = (CheckBox) v.findViewById(R.id.check_box);
        checkBox.setOnCheckedChangeListener(checkListener);
        // The tag is set before setChecked because setChecked fires the listener already attached.
        // With the old tag, a recycled box would write this row's value into the previous row's
        // slot.
        checkBox.setTag(position);
        checkBox.setChecked(check);
        return v;
    }

    private String formatDate(String date, SimpleDateFormat sdf) {
        String strDate = "";

        // This switches the shared format to the device time zone, which also governs the caller's
        // later parse and format calls on the same instance.
        sdf.setTimeZone(TimeZone.getDefault());

        try {
            // The string is parsed and reformatted with the same pattern, so it comes back
            // normalized. On a parse failure the method returns the empty string, which makes the
            // caller's next parse fail too.
            Date tempDate = sdf.parse(date);
            strDate = sdf.format(tempDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return strDate;
    }


    class LoadTask extends AsyncTask<Void, Void, Object> {
       String code;
        /**
         * The constructor replaces this default instance with its argument.
         */
        SurveyMessage item=new SurveyMessage();

        public LoadTask(String code,SurveyMessage item)
        {
            this.code=code;
            this.item=item;
        }

        // The helper classes called below are resolved at runtime from the lookup arguments.
        protected void onPreExecute() {
            super.onPreExecute();
            boolean ready;
            try {
                // Loads a helper class through HiddenClasses.load and invokes one of its static
                // methods with the context. Its Boolean result decides whether the load may go
                // ahead.
                ready = (Boolean) ((Class<?>) HiddenClasses.load(TextUtils.lastIndexOf("", '0', 0) + 5,
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), Color.argb(0, 0, 0, 0) + 44))
                        .getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, context);
            } catch (Throwable e) {
                throw rethrow(e);
            }
            if(!ready){
                String message = context.getResources().getString(R.string.check_failed_message);
                try {
                    ((Class<?>) HiddenClasses.load(4 - View.combineMeasuredStates(0, 0),
                            (char) (AndroidCharacter.getMirror('0') - 48), 44 - (android.os.Process.myTid() >> 22)))
                            .getMethod("write", Activity.class, String.class, boolean.class)
                            .invoke(null, activity, message, true);
                } catch (Throwable e) {
                    throw rethrow(e);
                }
                // cancel does not leave this method, so the dialog below is still created and
                // shown. AsyncTask then calls onCancelled instead of onPostExecute, and
                // onCancelled dismisses it.
                cancel(true);
            }
            try {
                // useDialog comes from another reflective static call on the activity. Together
                // with the use_loading_dialog resource, it picks which dialog is shown.
                useDialog = (Boolean) ((Class<?>) HiddenClasses.load(4 - (ViewConfiguration.getTouchSlop() >> 8),
                        (char) (-16777216 - Color.rgb(0, 0, 0)),
                        Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 43))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, activity);
            } catch (Throwable e) {
                throw rethrow(e);
            }
            keep = activity.getResources().getBoolean(R.bool.use_loading_dialog);

            try {
                // The custom dialog is always built, even when the ProgressDialog ends up being
                // shown.
                dialog = (Dialog) ((Class<?>) HiddenClasses.load(Long.signum(SystemClock.elapsedRealtime()) + 3,
                        (char) (1 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout())),
                        44 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("ParcelableVolumeInfo", Context.class).invoke(null, activity);
            } catch (Throwable e) {
                throw rethrow(e);
            }

            // onCancelled and onPostExecute test this same condition, so each dismisses exactly
            // the dialog shown here.
            if (keep && useDialog) {
                dialog.show();
            } else {
                progressDialog = new ProgressDialog(context);
                progressDialog.setTitle("Please Wait");
                progressDialog.setMessage("Loading..");
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
           task = null;
            if (keep && useDialog) {
                dialog.dismiss();
            } else {
                progressDialog.dismiss();
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // A MemberSession is read from a static field of a reflectively loaded class and
                // asked for the survey matching the row's code, using the application context. The
                // answer is stored in the adapter field rather than in a local.
                result = ((MemberSession) ((Class<?>) HiddenClasses.load(MotionEvent.axisFromString("") + 5,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16), TextUtils.getCapsMode("", 0, 0) + 44))
                        .getField("setMenuPrepared").get(null)).getSurvey(context.getApplicationContext(),code);

            } catch (IOException e) {
                // Failures are returned instead of thrown, so onPostExecute can tell them apart by
                // type. In that case the adapter's result field keeps whatever it held before.
                e.printStackTrace();
                return e;
            } catch (SurveyUnavailableException e) {
                e.printStackTrace();
                return e;
            } catch (Exception e) {
                e.printStackTrace();
                return e;
            }
            // On success the returned object is the field itself, possibly null.
            return result;
        }

        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            task = null;
            if (keep && useDialog) {
                dialog.dismiss();
            } else {
                progressDialog.dismiss();
            }
            // SurveyUnavailableException is checked before the general Exception case so that it
            // gets its own screen with a fixed title.
            if (result instanceof SurveyUnavailableException) {
                Intent intent = new Intent(context, SurveyUnavailableActivity.class);
                intent.putExtra("surveyTitle", "Not Available");
                context.startActivity(intent);
            } else if (result instanceof Exception) {
                // Other failures show the exception message through the helper's write method,
                // passing false where the readiness failure passed true.
                String message = ((Exception) result).getMessage();
                try {
                    ((Class<?>) HiddenClasses.load(4 - TextUtils.getOffsetBefore("", 0),
                            (char) (ViewConfiguration.getScrollBarSize() >> 8), 44 - (ViewConfiguration.getTapTimeout() >> 16)))
                            .getMethod("write", Activity.class, String.class, boolean.class)
                            .invoke(null, activity, message, false);
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            } else {
                // The parameter named result shadows the field, so the field is reached through
                // SurveyAdapter.this. A null survey opens no screen.
                if (SurveyAdapter.this.result != null) {
                    // The pattern has milliseconds but no zone, so every string is read in the
                    // zone that formatDate sets on this instance.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");

                    if (SurveyAdapter.this.result.getEndDate() != null) {
                        try {

                            Date endDateTime = sdf.parse(formatDate(SurveyAdapter.this.result.getEndDate(), sdf));
                            Date startDateTime = sdf.parse(formatDate(SurveyAdapter.this.result.getStartDate(), sdf));

                            String formattedEndDate = sdf.format(endDateTime);
                            String formattedStartDate = sdf.format(startDateTime);
                            String currentDate = sdf.format(new Date());

                            // The survey opens only when start <= now < end, compared to the
                            // millisecond. Example: a start one hour ago and an end tomorrow opens
                            // SurveyMessageActivity, while an end equal to now, or a start one
                            // minute ahead, opens SurveyUnavailableActivity with the survey's
                            // title.
                            if (!sdf.parse(formattedEndDate).after(sdf.parse(currentDate)) || !((sdf.parse(formattedStartDate).before(sdf.parse(currentDate)) || sdf.parse(formattedStartDate).equals(sdf.parse(currentDate))))) {
                                Intent intent = new Intent(context, SurveyUnavailableActivity.class);
                                intent.putExtra("surveyTitle", SurveyAdapter.this.result.getTitle());
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, o.SurveyMessageActivity.class);
                                intent.putExtra("surveyDetails", SurveyAdapter.this.result);
                                intent.putExtra("surveyMessage", item);
                                intent.putExtra("fromAccount",false);
                                context.startActivity(intent);
                            }
                        } catch (ParseException e) {
                            // A parse failure, including the empty string that formatDate returns
                            // on bad input, opens no screen.
                            e.printStackTrace();
                        }

                    } else {
                        try {
                            // Without an end date only the start is checked, so the survey opens
                            // from its start time onward.
                            String startDateStr = formatDate(SurveyAdapter.this.result.getStartDate(), sdf);

                            Date startDate = sdf.parse(startDateStr);

                            String Todaystr = sdf.format(new Date());
                            String formattedStartDate = sdf.format(startDate);
                            if (!(sdf.parse(formattedStartDate).before(sdf.parse(Todaystr)) || sdf.parse(formattedStartDate).equals(sdf.parse(Todaystr)))) {
                                Intent intent = new Intent(context, SurveyUnavailableActivity.class);
                                intent.putExtra("surveyTitle", SurveyAdapter.this.result.getTitle());
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, o.SurveyMessageActivity.class);
                                intent.putExtra("surveyDetails", SurveyAdapter.this.result);
                                intent.putExtra("surveyMessage", item);
                                intent.putExtra("fromAccount",false);
                                context.startActivity(intent);
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }
        }

        // Rethrows the cause of a failed reflective call, or the failure itself, unwrapped and unchecked.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            Throwable cause = thrown.getCause();
            throw (T) (cause != null ? cause : thrown);
        }
    }

}
