// Stand-in for com.yy.mobile.rollingtextview.RollingTextView of the RollingText library (not on
// Maven Central): a one-line text view whose characters roll, column by column, from the old text
// to the new one. Reads the RollingTextView styleable of the given R.java.
package com.yy.mobile.rollingtextview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.yy.mobile.rollingtextview.strategy.CharOrderStrategy;
import com.yy.mobile.rollingtextview.strategy.Direction;
import com.yy.mobile.rollingtextview.strategy.Strategy;

import java.util.ArrayList;
import java.util.List;

public class RollingTextView extends View {

    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> charOrders = new ArrayList<>();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    private CharSequence text = "";
    private CharSequence oldText = "";
    private float progress = 1f;
    private int gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    private CharOrderStrategy charStrategy = Strategy.SameDirectionAnimation(Direction.SCROLL_DOWN);

    public RollingTextView(Context context) {
        this(context, null);
    }

    public RollingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f,
                context.getResources().getDisplayMetrics()));
        textPaint.setColor(Color.BLACK);
        animator.setDuration(750L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            requestLayout();
            invalidate();
        });
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RollingTextView, defStyleAttr, 0);
        try {
            textPaint.setTextSize(a.getDimension(R.styleable.RollingTextView_android_textSize, textPaint.getTextSize()));
            ColorStateList colors = a.getColorStateList(R.styleable.RollingTextView_android_textColor);
            if (colors != null) {
                textPaint.setColor(colors.getDefaultColor());
            }
            int style = a.getInt(R.styleable.RollingTextView_android_textStyle, Typeface.NORMAL);
            textPaint.setTypeface(Typeface.defaultFromStyle(style));
            gravity = a.getInt(R.styleable.RollingTextView_android_gravity, gravity);
            float shadowRadius = a.getFloat(R.styleable.RollingTextView_android_shadowRadius, 0f);
            if (shadowRadius > 0f) {
                textPaint.setShadowLayer(shadowRadius,
                        a.getFloat(R.styleable.RollingTextView_android_shadowDx, 0f),
                        a.getFloat(R.styleable.RollingTextView_android_shadowDy, 0f),
                        a.getColor(R.styleable.RollingTextView_android_shadowColor, 0));
            }
            animator.setDuration(a.getInt(R.styleable.RollingTextView_duration, 750));
            CharSequence initial = a.getText(R.styleable.RollingTextView_android_text);
            if (initial != null) {
                setText(initial, false);
            }
        } finally {
            a.recycle();
        }
    }

    /** Rolls to the new text, unless nothing is shown yet: then it is shown at once. */
    public void setText(CharSequence text) {
        setText(text, text != null && this.text.length() > 0);
    }

    public void setText(CharSequence text, boolean animate) {
        CharSequence target = text == null ? "" : text;
        if (target.toString().contentEquals(this.text)) {
            return;
        }
        animator.cancel();
        oldText = animate ? currentText() : target;
        this.text = target;
        if (animate) {
            progress = 0f;
            animator.start();
        } else {
            progress = 1f;
        }
        requestLayout();
        invalidate();
    }

    public CharSequence getText() {
        return text;
    }

    public long getAnimationDuration() {
        return animator.getDuration();
    }

    public void setAnimationDuration(long duration) {
        animator.setDuration(duration);
    }

    public Interpolator getAnimationInterpolator() {
        return (Interpolator) animator.getInterpolator();
    }

    public void setAnimationInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public CharOrderStrategy getCharStrategy() {
        return charStrategy;
    }

    public void setCharStrategy(CharOrderStrategy charStrategy) {
        this.charStrategy = charStrategy;
    }

    /** Adds an order of characters that columns roll through. */
    public void addCharOrder(CharSequence order) {
        charOrders.add(order.toString());
    }

    public void addAnimatorListener(Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }

    public void removeAnimatorListener(Animator.AnimatorListener listener) {
        animator.removeListener(listener);
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    public void setTextSize(float sizeSp) {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp,
                getResources().getDisplayMetrics()));
        requestLayout();
        invalidate();
    }

    public int getTextColor() {
        return textPaint.getColor();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /** The text as it stands at this point of the roll. */
    private CharSequence currentText() {
        if (progress >= 1f) {
            return text;
        }
        return progress < 0.5f ? oldText : text;
    }

    /** Old and new text padded with spaces at the front to one length, so columns line up at the end. */
    private String[] columns() {
        String from = oldText.toString();
        String to = text.toString();
        int n = Math.max(from.length(), to.length());
        return new String[]{pad(from, n), pad(to, n)};
    }

    private static String pad(String s, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = s.length(); i < n; i++) {
            sb.append(' ');
        }
        return sb.append(s).toString();
    }

    private float columnWidth(char from, char to) {
        float a = from == ' ' ? 0f : textPaint.measureText(String.valueOf(from));
        float b = to == ' ' ? 0f : textPaint.measureText(String.valueOf(to));
        return a + (b - a) * progress;
    }

    private float textWidth() {
        String[] cols = columns();
        float width = 0f;
        for (int i = 0; i < cols[0].length(); i++) {
            width += columnWidth(cols[0].charAt(i), cols[1].charAt(i));
        }
        return width;
    }

    private float lineHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        return fm.bottom - fm.top;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(textWidth()) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(lineHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float lineHeight = lineHeight();
        float width = textWidth();
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        float x = getPaddingLeft();
        if (horizontal == Gravity.RIGHT) {
            x += contentWidth - width;
        } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
            x += (contentWidth - width) / 2f;
        }
        float top = getPaddingTop() + (contentHeight - lineHeight) / 2f;
        float baseline = top - textPaint.getFontMetrics().top;
        int sign = charStrategy.getDirection() == Direction.SCROLL_UP ? -1 : 1;

        canvas.save();
        canvas.clipRect(getPaddingLeft(), top, getWidth() - getPaddingRight(), top + lineHeight);
        String[] cols = columns();
        for (int i = 0; i < cols[0].length(); i++) {
            char from = cols[0].charAt(i);
            char to = cols[1].charAt(i);
            List<Character> path = from == to ? null : charStrategy.findCharOrder(from, to, charOrders);
            if (path == null || path.size() < 2 || progress >= 1f) {
                drawChar(canvas, progress >= 1f ? to : from, x, baseline);
            } else {
                float position = progress * (path.size() - 1);
                int index = Math.min((int) position, path.size() - 2);
                float fraction = position - index;
                drawChar(canvas, path.get(index), x, baseline + sign * fraction * lineHeight);
                drawChar(canvas, path.get(index + 1), x, baseline + sign * (fraction - 1f) * lineHeight);
            }
            x += columnWidth(from, to);
        }
        canvas.restore();
    }

    private void drawChar(Canvas canvas, char c, float x, float baseline) {
        if (c != ' ') {
            canvas.drawText(String.valueOf(c), x, baseline, textPaint);
        }
    }
}
