/*
 * An Android screen that collects feedback about an order, sends it to a server, and reports back.
 * attachBaseContext and onCreate each run an integrity check, and onCreate reuses a recent result,
 * before any UI is built; a mismatch records an IntegrityReport and throws. onCreate then finds
 * the views, sizes them, reads the order id and shows FeedbackFragment, which calls
 * submitFeedback. submitFeedback builds a JSON body from that input, the order id and the stored
 * basket and store ids, and hands it to a helper that calls back through onResult or onError. Most
 * collaborators are reached by reflection through ClassTable.lookup, and their failures are
 * rethrown unchecked with sneakyThrow.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Implements ErrorCallback because initViews passes this activity to the helper's constructor as
 * its callback, so request outcomes arrive in onResult and onError.
 */
public class FeedbackActivity extends BaseStoreActivity implements ErrorCallback,View.OnClickListener {
	static {
SEED = 52;
ENCODED_BYTES =  new byte[] {100, -29, 6, -30, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6,
		-18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
}


	public static final int SEED;

	/* Table from which decodeString builds its strings. */
	public static final byte[] ENCODED_BYTES;
	private RelativeLayout headerLayout;
	private ImageView actionButton;
	/**
	 * Read from the "orderId" intent extra in loadOrderId and may stay null; JSONObject.put with a
	 * null value removes the key, so the request then has no "orderid" entry.
	 */
	private String orderId;
	private PreferencesStore preferences;
	
	private ImageView logoView;
	private TextView titleView;
	
	/**
	 * Built in initViews and used later as the receiver of the reflective submit call in
	 * submitFeedback, so initViews must run before any feedback is sent.
	 */
	private java.lang.Object reflectedHelper;
	Dialog dialog;
	/**
	 * Both flags are set in initViews. show and dismiss use the custom dialog only when both are
	 * true, so they always act on the same kind of dialog.
	 */
	boolean shouldShowDialog, hasDialogFlag;
	/**
	 * Only used when the custom dialog is not; it is set back to null after dismissal, so each
	 * show builds a new one.
	 */
	private ProgressDialog progressDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			/*
			 * Integrity check; a result is reused for a short time.
			 */
			final long lastAppCheck = AppIntegrityCheck.lastCheckTime;
			appCheck: {
				AppIntegrityResult appResult;
				// -1 marks that no check has run yet; otherwise a result younger than 1895 ms of
				// elapsedRealtime is reused instead of checking again.
				if (lastAppCheck != -1L && lastAppCheck + 1895L >= android.os.SystemClock.elapsedRealtime()) {
					appResult = AppIntegrityCheck.lastResult;
				} else {
					Context appContext = getBaseContext();
					// With no base context yet, a context is obtained from a static no-argument
					// method on a class, both named by decodeString.
					if (appContext == null) {
						final byte[] table = ENCODED_BYTES;
						final byte classLength = (byte) -table[8];
						final byte classOffset = table[8];
						final java.lang.Class<?> holderClass = java.lang.Class.forName(decodeString(classLength, classOffset, (byte) -classOffset));
						final byte[] methodTable = ENCODED_BYTES;
						appContext = (Context) holderClass.getMethod(decodeString((byte) (methodTable[8] + 1), (byte) -methodTable[17],
								(byte) (methodTable[8] + 1))).invoke(null, (java.lang.Object[]) null);
					}
					if (appContext != null) {
						appContext = appContext.getApplicationContext();
					}
					// If no application context can be found, the labeled break skips the check
					// entirely and creation carries on.
					if (appContext == null) {
						break appCheck;
					}
					appResult = AppIntegrityCheck.check(appContext, hashCode());
					AppIntegrityCheck.lastResult = appResult;
					AppIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
				}
				final int expected = appResult.getExpected();
				final int actual = appResult.getActual();
				// On a mismatch the report is created first and the exception then stops onCreate
				// before super.onCreate or any view setup runs.
				if (actual != expected) {
					new IntegrityReport(actual, expected, IntegrityReportType.APP);
					throw new RuntimeException(String.valueOf(actual));
				}
			}
			
			/*
			 * Second integrity check; a result is reused for a short time.
			 */
			final long lastRuntimeCheck = RuntimeIntegrityCheck.lastCheckTime;
			runtimeCheck: {
				RuntimeIntegrityResult runtimeResult;
				// Same caching scheme as the first check, with a 2002 ms reuse window and its own
				// stored result and time.
				if (lastRuntimeCheck != -1L && lastRuntimeCheck + 2002L >= android.os.SystemClock.elapsedRealtime()) {
					runtimeResult = RuntimeIntegrityCheck.lastResult;
				} else {
					Context appContext = getBaseContext();
					if (appContext == null) {
						final byte[] table = ENCODED_BYTES;
						final byte classLength = (byte) -table[8];
						final byte classOffset = table[8];
						final java.lang.Class<?> holderClass = java.lang.Class.forName(decodeString(classLength, classOffset, (byte) -classOffset));
						final byte[] methodTable = ENCODED_BYTES;
						appContext = (Context) holderClass.getMethod(decodeString((byte) (methodTable[8] + 1), (byte) -methodTable[17],
								(byte) (methodTable[8] + 1))).invoke(null, (java.lang.Object[]) null);
					}
					if (appContext != null) {
						appContext = appContext.getApplicationContext();
					}
					if (appContext == null) {
						break runtimeCheck;
					}
					runtimeResult = RuntimeIntegrityCheck.check(appContext, hashCode(), 4);
					RuntimeIntegrityCheck.lastResult = runtimeResult;
					RuntimeIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
				}
				final int expected = runtimeResult.getExpected();
				final int actual = runtimeResult.getActual();
				if (actual != expected) {
					// Unlike the first check, this report carries the two detail strings from the
					// result.
					final List<String> details = new ArrayList<>();
					details.add(runtimeResult.getPrimaryDetail());
					details.add(runtimeResult.getSecondaryDetail());
					new IntegrityReport(actual, expected, IntegrityReportType.RUNTIME, details);
					throw new RuntimeException(String.valueOf(actual));
				}
			}
			
			super.onCreate(savedInstanceState);
			
	        // The layout must be set before initViews, because every view lookup there goes
	        // through findViewById.
	        setContentView(R.layout.activity_feedback);
	        
	        // initViews must come first: the listener, sizing and title steps that follow all use
	        // views it assigns.
	        initViews();
			bindClickListeners();
			adjustLayoutSizes();
			adjustTitleText();
			loadOrderId();
			// The first fragment goes on the back stack too; onBackPressed finishes the activity
			// when FeedbackFragment is showing rather than popping it.
			replaceFragment(FeedbackFragment.newInstance(), FeedbackFragment.TAG, true);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	private void bindClickListeners()
	{
		actionButton.setOnClickListener(this);
	}
	
	private void adjustTitleText()
	{
		// The title is stretched horizontally only when the scale_title resource is true for the
		// current configuration.
		if(getResources().getBoolean(R.bool.scale_title))
		{
			titleView.setTextScaleX(1.2f);
		}
	}
		
	/**
	 * All sizes are fractions of the screen, for example a 1080x1920 screen gives margins of
	 * (int)39.96 = 39, a button side of (int)93.312 = 93 and a header height of (int)172.608 = 172
	 * pixels.
	 */
	private void adjustLayoutSizes()
	{
		/*
         * Compute Padding according to Screen Sizes
         * */
        final int paddingTen = (int)(getScreenWidth() * .037);
        
        /*
         * Compute Height and Width according to Screen Sizes
         * */
        final int buttonSides = (int)(getScreenWidth() * .0864);   
        
		final int rlHeight = (int)(getScreenHeight() * .0899);
        /*
         *  Adjust header layout height.
         **/
        LinearLayout.LayoutParams headerParams = (LinearLayout.LayoutParams)headerLayout.getLayoutParams();
        // The casts assume the header and button sit inside LinearLayouts; another parent type
        // makes getLayoutParams fail the cast.
        headerParams.height = rlHeight;							
		headerLayout.setLayoutParams(headerParams);
		
		final LinearLayout.LayoutParams buttonParams = (LinearLayout.LayoutParams)actionButton.getLayoutParams();
		buttonParams.setMargins(paddingTen, 0, paddingTen, 0);
		buttonParams.width = buttonSides;		
        buttonParams.height = buttonSides;		
        actionButton.setLayoutParams(buttonParams);
	}
	
	private void loadOrderId()
	{
		try {
			// Sets the header for feedback mode: logo hidden, action button shown, title text set.
			logoView.setVisibility(View.GONE);
			actionButton.setVisibility(View.VISIBLE); 
			titleView.setText(getString(R.string.feedback_title));
			
			// A static field value is read reflectively and passed, with the title view in an
			// array, to a static write method.
			final java.lang.Object styleKey = ((java.lang.Class) ClassTable.lookup(4
					- (android.os.Process.getThreadPriority(0) + 20 >> 6),
					(char) (TextUtils.getOffsetBefore("", 0) + 6452),
					40 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
					.getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
			final View[] styledViews = {titleView};
			try {
				final int classLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4;
				final char classKey = (char) (TextUtils.getTrimmedLength("") + 6452);
				final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				((java.lang.Class) ClassTable.lookup(classLength, classKey,
						(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 40))
						.getMethod("write", Context.class, String.class, View[].class)
						.invoke(null, this, styleKey, styledViews);
			} catch (Throwable e) {
				final Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			
			final Intent intent = getIntent();
			// The activity's intent is normally non-null, but the guard leaves orderId null
			// instead of failing.
			if(null!=intent)
				orderId = intent.getStringExtra("orderId");
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	private void initViews()
	{
		try {
			preferences = new PreferencesStore(this);
			
			// The simple class name of this activity is given to the helper as its tag.
			final String tag = getClass().getSimpleName();
			java.lang.Object helper;
			try {
				final int classLength = KeyEvent.normalizeMetaState(0) + 8;
				final long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
				// The helper is built through a constructor taking a Context, an ErrorCallback and
				// a String; this activity supplies the first two.
				helper = ((java.lang.Class) ClassTable.lookup(classLength,
						(char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 58259),
						ImageFormat.getBitsPerPixel(0) + 12))
						.getDeclaredConstructor(Context.class, ErrorCallback.class, String.class)
						.newInstance(this, this, tag);
			} catch (Throwable e) {
				final Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			reflectedHelper = helper;
			
			headerLayout = (RelativeLayout)findViewById(R.id.header_layout);
			logoView = (ImageView)findViewById(R.id.logo_view);
			actionButton = (ImageView)findViewById(R.id.action_button);
			titleView = (TextView)findViewById(R.id.title_view);
			
			boolean showDialog;
			try {
				// A reflective static call on this activity decides whether the custom dialog may
				// be used; hasDialogFlag below adds the resource switch.
				showDialog = (Boolean) ((java.lang.Class) ClassTable.lookup(4
						- (ViewConfiguration.getJumpTapTimeout() >> 16),
						(char) (ViewConfiguration.getTapTimeout() >> 16), (ViewConfiguration.getEdgeSlop() >> 16) + 44))
						.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, this);
			} catch (Throwable e) {
				final Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			shouldShowDialog = showDialog;
			hasDialogFlag = getResources().getBoolean(R.bool.use_custom_progress_dialog);
			
			Dialog createdDialog;
			try {
				final int classLength = 4 - TextUtils.getCapsMode("", 0, 0);
				final float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
				// The custom dialog is created up front, even when the flags later select the
				// ProgressDialog path instead.
				createdDialog = (Dialog) ((java.lang.Class) ClassTable.lookup(classLength,
						(char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
						43 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
						.getMethod("ParcelableVolumeInfo", Context.class).invoke(null, this);
			} catch (Throwable e) {
				final Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			dialog = createdDialog;
			
			// Focus goes to the action button before the two read calls below receive the button
			// and the title view with their labels.
			actionButton.requestFocus();
			
			final ImageView buttonView = actionButton;
			final String buttonLabel = getResources().getString(R.string.action_button_description);
			try {
				final int classLength = 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
				final long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
				((java.lang.Class) ClassTable.lookup(classLength,
						(char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
						44 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
						.getMethod("read", View.class, String.class, String.class, boolean.class)
						.invoke(null, buttonView, buttonLabel, "button", false);
			} catch (Throwable e) {
				final Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			
			final TextView titleLabelView = titleView;
			final String titleLabel = getResources().getString(R.string.feedback_title);
			try {
				((java.lang.Class) ClassTable.lookup(TextUtils.getCapsMode("", 0, 0) + 4,
						(char) (-1 - TextUtils.lastIndexOf("", '0')), 43 - TextUtils.lastIndexOf("", '0', 0)))
						.getMethod("read", View.class, String.class, String.class, boolean.class)
						.invoke(null, titleLabelView, titleLabel, "", true);
			} catch (Throwable e) {
				final Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	private void showProgressDialog() {
		try {
			// Both flags must be true for the prebuilt custom dialog; otherwise a ProgressDialog
			// is made from the title and message resources.
			if(hasDialogFlag && shouldShowDialog){
				if(dialog!=null)
					dialog.show();
			}
			else{
				try {
					final int titleResId = R.string.progress_title;
					final int messageResId = R.string.progress_message;
					ProgressDialog createdDialog;
					try {
						final int classLength = 4 - (ViewConfiguration.getScrollBarSize() >> 8);
						final char classKey = (char) (6452 - View.getDefaultSize(0, 0));
						final long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
						// The ProgressDialog comes from a static factory that takes the context
						// and the two resource ids.
						createdDialog = (ProgressDialog) ((java.lang.Class) ClassTable.lookup(classLength, classKey,
								(elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 39))
								.getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class)
								.invoke(null, this, titleResId, messageResId);
					} catch (Throwable e) {
						final Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					progressDialog = createdDialog;
					// Neither back nor an outside touch can close it, so only
					// dismissProgressDialog closes it.
					createdDialog.setCancelable(false);
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.show();
				}
				catch(RuntimeException re) {
					re.printStackTrace();
				}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	private void dismissProgressDialog() {
		// The branch matches showProgressDialog, so the dialog dismissed is the one that was
		// shown.
		if(hasDialogFlag && shouldShowDialog){
			if (dialog != null && dialog.isShowing())
				dialog.dismiss();
		}
		else{
			try{
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
					// Cleared so the next showProgressDialog creates a fresh dialog.
					progressDialog = null;
				}
			}
			catch(RuntimeException re){
				re.printStackTrace();
			}
		}
	}
	
	/**
	 * With addToBackStack true the transaction is recorded under the same tag, so a back press or
	 * popBackStack can undo it.
	 */
	public void replaceFragment(Fragment fragment, String tag, boolean addToBackStack) {
		final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();		
		transaction.replace(R.id.fragment_container, fragment, tag);
		if(addToBackStack)
			transaction.addToBackStack(tag);
		transaction.commit();
	}
	
	/**
	 * Never adds to the back stack, so the replaced fragment cannot be restored with popBackStack.
	 */
	public void replaceFragment(Fragment fragment, String tag) {
		final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();		
		transaction.replace(R.id.fragment_container, fragment, tag);
		transaction.commit();
	}
	
	public Fragment getCurrentFragment() {
		return getSupportFragmentManager().findFragmentById(R.id.fragment_container);
	}
	
	/**
	 * Sizes a ListView to show every row at once, as a list placed inside a scrolling parent
	 * needs.
	 */
	public void setListViewHeightBasedOnChildren(ListView listView) {
	    
	    final ListAdapter listAdapter = listView.getAdapter();
	    if (listAdapter == null) {
	    	return;
	    }
	    
	    int totalHeight = 0;
	    for (int i = 0; i < listAdapter.getCount(); i++) {	    	
	        final View listItem = listAdapter.getView(i, null, listView);
	        // A zero spec for both sides is UNSPECIFIED, so each row reports its natural height;
	        // for example three 50 px rows with 2 px dividers give 150 + 2 * 2 = 154 px.
	        listItem.measure(0, 0);
	        totalHeight += listItem.getMeasuredHeight();
	    }

	    final ViewGroup.LayoutParams params = listView.getLayoutParams();
	    // Dividers only sit between items, so an empty list has none.
	    params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
	    listView.setLayoutParams(params);
	} 
	
	/**
	 * positive is sent as the value of the single "positive" entry in the data array, category as
	 * "target" and feedback as the text; the email, fullname and category fields are sent empty.
	 */
	public void submitFeedback(final int positive, final String category, final String feedback) {
		try {
			boolean networkAvailable;
			try {
				networkAvailable = (Boolean) ((java.lang.Class) ClassTable.lookup(4
						- (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
						(char) (6452 - TextUtils.getOffsetAfter("", 0)),
						(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40))
						.getMethod("MediaDescriptionCompat", Context.class).invoke(null, this);
			} catch (Throwable e) {
				final Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Without a network nothing is sent and no progress dialog appears; a different static
			// method is called with the context instead.
			if(networkAvailable)
			{
				// The dialog is shown before the request; onResult and onError both dismiss it.
				showProgressDialog();	
				final JSONObject parameters = new JSONObject();
				try {
					parameters.put("orderid", orderId);
					parameters.put("target", category);
					parameters.put("email", "");
					parameters.put("fullname", "");
					parameters.put("feedback", feedback);
					// The basket and store ids are read from preferences at send time, so a
					// cleared store sends whatever was last stored.
					parameters.put("basketid", getBasketId());
					parameters.put("category", "");
					java.lang.Object authToken;
					try {
						authToken = ((java.lang.Class) ClassTable.lookup(MotionEvent.axisFromString("") + 5,
								(char) (View.MeasureSpec.getSize(0) + 6452),
								ExpandableListView.getPackedPositionType(0L) + 40))
								.getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, this);
					} catch (Throwable e) {
						final Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					parameters.put("authtoken", authToken);
					parameters.put("vendorid", getStoreId());
					
					final JSONArray jsonArray = new JSONArray();
					final JSONObject sItem = new JSONObject();
					final String key = "positive";
					sItem.put("key", key);
					sItem.put("value",positive);
					jsonArray.put(sItem);
					parameters.put("data", jsonArray);						
					
				} catch (JSONException e) {
					e.printStackTrace();
				}
				
				// The request goes through the helper made in initViews, with a request key read
				// from a static field; the boolean it returns is not used.
				final java.lang.Object helper = reflectedHelper;
				final java.lang.Object requestKey = ((java.lang.Class) ClassTable.lookup(11
						- (ViewConfiguration.getKeyRepeatDelay() >> 16),
						(char) (18051 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
						TextUtils.getOffsetAfter("", 0))).getField("MediaBrowserCompat$CustomActionResultReceiver")
						.get(null);
				try {
					((Boolean) ((java.lang.Class) ClassTable.lookup((ViewConfiguration.getMinimumFlingVelocity()
							>> 16) + 8, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 58261),
							TextUtils.indexOf("", "", 0) + 11))
							.getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, JSONObject.class)
							.invoke(helper, requestKey, parameters)).booleanValue();
				} catch (Throwable e) {
					final Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			else
			{
				try {
					final int classLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4;
					final char classKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 6452);
					final long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
					((java.lang.Class) ClassTable.lookup(classLength, classKey,
							(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 39))
							.getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, this);
				} catch (Throwable e) {
					final Throwable cause = e.getCause();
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
	
	@Override
	public void onBackPressed() {
		// Any fragment other than FeedbackFragment is removed and its back stack entry popped;
		// when the feedback form is current, or nothing is, the activity closes.
		if(getCurrentFragment() != null && !(getCurrentFragment() instanceof FeedbackFragment)){
			getSupportFragmentManager().beginTransaction().remove(getCurrentFragment()).commit();
			getSupportFragmentManager().popBackStack();
		}else{
			this.finish();
		}
			
	}	
	
	/**
	 * This method retrieves basket id saved in
	 * the preferences store.
	 * 
	 * @return basket id.
	 */
	public String getBasketId()
	{
		// Reads the key that clearStoredIds overwrites, so after the action button is clicked this
		// returns whatever the store gives for an empty string.
		return preferences.getString("BasketID");
	}
	
	/**
	 * This method retrieves store id saved in
	 * the preferences store.
	 * 
	 * @return store id.
	 */
	public String getStoreId() 
	{
		return preferences.getString("StoreId");
	}

	@Override
	public <T> void onResult(T response, String tag) {
		try {
			// Only the feedback submission tag sets a code; any other tag leaves -1, so the
			// response is ignored after the dialog is dismissed.
			int responseCode = -1;
			dismissProgressDialog();
			
			// The hash switch is confirmed by equals, so another tag that happens to share the
			// hash is not handled.
			switch(tag.hashCode()) {
			case -96586104:
				if(tag.equals("post_submit_feedback_tag")) {
					responseCode = 0;
				}
				break;
			}
			
			switch(responseCode) {
			case 0:
				// The confirmation is skipped when the activity is already finishing, since a
				// dialog cannot be shown on a closing window.
				if(!(FeedbackActivity.this.isFinishing())){
					final int screenHeight = getScreenHeight();
					final int screenWidth = getScreenWidth();
					
					// The confirmation's button closes the activity, which ends the feedback flow.
					final DialogHelper.OnButtonClickListener listener = new DialogHelper.OnButtonClickListener() 
					{
						@Override
						public void onButtonClick(View view) {
							FeedbackActivity.this.finish();
						}
					};
					try {
						((java.lang.Class) ClassTable.lookup(View.resolveSize(0, 0) + 4,
								(char) (6452 - KeyEvent.normalizeMetaState(0)),
								(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40))
								.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
										String.class, int.class, int.class, boolean.class, DialogHelper.OnButtonClickListener.class)
								.invoke(null, this, null, "Your feedback has been submitted, \n thanks!", screenHeight,
										screenWidth, false, listener);
					} catch (Throwable e) {
						final Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				break;
			}	
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	@Override
	public void onError(java.lang.Object error, String tag) {
		try {
			int responseCode = -1;
			// The dialog is dismissed for every tag, matching onResult.
			dismissProgressDialog();
			
			switch(tag.hashCode()) {
			case -96586104:
				if(tag.equals("post_submit_feedback_tag")) {
					responseCode = 0;
				}
				break;
			}
			
			switch(responseCode) {
			case 0:
				try {
					((java.lang.Class) ClassTable.lookup(4 - View.MeasureSpec.getMode(0),
							(char) (6451 - TextUtils.lastIndexOf("", '0')), TextUtils.lastIndexOf("", '0') + 41))
							.getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
							.invoke(null, this, error);
				} catch (Throwable e) {
					final Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				break;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void onClick(View view) {
		try {
			// Only the header action button is handled; it clears the stored ids and then calls a
			// static write method with this activity.
			if(view.getId()==R.id.action_button)
			{
				clearStoredIds();				
				try {
					((java.lang.Class) ClassTable.lookup(TextUtils.indexOf("", '0', 0, 0) + 5,
							(char) (TextUtils.indexOf("", "", 0) + 6452),
							(android.os.Process.getThreadPriority(0) + 20 >> 6) + 40))
							.getMethod("write", Activity.class).invoke(null, this);
				} catch (Throwable e) {
					final Throwable cause = e.getCause();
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
	
	
	/*
	 * This method clears storage for various values.
	 */
	
	private void clearStoredIds() {
		// Empty strings are stored rather than removing the keys; basketCost is cleared too
		// although nothing here reads it.
		preferences.putString("BasketID", "");				
		preferences.putString("basketCost", "");
		preferences.putString("StoreId", "");
	}




/*
 * Decodes a string from ENCODED_BYTES.
 */
private static String decodeString(byte lengthCode, short offset, byte startCode) {
// Builds length = lengthCode * 8 + 18 bytes, for example 34 for a lengthCode of 2, reading the
// table from index offset + 4.
final byte[] table = ENCODED_BYTES;
int index = offset + 4;
final int length = lengthCode * 8 + 18;
// The first byte comes from startCode alone; every later byte is the previous one minus the next
// table entry minus 7.
int current = 99 - startCode * 2;
final byte[] decoded = new byte[length];
final int last = length - 1;
int position;
if(table == null) {
position = 0;
current = last + -current - 7;
} else {
position = 0;
}
while(true) {
decoded[position] = (byte) current;
index++;
if(position == last) {
// The two-argument String constructor turns each byte into a char with a zero high byte.
return new String(decoded, 0);
}
position++;
current = current + -table[index] - 7;
}
}

	@Override
	public void attachBaseContext(Context context) {
		final long lastCheck = ContextIntegrityCheck.lastCheckTime;
		ContextIntegrityResult result;
		// Same caching scheme as in onCreate, with an 1859 ms reuse window and its own stored
		// result.
		if (lastCheck != -1L && lastCheck + 1859L >= android.os.SystemClock.elapsedRealtime()) {
			result = ContextIntegrityCheck.lastResult;
		} else {
			final Context applicationContext = (context != null) ? context.getApplicationContext() : context;
			// With no application context the check is skipped and the context is attached as
			// usual.
			if (applicationContext == null) {
				super.attachBaseContext(context);
				return;
			}
			// Unlike the checks in onCreate, this one also takes 32 and a configuration object.
			result = ContextIntegrityCheck.check(applicationContext, hashCode(), 32, new IntegrityCheckConfig(320795996));
			ContextIntegrityCheck.lastResult = result;
			ContextIntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
		}
		
		final int expected = result.getExpected();
		final int actual = result.getActual();
		if(actual != expected) {
			new IntegrityReport(actual, expected, IntegrityReportType.CONTEXT);
			
			final int[] values = new int[actual];
			final int lastIndex = actual - 1;
			values[lastIndex] = 1;
			Toast.makeText(null, values[actual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
		}
		
		// Reached after a passing check or a cached result; the early return above is the only
		// other path that attaches the context.
		super.attachBaseContext(context);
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
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/*
	 * Rethrows any throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked throwable escape without a throws clause, and the
		// RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler
		// sees every path end.
		throw (T) thrown;
	}
}
