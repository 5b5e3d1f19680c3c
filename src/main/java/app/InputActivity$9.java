package app;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;

class InputActivity$9 implements AdapterView.OnItemSelectedListener {
	final InputActivity activity;

	InputActivity$9(final InputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(final AdapterView<?> adapterView, final View view, final int position, final long id) {
		try {
			// Reads the selection through a class resolved at runtime.
			CharSequence text;
			// This first call only tests for empty text; an empty or null result skips all
			// loading.
			try {
				text = (CharSequence) ((Class<?>) ClassResolver.resolve(4 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
						(char) (ViewConfiguration.getJumpTapTimeout() >> 16), KeyEvent.getDeadChar(0, 0) + 44))
						.getMethod("RemoteActionCompatParcelizer", Activity.class, int.class)
						.invoke(null, new Object[]{this.activity, R.id.selection_text});
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			if (!TextUtils.isEmpty(text)) {
				String s;
				// Same call again, but the result is cast to String, so anything else throws
				// ClassCastException.
				try {
					s = (String) ((Class<?>) ClassResolver.resolve(4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
							(char) KeyEvent.normalizeMetaState(0), 44 - View.getDefaultSize(0, 0)))
							.getMethod("RemoteActionCompatParcelizer", Activity.class, int.class)
							.invoke(null, new Object[]{this.activity, R.id.selection_text});
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// With load_on_select false, selection does nothing; otherwise a fresh
				// BackgroundTask runs per selection.
				if (this.activity.getResources().getBoolean(R.bool.load_on_select)) {
					this.activity.new BackgroundTask(s).execute(new Void[0]);
				}
			}
		} catch (Throwable undeclared) {
			// Checked exceptions from the reflective calls leave unwrapped through this undeclared
			// rethrow.
			throw rethrow(undeclared);
		}
	}

	/**
	 * Clearing the selection triggers no action.
	 */
	@Override
	public void onNothingSelected(final AdapterView<?> adapterView) {
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
