package com.zx.box.common.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout whose tags come from a TagAdapter. A click on a tag goes to the
 * OnTagClickListener; when the tags take more than maxRows rows, the RowOverflowCallback is told
 * the index of the first tag that starts an overflowing row.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private static final int DEFAULT_MAX_ROWS = 2;

    private TagAdapter<Object> mTagAdapter;
    private OnTagClickListener mOnTagClickListener;
    private RowOverflowCallback mRowOverflowCallback;
    private final int maxRows = DEFAULT_MAX_ROWS;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface RowOverflowCallback {
        void onOverFlow(int index);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setRowOverflowCallback(RowOverflowCallback callback) {
        mRowOverflowCallback = callback;
    }

    public void removeOverflowCallback() {
        mRowOverflowCallback = null;
    }

    public TagAdapter<Object> getAdapter() {
        return mTagAdapter;
    }

    public void setAdapter(TagAdapter<Object> adapter) {
        mTagAdapter = adapter;
        if (adapter != null) {
            adapter.setOnDataChangedListener(this);
        }
        changeAdapter();
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    private void changeAdapter() {
        removeAllViews();
        TagAdapter<Object> adapter = mTagAdapter;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            if (tagView == null) {
                continue;
            }
            final int position = i;
            tagView.setOnClickListener(v -> {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                }
            });
            addView(tagView);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mRowOverflowCallback == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            if (rowOfChild(i) >= maxRows) {
                final int index = i;
                post(() -> {
                    RowOverflowCallback callback = mRowOverflowCallback;
                    if (callback != null) {
                        callback.onOverFlow(index);
                    }
                });
                return;
            }
        }
    }
}
