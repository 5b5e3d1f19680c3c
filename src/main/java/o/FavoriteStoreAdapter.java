/*
 * Binds a list of ScheduledItem entries to rows showing a description and a distance, with every
 * margin and size derived from a width and height given at construction. Tapping a row or its icon
 * first calls a static method, through reflection, on a class that ClassResolver resolves at run
 * time, and unboxes its Boolean result. If the result is false, a second reflective call receives
 * the activity. If it is true, a row tap asks FavoriteStoreActivity to build a basket, and an icon
 * tap opens a two-button dialog that can delete the favorite. The static dialogOpen flag is shared
 * by every handler to drop taps while one is being handled.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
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

import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;

import java.util.ArrayList;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

public class FavoriteStoreAdapter extends RecyclerView.Adapter<FavoriteStoreAdapter.ItemViewHolder> {
	/**
	 * Reference size from which computeDimensions derives every field below; zero makes all of
	 * them zero.
	 */
	int width = 0;
	int height = 0;
	int tinyMargin;
	int dividerMargin;
	int widthMargin;
	int imageHeight;
	int imageWidth;
	int sideMargin;
	int verticalMargin;
	int dialogSideMargin;
	int dialogVerticalMargin;
	int buttonPadding;
	int buttonWidth;
	int textTopMargin;
	int contentMargin;
	int horizontalPadding;
	int verticalPadding;

	private LayoutInflater inflater = null;
	ArrayList<ScheduledItem> items;
	Activity activity;
	AlertDialog.Builder dialogBuilder;
	/**
	 * Static, so it is shared by all adapter instances and all rows; the constructor resets it,
	 * and each click handler returns early while it is true.
	 */
	public static boolean dialogOpen;

	public FavoriteStoreAdapter(Activity activity, ArrayList<ScheduledItem> items, int width, int height) {
		dialogOpen = false;
		this.activity = activity;
		this.items = items;
		this.height = height;
		this.width = width;
		dialogBuilder = new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.AdapterContextTheme));
		this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Must run here, before RecyclerView creates any holder, because the ItemViewHolder
		// constructor reads these derived margins.
		computeDimensions();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
	
	@Override
	public int getItemViewType(int position) {
		// Every position is its own view type, so RecyclerView reuses a holder only at the
		// position it was created for.
		return position;
	}
	
	public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
		// The parent is passed so layout params are generated, but attachToRoot is false because
		// RecyclerView adds the row itself.
		return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_store_item, parent, false));
	}

	public void onBindViewHolder(ItemViewHolder holder, final int position){
		// A null entry leaves the holder's earlier text and listeners as they were.
		ScheduledItem item = items.get(position);
		if (item != null) {
			String storeName = item.getDescription();
			String distance = item.getDistance();
			
			holder.secondaryText.setText(distance);
			holder.primaryText.setText(storeName);
			holder.container.setTag(position);
			// The listeners capture the bound position, so items.get(position) reads whatever sits
			// at that index when the tap happens.
			holder.container.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					v.getTag();
					if (dialogOpen){
						return;
					}

					// Set before any work, so further taps are ignored; below it is cleared only
					// when the check returns false or basket creation throws.
					dialogOpen = true;
					// The check and its fallback live in a class that is resolved at runtime
					boolean available;
					try {
						// Invokes the static method MediaDescriptionCompat(Context) on the
						// resolved class; a null result would throw NullPointerException when
						// unboxed.
						available = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(4 - Color.argb(0, 0, 0, 0),
								(char) (6452 - Color.blue(0)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40))
								.getMethod("MediaDescriptionCompat", Context.class).invoke(null, activity);
					} catch (Throwable e) {
						// Unwraps the reflective wrapper, so the invoked method's own exception
						// reaches the click dispatcher unchanged.
						throw rethrowCause(e);
					}
					// The flag is cleared before the MediaBrowserCompat$MediaItem call, so the row
					// can be tapped again afterwards.
					if (!available) {
						dialogOpen = false;
						try {
							long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
							((java.lang.Class<?>) ClassResolver.resolve((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3,
									(char) (6452 - ExpandableListView.getPackedPositionType(0L)),
									Drawable.resolveOpacity(0, 0) + 40))
									.getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, activity);
						} catch (Throwable e) {
							throw rethrowCause(e);
						}

					} else {
						try {
							// Only a FavoriteStoreActivity host builds a basket; any exception,
							// including a position no longer inside items, is logged and clears
							// the flag.
							if (activity instanceof FavoriteStoreActivity) {
								((FavoriteStoreActivity)activity).createBasketFromFavorite(items.get(position));
							}
						} catch (IndexOutOfBoundsException e) {
							dialogOpen = false;
							e.printStackTrace();
						} catch (Exception e) {
							dialogOpen = false;
							e.printStackTrace();
						}
					}

				}
			});

			holder.icon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						if (dialogOpen){
							return;
						}
						
						dialogOpen = true;
						boolean available;
						try {
							long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
							available = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
									(char) (6451 - TextUtils.lastIndexOf("", '0', 0, 0)),
									(ViewConfiguration.getDoubleTapTimeout() >> 16) + 40))
									.getMethod("MediaDescriptionCompat", Context.class).invoke(null, activity);
						} catch (Throwable e) {
							throw rethrowCause(e);
						}
						if (!available) {
							dialogOpen = false;
							try {
								((java.lang.Class<?>) ClassResolver.resolve(4 - KeyEvent.normalizeMetaState(0),
										(char) (6452 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
										TextUtils.lastIndexOf("", '0', 0) + 41))
										.getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, activity);
								// Leaves without building the dialog; the flag was already
								// cleared.
								return;
							} catch (Throwable e) {
								throw rethrowCause(e);
							}
						} else {
							// The dialog's views are laid out from the adapter's derived values
							// rather than fixed layout sizes.
							final Dialog dialog = new Dialog(activity, R.style.FavoriteStoreDialogTheme);
							dialog.setContentView(R.layout.favorite_store_dialog);
							
							RelativeLayout content = (RelativeLayout)dialog.findViewById(R.id.dialog_content);
							TextView heading = (TextView)dialog.findViewById(R.id.dialog_heading);
							TextView callStore = (TextView)dialog.findViewById(R.id.dialog_positive_button);
							TextView takeMeThere = (TextView)dialog.findViewById(R.id.dialog_negative_button);

							LinearLayout.LayoutParams contentLayout = (LinearLayout.LayoutParams)content.getLayoutParams();
							contentLayout.setMargins(contentMargin, 0, contentMargin, 0);
							content.setLayoutParams(contentLayout);
							// The panel padding is twice the derived values, e.g. width 1000 gives
							// horizontalPadding 15 and padding 30 on the left and right.
							content.setPadding(horizontalPadding*2, verticalPadding*2, horizontalPadding*2, verticalPadding*2);

							RelativeLayout.LayoutParams headingLayout = (RelativeLayout.LayoutParams)heading.getLayoutParams();
							headingLayout.setMargins(contentMargin, textTopMargin, contentMargin, 0);
							heading.setLayoutParams(headingLayout);

							RelativeLayout.LayoutParams callStoreLayout = (RelativeLayout.LayoutParams)callStore.getLayoutParams();
							// The positive button gets the side margin on its left and the
							// negative button on its right; both are buttonWidth wide, e.g. 200
							// for width 1000.
							callStoreLayout.setMargins(dialogSideMargin, dialogVerticalMargin, 0, dialogVerticalMargin);
							callStoreLayout.width = buttonWidth;
							callStore.setLayoutParams(callStoreLayout);
							callStore.setPadding(0, buttonPadding, 0, buttonPadding);

							RelativeLayout.LayoutParams takeMeThereLayout = (RelativeLayout.LayoutParams)takeMeThere.getLayoutParams();
							takeMeThereLayout.setMargins(0, dialogVerticalMargin, dialogSideMargin, dialogVerticalMargin);
							takeMeThereLayout.width = buttonWidth;
							takeMeThere.setLayoutParams(takeMeThereLayout);
							takeMeThere.setPadding(0, buttonPadding, 0, buttonPadding);

							takeMeThere.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// Closing without deleting clears the flag; the dismiss
									// listener clears it again.
									dialogOpen = false;
									dialog.dismiss();
								}
							});

							callStore.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									dialogOpen = false;
									// dismiss runs only if deleteFavorite returns normally. If
									// it throws, the dialog stays shown with the flag already
									// cleared.
									try {
										if (activity instanceof FavoriteStoreActivity) {
											((FavoriteStoreActivity)activity).deleteFavorite(items.get(position));
										}
										dialog.dismiss();
									} catch (IndexOutOfBoundsException e) {
										e.printStackTrace();
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							});

							// Not cancelable, so the back key and outside taps do not close it;
							// only its two buttons can.
							dialog.setCancelable(false);
							dialog.show();
							// Registered after show, yet it still runs on every later dismiss and
							// clears the flag however the dialog closes.
							dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

								@Override
								public void onDismiss(DialogInterface dialog) {
									dialogOpen = false;
								}
							});
							// Removes the window's default background behind the content view.
							dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

							// Styles the dialog texts through a class that is resolved at runtime
							java.lang.Object headingKey = ((java.lang.Class<?>) ClassResolver.resolve(4 - TextUtils.indexOf("", "", 0),
									(char) (6452 - Gravity.getAbsoluteGravity(0, 0)), 40 - TextUtils.indexOf("", "", 0, 0)))
									.getField("RemoteActionCompatParcelizer").get(null);
							try {
								((java.lang.Class<?>) ClassResolver.resolve(4 - Color.alpha(0),
										(char) (6452 - Color.argb(0, 0, 0, 0)), 40 - (ViewConfiguration.getScrollBarSize() >> 8)))
										.getMethod("write", Context.class, String.class, View[].class)
										.invoke(null, new java.lang.Object[]{activity, headingKey, new View[]{heading}});
							} catch (Throwable e) {
								throw rethrowCause(e);
							}
							// The key for the buttons comes from the field
							// MediaBrowserCompat$CustomActionResultReceiver, and a single write
							// call styles both buttons.
							java.lang.Object buttonKey = ((java.lang.Class<?>) ClassResolver.resolve(4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
									(char) ((ViewConfiguration.getEdgeSlop() >> 16) + 6452),
									(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40))
									.getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
							try {
								long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
								((java.lang.Class<?>) ClassResolver.resolve(4 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
										(char) (TextUtils.lastIndexOf("", '0') + 6453),
										39 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
										.getMethod("write", Context.class, String.class, View[].class)
										.invoke(null, new java.lang.Object[]{activity, buttonKey, new View[]{callStore, takeMeThere}});
							} catch (Throwable e) {
								throw rethrowCause(e);
							}
						}
					} catch (Throwable thrown) {
						// Any failure, checked reflection exceptions included, escapes the handler
						// unwrapped; if it comes after the flag was set, the flag stays true.
						throw sneakyThrow(thrown);
					}
				}
			});
		}
	}


	/**
	 * A non-static inner class, so its constructor can read the outer adapter's derived margins;
	 * it sets them and styles the texts once, when the holder is created.
	 */
	public class ItemViewHolder extends RecyclerView.ViewHolder{
		LinearLayout container;
		TextView primaryText;
		TextView secondaryText;
		TextView detailText;
		ImageView icon;
		
		public ItemViewHolder(View v) {
			super(v);
			container = (LinearLayout) v.findViewById(R.id.store_item_container);
			primaryText = (TextView)v.findViewById(R.id.store_item_primary_text);
			secondaryText = (TextView)v.findViewById(R.id.store_item_secondary_text);
			detailText = (TextView)v.findViewById(R.id.store_item_detail_text);
			icon = (ImageView)v.findViewById(R.id.store_item_icon);
			
			LinearLayout.LayoutParams primaryTextLayout = (LinearLayout.LayoutParams)primaryText.getLayoutParams();
			primaryTextLayout.setMargins(sideMargin, 0, 0, 0);
			primaryText.setLayoutParams(primaryTextLayout);

			LinearLayout.LayoutParams secondaryTextLayout = (LinearLayout.LayoutParams)secondaryText.getLayoutParams();
			secondaryTextLayout.setMargins(sideMargin, 0, 0, 0);
			secondaryText.setLayoutParams(secondaryTextLayout);

			LinearLayout.LayoutParams detailTextLayout = (LinearLayout.LayoutParams)detailText.getLayoutParams();
			detailTextLayout.setMargins(sideMargin, dividerMargin, sideMargin, dividerMargin);
			detailText.setLayoutParams(detailTextLayout);

			// The icon is square because imageHeight equals imageWidth, e.g. width 1000 gives 75
			// by 75.
			RelativeLayout.LayoutParams iconLayout = (RelativeLayout.LayoutParams)icon.getLayoutParams();
			iconLayout.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin);
			iconLayout.width = imageWidth;
			iconLayout.height = imageHeight;
			icon.setLayoutParams(iconLayout);

			// Styles the texts through a class that is resolved at runtime
			try {
				// The secondary text is styled with the key from the RemoteActionCompatParcelizer
				// field, and the primary text with the key from the read field, each through the
				// same write(Context, String, View[]) method.
				java.lang.Object secondaryKey = ((java.lang.Class<?>) ClassResolver.resolve(3 - TextUtils.lastIndexOf("", '0', 0, 0),
						(char) (android.os.Process.getGidForName("") + 6453), 40 - Color.alpha(0)))
						.getField("RemoteActionCompatParcelizer").get(null);
				try {
					float length = PointF.length(0.0F, 0.0F);
					((java.lang.Class<?>) ClassResolver.resolve(TextUtils.getCapsMode("", 0, 0) + 4,
							(char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 6452),
							40 - View.MeasureSpec.getSize(0)))
							.getMethod("write", Context.class, String.class, View[].class)
							.invoke(null, new java.lang.Object[]{activity, secondaryKey, new View[]{secondaryText}});
				} catch (Throwable e) {
					throw rethrowCause(e);
				}
				long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
				float minVolume = AudioTrack.getMinVolume();
				java.lang.Object primaryKey = ((java.lang.Class<?>) ClassResolver.resolve(3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
						(char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6452),
						TextUtils.getOffsetBefore("", 0) + 40))
						.getField("read").get(null);
				try {
					long uptimeMillis = android.os.SystemClock.uptimeMillis();
					((java.lang.Class<?>) ClassResolver.resolve(4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
							(char) (6452 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
							41 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
							.getMethod("write", Context.class, String.class, View[].class)
							.invoke(null, new java.lang.Object[]{activity, primaryKey, new View[]{primaryText}});
				} catch (Throwable e) {
					throw rethrowCause(e);
				}
			} catch (Throwable thrown) {
				// A failure here escapes onCreateViewHolder unwrapped.
				throw sneakyThrow(thrown);
			}
		}

	}

	// Derives margins, paddings and sizes from the given width and height
	private void computeDimensions() {
		// Each cast truncates toward zero, e.g. height 800 gives tinyMargin 9 and dividerMargin 2,
		// and width 1000 gives sideMargin 37 and contentMargin 78.
		tinyMargin = (int)(height * 0.012);
		dividerMargin = (int)(height * 0.0025);
		widthMargin = (int)(width * 0.03);
		imageWidth = (int)(width * 0.0754);
		imageHeight = imageWidth;
		sideMargin = (int)(width * 0.037);
		verticalMargin = (int)(height * 0.015);
		dialogSideMargin = (int)(width * 0.0597);
		dialogVerticalMargin = (int)(height * 0.0224);
		buttonPadding = (int)(height * 0.0109);
		buttonWidth = (int)(width * 0.2);
		// The heading's top margin reuses dialogVerticalMargin, and verticalPadding reuses
		// tinyMargin.
		textTopMargin = dialogVerticalMargin;
		contentMargin = (int)(width * 0.0788);
		horizontalPadding = (int)(width * 0.015);
		verticalPadding = tinyMargin;
	}

	// Rethrows the cause of a failed reflective call, or the failure itself, without wrapping it
	private static RuntimeException rethrowCause(Throwable thrown) {
		// For a reflective InvocationTargetException the cause is the exception the invoked method
		// threw; a throwable with no cause is rethrown itself.
		Throwable cause = thrown.getCause();
		// The RuntimeException return type lets callers write throw rethrowCause(e), so the
		// compiler sees that branch end; the method never returns normally.
		throw FavoriteStoreAdapter.<RuntimeException>sneakyThrow(cause != null ? cause : thrown);
	}

	// Throws any throwable, checked or not, without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Generic casts are erased at run time, so the original throwable is thrown unchanged even
		// when it is a checked exception.
		throw (T) thrown;
	}

}
