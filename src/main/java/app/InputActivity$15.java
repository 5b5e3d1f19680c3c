package app;

import android.content.Intent;
import android.view.View;

class InputActivity$15 implements View.OnClickListener {
	final InputActivity activity;

	InputActivity$15(final InputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View view) {
		// No extras are passed; NextActivity receives only its target class.
		this.activity.startActivity(new Intent(this.activity, NextActivity.class));
	}
}
