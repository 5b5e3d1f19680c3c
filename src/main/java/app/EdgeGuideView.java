/*
 * Configures an EdgeGuide helper from layout attributes or setters, while the view itself stays
 * GONE. read() creates the helper first and then parses the attributes. It hands the helper over
 * through helperWidget and applyHelper(). setType() turns direction-relative types 5 and 6 into 0
 * or 1 before passing them on.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public class EdgeGuideView extends HelperView {
    private int type;
    private EdgeGuide helper;
    private int resolvedType;

    public EdgeGuideView(Context context) {
        super(context);
        super.setVisibility(View.GONE);
    }

    public EdgeGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setVisibility(View.GONE);
    }

    public EdgeGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setVisibility(View.GONE);
    }

    public int getType() {
        return type;
    }

    /**
     * Stores the type and hands it to the guide. Types 5 and 6 are mapped to 0 or 1
     * according to the layout direction.
     */
    public void setType(int type) {
        this.type = type;
        resolvedType = type;
        // Layout direction cannot be queried below API 17, so types 5 and 6 resolve as
        // left-to-right: 5 becomes 0 and 6 becomes 1.
        if (Build.VERSION.SDK_INT < 17) {
            if (this.type == 5) {
                resolvedType = 0;
            } else if (this.type == 6) {
                resolvedType = 1;
            }
        } else {
            // A layout direction of 1 means right-to-left, which swaps the mapping: type 5
            // resolves to 1 and type 6 to 0.
            boolean isRtl = 1 == getResources().getConfiguration().getLayoutDirection();
            if (isRtl) {
                if (this.type == 5) {
                    resolvedType = 1;
                } else if (this.type == 6) {
                    resolvedType = 0;
                }
            } else {
                if (this.type == 5) {
                    resolvedType = 0;
                } else if (this.type == 6) {
                    resolvedType = 1;
                }
            }
        }
        helper.setEdge(resolvedType);
    }

    @Override
    protected void read(AttributeSet attrs) {
        super.read(attrs);
        // The helper must exist before the loop, because setType() and setAllowsGoneWidget() write
        // to it.
        helper = new EdgeGuide();
        if (attrs != null) {
            TypedArray array =
                    getContext()
                            .obtainStyledAttributes(
                                    attrs, R.styleable.EdgeGuideView);
            final int N = array.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = array.getIndex(i);
                if (attr
                        == R.styleable.EdgeGuideView_type) {
                    // An unrecognised type other than 5 or 6 is passed to the helper unchanged.
                    setType(array.getInt(attr, 0));
                } else if (attr
                        == R
                        .styleable
                        .EdgeGuideView_allowsGoneWidget) {
                    helper.setAllowsGoneWidget(array.getBoolean(attr, true));
                }
            }
            // Recycled only after every index is read, since the array cannot be used afterwards.
            array.recycle();
        }
        helperWidget = helper;
        applyHelper();
    }

    public void setAllowsGoneWidget(boolean allowed) {
        helper.setAllowsGoneWidget(allowed);
    }
}
