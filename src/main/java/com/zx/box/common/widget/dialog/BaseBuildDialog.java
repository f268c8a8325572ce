package com.zx.box.common.widget.dialog;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.util.ResourceUtils;
import com.zx.box.common.widget.MaxNestedScrollView;

/**
 * A dialog set up from a Builder: title, content, tip, buttons, close icon and extra views all
 * come from the builder, which the subclass's initView hands to the setters below.
 */
public abstract class BaseBuildDialog<B extends ViewDataBinding> extends BaseDialog<B> {

    public enum Style {
        COMMON, LINEAR
    }

    public enum FadeOrientation {
        VERTICAL, HORIZONTAL
    }

    private Builder builder;

    @Nullable
    public Builder getBuilder() {
        return builder;
    }

    public void setBuilder(@Nullable Builder builder) {
        this.builder = builder;
    }

    @Override
    public boolean getCancelOutside() {
        return builder == null || builder.isOutsideCancelAble();
    }

    @Override
    public boolean getCancelable() {
        return builder == null || builder.isCancelAble();
    }

    /**
     * Called with each view that addCustomView puts in the container.
     */
    public void addCustomViewCallback(@Nullable View customView) {
    }

    public void setTextViewTitle(@Nullable TextView tv) {
        if (tv == null || builder == null) {
            return;
        }
        tv.setVisibility(builder.isShowTitle() ? View.VISIBLE : View.GONE);
        if (builder.getTitle() != null) {
            tv.setText(builder.getTitle());
        }
    }

    public void setTextViewContent(@Nullable TextView tv, @Nullable MaxNestedScrollView ns) {
        if (tv == null || builder == null) {
            return;
        }
        CharSequence content = builder.getContent();
        tv.setText(content);
        if (ns != null) {
            ns.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            if (builder.getContentMaxHeight() != null) {
                ns.setMaxHeight(builder.getContentMaxHeight());
            }
            if (builder.getFadeEdgeLength() != null) {
                ns.setFadingEdgeLength(builder.getFadeEdgeLength());
                boolean vertical = builder.getFadeOrientation() != FadeOrientation.HORIZONTAL;
                ns.setVerticalFadingEdgeEnabled(vertical);
                ns.setHorizontalFadingEdgeEnabled(!vertical);
            }
            if (builder.getContentMarginTop() != null
                    && ns.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ns.getLayoutParams();
                lp.topMargin = builder.getContentMarginTop();
                ns.setLayoutParams(lp);
            }
        }
        if (builder.getContentTextColorId() != null) {
            tv.setTextColor(ContextCompat.getColor(tv.getContext(), builder.getContentTextColorId()));
        }
        if (builder.getContentTextGravity() != null) {
            tv.setGravity(builder.getContentTextGravity());
        }
        if (builder.getContentLineExtraSpace() != null) {
            tv.setLineSpacing(builder.getContentLineExtraSpace(), 1f);
        }
    }

    public void setTextViewTip(@Nullable TextView tv) {
        if (tv == null || builder == null) {
            return;
        }
        tv.setVisibility(builder.isShowTip() && !TextUtils.isEmpty(builder.getTip()) ? View.VISIBLE : View.GONE);
        tv.setText(builder.getTip());
    }

    public void setBtnPositive(@Nullable TextView bt) {
        if (bt == null) {
            return;
        }
        if (builder != null && builder.getPositiveBtnText() != null) {
            bt.setText(builder.getPositiveBtnText());
        }
        bt.setOnClickListener(v -> {
            if (builder == null || builder.isAutoDismiss()) {
                dismiss();
            }
            if (builder != null && builder.getOnClickListener() != null) {
                builder.getOnClickListener().onPositiveClick();
            }
        });
    }

    public void setBtnNegative(@Nullable TextView bt) {
        setTextviewNegative(bt);
    }

    public void setTextviewNegative(@Nullable TextView bt) {
        if (bt == null) {
            return;
        }
        if (builder != null && builder.getNegativeBtnText() != null) {
            bt.setText(builder.getNegativeBtnText());
        }
        bt.setOnClickListener(v -> {
            if (builder == null || builder.isAutoDismiss()) {
                dismiss();
            }
            if (builder != null && builder.getOnClickListener() != null) {
                builder.getOnClickListener().onNegativeClick();
            }
        });
    }

    public void setImageViewClose(@Nullable ImageView iv) {
        if (iv == null) {
            return;
        }
        if (builder != null) {
            iv.setVisibility(builder.getCloseBtnVisible());
        }
        iv.setOnClickListener(v -> {
            dismiss();
            if (builder != null && builder.getOnCloseClickListener() != null) {
                builder.getOnCloseClickListener().onCloseClick();
            }
        });
    }

