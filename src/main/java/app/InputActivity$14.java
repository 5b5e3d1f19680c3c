package app;

import android.content.Context;
import android.media.AudioTrack;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

class InputActivity$14 implements View.OnTouchListener {
	final InputActivity activity;

	InputActivity$14(final InputActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(final View view, final MotionEvent event) {
		try {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				this.activity.editText.setFocusable(false);
				// Either the choice dialog or the alternate action runs; the reflective write call
				// below follows in both cases.
				if (!this.activity.alternateMode) {
					this.activity.showDialog(R.id.DIALOG_CHOICE);
				}
				else {
					this.activity.runAlternateAction();
				}
				// Calls "write" on a class resolved at runtime.
				try {
					int i = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4;
					long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
					float minVolume = AudioTrack.getMinVolume();
					((Class<?>) ClassResolver.resolve(i,
							(char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
							44 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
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
