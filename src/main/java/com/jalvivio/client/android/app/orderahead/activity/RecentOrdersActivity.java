/*
 * Shows a signed-in member's past orders in a RecyclerView, as a recent list, a favorites list or
 * a tabbed history, and reopens a chosen order's store on the order details screen. onCreate runs
 * cached runtime checks, builds decoderTarget with this activity as its callback, then binds,
 * sizes and styles the views before loadOrders starts the first fetch. Replies come back tagged:
 * onResponse handles success and onResult handles failure, and both feed handleMessage or
 * handleResponse. The shared fields requestTag and order remember which request and which item are
 * in progress while an auth grant is fetched. A chosen order goes through a store lookup, then
 * OrderTask in the background, then openOrderDetails.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import o.DiningOptions;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import o.BaseStoreActivity;
import o.CheckCache;
import o.CheckState;
import o.ClassResolver;
import o.ConfigCache;
import o.ConfigCache2;
import o.ConfigDetails;
import o.ConfigHolder;
import o.ConfigKey;
import o.DividerItemDecoration;
import o.ErrorCodes;
import o.ErrorReporter;
import o.LinkedQueue;
import o.RecentOrdersAdapter;
import o.OrderDetailsActivity;
import o.OrderParser;
import o.StoreInfo;
import o.PreferencesStore;
import o.ProductDetails;
import o.R;
import o.ResponseCallback;
import o.MemberSession;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.recyclerview.widget.RecyclerView;

public class RecentOrdersActivity extends BaseStoreActivity implements View.OnClickListener, ResponseCallback {

	/**
	 * Byte source read only by decodeString, which treats each entry as a step added to a running
	 * value rather than as a character.
	 */
	public static final byte[] ENCODED_DATA = { 92, -28, 123, 25, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24,
			-4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6 };
	public static final int SEED;

	static {
		SEED = 151;
	}

	/**
	 * Created in the constructor and registered in loadOrders on the first adapter only. Adapters
	 * built later by refreshAdapter do not get it, so updateEmptyState sets visibility itself.
	 */
	private RecyclerView.AdapterDataObserver scrollListener;
	private TextView tabRecentText;
	private TextView tabFavoriteText;
	public FrameLayout loadingOverlay;
	public RelativeLayout listContainer;
	public TextView headerText;
	public RelativeLayout bottomBar;
	public TextView confirmButton;
	public TextView cancelButton;
	private LinearLayout emptyLayout;
	private ImageView emptyIcon;
	private TextView emptyText;
	
	private List<StoreInfo> menuItems = null;
	PreferencesStore prefs;
	RelativeLayout topBar;
	ImageView backButton;
	ImageView infoButton;
	TextView titleText;
	TextView emptyView;
	private LinearLayout tabsLayout;
	RecyclerView ordersList;
	RecentOrdersAdapter adapter;
	private ProgressDialog progressDialog;
	/**
	 * Set by loadOrders to the current time, formatted as month name, two-digit day and 12-hour
	 * time with AM/PM.
	 */
	String dateText;
	/**
	 * Both screen sizes are cached in onCreate before layoutViews and before the adapters, which
	 * also receive them.
	 */
	int screenHeight;
	int screenWidth;
	/**
	 * Backing list handed to the adapters. handleMessage and updateEmptyState clear it and refill
	 * it in place, so the adapter built in loadOrders picks up new content after
	 * notifyDataSetChanged without being rebuilt.
	 */
	ArrayList<ProductDetails> orders = new ArrayList <ProductDetails> ();
	
	/**
	 * Read from a boolean resource in onCreate. It picks between the two request paths in
	 * checkAndRefresh, onItemSelected, submitOrder and handleMessage, and it turns the tabbed
	 * empty-state layout on or off.
	 */
	private boolean useNewFlow = false;
	/**
	 * Receiver of most instance request calls made by reflection. Its replies come back to
	 * onResponse and onResult.
	 */
	Object decoderTarget;
	/**
	 * Custom progress dialog, used only when preferDialog and dialogEnabled are both true.
	 * dismissProgress sets it to null, so showProgress builds a new one next time.
	 */
	Dialog dialog;
	/**
	 * Names the request to continue once an auth-grant reply arrives. onResponse case 1 matches it
	 * ignoring case, and checkAndRefresh, onItemSelected and selectOrder set it before their
	 * account call.
	 */
	private String requestTag = "";
	boolean dialogEnabled;
	/**
	 * Raw "recent_order_option_flag" extra. In the new flow it sets showRecent, historyMode and
	 * whether the tabs are visible.
	 */
	private String recentOrderOption = "";
	boolean preferDialog;
	/**
	 * True for the favorites-only and the tabbed-history modes. handleMessage then routes results
	 * through updateEmptyState instead of notifyDataSetChanged.
	 */
	private boolean historyMode = false;
	/**
	 * True while the recent tab or list is active and false for favorites. onClick flips it, and
	 * refreshAdapter and the empty states read it.
	 */
	private boolean showRecent = true;
	/**
	 * Order currently being acted on. onItemSelected, submitOrder and selectOrder set it, and the
	 * auth-grant branch of onResponse and openOrderDetails read it, so only one order is in
	 * progress at a time.
	 */
	ProductDetails order;
	StoreInfo selectedStore;
	/**
	 * Latest parse result from handleMessage. updateEmptyState copies it into orders and filters
	 * its favorites into readyOrders.
	 */
	List<ProductDetails> parsedOrders = new ArrayList<ProductDetails>();
	/**
	 * Favorites subset of parsedOrders, shown when the favorite tab is active.
	 */
	ArrayList<ProductDetails> readyOrders = new ArrayList<ProductDetails>();
	
	private LinkedQueue<AsyncTask<?, ?, ?>> pendingTasks;
	/**
	 * Set in onPause and never cleared, so every resume after the first pause fetches again.
	 */
	boolean paused;

	/**
	 * The observer is built here so it already exists when loadOrders registers it.
	 */
	public RecentOrdersActivity() {
		scrollListener = new RecyclerView.AdapterDataObserver() {

			@Override
			public void onChanged() {
				
				// Reads whichever adapter is attached at the time, not the field, so the check
				// matches what the list is showing.
				RecyclerView.Adapter source = ordersList.getAdapter();
				if (source != null) {
					getResources().getBoolean(R.bool.is_tablet);
					// Zero items hides the list and shows one empty state. Any other count shows
					// the list and hides both empty views.
					if (source.getItemCount() == 0)
					{
						// The new flow uses the icon-and-text layout, worded for the active tab.
						// The old flow falls back to the plain emptyView text.
						if(useNewFlow)
						{
							if(showRecent)
							{
								emptyText.setText(getResources().getString(R.string.no_recent_orders));
								emptyIcon.setImageDrawable(getDrawable(R.drawable.ic_no_recent_orders));
							}else
							{
								emptyText.setText(getResources().getString(R.string.no_favorite_orders));
								emptyIcon.setImageDrawable(getDrawable(R.drawable.ic_no_favorites));
							}
							
							emptyView.setVisibility(View.GONE);
							emptyLayout.setVisibility(View.VISIBLE);
						}
						else
						{
							emptyView.setVisibility(View.VISIBLE);
							emptyLayout.setVisibility(View.GONE);
						}
							
					
						ordersList.setVisibility(View.GONE);
					} else {
						emptyView.setVisibility(View.GONE);
						emptyLayout.setVisibility(View.GONE);
						ordersList.setVisibility(View.VISIBLE);
					}
				}
			}
		
		};
	}

	/**
	 * Step order matters: both checks must pass before super.onCreate. The views must be bound
	 * before layoutViews, setClickListeners and applyViewStyles touch them. loadOrders comes last
	 * because it needs useNewFlow, showRecent, historyMode and the bound list.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			// A check result is reused if it was taken within the last 2047 ms of elapsedRealtime.
			// Example: last check at 10,000 ms and now 11,500 ms gives 12,047 ≥ 11,500, so the
			// cached state is used. At 12,100 ms a new check runs and is cached. A value of -1
			// means no check has run yet.
			long lastCheck = CheckCache.lastCheckTime;
			createCheck:
			{
				o.CheckResult state;
				if (lastCheck != -1L && lastCheck + 2047L >= SystemClock.elapsedRealtime()) {
					state = CheckCache.cachedState;
				} else {
					// When no base context is attached yet, a context is fetched by reflection,
					// using a class and method name built by decodeString. The application context
					// is then taken from whichever one was found.
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte first = (byte) RecentOrdersActivity.ENCODED_DATA[8];
						byte second = (byte) first;
						Class<?> contextClass = Class.forName(decodeString(first, second, (byte) (second - 1)));
						byte[] data = RecentOrdersActivity.ENCODED_DATA;
						byte third = (byte) (data[8] - 1);
						baseContext = (Context) contextClass.getMethod(decodeString(third, (byte) third,
								(byte) data[8])).invoke(null, (Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					// With no context at all, the labeled break skips this check entirely and
					// creation continues.
					if (baseContext == null) {
						break createCheck;
					}
					state = CheckCache.check(baseContext, hashCode());
					CheckCache.cachedState = state;
					CheckCache.lastCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = state.getExpectedValue();
				int actual = state.getActualValue();
				// On a mismatch an ErrorReporter is created with both values, and a
				// RuntimeException carrying the actual value ends onCreate before super.onCreate
				// runs.
				if (actual != expected) {
					new ErrorReporter(actual, expected, ErrorCodes.CREATE_CHECK);
					throw new RuntimeException(String.valueOf(actual));
				}
			}
			// Second check, with its own static cache and a 1981 ms reuse window, using the same
			// context lookup. It passes 4 to ConfigCache.check.
			long lastDetailCheck = ConfigCache.lastCheckTime;
			detailCheck:
			{
				ConfigDetails details;
				if (lastDetailCheck != -1L && lastDetailCheck + 1981L >= SystemClock.elapsedRealtime()) {
					details = ConfigCache.cachedDetails;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte first = (byte) RecentOrdersActivity.ENCODED_DATA[8];
						byte second = (byte) first;
						Class<?> contextClass = Class.forName(decodeString(first, second, (byte) (second - 1)));
						byte[] data = RecentOrdersActivity.ENCODED_DATA;
						byte third = (byte) (data[8] - 1);
						baseContext = (Context) contextClass.getMethod(decodeString(third, (byte) third,
								(byte) data[8])).invoke(null, (Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break detailCheck;
					}
					details = ConfigCache.check(baseContext, hashCode(), 4);
					ConfigCache.cachedDetails = details;
					ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = details.getExpectedValue();
				int actual = details.getActualValue();
				// This mismatch report also carries the result's description and details as a
				// two-entry list.
				if (actual != expected) {
					List<String> info = new ArrayList<>();
					info.add(details.getDescription());
					info.add(details.getDetails());
					new ErrorReporter(actual, expected, ErrorCodes.CREATE_DETAIL_CHECK, info);
					throw new RuntimeException(String.valueOf(actual));
				}
			}
			super.onCreate(savedInstanceState);
			pendingTasks = new LinkedQueue<>();
			setContentView(R.layout.activity_recent_orders);
			prefs = new PreferencesStore(this);
			
			// Cached before layoutViews, which turns them into pixel sizes.
			screenHeight = getScreenHeight();
			screenWidth = getScreenWidth();
			
			// Must be read before bindViews, which branches on it when handling the option extra.
			useNewFlow = getResources().getBoolean(R.bool.use_new_flow);
			
			String simpleName = getClass().getSimpleName();
			try {
				// decoderTarget is built with this activity as both the Context and the
				// ResponseCallback, plus the class's simple name. It is the object most request
				// calls below are invoked on. Answers come back through onResponse and onResult
				// keyed by tag.
				decoderTarget = ((Class) ClassResolver.resolve(MotionEvent.axisFromString("") + 4, (char) TextUtils.getTrimmedLength(""), 26 - Long.signum(SystemClock.uptimeMillis()))).getDeclaredConstructor(Context.class, ResponseCallback.class, String.class).newInstance(new Object[]{this, this, simpleName});
			} catch (Throwable e) {
				// Reflective calls wrap the real exception, so the cause is rethrown when there is
				// one and the wrapper only otherwise. The same unwrap-and-rethrow pattern follows
				// every reflective call in this class.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			
			bindViews();
			layoutViews();
			setClickListeners();
			applyViewStyles();
			showPrimaryButtons();
			loadOrders();
		} catch (Throwable t) {
			// sneakyThrow lets checked throwables leave onCreate unchanged, without a declared
			// throws clause.
			throw sneakyThrow(t);
		}
	}

	/**
	 * Looks up every view, sets the title, reads the option extra to pick the mode, and builds the
	 * two progress flags and the initial dialog. It also passes several views with their
	 * description strings to resolved helpers.
	 */
	private void bindViews() {
		try {
			// Static call on a resolved class with a single true argument, made before any view
			// lookup.
			try {
				((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 5, (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 6452), android.os.Process.getGidForName("") + 41)).getMethod("MediaMetadataCompat", boolean.class).invoke(null, new Object[]{true});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			topBar = (RelativeLayout) findViewById(R.id.top_bar);
			backButton = (ImageView) findViewById(R.id.back_button);
			titleText = (TextView) findViewById(R.id.title_text);
			infoButton = (ImageView) findViewById(R.id.info_button);
			ordersList = (RecyclerView) findViewById(R.id.orders_list);
			emptyView = (TextView) findViewById(R.id.empty_view);
			tabsLayout = (LinearLayout) findViewById(R.id.tabs_layout);
			tabRecentText = (TextView) findViewById(R.id.tab_recent);
			tabFavoriteText = (TextView) findViewById(R.id.tab_favorite);
			loadingOverlay = (FrameLayout) findViewById(R.id.loading_overlay);
			listContainer = (RelativeLayout) findViewById(R.id.list_container);
			headerText = (TextView) findViewById(R.id.header_text);
			bottomBar = (RelativeLayout) findViewById(R.id.bottom_bar);
			confirmButton = (TextView) findViewById(R.id.confirm_button);
			cancelButton = (TextView) findViewById(R.id.cancel_button);
			emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);
			emptyIcon = (ImageView) findViewById(R.id.empty_icon);
			emptyText = (TextView) findViewById(R.id.empty_text);
			
			// A missing or empty "title" extra falls back to the default title string. Either way,
			// the text shown is also passed with titleText to the same resolved helper.
			Intent intent = getIntent();
			if (intent.getStringExtra("title") == null || TextUtils.isEmpty(intent.getStringExtra("title"))) {
				titleText.setText(getString(R.string.recent_orders_title));
				try {
					float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					((Class) ClassResolver.resolve(Color.alpha(0) + 4, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 44)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, new Object[]{titleText, getString(R.string.recent_orders_title)});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} else {
				titleText.setText(intent.getStringExtra("title"));
				TextView textView = titleText;
				try {
					((Class) ClassResolver.resolve(4 - View.resolveSizeAndState(0, 0, 0), (char) View.resolveSize(0, 0), Long.signum(SystemClock.uptimeMillis()) + 43)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, new Object[]{textView, intent.getStringExtra("title")});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			
			// In the new flow this extra must be present, because equalsIgnoreCase is called on it
			// directly.
			recentOrderOption = intent.getStringExtra("recent_order_option_flag");
			
			// Three options are recognized. "odfavoriteorder" gives favorites only with no tabs.
			// "odorderhistory" gives history with tabs, starting on recent. "recentorder" gives
			// the recent list with no tabs. Any other value keeps the defaults: recent, not
			// history, tabs as laid out.
			if(useNewFlow)
			{
				if (recentOrderOption.equalsIgnoreCase("odfavoriteorder"))
				{
					showRecent = false;
					historyMode = true;
					tabsLayout.setVisibility(View.GONE);
				}else if(recentOrderOption.equalsIgnoreCase("odorderhistory"))
				{
					showRecent = true;
					historyMode = true;
					tabsLayout.setVisibility(View.VISIBLE);
				}else if(recentOrderOption.equalsIgnoreCase("recentorder"))
				{
					showRecent = true;
					historyMode = false;
					tabsLayout.setVisibility(View.GONE);
				}
			}
			
			// dialogEnabled comes from a resolved static check on this activity. Together with
			// preferDialog it decides which progress UI showProgress and dismissProgress use.
			try {
				dialogEnabled = ((Boolean) ((Class) ClassResolver.resolve((android.os.Process.myPid() >> 22) + 4, (char) (ViewConfiguration.getFadingEdgeLength() >> 16), 44 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, new Object[]{this})).booleanValue();
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			preferDialog = getResources().getBoolean(R.bool.prefer_dialog);
			// The custom dialog is created up front, so the first showProgress shows it instead of
			// building one.
			try {
				float scrollFriction = ViewConfiguration.getScrollFriction();
				this.dialog = (Dialog) ((Class) ClassResolver.resolve(4 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) ExpandableListView.getPackedPositionType(0L), 45 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getMethod("ParcelableVolumeInfo", Context.class).invoke(null, new Object[]{this});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			
			// The same resolved helpers are called with titleText, infoButton, both tabs,
			// emptyView and emptyText, each paired with its string resource.
			try {
				((Class) ClassResolver.resolve(4 - View.MeasureSpec.getMode(0), (char) TextUtils.getOffsetBefore("", 0), (ViewConfiguration.getScrollBarSize() >> 8) + 44)).getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, new Object[]{titleText, getString(R.string.recent_orders_title), "", true});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				((Class) ClassResolver.resolve(Color.alpha(0) + 4, (char) View.MeasureSpec.getMode(0), Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 44)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, new Object[]{infoButton, getResources().getString(R.string.info_description)});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				((Class) ClassResolver.resolve(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 3, (char) (-1 - MotionEvent.axisFromString("")), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 44)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, new Object[]{tabRecentText, getResources().getString(R.string.tab_recent_description)});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				((Class) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength() >> 16) + 4, (char) (ViewConfiguration.getLongPressTimeout() >> 16), 44 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, new Object[]{tabFavoriteText, getResources().getString(R.string.tab_favorite_description)});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				((Class) ClassResolver.resolve(4 - TextUtils.getOffsetAfter("", 0), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, new Object[]{emptyView, getResources().getString(R.string.empty_view_description)});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			try {
				((Class) ClassResolver.resolve(4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (ViewConfiguration.getLongPressTimeout() >> 16), 45 - Long.signum(SystemClock.uptimeMillis()))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, new Object[]{emptyText, getResources().getString(R.string.empty_text_description)});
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

	/**
	 * Every size is a fixed fraction of the screen, truncated to int pixels. Example: with
	 * screenWidth 1920 the top bar is (int)(1920 × 0.0899) = 172 px high and the side list padding
	 * is (int)(1920 × 0.0349) = 67 px. With screenHeight 1080 the empty icon is (int)(1080 ×
	 * 0.6172) = 666 px square.
	 */
	private void layoutViews() {
		try {
			int measureWidth = (int) (screenWidth * 0.0899);
			int measureHeight = (int) (screenHeight * 0.037);
			int iconWidth = (int) (screenHeight * 0.0864);

			int homeHeight = (int) (screenWidth * 0.0349);
			int contentFontSize = (int) (getScreenHeight() * 0.0153);
			int whiteLine = (int) (getScreenWidth() * 0.0089);

			int mediaStatus = (int) (screenHeight * 0.0988);
			int arrow = (int) (screenWidth * 0.0149);

			int leftIcon = (int) (screenHeight * 0.1605);
			int cancelBtn = (int) (screenWidth * 0.0224);

			int cartIconWidth = (int) (screenHeight * 0.1481);
			int cartIconHeight = (int) (screenWidth * 0.0109);
			
			int iconDim = (int) (screenHeight * 0.6172);
			
			LinearLayout.LayoutParams layouParams_1 = (LinearLayout.LayoutParams) (topBar.getLayoutParams());
			layouParams_1.height = measureWidth;
			topBar.setLayoutParams(layouParams_1);
			
			LinearLayout.LayoutParams LayoutParams_3 = (LinearLayout.LayoutParams) infoButton.getLayoutParams();
			LayoutParams_3.setMargins(measureHeight, 0, measureHeight, 0);
			LayoutParams_3.width = iconWidth;
			LayoutParams_3.height = iconWidth;
			infoButton.setLayoutParams(LayoutParams_3);
			// Gives the info button initial focus. It is then passed with its label and a "button"
			// string to a resolved helper.
			infoButton.requestFocus();
			try {
				double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				((Class) ClassResolver.resolve(3 - TextUtils.lastIndexOf("", '0'), (char) (AndroidCharacter.getMirror('0') - 48), 44 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))).getMethod("read", View.class, String.class, String.class, boolean.class).invoke(null, new Object[]{infoButton, getResources().getString(R.string.info_button_label), "button", false});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			
			// Only the tabbed history on the recent tab gets the wider padding of 3 ×
			// contentFontSize, for example 3 × 16 = 48 px when the height is 1080. This runs once
			// in onCreate, so later tab switches keep whichever padding was set here.
			if(showRecent && historyMode)
			ordersList.setPadding(3 * contentFontSize, 0, 3 * contentFontSize, 0);
			else
				ordersList.setPadding(homeHeight, 0, homeHeight, 0);
			
			LinearLayout.LayoutParams LayoutParams_1 = (LinearLayout.LayoutParams) (tabsLayout.getLayoutParams());
			LayoutParams_1.setMargins(contentFontSize * 3, whiteLine * 4, contentFontSize * 3, whiteLine * 2);
			tabsLayout.setLayoutParams(LayoutParams_1);
			
			tabRecentText.setPadding(0, whiteLine * 2, 0, whiteLine * 2);
			tabFavoriteText.setPadding(0, whiteLine * 2, 0, whiteLine * 2);
			
			// Margins for the overlay's content block. Inside it, the confirm and cancel buttons
			// share one width and take mirrored side margins.
			FrameLayout.LayoutParams layouParams_2 = (FrameLayout.LayoutParams) (listContainer.getLayoutParams());
			layouParams_2.setMargins(mediaStatus, 0, mediaStatus, 0);
			listContainer.setLayoutParams(layouParams_2);
			
			listContainer.setPadding(2 * measureHeight, 0, 2 * measureHeight, 0);
			RelativeLayout.LayoutParams LayoutParams_4 = (RelativeLayout.LayoutParams) headerText.getLayoutParams();
			LayoutParams_4.setMargins(0, 2 * arrow, 0, 0);
			headerText.setLayoutParams(LayoutParams_4);
			
			RelativeLayout.LayoutParams LayoutParams_5 = (RelativeLayout.LayoutParams) confirmButton.getLayoutParams();
			LayoutParams_5.setMargins(leftIcon, 2 * arrow, 0, cancelBtn);
			LayoutParams_5.width = cartIconWidth;
			confirmButton.setLayoutParams(LayoutParams_5);
			confirmButton.setPadding(0, cartIconHeight, 0, cartIconHeight);
			
			RelativeLayout.LayoutParams LayoutParams_6 = (RelativeLayout.LayoutParams) cancelButton.getLayoutParams();
			LayoutParams_6.setMargins(0, 2 * arrow, leftIcon, cancelBtn);
			LayoutParams_6.width = cartIconWidth;
			cancelButton.setLayoutParams(LayoutParams_6);
			cancelButton.setPadding(0, cartIconHeight, 0, cartIconHeight);
			
			LinearLayout.LayoutParams layoutParams_9 = (LinearLayout.LayoutParams) emptyIcon.getLayoutParams();
			layoutParams_9.setMargins(0, 0, 0, cancelBtn);
			layoutParams_9.width = iconDim;
			layoutParams_9.height = iconDim;
			emptyIcon.setLayoutParams(layoutParams_9);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * The confirm and cancel buttons are not wired here; showCancelPrompt binds them each time the
	 * overlay opens.
	 */
	private void setClickListeners() {
		backButton.setOnClickListener(this);
		infoButton.setOnClickListener(this);
		tabRecentText.setOnClickListener(this);
		tabFavoriteText.setOnClickListener(this);

	}

	/**
	 * Applies three styles to three view groups: the title, tabs and buttons; the header; and the
	 * two empty-state texts. Each style value is read from a static field of a resolved class and
	 * passed with its views to a resolved write(Context, String, View[]).
	 */
	private void applyViewStyles() {
		try {
			float length = PointF.length(0.0F, 0.0F);
			Object primaryStyle = ((Class) ClassResolver.resolve(4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 6452), Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 39)).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
			View[] primaryViews = {titleText, tabRecentText, tabFavoriteText, confirmButton, cancelButton};
			try {
				float length1 = PointF.length(0.0F, 0.0F);
				double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				((Class) ClassResolver.resolve((length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1) + 4, (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 6452), TextUtils.indexOf("", '0') + 41)).getMethod("write", Context.class, String.class, View[].class).invoke(null, new Object[]{this, primaryStyle, primaryViews});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			Object headerStyle = ((Class) ClassResolver.resolve(4 - TextUtils.getCapsMode("", 0, 0), (char) (ExpandableListView.getPackedPositionType(0L) + 6452), 39 - TextUtils.lastIndexOf("", '0', 0))).getField("RemoteActionCompatParcelizer").get(null);
			View[] headerViews = {headerText};
			try {
				((Class) ClassResolver.resolve(4 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6452), 40 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("write", Context.class, String.class, View[].class).invoke(null, new Object[]{this, headerStyle, headerViews});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			
			Object emptyStyle = ((Class) ClassResolver.resolve(3 - MotionEvent.axisFromString(""), (char) (Color.red(0) + 6452), TextUtils.indexOf("", '0', 0) + 41)).getField("write").get(null);
			View[] emptyViews = {emptyView, emptyText};
			try {
				float scrollFriction = ViewConfiguration.getScrollFriction();
				((Class) ClassResolver.resolve(3 - TextUtils.lastIndexOf("", '0', 0), (char) (6453 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), ImageFormat.getBitsPerPixel(0) + 41)).getMethod("write", Context.class, String.class, View[].class).invoke(null, new Object[]{this, emptyStyle, emptyViews});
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

	/**
	 * The back arrow is hidden at start, so its branch in onClick is reached only if something
	 * later shows it.
	 */
	private void showPrimaryButtons() {
		backButton.setVisibility(View.GONE);
		infoButton.setVisibility(View.VISIBLE);
	}



	/**
	 * Starts the fetch through checkAndRefresh, then attaches an empty list, a vertical layout
	 * manager, a divider and the empty-state observer. The divider stays on the RecyclerView when
	 * refreshAdapter swaps adapters.
	 */
	private void loadOrders() {
		checkAndRefresh();
		SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, hh:mm a",Locale.ENGLISH);
		Calendar calendar = Calendar.getInstance();
		try{
			dateText = sdf.format(calendar.getTime()); 
		}catch (Exception e){
			e.printStackTrace();
		}
		// orders is emptied before the adapter is built on it. Results are added later by
		// handleMessage or updateEmptyState.
		orders.clear();
		adapter = new RecentOrdersAdapter (this,
				orders, screenHeight, screenWidth,showRecent, historyMode);
		LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager (
				getApplicationContext());
		ordersList.setLayoutManager(recyclerLayoutManager);
		ordersList.setAdapter(adapter);
		ordersList.addItemDecoration(new DividerItemDecoration(this,
				R.drawable.list_divider));
		adapter.registerAdapterDataObserver(scrollListener);
		

	}

	/**
	 * A tab tap only acts when it changes the active tab, so tapping the tab already selected does
	 * nothing. A switch recolors the tabs and rebuilds the shown list from parsedOrders without a
	 * new fetch.
	 */
	@Override
	public void onClick (  View v){
		try {
			int i = v.getId();
			if (i == R.id.back_button) {
				onBackPressed();
			} else if (i == R.id.info_button) {
				// The info button calls a resolved static method with this activity.
				try {
					float maxVolume = AudioTrack.getMaxVolume();
					((Class) ClassResolver.resolve(4 - TextUtils.getOffsetAfter("", 0), (char) (6453 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), Drawable.resolveOpacity(0, 0) + 40)).getMethod("write", Activity.class).invoke(null, new Object[]{this});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} else if (i == R.id.tab_recent) {
				if (!showRecent){
					showRecent = true;
					updateTabColors();
					updateEmptyState();
				}
			} else if (i == R.id.tab_favorite) {
				if (showRecent){
					showRecent = false;
					updateTabColors();
					updateEmptyState();
				} 
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}

	}

	@Override
	public <T> void onResponse(T res, String tag) {
		try {
			byte b;
			// Tags are first mapped to small codes and then dispatched. A tag not listed is
			// ignored. These strings must match the tags the requests are sent with, and onResult
			// keeps the same mapping.
			switch (tag) {
			case "get_restaurants_by_id_tag":
				b = 3;
				break;
			case "get_refresh_token_tag":
				b = 0;
				break;
			case "post_od_favorite_order_tag":
				b = 4;
				break;
			case "get_auth_grant_tag":
				b = 1;
				break;
			case "get_recent_order_list_tag":
				b = 2;
				break;
			default:
				b = -1;
				break;
			}
			// Case 0 (refresh token) and case 1 (auth grant) move the auth steps along. Cases 2 to
			// 4 carry the actual data.
			switch (b) {
			case 0:
				// Refresh-token reply: the shared member session read from a static field is
				// updated from the JSON. Then the account-id-and-email call is repeated on
				// decoderTarget. A malformed reply is printed and the call is still made.
				try {
					MemberSession read = (MemberSession) ((Class) ClassResolver.resolve(4 - View.MeasureSpec.getMode(0), (char) (android.os.Process.myPid() >> 22), Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 44)).getField("setMenuPrepared").get(null);
					read.update(new JSONObject(res.toString()));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				String accountId = ((MemberSession) ((Class) ClassResolver.resolve(4 - (ViewConfiguration.getScrollBarSize() >> 8), (char) (android.os.Process.getGidForName("") + 1), 44 - Color.blue(0))).getField("setMenuPrepared").get(null)).getAccount().getId();
				String email = prefs.getString("emailaddress");
				try {
					((Class) ClassResolver.resolve(2 - TextUtils.indexOf("", '0'), (char) Long.signum(ExpandableListView.getPackedPositionForGroup(0)), ExpandableListView.getPackedPositionGroup(0L) + 25)).getMethod("PlaybackStateCompat", String.class, String.class).invoke(decoderTarget, new Object[]{accountId, email});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				break;
			case 1:
				// Auth-grant reply: the "authorizationGrant" value is stored under
				// "saveODAccessToken". Then the request named by requestTag is continued. A tag
				// other than the three handled continues nothing.
				try {
					JSONObject object = new JSONObject(res.toString());
					prefs.putString("saveODAccessToken", object.getString("authorizationGrant"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Recent-order list: a no-argument request on decoderTarget. Its reply arrives as
				// get_recent_order_list_tag, which is case 2.
				if (requestTag.equalsIgnoreCase("get_recent_order_list_tag")) {
					try {
						((Class) ClassResolver.resolve(3 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) Color.green(0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 25)).getMethod("RemoteActionCompatParcelizer").invoke(decoderTarget);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				} else if (requestTag.equalsIgnoreCase("get_restaurants_by_id_tag")) {
					String storeId = order.getStoreId();
					try {
						((Boolean) ((Class) ClassResolver.resolve(Color.green(0) + 3, (char) (ViewConfiguration.getWindowTouchSlop() >> 8), View.combineMeasuredStates(0, 0) + 25)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class).invoke(decoderTarget, new Object[]{storeId})).booleanValue();
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				} else if (requestTag.equalsIgnoreCase("post_od_favorite_order_tag")) {
					boolean canTransact = order.isFavorite();
					String orderId = order.getOrderId();
					if (canTransact) {
						boolean connected;
						try {
							connected = ((Boolean) ((Class) ClassResolver.resolve((android.os.Process.myPid() >> 22) + 4, (char) (Long.signum(android.os.Process.getElapsedCpuTime()) + 6451), android.os.Process.getGidForName("") + 41)).getMethod("MediaDescriptionCompat", Context.class).invoke(null, new Object[]{this})).booleanValue();
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						if (connected) {
							try {
								((Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3, (char) (ViewConfiguration.getTouchSlop() >> 8), Color.argb(0, 0, 0, 0) + 25)).getMethod("IconCompatParcelizer", String.class, boolean.class).invoke(decoderTarget, new Object[]{orderId, false});
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						} else {
							dismissProgress();
							try {
								((Class) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 4, (char) (TextUtils.getCapsMode("", 0, 0) + 6452), (ViewConfiguration.getEdgeSlop() >> 16) + 40)).getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, new Object[]{this});
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}
					}
				}
				break;
			// The list reply goes to handleMessage as success.
			case 2:
				handleMessage(res.toString(), false);
				break;
			// The store reply goes to handleResponse, which continues into submitOrder.
			case 3:
				handleResponse(res.toString(), false);
				break;
			// After a favorite change, the list is fetched again so the favorite flags shown are
			// current.
			case 4:
				checkAndRefresh();
				break;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
		
	}

	/**
	 * Failure counterpart of onResponse, with the same tag-to-code mapping. An unknown tag does
	 * nothing.
	 */
	@Override
	public void onResult(Object res, String tag) {
		try {
			byte b;
			switch (tag) {
			case "get_restaurants_by_id_tag":
				b = 3;
				break;
			case "get_refresh_token_tag":
				b = 0;
				break;
			case "post_od_favorite_order_tag":
				b = 4;
				break;
			case "get_auth_grant_tag":
				b = 1;
				break;
			case "get_recent_order_list_tag":
				b = 2;
				break;
			default:
				b = -1;
				break;
			}
			switch (b) {
			// A refresh-token failure only closes the progress UI.
			case 0:
				dismissProgress();
				break;
			// Auth-grant failure: email, session token and account code are sent through a
			// three-string write on decoderTarget.
			case 1:
				String email = prefs.getString("emailaddress");
				String token = ((MemberSession) ((Class) ClassResolver.resolve(4 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)), (char) TextUtils.getTrimmedLength(""), View.MeasureSpec.getMode(0) + 44)).getField("setMenuPrepared").get(null)).getToken();
				String accountCode = ((MemberSession) ((Class) ClassResolver.resolve(View.resolveSizeAndState(0, 0, 0) + 4, (char) TextUtils.indexOf("", ""), Color.rgb(0, 0, 0) + 16777260)).getField("setMenuPrepared").get(null)).getAccount().getCode();
				try {
					((Class) ClassResolver.resolve(3 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (ViewConfiguration.getEdgeSlop() >> 16), 25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("write", String.class, String.class, String.class).invoke(decoderTarget, new Object[]{email, token, accountCode});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				break;
			// A list failure goes to handleMessage as an error, which shows the server message or
			// a generic toast.
			case 2:
				handleMessage(res.toString(), true);
				break;
			// Store and favorite failures close progress, then hand this context and the raw
			// result to a resolved static method.
			case 3:
				dismissProgress();
				try {
					((Class) ClassResolver.resolve(4 - (ViewConfiguration.getPressedStateDuration() >> 16), (char) (6452 - Color.argb(0, 0, 0, 0)), 40 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("IconCompatParcelizer", Context.class, Object.class).invoke(null, new Object[]{this, res});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				break;
			case 4:
				dismissProgress();
				try {
					((Class) ClassResolver.resolve(4 - (KeyEvent.getMaxKeyCode() >> 16), (char) (View.MeasureSpec.getSize(0) + 6452), 40 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("IconCompatParcelizer", Context.class, Object.class).invoke(null, new Object[]{this, res});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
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

	/**
	 * Progress is always closed first. A successful but empty response then changes nothing else.
	 */
	private void handleMessage(String response, boolean isError) {
		try {
			dismissProgress();
			if (!isError){
				if (!TextUtils.isEmpty(response)) {
					try {
						parsedOrders.clear();
						// The two flows parse differently. The new flow uses parseOrders on the
						// raw string, then passes the string to a resolved static method. The old
						// flow calls that kind of method first, then builds a JSONObject for
						// parseOrderList.
						if(useNewFlow)
						{
							parsedOrders = OrderParser.parseOrders(response);
							try {
								((Class) ClassResolver.resolve(4 - TextUtils.getOffsetBefore("", 0), (char) (Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 6452), View.MeasureSpec.makeMeasureSpec(0, 0) + 40)).getMethod("MediaSessionCompat$Token", String.class).invoke(null, new Object[]{response.toString()});
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}else
						{
							try {
								((Class) ClassResolver.resolve(3 - TextUtils.indexOf("", '0', 0), (char) (6452 - (ViewConfiguration.getTapTimeout() >> 16)), 39 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("MediaSessionCompat$Token", String.class).invoke(null, new Object[]{response.toString()});
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							parsedOrders = OrderParser.parseOrderList(new JSONObject(response));
						}
						
						// The new-flow history modes rebuild the adapters through
						// updateEmptyState. Otherwise orders is replaced only by a non-empty
						// parse, so an empty or null result leaves the previous list.
						// notifyDataSetChanged then fires the observer, which sets the empty
						// state.
						if(useNewFlow && historyMode)
						{
							updateEmptyState();
						}else
						{
							if (parsedOrders != null &&
									!parsedOrders.isEmpty()) {
								orders.clear();
								orders.addAll(parsedOrders);
							}
							adapter.notifyDataSetChanged();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}else{
				if (response != null && response.length() >0) {
					try {
						JSONObject errorObj = new JSONObject(response);
						String errMsg = errorObj.optString("message");
						Toast.makeText(getApplicationContext(), errMsg, Toast.LENGTH_SHORT).show();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else{
					Toast.makeText(getApplicationContext(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
				}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}

	}

	/**
	 * Picks the custom Dialog when preferDialog and dialogEnabled are both true, and the
	 * ProgressDialog otherwise. Each is reused while held and built anew after dismissProgress
	 * clears it.
	 */
	private void showProgress() {
		try {
			if (preferDialog && dialogEnabled) {
				if (dialog != null) {
					dialog.show();
				}else{
					Dialog created;
					try {
						float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						created = (Dialog) ((Class) ClassResolver.resolve(4 - TextUtils.indexOf("", "", 0, 0), (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 45 - Long.signum(ViewConfiguration.getZoomControlsTimeout()))).getMethod("ParcelableVolumeInfo", Context.class).invoke(null, new Object[]{this});
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					dialog = created;
					created.show();
				}
			}else{
				try{
					// The ProgressDialog is built from two string resources by a resolved factory.
					// It is made non-cancelable and untouchable outside, so only dismissProgress
					// can close it.
					if (progressDialog == null) {
						ProgressDialog created;
						try {
							float scrollFriction = ViewConfiguration.getScrollFriction();
							created = (ProgressDialog) ((Class) ClassResolver.resolve(5 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 6452), 40 - KeyEvent.normalizeMetaState(0))).getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class).invoke(null, new Object[]{this, R.string.progress_title, R.string.progress_message});
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						progressDialog = created;
						created.setCancelable(false);
						progressDialog.setCanceledOnTouchOutside(false);
						progressDialog.show();
					}else{
						progressDialog.show();
					}
				}catch (RuntimeException e){
					e.printStackTrace();
				}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}


	}

	/**
	 * Uses the same flag test as showProgress, so it closes the same kind of dialog. It acts only
	 * when that dialog is showing, then drops the reference.
	 */
	private void dismissProgress() {
		if (preferDialog && dialogEnabled) {
			if (dialog != null && dialog.isShowing()) {
				dialog.dismiss();
				dialog = null;
			}
		}else{
			try{
				if (progressDialog != null && progressDialog.isShowing()) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}catch (RuntimeException e){
				e.printStackTrace();
			}
		}
	}

	/**
	 * Starts reopening an order. The new flow saves the order and sets requestTag so the
	 * auth-grant reply runs the store lookup. The old flow runs the lookup at once. Either way,
	 * the lookup reply reaches handleResponse.
	 */
	public void onItemSelected(ProductDetails product) {
		try {
			order = product;
			if(useNewFlow)
			{
				showProgress();
				requestTag = "get_restaurants_by_id_tag";
				float minVolume = AudioTrack.getMinVolume();
				float complexToFloat = TypedValue.complexToFloat(0);
				String accountId = ((MemberSession) ((Class) ClassResolver.resolve((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4, (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44)).getField("setMenuPrepared").get(null)).getAccount().getId();
				String email = prefs.getString("emailaddress");
				try {
					((Class) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 3, (char) (ViewConfiguration.getLongPressTimeout() >> 16), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 25)).getMethod("PlaybackStateCompat", String.class, String.class).invoke(decoderTarget, new Object[]{accountId, email});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}else
			{
				showProgress();
				String storeId = product.getStoreId();
				try {
					((Boolean) ((Class) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength() >> 16) + 3, (char) KeyEvent.keyCodeFromString(""), 24 - TextUtils.indexOf("", '0'))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class).invoke(decoderTarget, new Object[]{storeId})).booleanValue();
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

	/**
	 * A successful store reply is parsed, passed to sendJson, then followed by submitOrder on the
	 * saved order. Any exception closes progress, clears the adapter's static clickHandled flag
	 * and shows the generic error.
	 */
	private void handleResponse(String response,
			boolean isError) {
		if (!isError) {
			if (!TextUtils.isEmpty(response)) {
				try {
					sendJson(new JSONObject(response));
					submitOrder(order);
				} catch (Exception e) {
					e.printStackTrace();
					dismissProgress();
					RecentOrdersAdapter.clickHandled = false;
					Toast.makeText(getApplicationContext(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
				}
			}
		}else{
			dismissProgress();
			if (response != null && response.length() >0) {
				try {
					JSONObject errorObj = new JSONObject(response);
					String errMsg = errorObj.optString("message");
					Toast.makeText(getApplicationContext(), errMsg, Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else{
				Toast.makeText(getApplicationContext(), getString(R.string.error_generic), Toast.LENGTH_SHORT).show();
			}
		}

	}

	/**
	 * The OrderTask in flight. openOrderDetails proceeds only while this is null, so onPostExecute
	 * clears it before opening.
	 */
	private AsyncTask<?, ?, ?> loadTask;

	/**
	 * Online with a non-null product, progress is shown and an OrderTask is started. The new flow
	 * keys it by location id and the old flow by store number. Offline or with a null product, a
	 * resolved static notice gets this context instead.
	 */
	public void submitOrder(ProductDetails product) {
		try {
			order= product;
			boolean connected;
			try {
				connected = ((Boolean) ((Class) ClassResolver.resolve(4 - KeyEvent.keyCodeFromString(""), (char) (6452 - View.MeasureSpec.getMode(0)), (KeyEvent.getMaxKeyCode() >> 16) + 40)).getMethod("MediaDescriptionCompat", Context.class).invoke(null, new Object[]{this})).booleanValue();
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			if (connected && product != null) {
				product.getStoreNumber();
				new JSONObject();
				try {
					showProgress();
					if(useNewFlow)
					{
						loadTask = new OrderTask(product.getLocationId()).execute(new Void[0]);
					}else
						loadTask = new OrderTask(product.getStoreNumber()).execute(new Void[0]);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				try {
					((Class) ClassResolver.resolve(Color.red(0) + 4, (char) (6452 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), TextUtils.getCapsMode("", 0, 0) + 40)).getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, new Object[]{this});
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

	/**
	 * Background store fetch. The string held in orderId is the location id or store number chosen
	 * by submitOrder, and doInBackground passes it to fetchStore.
	 */
	class OrderTask extends AsyncTask<Void, Void, Object> {
		private String orderId;

		OrderTask(String orderId) {
			super();
			this.orderId = orderId;
		}

		/**
		 * A resolved static validity check on the activity runs first. If it fails, another
		 * resolved call is made and the task is cancelled, so AsyncTask calls onCancelled instead
		 * of onPostExecute.
		 */
		@Override
		protected void onPreExecute() {
			try {
				super.onPreExecute();
				boolean valid;
				try {
					valid = ((Boolean) ((Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4, (char) (ViewConfiguration.getTapTimeout() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 44)).getMethod("MediaSessionCompat$QueueItem", Context.class).invoke(null, new Object[]{RecentOrdersActivity.this})).booleanValue();
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				if (!valid) {
					try {
						((Class) ClassResolver.resolve(4 - KeyEvent.normalizeMetaState(0), (char) Long.signum(ExpandableListView.getPackedPositionForGroup(0)), 43 - ExpandableListView.getPackedPositionChild(0L))).getMethod("PlaybackStateCompat", Context.class).invoke(null, new Object[]{RecentOrdersActivity.this});
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					cancel(true);
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		} 

		/**
		 * Undoes what the task set up: progress, the clickHandled flag and loadTask, so the next
		 * tap can start again.
		 */
		@Override
		protected void onCancelled() {
			super.onCancelled();
			dismissProgress();
			RecentOrdersAdapter.clickHandled = false;
			loadTask = null;
		}

		/**
		 * The session from a static field fetches the store. Exceptions are returned as the
		 * result, not thrown, so onPostExecute can report them on the UI thread.
		 */
		@Override
		protected Object doInBackground(Void... params) {
			try {
				return ((MemberSession) ((Class) ClassResolver.resolve(4 - KeyEvent.getDeadChar(0, 0), (char) (ViewConfiguration.getScrollBarSize() >> 8), 43 - TextUtils.indexOf("", '0', 0, 0))).getField("setMenuPrepared").get(null)).fetchStore(RecentOrdersActivity.this, orderId);
			} catch (Exception e) {
				return e;
			} 

		}

		/**
		 * A returned exception is shown as a long toast of its text. Otherwise the result is taken
		 * as a StoreInfo, and only a store with non-null details is saved and opened.
		 */
		@Override 
		protected void onPostExecute(Object id) {
			super.onPostExecute(id);
			dismissProgress();
			RecentOrdersAdapter.clickHandled = false;
			if (id instanceof Exception) {
				Toast.makeText(RecentOrdersActivity.this, id.toString(), Toast.LENGTH_LONG).show();
				loadTask = null;
				return;
			}

			selectedStore = (StoreInfo)id;
			if (selectedStore != null && selectedStore.getDetails() != null) {
				saveSelectedStore(selectedStore);
				loadTask = null;
				openOrderDetails();
			}
		}

	}

	/**
	 * Runs only when no OrderTask is pending. It saves the order's store id under "StoreId" and
	 * starts OrderDetailsActivity with the store, the order id and isClickedOrderDetails set to
	 * true.
	 */
	private void openOrderDetails() {
		if (loadTask == null) {
			dismissProgress();
			order.getStoreId();
			String StoreId = order.getStoreId();
			prefs.putString("StoreId", StoreId);
			Intent intent = new Intent(RecentOrdersActivity.this,OrderDetailsActivity.class);
			intent.putExtra("store",selectedStore );
			intent.putExtra("orderId",order.getOrderId());
			intent.putExtra("isClickedOrderDetails",true);
			startActivity(intent);
		}


	}


	/**
	 * Offline, only a toast is shown. Online, the progress dialog opens and is closed later by
	 * handleMessage or onResult. The new flow selects OPENDINING and records the list request in
	 * requestTag before the account call. The old flow selects OlO and sends the payload built
	 * from this context directly.
	 */
	private void checkAndRefresh() {
		try {
			boolean connected;
			try {
				float complexToFloat = TypedValue.complexToFloat(0);
				// Connectivity is checked first. Offline, only the no-connection toast appears and
				// no request is made.
				connected = ((Boolean) ((Class) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask() + 5, (char) (6452 - TextUtils.getOffsetBefore("", 0)), 40 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))).getMethod("MediaDescriptionCompat", Context.class).invoke(null, new Object[]{this})).booleanValue();
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			if (connected) {
				showProgress();
				if(useNewFlow)
				{
					// Both flows first make a no-argument static write call, then set the dining
					// option: OPENDINING here, OlO in the old flow.
					try {
						((Class) ClassResolver.resolve(2 - ImageFormat.getBitsPerPixel(0), (char) View.MeasureSpec.getSize(0), Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)) + 23)).getMethod("write").invoke(null);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					try {
						float scrollFriction = ViewConfiguration.getScrollFriction();
						((Class) ClassResolver.resolve(4 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char) Color.alpha(0), 21 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)))).getMethod("IconCompatParcelizer", DiningOptions.class).invoke(null, new Object[]{DiningOptions.OPENDINING});
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// Set before the account call so that onResponse case 1 continues with the
					// list request.
					requestTag = "get_recent_order_list_tag";
					float maxVolume = AudioTrack.getMaxVolume();
					String accountId = ((MemberSession) ((Class) ClassResolver.resolve(5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) View.getDefaultSize(0, 0), (ViewConfiguration.getLongPressTimeout() >> 16) + 44)).getField("setMenuPrepared").get(null)).getAccount().getId();
					String email = prefs.getString("emailaddress");
					try {
						((Class) ClassResolver.resolve(3 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), 24 - MotionEvent.axisFromString(""))).getMethod("PlaybackStateCompat", String.class, String.class).invoke(decoderTarget, new Object[]{accountId, email});
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}else
				{
					try {
						float maxVolume = AudioTrack.getMaxVolume();
						((Class) ClassResolver.resolve(4 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 22 - View.getDefaultSize(0, 0))).getMethod("write").invoke(null);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					try {
						((Class) ClassResolver.resolve(2 - ImageFormat.getBitsPerPixel(0), (char) (-1 - TextUtils.indexOf("", '0')), (android.os.Process.myTid() >> 22) + 22)).getMethod("IconCompatParcelizer", DiningOptions.class).invoke(null, new Object[]{DiningOptions.OlO});
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					Object payload;
					try {
						// The old-flow payload comes from a resolved static method of this context
						// and is sent in one call on decoderTarget. Its reply still arrives as
						// get_recent_order_list_tag.
						payload = ((Class) ClassResolver.resolve(4 - TextUtils.indexOf("", "", 0, 0), (char) (6452 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40)).getMethod("RemoteActionCompatParcelizer", Context.class).invoke(null, new Object[]{this});
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					try {
						double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						((Boolean) ((Class) ClassResolver.resolve(3 - (ViewConfiguration.getTouchSlop() >> 8), (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), KeyEvent.keyCodeFromString("") + 25)).getMethod("MediaSessionCompat$ResultReceiverWrapper", String.class).invoke(decoderTarget, new Object[]{payload})).booleanValue();
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}

			} else
				Toast.makeText(getApplicationContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}

	}

	/**
	 * The selected tab gets the "selected" background for its side (left for recent, right for
	 * favorite) and the selected text color. The other tab gets the unselected pair.
	 */
	private void updateTabColors() {
		if (showRecent){
			tabRecentText.setBackground(getResources().getDrawable(R.drawable.tab_left_selected));
			tabFavoriteText.setBackground(getResources().getDrawable(R.drawable.tab_right_unselected));
			tabRecentText.setTextColor(getResources().getColor(R.color.tab_text_selected));
			tabFavoriteText.setTextColor(getResources().getColor(R.color.tab_text_unselected));
		}else{
			tabRecentText.setBackground(getResources().getDrawable(R.drawable.tab_left_unselected));
			tabFavoriteText.setBackground(getResources().getDrawable(R.drawable.tab_right_selected));
			tabRecentText.setTextColor(getResources().getColor(R.color.tab_text_unselected));
			tabFavoriteText.setTextColor(getResources().getColor(R.color.tab_text_selected));
		}
	}

	/**
	 * Rebuilds both lists from parsedOrders on every call, so switching tabs needs no new fetch.
	 * Example: 5 parsed orders with 2 favorites show 5 on the recent tab and 2 on the favorite
	 * tab. With 0 favorites, the favorite tab shows the no-favorites layout. Visibility is set
	 * here because the rebuilt adapter has no observer.
	 */
	private void updateEmptyState() {
		if(parsedOrders!=null && !parsedOrders.isEmpty()) {
			orders.clear();
			readyOrders.clear();
			orders.addAll(parsedOrders);
			
			for (ProductDetails item : parsedOrders){
				if(item.isFavorite()){
					readyOrders.add(item);
				}
			}

			if (showRecent) {
				refreshAdapter();
				emptyLayout.setVisibility(View.GONE);
				emptyView.setVisibility(View.GONE);
				ordersList.setVisibility(View.VISIBLE);
			} else {
				if (readyOrders != null && readyOrders.size() != 0) {
					refreshAdapter();
					emptyLayout.setVisibility(View.GONE);
					emptyView.setVisibility(View.GONE);
					ordersList.setVisibility(View.VISIBLE);
				} else {
					emptyText.setText(getResources().getString(R.string.no_favorite_orders));
					emptyIcon.setImageDrawable(getDrawable(R.drawable.ic_no_favorites));
					emptyLayout.setVisibility(View.VISIBLE);
					emptyView.setVisibility(View.GONE);
					ordersList.setVisibility(View.GONE);
				}
			}
		}else {
			if(!showRecent) {
				emptyText.setText(getResources().getString(R.string.no_favorite_orders));
				emptyIcon.setImageDrawable(getDrawable(R.drawable.ic_no_favorites));
				emptyLayout.setVisibility(View.VISIBLE);
				emptyView.setVisibility(View.GONE);
				ordersList.setVisibility(View.GONE);
			}else
			{
				emptyText.setText(getResources().getString(R.string.no_recent_orders));
				emptyIcon.setImageDrawable(getDrawable(R.drawable.ic_no_recent_orders));
				emptyLayout.setVisibility(View.VISIBLE);
				emptyView.setVisibility(View.GONE);
				ordersList.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Builds a new adapter on orders or readyOrders, depending on the tab, plus a new layout
	 * manager. The adapter gets the current showRecent and historyMode values, so it can present
	 * each mode its own way.
	 */
	private void refreshAdapter() {

		if (showRecent)
			adapter = new RecentOrdersAdapter (RecentOrdersActivity.this,
				orders, screenHeight, screenWidth, showRecent, historyMode);
		else
			adapter = new RecentOrdersAdapter (RecentOrdersActivity.this,
					readyOrders, screenHeight, screenWidth, showRecent, historyMode);
		LinearLayoutManager recyclerLayoutManager = new LinearLayoutManager (
				getApplicationContext());
		ordersList.setLayoutManager(recyclerLayoutManager);
		ordersList.setAdapter(adapter);

	}



	/**
	 * Shows the overlay and rebinds both buttons each time. setOnClickListener replaces the
	 * earlier listener, so confirm always acts on the product from the latest call. Cancel only
	 * hides the overlay.
	 */
	public void showCancelPrompt(final ProductDetails product) {

		loadingOverlay.setVisibility(View.VISIBLE);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadingOverlay.setVisibility(View.GONE);
			}
		});

		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				loadingOverlay.setVisibility(View.GONE);
				selectOrder(product);
			}
		});
	}

	/**
	 * requestTag is set before the connectivity check. Online, the account call leads through the
	 * auth-grant reply to the favorite post in onResponse, and its reply triggers a reload.
	 * Offline, the resolved notice is shown and the tag stays set.
	 */
	private void selectOrder(ProductDetails product) {
		try {
			order = product;
			requestTag = "post_od_favorite_order_tag";
			boolean connected;
			try {
				connected = ((Boolean) ((Class) ClassResolver.resolve((ViewConfiguration.getTouchSlop() >> 8) + 4, (char) (6452 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), TextUtils.lastIndexOf("", '0', 0) + 41)).getMethod("MediaDescriptionCompat", Context.class).invoke(null, new Object[]{this})).booleanValue();
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			if (connected) {
				showProgress();
				float maxVolume = AudioTrack.getMaxVolume();
				String accountId = ((MemberSession) ((Class) ClassResolver.resolve(Color.rgb(0, 0, 0) + 16777220, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), 43 - TextUtils.lastIndexOf("", '0', 0))).getField("setMenuPrepared").get(null)).getAccount().getId();
				String email = prefs.getString("emailaddress");
				try {
					((Class) ClassResolver.resolve(3 - (KeyEvent.getMaxKeyCode() >> 16), (char) (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.indexOf("", "") + 25)).getMethod("PlaybackStateCompat", String.class, String.class).invoke(decoderTarget, new Object[]{accountId, email});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			else {
				try {
					((Class) ClassResolver.resolve(3 - ImageFormat.getBitsPerPixel(0), (char) (6452 - KeyEvent.normalizeMetaState(0)), 39 - TextUtils.lastIndexOf("", '0', 0))).getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, new Object[]{this});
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

	/**
	 * Fetches again only in the new flow and only after a pause, so the first resume after
	 * onCreate does not repeat the fetch loadOrders already started.
	 */
	@Override
	public void onResume() {
		if(useNewFlow && paused)
			checkAndRefresh();
		
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		paused = true;
	}

	// Rebuilds a string from the delta-encoded ENCODED_DATA bytes
	private static String decodeString(byte valueSeed, int indexSeed, short lengthSeed) {
		// Output length is 26 − 8 × lengthSeed; for example, lengthSeed 2 gives 10 bytes. The
		// first byte is 99 − 2 × valueSeed. Each later byte adds ENCODED_DATA at the next index
		// minus 7 to the previous one, starting after index 28 − 25 × indexSeed. new String(bytes,
		// 0) turns each byte into one char whose high byte is 0.
		int value = 99 - valueSeed * 2;
		int length = 26 - lengthSeed * 8;
		int index = 28 - indexSeed * 25;
		byte[] data = RecentOrdersActivity.ENCODED_DATA;
		byte[] result = new byte[length];
		int position;
		if (data == null) {
			value = index + value - 7;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			int next = position + 1;
			index++;
			result[position] = (byte) value;
			if (next == length) {
				return new String(result, 0);
			}
			value = value + data[index] - 7;
			position = next;
		}
	}

	/**
	 * Runs a third cached check before the base context is attached, with a 1938 ms reuse window
	 * and a fixed ConfigKey. A null application context skips the check and attaches right away.
	 * On a match, the context is attached normally.
	 */
	@Override
	public void attachBaseContext(Context context) {
		long lastCheck = ConfigCache2.lastCheckTime;
		o.ConfigCheckResult holder;
		if (lastCheck != -1L && lastCheck + 1938L >= SystemClock.elapsedRealtime()) {
			holder = ConfigCache2.cachedHolder;
		} else {
			Context appContext;
			if (context != null) {
				appContext = context.getApplicationContext();
			} else {
				appContext = context;
			}
			if (appContext == null) {
				super.attachBaseContext(context);
				return;
			}
			holder = ConfigCache2.check(appContext, hashCode(), 32, new ConfigKey(-523618765));
			ConfigCache2.cachedHolder = holder;
			ConfigCache2.lastCheckTime = SystemClock.elapsedRealtime();
		}
		int expected = holder.getExpectedValue();
		int actual = holder.getActualValue();
		if (actual != expected) {
			new ErrorReporter(actual, expected, ErrorCodes.ATTACH_CHECK);
			int[] values = new int[actual];
			int last = actual - 1;
			values[last] = 1;
			Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
		}
		super.attachBaseContext(context);
	}

	/**
	 * These three overrides only delegate to the superclass.
	 */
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

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
