/*
 * Extends RecyclerView with two XML-driven additions: an optional cap on its measured height and a
 * switch per edge that fixes that edge's fade strength at full or none. The constructor reads the
 * attributes before anything else runs. After that, the fields are only read by the framework's
 * measure and fade callbacks.
 */
package com.zx.box.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.R;

public class FadeRecyclerView extends RecyclerView {

    //最大高度
    private int maxHeight = 0;

    /**
     * These true defaults only last when the view is built without attributes. When it is inflated
     * from XML, each flag takes its attribute's value, or false if the attribute is absent.
     */
    private boolean isShowBottomFadingEdge = true;
    private boolean isShowTopFadingEdge = true;
    private boolean isShowLeftFadingEdge = true;
    private boolean isShowRightFadingEdge = true;

    public FadeRecyclerView(Context context) {
        this(context, null);
    }

    public FadeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadeRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttribute(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private void initAttribute(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FadeRecyclerView);
        maxHeight = typedArray.getDimensionPixelOffset(R.styleable.FadeRecyclerView_maxHeight, 0);

        isShowTopFadingEdge = typedArray.getBoolean(R.styleable.FadeRecyclerView_isShowTopFadingEdge, false);
        isShowBottomFadingEdge = typedArray.getBoolean(R.styleable.FadeRecyclerView_isShowBottomFadingEdge, false);
        isShowLeftFadingEdge = typedArray.getBoolean(R.styleable.FadeRecyclerView_isShowLeftFadingEdge, false);
        isShowRightFadingEdge = typedArray.getBoolean(R.styleable.FadeRecyclerView_isShowRightFadingEdge, false);

        typedArray.recycle();
    }

    @Override
    public float getBottomFadingEdgeStrength() {
        // Each strength is fixed rather than following the scroll position, so an enabled edge
        // stays fully faded even when the list already rests at that end.
        return isShowBottomFadingEdge ? 1.0f : 0.0f;
    }

    @Override
    public float getLeftFadingEdgeStrength() {
        return isShowLeftFadingEdge ? 1.0f : 0.0f;
    }

    @Override
    public float getRightFadingEdgeStrength() {
        return isShowRightFadingEdge ? 1.0f : 0.0f;
    }

    @Override
    public float getTopFadingEdgeStrength() {
        return isShowTopFadingEdge ? 1.0f : 0.0f;
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // A positive maxHeight replaces the parent's height spec with an AT_MOST cap. For example,
        // with maxHeight 300 the list measures at most 300px even if the parent offered 800 or
        // demanded exactly 500. A value of zero passes the parent's spec through unchanged.
        int heightMeasureSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightSpec;
        super.onMeasure(widthSpec, heightMeasureSpec);
    }
}
