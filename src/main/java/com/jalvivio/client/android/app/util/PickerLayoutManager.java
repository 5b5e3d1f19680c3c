package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import common.R;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager that scales and fades items by their distance from the center and reports the
 * most scaled item as selected when scrolling stops.
 */
public class PickerLayoutManager extends LinearLayoutManager {
    // Used for scaling views of recyclerView.
    private float scaleFactor, visibleRatio;
    // Used for callback.
    private OnItemSelectedListener listener;
    // Used for enabling the alpha of items in RecyclerView.
    private boolean alphaEnabled;

    private boolean firstLayout = true;
    String selectedText;
    private Context context;


    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        scaleFactor = .5f;
        visibleRatio = .9f;
        alphaEnabled = true;
        this.context = context;
    }


    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Scaling after each layout pass gives the items their sizes before any scroll happens.
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 0 is the horizontal orientation
        if (getOrientation() == 0) {
            // In any other orientation no scroll distance is consumed.
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            scaleChildren();
            return scrolled;
        } else return 0;
    }


    // A method that scales children of RecyclerView.
    private void scaleChildren() {
        float midpoint = getWidth() / 2f;
        // Distances beyond this are clamped, so every item farther out gets the smallest scale.
        float partial = midpoint * visibleRatio;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            float viewMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f;

            // Only child 0 on the first pass gets the selected look; clearing the flag stops later
            // passes from restyling it.
            if (firstLayout) {
                TextView textView = (TextView) getChildAt(i);
                textView.setTextColor(ContextCompat.getColor(context,
                        R.color.picker_selected_text));
                textView.setBackgroundResource(R.drawable.picker_selected_background);
                firstLayout = false;
            }

            float distanceToCenter = Math.min(partial, Math.abs(midpoint - viewMidpoint));
            // With scaleFactor 0.5 the scale is 1.3 at the center, 1.05 halfway to partial, and
            // 0.8 at partial or beyond. The same value is used for alpha.
            float val = scaleFactor * -1f * distanceToCenter / partial + 1.3f;
            child.setScaleX(val);
            child.setScaleY(val);

            if (alphaEnabled) {
                child.setAlpha(val);
            }
        }
    }

    /*
    Gives the item at the given position the selected background
    and all other items the normal background.
     */
    public void setSelectedPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            // The position is compared with the index among attached children, not with an adapter
            // position.
            if (i != position) {
                textView.setTextColor(ContextCompat.getColor(context,
                        R.color.picker_selected_text));
                textView.setBackgroundResource(R.drawable.picker_background);
            } else {
                textView.setTextColor(ContextCompat.getColor(context,
                        R.color.picker_selected_text));
                textView.setBackgroundResource(R.drawable.picker_selected_background);
            }
        }
    }

    /*
    Callback when the scroll state changes. When scrolling stops, the most
    scaled item gets the selected background and is reported to the listener.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            float mOldDistance2leftSide = 0;
            int viewAdapterPosition = 0;

            for (int i = 0; i < getChildCount(); i++) {
                // Any positive scale beats the starting 0; on ties the lowest child index wins.
                if (mOldDistance2leftSide < getChildAt(i).getScaleY()) {
                    mOldDistance2leftSide = getChildAt(i).getScaleY();
                    viewAdapterPosition = i;
                }
            }

            for (int i = 0; i < getChildCount(); i++) {
                TextView textView = (TextView) getChildAt(i);
                if (i == viewAdapterPosition) {
                    textView.setTextColor(ContextCompat.getColor(context,
                            R.color.picker_selected_text));
                    textView.setBackgroundResource(R.drawable.picker_selected_background);
                    selectedText = textView.getText().toString();
                } else {
                    textView.setTextColor(ContextCompat.getColor(context,
                            R.color.picker_selected_text));
                    textView.setBackgroundResource(R.drawable.picker_background);
                }
            }
            // The reported position is the child index among the attached views.
            listener.onItemSelected(getChildAt(viewAdapterPosition), viewAdapterPosition, selectedText);
        }
    }


    // set how much the items shrink away from the center.
    public void setScaleFactor(float factor) {
        scaleFactor = factor;
    }

    /*
set the fraction of the half width over which the items are scaled
*/
    public void setVisibleRatio(float ratio) {
        // The new ratio applies from the next scaling pass.
        visibleRatio = ratio;
    }


    // set if the alpha feature is on or not.
    public void setAlphaEnabled(boolean enabled) {
        alphaEnabled = enabled;
    }

    // OnItemSelected callback  interface.
    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position, String selectedText);
    }

    // setter for listener.
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

}