    /**
     * Adds the view to the container (taking it out of any former parent first). Null views or
     * containers are skipped.
     */
    public void addCustomView(@Nullable ViewGroup container, @Nullable View customView) {
        if (container == null || customView == null) {
            return;
        }
        ViewParent parent = customView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(customView);
        }
        container.addView(customView);
        container.setVisibility(View.VISIBLE);
        addCustomViewCallback(customView);
    }

    /**
     * Inflates the layout into the container.
     */
    public void addCustomView(@Nullable ViewGroup container, @Nullable Integer layoutResId) {
        if (container == null || layoutResId == null || layoutResId == 0) {
            return;
        }
        View view = LayoutInflater.from(container.getContext()).inflate(layoutResId, container, false);
        addCustomView(container, view);
    }

    public abstract static class Builder {
        private CharSequence title;
        private boolean showTitle = true;
        private CharSequence content;
        private Integer contentTextColorId;
        private Integer contentTextGravity;
        private Integer contentMaxHeight;
        private Integer contentMarginTop;
        private Float contentLineExtraSpace;
        private Integer fadeEdgeLength;
        private FadeOrientation fadeOrientation = FadeOrientation.VERTICAL;
        private CharSequence tip;
        private boolean showTip = false;
        private CharSequence positiveBtnText;
        private CharSequence negativeBtnText;
        private int closeBtnVisible = View.VISIBLE;
        private View customView;
        private Integer viewResId;
        private Style style = Style.COMMON;
        private boolean outsideCancelAble = true;
        private boolean cancelAble = true;
        private boolean autoDismiss = true;
        private Object extraData;
        private BaseDialog.OnClickListener onClickListener;
        private BaseDialog.OnCloseClickListener onCloseClickListener;

        public abstract BaseBuildDialog<?> build();

        public Builder setTitle(int titleRes) {
            this.title = ResourceUtils.getString(titleRes);
            return this;
        }

        public Builder setTitle(@Nullable CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public Builder setContent(int contentRes) {
            this.content = ResourceUtils.getString(contentRes);
            return this;
        }

        public Builder setContent(@Nullable CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setContentTextColorId(int colorRes) {
            this.contentTextColorId = colorRes;
            return this;
        }

        public Builder setContentTextGravity(int gravity) {
            this.contentTextGravity = gravity;
            return this;
        }

        public Builder setContentTextGravity() {
            return setContentTextGravity(Gravity.CENTER);
        }

        public Builder setContentMaxHeight(int maxHeight) {
            this.contentMaxHeight = maxHeight;
            return this;
        }

        public Builder setContentMarginTop(int marginTop) {
            this.contentMarginTop = marginTop;
            return this;
        }

        public Builder setContentLineExtraSpace(float extraSpace) {
            this.contentLineExtraSpace = extraSpace;
            return this;
        }

        public Builder setFadeEdgeLength(int length) {
            this.fadeEdgeLength = length;
            return this;
        }

        public Builder setFadeOrientation(FadeOrientation orientation) {
            this.fadeOrientation = orientation;
            return this;
        }

        public Builder setTip(@Nullable CharSequence tip) {
            this.tip = tip;
            return this;
        }

        public Builder setShowTip(boolean showTip) {
            this.showTip = showTip;
            return this;
        }

        public Builder setPositiveBtnText(int textRes) {
            this.positiveBtnText = ResourceUtils.getString(textRes);
            return this;
        }

        public Builder setPositiveBtnText(@Nullable CharSequence text) {
            this.positiveBtnText = text;
            return this;
        }

        public Builder setNegativeBtnText(int textRes) {
            this.negativeBtnText = ResourceUtils.getString(textRes);
            return this;
        }

        public Builder setNegativeBtnText(@Nullable CharSequence text) {
            this.negativeBtnText = text;
            return this;
        }

        public Builder closeBtnVisible(int visible) {
            this.closeBtnVisible = visible;
            return this;
        }

        public Builder setCustomView(@Nullable View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder outSideCancelAble(boolean outsideCancelAble) {
            this.outsideCancelAble = outsideCancelAble;
            return this;
        }

        public Builder cancelAble(boolean cancelAble) {
            this.cancelAble = cancelAble;
            return this;
        }

        /**
         * True (the default) dismisses the dialog when a button is clicked, before the listener
         * is told.
         */
        public Builder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder setExtraData(@Nullable Object extraData) {
            this.extraData = extraData;
            return this;
        }

        public Builder setOnClickListener(@Nullable BaseDialog.OnClickListener listener) {
            this.onClickListener = listener;
            return this;
        }

        public Builder setOnCloseClickListener(@Nullable BaseDialog.OnCloseClickListener listener) {
            this.onCloseClickListener = listener;
            return this;
        }

        public CharSequence getTitle() {
            return title;
        }

        public boolean isShowTitle() {
            return showTitle;
        }

        public CharSequence getContent() {
            return content;
        }

        public Integer getContentTextColorId() {
            return contentTextColorId;
        }

        public Integer getContentTextGravity() {
            return contentTextGravity;
        }

        public Integer getContentMaxHeight() {
            return contentMaxHeight;
        }

        public Integer getContentMarginTop() {
            return contentMarginTop;
        }

        public Float getContentLineExtraSpace() {
            return contentLineExtraSpace;
        }

        public Integer getFadeEdgeLength() {
            return fadeEdgeLength;
        }

        public FadeOrientation getFadeOrientation() {
            return fadeOrientation;
        }

        public CharSequence getTip() {
            return tip;
        }

        public boolean isShowTip() {
            return showTip;
        }

        public CharSequence getPositiveBtnText() {
            return positiveBtnText;
        }

        public CharSequence getNegativeBtnText() {
            return negativeBtnText;
        }

        public int getCloseBtnVisible() {
            return closeBtnVisible;
        }

        public View getCustomView() {
            return customView;
        }

        public Integer getViewResId() {
            return viewResId;
        }

        public Style getStyle() {
            return style;
        }

        public boolean isOutsideCancelAble() {
            return outsideCancelAble;
        }

        public boolean isCancelAble() {
            return cancelAble;
        }

        public boolean isAutoDismiss() {
            return autoDismiss;
        }

        public Object getExtraData() {
            return extraData;
        }

        public BaseDialog.OnClickListener getOnClickListener() {
            return onClickListener;
        }

        public BaseDialog.OnCloseClickListener getOnCloseClickListener() {
            return onCloseClickListener;
        }
    }
}
