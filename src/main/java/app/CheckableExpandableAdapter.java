/*
 * Keeps per-group arrays of child check flags for an expandable list, keyed by group position and
 * indexed by child position, and mirrors them into the items' checked strings. setChecked,
 * clearGroup and deselectAndNotify edit the arrays in place and then refresh the list.
 * countChecked and hasChecked read either the arrays or the items' own strings, depending on
 * showOnlyChecked and each group's keepsItemState. syncCheckStates and selectOnly write the arrays
 * back into the items as "true" or "false". The code here only reads and edits arrays already in
 * the map returned by getCheckStates; it does not create them.
 */
package app;

import o.ConfigurableItem;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.BaseExpandableListAdapter;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import o.MenuItem2;

public class CheckableExpandableAdapter extends BaseExpandableListAdapter {

	/**
	 * When true, groups that keep item state are counted and synced from the items' own checked
	 * strings instead of from checkStates.
	 */
	private boolean showOnlyChecked;
	List<String> pending = new ArrayList<String>();
	private List<String> labels = new ArrayList<String>();
	private HashMap<String, List<String>> childMap = new HashMap<String, List<String>>();
	/**
	 * A group with no entry, or with a null entry, has no tracked flags, and every reader here
	 * treats it as having nothing checked.
	 */
	private HashMap<Integer, boolean[]> checkStates = new HashMap<Integer, boolean[]>();
	private List<ConfigurableItem> groups;
	private Context secondInput;
	private Listener listener;
	private Handler handler;
	double weight;

	public interface Listener {
		void onChanged();
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	public HashMap<Integer, boolean[]> getCheckStates() {
		return checkStates;
	}

