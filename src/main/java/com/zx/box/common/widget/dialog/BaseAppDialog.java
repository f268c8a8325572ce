package com.zx.box.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A plain android.app.Dialog with the same set-up contract as BaseDialog, for places that have a
 * Context but no FragmentManager. The content view is built and initView runs in the
 * constructor, so the subclass's setters work before show().
 */
public abstract class BaseAppDialog<B extends ViewDataBinding> extends Dialog {

    public B mBinding;

    @SuppressWarnings("unchecked")
    public BaseAppDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, setLayout(), null, false);
        View view;
        if (binding != null) {
            mBinding = (B) binding;
            view = binding.getRoot();
        } else {
            view = inflater.inflate(setLayout(), null, false);
        }
        setContentView(view);
        setCanceledOnTouchOutside(getCancelOutside());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = gravity();
            params.width = getWidth();
            params.height = getHeight();
            window.setAttributes(params);
        }
        initView(view);
    }

    public abstract int setLayout();

    public abstract void initView(@Nullable View v);

    public int gravity() {
        return Gravity.CENTER;
    }

    public int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public boolean getCancelOutside() {
        return true;
    }
}
