package app;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class InputActivity$6 implements AdapterView.OnItemClickListener {
	final InputActivity activity;

	InputActivity$6(final InputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
		final TextView textView = (TextView)view.findViewById(R.id.item_text);
		final int count = this.activity.listView.getCount();
		// Re-read on every click; the list has already toggled this row, so the state is the
		// post-click one.
		this.activity.checkedPositions = this.activity.listView.getCheckedItemPositions();
		for (int i = 0; i < count; ++i) {
			// Only the clicked row's text colour changes; other rows keep theirs.
			if (i == position) {
				if (this.activity.checkedPositions.get(i)) {
					textView.setTextColor(this.activity.getResources().getColor(R.color.checked_text));
				}
				else {
					textView.setTextColor(this.activity.getResources().getColor(R.color.unchecked_text));
				}
			}
		}
	}
}
