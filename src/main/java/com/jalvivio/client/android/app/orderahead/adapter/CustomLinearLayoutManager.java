/*
 * Sizes a RecyclerView list to its content by measuring every adapter item and summing their sizes
 * along the scroll axis. onMeasure has measureScrapChild fetch, measure and recycle each item's
 * view into the shared measuredDimensions buffer, then reads the buffer back. The cross-axis size
 * comes from the first item alone.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    /**
     * Scratch buffer of width then height, both including margins, written by measureScrapChild
     * and read right after each call; an item that fails to measure leaves the previous item's
     * values in place.
     */
    private int[] measuredDimensions = new int[2];

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {

        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);

        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;

        for (int i = 0; i < getItemCount(); i++) {

            measureScrapChild(recycler, i,
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    measuredDimensions);

            // Example: a vertical list of three items 100 wide and 40, 50 and 60 tall with margins
            // gives height 150 and width 100, taken from item 0 only.
            if (getOrientation() == HORIZONTAL) {
                width += measuredDimensions[0];
                if (i == 0) {
                    height = measuredDimensions[1];
                }
            } else {
                height += measuredDimensions[1];
                if (i == 0) {
                    width = measuredDimensions[0];
                }
            }
        }

        // EXACTLY replaces the summed size with the spec size; AT_MOST and UNSPECIFIED keep the
        // content size as computed, with no clamp to the spec.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        setMeasuredDimension(width, height);
    }

    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec,
                                   int heightSpec, int[] measuredDimension) {
            try {
                // Each item is measured from its own position's view
                View view = recycler.getViewForPosition(position);
                if (view != null) {
                    RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();
                    // Padding is subtracted from the parent spec before measuring, margins are
                    // added afterwards, and the view goes back to the recycler for reuse; any
                    // exception is printed and that item is skipped.
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                            getPaddingLeft() + getPaddingRight(), p.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                            getPaddingTop() + getPaddingBottom(), p.height);
                    view.measure(childWidthSpec, childHeightSpec);
                    measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
                    measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;
                    recycler.recycleView(view);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

    }
}
