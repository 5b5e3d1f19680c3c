package app;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

class InputActivity$1 implements View.OnTouchListener {
	final InputActivity activity;

	InputActivity$1(final InputActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(final View view, final MotionEvent event) {
		try {
			// Action 1 is ACTION_UP, so this runs once per finished touch, not on down or move.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				this.activity.editText.setFocusable(false);
				this.activity.showDialog(R.id.DIALOG_WRITE);
				// Calls "write" on a class resolved at runtime.
				try {
					((Class<?>) ClassResolver.resolve(ExpandableListView.getPackedPositionChild(0L) + 5, (char) View.MeasureSpec.getMode(0), 44 - (ViewConfiguration.getScrollBarSize() >> 8)))
							.getMethod("write", View.class, Context.class)
							.invoke(null, new Object[]{this.activity.editText, this.activity});
				} catch (Throwable e) {
					// Reflection wraps the callee's exception; rethrowing the cause surfaces the
					// real error instead of the wrapper.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			}
			// Returning false leaves the event unconsumed, so the view's own touch handling still
			// runs.
			return false;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
