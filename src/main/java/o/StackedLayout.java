/*
 * Vertical layout that, when its visible children are only a metadata view, a toolbar and at most
 * one subview or subtitle, measures them as a stack sharing the available height; any other mix
 * falls back to LinearLayoutCompat's measuring. The metadata view keeps its full height, the
 * toolbar is first counted at its minimum height, and the subview is measured in what is left.
 * Leftover space then grows the toolbar back toward its natural height, and anything still left
 * goes to the subview. onLayout places visible children top to bottom in child order, honoring
 * vertical gravity, each child's horizontal gravity, margins and dividers.
 */
package o;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;

import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class StackedLayout extends LinearLayoutCompat {

  public StackedLayout(Context context) {
    super(context);
  }

  public StackedLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // measureStacked sets the measured size itself when it returns true; only on false does the
    // superclass measure.
    if (!measureStacked(widthMeasureSpec, heightMeasureSpec)) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }

  /**
   * When only the expected child views (see {@link R.id#actionbar_metadata},
   * {@link R.id#actionbar_toolbar} and one of {@link R.id#actionbar_subview} or
   * {@link R.id#actionbar_subtitle}) are present, then this method implements a vertical stack.
   *
   * @param widthMeasureSpec as provided by
   * {@link #onMeasure(int, int)}
   * @param heightMeasureSpec as provided by
   * {@link #onMeasure(int, int)}
   * @return false if any other child view is present
   */
  private boolean measureStacked(int widthMeasureSpec, int heightMeasureSpec) {
    // identify views and bail if more than one subview is present

    int childCount = getChildCount();
    View metadataView = null;
    View toolbarView = null;
    View subview = null;

    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      // GONE children are skipped here and in the width and layout passes alike.
      if (child.getVisibility() == GONE) {
        continue;
      }
      int childId = child.getId();

      if (childId == R.id.actionbar_metadata) {
        metadataView = child;
      } else if (childId == R.id.actionbar_toolbar) {
        toolbarView = child;
      } else if (childId == R.id.actionbar_subview || childId == R.id.actionbar_subtitle) {
        // A second subview or subtitle makes the stack ambiguous, so measuring falls back to the
        // superclass.
        if (subview != null) {
          return false;
        }
        subview = child;
      } else {
        // any other id is not understood by the Stacked layout -- bail.
        return false;
      }
    }

    // From this point forward, we support a single stack layout, regardless of child order or
    // contents.

    final int measuredSpecMode = MeasureSpec.getMode(heightMeasureSpec);
    final int measuredHeightSize = MeasureSpec.getSize(heightMeasureSpec);
    final int measuredWidthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
    // account for padding in calculation. Add to measured heights as needed.
    int measuredHeight = getPaddingTop() + getPaddingBottom();
    int measuredWidth = 0;
    int measuredState = 0;

    // When present, measure the metadata view
    if (metadataView != null) {
      // A height spec of 0 is UNSPECIFIED with size 0, so the metadata view takes its natural
      // height whatever the parent's limit.
      metadataView.measure(widthMeasureSpec, 0);
      measuredHeight += metadataView.getMeasuredHeight();
      measuredState = View.combineMeasuredStates(measuredState,
          metadataView.getMeasuredState());
    }

    // The toolbar first counts only with its minimum height; the rest of its
    // height is granted later from the space left over.
    int toolbarMinHeight = 0;
    int toolbarExtraHeight = 0;
    if (toolbarView != null) {
      toolbarView.measure(widthMeasureSpec, 0);
      // Example: natural height 56 and minimum 40 count 40 now and keep 16 that can be granted
      // later.
      toolbarMinHeight = resolveContentHeight(toolbarView);
      toolbarExtraHeight = toolbarView.getMeasuredHeight() - toolbarMinHeight;
      measuredHeight += toolbarMinHeight;
      measuredState = View.combineMeasuredStates(measuredState,
          toolbarView.getMeasuredState());
    }

    // Measure the subview within the height still available.
    int subviewDesiredHeight = 0;
    if (subview != null) {
      // Without a height limit the subview gets UNSPECIFIED; otherwise it gets the parent's mode
      // with the height left, floored at 0. Example: AT_MOST 200, no padding, metadata 30 and
      // toolbar minimum 40 give AT_MOST 130.
      subview.measure(widthMeasureSpec, measuredSpecMode == MeasureSpec.UNSPECIFIED ? 0 :
          MeasureSpec.makeMeasureSpec(java.lang.Math.max(0,
          measuredHeightSize - measuredHeight),
          measuredSpecMode));
      subviewDesiredHeight = subview.getMeasuredHeight();
      measuredHeight += subviewDesiredHeight;
      measuredState = View.combineMeasuredStates(measuredState,
          subview.getMeasuredState());
    }

    // Negative when children already exceed the spec size, and then neither growth step below
    // runs.
    int remainingHeight = measuredHeightSize - measuredHeight;

    if (toolbarView != null) {
      int toolbarHeight = toolbarMinHeight;
      // The toolbar grows by at most its extra height. Continuing the example, a subview of 100
      // leaves 200 - 170 = 30; with 16 extra the toolbar becomes 56 and 14 remain.
      int heightDelta = java.lang.Math.min(remainingHeight, toolbarExtraHeight);
      if (heightDelta > 0) {
        remainingHeight -= heightDelta;
        toolbarHeight += heightDelta;
      }

      // Remeasured EXACTLY so it takes the granted height even when nothing extra was given; the
      // total then swaps the minimum for the result.
      toolbarView.measure(widthMeasureSpec,
          MeasureSpec.makeMeasureSpec(toolbarHeight,
              MeasureSpec.EXACTLY));
      measuredHeight -= toolbarMinHeight;
      measuredHeight += toolbarView.getMeasuredHeight();
      measuredState = View.combineMeasuredStates(measuredState,
          toolbarView.getMeasuredState());
    }

    // If there is some space remaining after adjusting the toolbar, then we need to resize
    // the subview
    if (subview != null && remainingHeight > 0) {
      // Desired height plus the rest, 100 + 14 = 114 in the example, in the parent's mode.
      int subviewHeight = remainingHeight + subviewDesiredHeight;
      subview.measure(widthMeasureSpec,
          MeasureSpec.makeMeasureSpec(subviewHeight, measuredSpecMode));
      measuredHeight -= subviewDesiredHeight;
      measuredHeight += subview.getMeasuredHeight();
      measuredState = View.combineMeasuredStates(measuredState,
          subview.getMeasuredState());
    }

    // ------
    // Measure width sizes
    // ------

    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      // Width is the widest visible child plus horizontal padding.
      measuredWidth = java.lang.Math.max(measuredWidth, child.getMeasuredWidth());
    }

    measuredWidth += getPaddingLeft() + getPaddingRight();

    // Child measured states are folded into the width only; the height is resolved with state 0.
    measuredWidth = View.resolveSizeAndState(measuredWidth, widthMeasureSpec,
        measuredState);
    measuredHeight = View.resolveSizeAndState(measuredHeight, heightMeasureSpec, 0);

    setMeasuredDimension(measuredWidth, measuredHeight);

    if (measuredWidthSpecMode != MeasureSpec.EXACTLY) {
      // When the width was not exact, MATCH_PARENT children were measured against the parent's
      // spec, so they are measured again at the width just settled.
      remeasureMatchParentChildren(childCount, heightMeasureSpec);
    }
    return true;
  }

  private void remeasureMatchParentChildren(int childCount, int heightMeasureSpec) {
    int measuredWidth = getMeasuredWidth();
    int matchParentWidthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth,
        MeasureSpec.EXACTLY);
    for (int i = 0; i < childCount; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      LinearLayoutCompat.LayoutParams lp = (LinearLayoutCompat.LayoutParams) child.getLayoutParams();

      if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
        final int oldHeight = lp.height;
        // Pinning lp.height to the measured height makes measureChildWithMargins keep that height
        // while fixing the width; the original is restored right after.
        lp.height = child.getMeasuredHeight();

        measureChildWithMargins(child, matchParentWidthMeasureSpec, 0, heightMeasureSpec, 0);
        lp.height = oldHeight;
      }
    }
  }

  /**
   * Uses the view's minimum height; if it has none, follows a chain of single-child ViewGroups
   * down to the first minimum found, else 0. Example: a toolbar with no minimum wrapping one child
   * with minimum 48 gives 48.
   */
  private static int resolveContentHeight(View v) {
    int height = ViewCompat.getMinimumHeight(v);
    if (height > 0) {
      return height;
    }
    if (v instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) v;
      if (group.getChildCount() == 1) {
        return resolveContentHeight(group.getChildAt(0));
      }
    }
    return 0;
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    final int paddingLeft = getPaddingLeft();
    final int width = r - l;
    final int paddingRight = getPaddingRight();
    final int measuredHeight = getMeasuredHeight();

    int childCount = getChildCount();

    // Ensure that the vertical gravity is respected.
    final int gravity = getGravity();
    final int minorGravity = gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK;

    int childTop;
    // Example: bounds height 300, measured 200 and CENTER_VERTICAL give childTop = paddingTop +
    // 50.
    switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
      case Gravity.CENTER_VERTICAL:
        childTop = getPaddingTop() + (b - t - measuredHeight) / 2;
        break;
      case Gravity.BOTTOM:
        childTop = getPaddingTop() + b - t - measuredHeight;
        break;
      default:
        childTop = getPaddingTop();
        break;
    }

    final Drawable dividerDrawable = getDividerDrawable();
    final int dividerHeight = dividerDrawable == null ? 0 : dividerDrawable.getIntrinsicHeight();

    for (int i = 0; i < childCount; i++) {
      final View child = getChildAt(i);
      if (child == null || child.getVisibility() == GONE) {
        continue;
      }

      final int childWidth = child.getMeasuredWidth();
      final int childHeight = child.getMeasuredHeight();

      LinearLayoutCompat.LayoutParams lp =
          (LinearLayoutCompat.LayoutParams) child.getLayoutParams();

      int gravityToUse = lp.gravity;
      // A negative child gravity means none was set, so the layout's own horizontal gravity
      // applies.
      if (gravityToUse < 0) {
        gravityToUse = minorGravity;
      }

      int layoutDirection = ViewCompat.getLayoutDirection(this);

      // START and END resolve to LEFT and RIGHT for the current layout direction before the
      // switch.
      final int absoluteGravity = GravityCompat.getAbsoluteGravity(gravityToUse, layoutDirection) & Gravity.HORIZONTAL_GRAVITY_MASK;
      int childLeft;
      switch (absoluteGravity) {
        case Gravity.CENTER_HORIZONTAL:
          childLeft = (width - paddingLeft - paddingRight - childWidth) / 2 + paddingLeft +
              lp.leftMargin - lp.rightMargin;
          break;
        case Gravity.RIGHT:
          childLeft = width - paddingRight - childWidth - lp.rightMargin;
          break;
        default:
          childLeft = paddingLeft + lp.leftMargin;
          break;
      }

      // A gap of the divider's height goes before each child that hasDividerBeforeChildAt reports.
      if (hasDividerBeforeChildAt(i)) {
        childTop += dividerHeight;
      }

      childTop += lp.topMargin;
      layoutChild(child, childLeft, childTop, childWidth, childHeight);
      // The next child starts below this child's height and bottom margin.
      childTop += childHeight + lp.bottomMargin;
    }
  }

  private void layoutChild(View child, int left, int top, int width, int height) {
    child.layout(left, top, left + width, top + height);
  }
}