	/**
	 * Single choice applies when the group is exclusive, or when its mode value parses to 1
	 * through the reflective call; an empty mode or the literal "null" means multiple choice. Any
	 * Exception, such as a child index past the array, is swallowed and skips the refresh. Only
	 * non-Exception throwables reach sneakyThrow.
	 */
	public void setChecked(final int groupPosition, final int childPosition, boolean uncheck) {
		try {
			try {
				String mode = getItem(groupPosition).getModeValue();
				boolean singleChoice;
				if (!getItem(groupPosition).isExclusive()) {
					if (!TextUtils.isEmpty(mode) && !mode.equalsIgnoreCase("null")) {
						int parsed;
						// Resolves a class at runtime and asks it to parse the mode value
						try {
							Object[] args = new Object[]{mode};
							Class<?> loaded = (Class<?>) ClassResolver.resolve(4 - TextUtils.getOffsetBefore("", 0), (char) (Color.red(0) + 6452), 40 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
							parsed = (Integer) loaded.getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class).invoke(null, args);
						} catch (Throwable e) {
							// Reflection wraps the target's exception, so the cause is rethrown;
							// if it is an Exception, the inner catch below still swallows it.
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						singleChoice = parsed == 1;
					} else {
						singleChoice = false;
					}
				} else {
					singleChoice = true;
				}
				if (uncheck) {
					// A null array is put back as null, so the key stays present and still counts
					// as unchecked.
					final boolean[] states = checkStates.get(groupPosition);
					if ((states != null)) {
						states[childPosition] = false;
					}
					checkStates.put(groupPosition, states);
				} else {
					// Clearing first leaves exactly one flag set; for example, {true,false,false}
					// checked at child 2 becomes {false,false,true}.
					if (singleChoice) {
						clearGroup(groupPosition);
					}
					final boolean[] states = checkStates.get(groupPosition);
					if ((states != null)) {
						states[childPosition] = true;
					}
					checkStates.put(groupPosition, states);
				}
				notifyDataSetChanged();
			} catch (Exception e) {
				// ignored
			}
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	/**
	 * Clears only the first checked child other than keepPosition and then stops. For example,
	 * {true,true,false} with keep 1 clears index 0. The cleared item's sub groups are then passed
	 * to a reflectively resolved method.
	 */
	private void deselectAndNotify(final int groupPosition, final int keepPosition) {
		try {
			final boolean[] states = checkStates.get(groupPosition);
			MenuItem2 deselected = null;
			if ((states != null)) {
				for (int idx = 0; idx < states.length; idx++) {
					if (idx != keepPosition && states[idx]) {
						deselected = getChildItem(groupPosition, idx);
						states[idx] = false;
						break;
					}
				}
				checkStates.put(groupPosition, states);
			}
			if ((deselected != null)) {
				final List<ConfigurableItem> list = deselected.getSubGroups();
				// Resolves a class at runtime and hands it the sub groups
				try {
					Object[] args = new Object[]{list};
					int first = 4 - (ViewConfiguration.getScrollBarSize() >> 8);
					long threadTime = android.os.SystemClock.currentThreadTimeMillis();
					Class<?> loaded = (Class<?>) ClassResolver.resolve(first, (char) (6453 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1))), TextUtils.indexOf("", "") + 40);
					loaded.getMethod("RemoteActionCompatParcelizer", List.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			notifyDataSetChanged();
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	public void clearGroup(final int groupPosition) {
		try {
			// The check result is cached in AppState for 1910 ms; if no context can be obtained,
			// the labelled break goes straight to clearing.
			long lastCheck = AppState.lastCheckTime;
			check: {
				AttachCheckResult result;
				// A result younger than 1910 ms is reused
				if (lastCheck != -1L && lastCheck + 1910L >= android.os.SystemClock.elapsedRealtime()) {
					result = AppState.lastResult;
				} else {
					final byte[] key = keyBytes;
					byte shifted = (byte) (key[8] - 1);
					byte base = key[8];
					Class<?> contextHolder = Class.forName(decodeString(shifted, base, (byte) base));
					byte otherBase = keyBytes[8];
					byte otherShifted = (byte) (otherBase - 1);
					Context context = (Context) contextHolder.getMethod(decodeString(otherBase, otherShifted, (byte) otherShifted)).invoke(null, (Object[]) null);
					if ((context != null)) {
						context = context.getApplicationContext();
					}
					if (context == null) {
						break check;
					}
					result = AppState.runCheck(context, groupPosition, 32, new CheckKey(670678807));
					AppState.lastResult = result;
					AppState.lastCheckTime = android.os.SystemClock.elapsedRealtime();
				}
				int expected = result.expectedValue();
				int actual = result.actualValue();
				if (actual != expected) {
					// On a mismatch, the next line throws ArithmeticException, which sneakyThrow
					// rethrows, so the group is left unchanged.
					new MismatchReport(actual, expected, ReportSink.defaultSink);
					// (actual - 1) * actual is always even, so this divides by zero
					Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
				}
			}
			// Resets every flag in place without refreshing; setChecked calls notifyDataSetChanged
			// afterwards.
			final boolean[] states = checkStates.get(groupPosition);
			if ((states != null)) {
				for (int idx = 0; idx < states.length; idx++) {
					states[idx] = false;
				}
			}
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	/**
	 * A null map is ignored and the old contents stay; otherwise the mappings are copied, while
	 * the lists themselves are shared with the caller.
	 */
	public void setChildMap(final HashMap<String, List<String>> hashMap) {
		if ((hashMap != null)) {
			childMap.clear();
			childMap.putAll(hashMap);
		}
	}

	// Builds a string from running offsets taken out of keyBytes
	private static String decodeString(byte start, final short length, final short offset) {
		// The output is length*8+18 bytes long; for example, a length of 1 gives 26. The first
		// byte is start*2+97, and each later byte adds the next key byte minus 7, reading from
		// 28-offset*25 onward. The hibyte String constructor maps each byte to a char with a zero
		// high byte.
		int index = 28 - offset * 25;
		final byte[] key = keyBytes;
		int size = length * 8 + 18;
		int value = start * 2 + 97;
		final byte[] output = new byte[size];
		int last = size - 1;
		int pos = 0;
		if ((key == null)) {
			value = index + value - 7;
		}
		while (true) {
			output[pos] = (byte) value;
			index++;
			if (pos == last) {
				return new String(output, 0);
			}
			final byte delta = key[index];
			pos++;
			value = value + delta - 7;
		}
	}

	/**
	 * Counts set flags; for example, {true,false,true} gives 2. A group with no array gives 0, and
	 * an out-of-range position throws from groups.get.
	 */
	public int countChecked(final int groupPosition) {
		final ConfigurableItem group = groups.get(groupPosition);
		int count = 0;
		if ((group != null)) {
			if (showOnlyChecked && group.keepsItemState()) {
				for (MenuItem2 item : group.getItems()) {
					if (item != null) {
						String value = item.getCheckedValue();
						// Matches any value containing "true", not only the exact string.
						if (value != null && value.contains("true")) {
							count++;
						}
					}
				}
			} else {
				final boolean[] states = checkStates.get(groupPosition);
				if ((states != null)) {
					int checked = 0;
					for (int idx = 0; idx < states.length; idx++) {
						if (states[idx]) {
							checked++;
						}
					}
					count = checked;
				}
			}
		}
		return count;
	}

	/**
	 * Uses the same two branches as countChecked but returns at the first hit, so it does not scan
	 * the whole group.
	 */
	public boolean hasChecked(final int groupPosition) {
		final ConfigurableItem group = groups.get(groupPosition);
		if ((group != null)) {
			if (showOnlyChecked && group.keepsItemState()) {
				for (MenuItem2 item : group.getItems()) {
					if (item != null) {
						String value = item.getCheckedValue();
						if (value != null && value.contains("true")) {
							return true;
						}
					}
				}
			} else {
				final boolean[] states = checkStates.get(groupPosition);
				if (states != null) {
					for (int idx = 0; idx < states.length; idx++) {
						if (states[idx]) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Writes each item's string from its group's array, forcing the target child to "true" while
	 * other children keep their array value. Groups without an array are left unchanged. Each item
	 * is marked dirty before the write.
	 */
	private List<ConfigurableItem> selectOnly(final int groupPosition, final int childPosition) {
		for (int groupIndex = 0; groupIndex < groups.size(); groupIndex = groupIndex + 1) {
			final ConfigurableItem group = groups.get(groupIndex);
			final boolean[] states = checkStates.get(groupIndex);
			for (int idx = 0; idx < group.getItems().size(); idx++) {
				final MenuItem2 item = group.getItems().get(idx);
				if ((states != null)) {
					item.markDirty();
					if ((groupPosition == groupIndex) && (idx == childPosition)) {
						item.setCheckedValue("true");
					} else {
						item.setCheckedValue("" + states[idx]);
					}
				}
			}
		}
		return groups;
	}

	/**
	 * Copies the arrays into the items, except for groups whose state the items keep themselves.
	 * For a group with no array, the default_checked resource decides between setting every item
	 * to "false" and setting only default-checked items to "true", with the rest left as they are.
	 */
	public List<ConfigurableItem> syncCheckStates() {
		for (int groupIndex = 0; groupIndex < groups.size(); groupIndex = groupIndex + 1) {
			final ConfigurableItem group = groups.get(groupIndex);
			if (!(group == null)) {
				if (group.keepsItemState() && showOnlyChecked) {
					// item states are kept as they are
				} else {
					final boolean[] states = checkStates.get(groupIndex);
					if ((states != null)) {
						for (int idx = 0; idx < group.getItems().size(); idx++) {
							final MenuItem2 item = group.getItems().get(idx);
							// Each array must be at least as long as its group's item list, or
							// this index throws.
							final boolean checked = states[idx];
							item.setCheckedValue(checked + "");
						}
					} else if (!secondInput.getResources().getBoolean(R.bool.default_checked)) {
						final List<MenuItem2> items = group.getItems();
						if (!(items == null)) {
							for (final MenuItem2 item : items) {
								if (!(item == null)) {
									item.setCheckedValue("false");
								}
							}
						}
					} else {
						final List<MenuItem2> items = group.getItems();
						if (!(items == null)) {
							for (MenuItem2 item : items) {
								if (item != null && item.isDefaultChecked()) {
									item.setCheckedValue("true");
								}
							}
						}
					}
				}
			}
		}
		return groups;
	}

	@Override
	public boolean isChildSelectable(final int groupPosition, final int childPosition) {
		return true;
	}

	public void setHandler(final Handler handler) {
		this.handler = handler;
	}

	public void setListener(final Listener listener) {
		this.listener = listener;
	}

	public void addLabel(final String label) {
		labels.add(label);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	boolean ready;

}
