package com.zx.box.common.widget.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直排列的文字项，选中项居中并加深显示，上下拖动切换。
 */
public class PickerView extends View {

    /**
     * An item of the wheel; getText() is what is drawn.
     */
    public interface PickerItem {
        String getText();
    }

    public interface OnItemSelectedListener<T extends PickerItem> {
        void onItemSelected(T item);
    }

    private static final int VISIBLE_ITEMS = 5;

    private final List<PickerItem> items = new ArrayList<>();
    private OnItemSelectedListener<PickerItem> listener;
    private int selectedItemPosition = 0;
    private float dragOffset = 0f;
    private float lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private final int selectedColor = Color.parseColor("#141418");
    private final int normalColor = Color.parseColor("#98989E");

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
    }

    /**
     * Replaces the items; the listener hears each newly selected item.
     */
    @SuppressWarnings("unchecked")
    public <T extends PickerItem> void setItems(List<T> items, OnItemSelectedListener<T> listener) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        this.listener = (OnItemSelectedListener<PickerItem>) listener;
        if (selectedItemPosition >= this.items.size()) {
            selectedItemPosition = Math.max(0, this.items.size() - 1);
        }
    }

    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        if (items.isEmpty()) {
            selectedItemPosition = 0;
            return;
        }
        int newPosition = Math.max(0, Math.min(position, items.size() - 1));
        boolean changed = newPosition != selectedItemPosition;
        selectedItemPosition = newPosition;
        invalidate();
        if (changed && listener != null) {
            listener.onItemSelected(items.get(newPosition));
        }
    }

    /**
     * The selected item, or null when there are no items or it is not of that class.
     */
    public <T extends PickerItem> T getSelectedItem(Class<T> cls) {
        if (selectedItemPosition < 0 || selectedItemPosition >= items.size()) {
            return null;
        }
        PickerItem item = items.get(selectedItemPosition);
        return cls.isInstance(item) ? cls.cast(item) : null;
    }

    private float itemHeight() {
        return getHeight() > 0 ? getHeight() / (float) VISIBLE_ITEMS : textSize * 2.5f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) (textSize * 2.5f * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + (i - selectedItemPosition) * h + dragOffset;
            if (y < -h || y > getHeight() + h) {
                continue;
            }
            boolean selected = i == selectedItemPosition;
            paint.setColor(selected ? selectedColor : normalColor);
            paint.setAlpha(selected ? 255 : 160);
            canvas.drawText(items.get(i).getText(), x, y + baseline, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int steps = Math.round(-dragOffset / itemHeight());
                dragOffset = 0f;
                setSelectedItemPosition(selectedItemPosition + steps);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
