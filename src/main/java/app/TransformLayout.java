/*
 * Provides a view group that hides itself and positions no children, and whose children's layout
 * params carry transform values. For each child declared in XML, a TransformParams is built that
 * reads alpha, rotation, scale, pivot, translation and elevation from PARAMS_ATTRS. The
 * layout-param factory overrides route through newDefaultLayoutParams and newLayoutParams, so a
 * subclass can swap the param type in one place. getLayoutSet lazily creates a single LayoutSet
 * and passes this layout to it on each call.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class TransformLayout extends ViewGroup {

    /**
     * Stays null until the first getLayoutSet call, and is reused after that.
     */
    LayoutSet layoutSet;

    @Override // android.view.ViewGroup
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Routes through newDefaultLayoutParams, so an override there also changes the default
        // param type.
        return newDefaultLayoutParams();
    }

    @Override // android.view.ViewGroup
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet set) {
        return newLayoutParams(set);
    }

    @Override // android.view.ViewGroup
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public TransformLayout(Context context) {
        super(context);
        // 8 is View.GONE, so the group takes no space and is not drawn. This is set after super
        // has applied the XML attributes, so it overrides any visibility given there.
        super.setVisibility(8);
    }

    public TransformLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        super.setVisibility(8);
    }

    public TransformLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        super.setVisibility(8);
    }

    @Override // android.view.ViewGroup
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Converts plain params to ParentLayout.LayoutParams rather than TransformParams, so
        // children given params this way carry no transform fields.
        return new ParentLayout.LayoutParams(layoutParams);
    }

    protected TransformParams newDefaultLayoutParams() {
        // -2 is WRAP_CONTENT for both the width and the height.
        return new TransformParams(-2, -2);
    }

    public TransformParams newLayoutParams(AttributeSet attributeSet) {
        return new TransformParams(getContext(), attributeSet);
    }

    public LayoutSet getLayoutSet() {
        if (this.layoutSet == null) {
            this.layoutSet = new LayoutSet();
        }
        // copyFrom runs on every call, not only after creation, so all callers share one instance
        // and each call hands it this layout again.
        this.layoutSet.copyFrom(this);
        return this.layoutSet;
    }

    public static class TransformParams extends ParentLayout.LayoutParams {

        // Fields
        public boolean hasElevation;

        public float elevation;

        public float pivotX;

        public float rotationY;

        public float rotation;

        /**
         * Only alpha has a field initializer. The constructors set the rest to identity values:
         * scale 1, and every other field 0.
         */
        public float alpha = 1.0f;

        public float rotationX;

        public float pivotY;

        public float translationY;

        public float scaleX;

        public float scaleY;

        public float translationZ;

        public float translationX;


        public TransformParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            hasElevation = false;
            elevation = 0.0f;
            rotation = 0.0f;
            rotationX = 0.0f;
            rotationY = 0.0f;
            scaleX = 1.0f;
            scaleY = 1.0f;
            pivotX = 0.0f;
            pivotY = 0.0f;
            translationX = 0.0f;
            translationY = 0.0f;
            translationZ = 0.0f;
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, LayoutResources.Styleable.PARAMS_ATTRS);
            // getIndexCount counts only the attributes actually present, so unset attributes are
            // never visited and their fields keep the constructor defaults.
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                // getIndex returns a position in PARAMS_ATTRS, which is compared with the PARAMS_*
                // constants. For example, a translation set at position 16 matches
                // PARAMS_TRANSLATION_X. Positions with no branch are ignored here.
                int index = obtainStyledAttributes.getIndex(i);
                if (index == LayoutResources.Styleable.PARAMS_ALPHA) {
                    this.alpha = obtainStyledAttributes.getFloat(index, this.alpha);
                } else if (index == LayoutResources.Styleable.PARAMS_ELEVATION) {
                    this.elevation = obtainStyledAttributes.getFloat(index, this.elevation);
                    // Records that an elevation was given explicitly, so an explicit 0 can be told
                    // apart from the unset default of 0.
                    this.hasElevation = true;
                } else if (index == LayoutResources.Styleable.PARAMS_ROTATION_X) {
                    this.rotationX = obtainStyledAttributes.getFloat(index, this.rotationX);
                } else if (index == LayoutResources.Styleable.PARAMS_ROTATION_Y) {
                    this.rotationY = obtainStyledAttributes.getFloat(index, this.rotationY);
                } else if (index == LayoutResources.Styleable.PARAMS_ROTATION) {
                    this.rotation = obtainStyledAttributes.getFloat(index, this.rotation);
                } else if (index == LayoutResources.Styleable.PARAMS_SCALE_X) {
                    this.scaleX = obtainStyledAttributes.getFloat(index, this.scaleX);
                } else if (index == LayoutResources.Styleable.PARAMS_SCALE_Y) {
                    this.scaleY = obtainStyledAttributes.getFloat(index, this.scaleY);
                } else if (index == LayoutResources.Styleable.PARAMS_PIVOT_X) {
                    this.pivotX = obtainStyledAttributes.getFloat(index, this.pivotX);
                } else if (index == LayoutResources.Styleable.PARAMS_PIVOT_Y) {
                    this.pivotY = obtainStyledAttributes.getFloat(index, this.pivotY);
                } else if (index == LayoutResources.Styleable.PARAMS_TRANSLATION_X) {
                    this.translationX = obtainStyledAttributes.getFloat(index, this.translationX);
                } else if (index == LayoutResources.Styleable.PARAMS_TRANSLATION_Y) {
                    this.translationY = obtainStyledAttributes.getFloat(index, this.translationY);
                } else if (index == LayoutResources.Styleable.PARAMS_TRANSLATION_Z) {
                    this.translationZ = obtainStyledAttributes.getFloat(index, this.translationZ);
                }
            }
            // Returns the TypedArray for reuse. This must come after the loop, because a recycled
            // array may no longer be read.
            obtainStyledAttributes.recycle();
        }

        /**
         * Params built in code get the same identity defaults as the XML path but read no
         * attributes.
         */
        public TransformParams(int width, int height) {
            super(width, height);
            hasElevation = false;
            elevation = 0.0f;
            rotation = 0.0f;
            rotationX = 0.0f;
            rotationY = 0.0f;
            scaleX = 1.0f;
            scaleY = 1.0f;
            pivotX = 0.0f;
            pivotY = 0.0f;
            translationX = 0.0f;
            translationY = 0.0f;
            translationZ = 0.0f;
        }
    }
}
