package com.zx.box.common.widget.dialog;

import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

/**
 * A builder dialog with one text field. The Builder's LiveData fields are bound two-way to the
 * field by the layout; the positive button hands the current text to the OnInputListener.
 */
public abstract class InputBuildDialog<B extends ViewDataBinding> extends BaseBuildDialog<B> {

    @Nullable
    public Builder getInputBuilder() {
        return getBuilder() instanceof Builder ? (Builder) getBuilder() : null;
    }

    @Override
    public void setBtnPositive(@Nullable TextView bt) {
        if (bt == null) {
            return;
        }
        BaseBuildDialog.Builder builder = getBuilder();
        if (builder != null && builder.getPositiveBtnText() != null) {
            bt.setText(builder.getPositiveBtnText());
        }
        bt.setOnClickListener(v -> {
            Builder inputBuilder = getInputBuilder();
            String text = inputBuilder == null ? null : inputBuilder.getInputText().getValue();
            if (builder == null || builder.isAutoDismiss()) {
                dismiss();
            }
            if (inputBuilder != null && inputBuilder.getOnInputListener() != null) {
                inputBuilder.getOnInputListener().onOK(text);
            }
            if (builder != null && builder.getOnClickListener() != null) {
                builder.getOnClickListener().onPositiveClick();
            }
        });
    }

    public interface OnInputListener {
        void onOK(@Nullable String text);
    }

    public abstract static class Builder extends BaseBuildDialog.Builder {
        private final MutableLiveData<String> inputText = new MutableLiveData<>();
        private final MutableLiveData<String> inputHint = new MutableLiveData<>();
        private String editTextRegex;
        private Integer inputType;
        private int inputTextGravity = Gravity.CENTER;
        private OnInputListener onInputListener;

        public MutableLiveData<String> getInputText() {
            return inputText;
        }

        public MutableLiveData<String> getInputHint() {
            return inputHint;
        }

        public String getEditTextRegex() {
            return editTextRegex;
        }

        public Integer getInputType() {
            return inputType;
        }

        public int getInputTextGravity() {
            return inputTextGravity;
        }

        public OnInputListener getOnInputListener() {
            return onInputListener;
        }

        public Builder setInputText(@Nullable String text) {
            inputText.setValue(text);
            return this;
        }

        public Builder setInputHint(@Nullable String hint) {
            inputHint.setValue(hint);
            return this;
        }

        /**
         * Only text matching the regex can be typed into the field.
         */
        public Builder setEditTextRegex(@Nullable String regex) {
            this.editTextRegex = regex;
            return this;
        }

        /**
         * An android.text.InputType value.
         */
        public Builder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder setInputTextGravity(int gravity) {
            this.inputTextGravity = gravity;
            return this;
        }

        public Builder setOnInputListener(@Nullable OnInputListener listener) {
            this.onInputListener = listener;
            return this;
        }
    }
}
