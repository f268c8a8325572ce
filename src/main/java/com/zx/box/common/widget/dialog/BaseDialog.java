package com.zx.box.common.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.zx.box.common.R;

/**
 * Base of the app's dialogs: a DialogFragment whose content comes from setLayout() (a layout id,
 * bound with data binding when the layout is a binding layout, or a ready View). The window's
 * gravity, size, dim and animation come from the overridable getters.
 */
public abstract class BaseDialog<B extends ViewDataBinding> extends DialogFragment
        implements View.OnClickListener {

    /**
     * The binding of the layout from setLayout(); null when the layout is not a binding layout
     * (subclasses may then bind it themselves in initView).
     */
    public B mBinding;

    /**
     * A layout resource id (Integer) or a View.
     */
    public abstract Object setLayout();

    /**
     * Called with the content view once it is created.
     */
    public abstract void initView(@Nullable View v);

    /**
     * Called after initView.
     */
    public void initData() {
    }

    public int gravity() {
        return Gravity.CENTER;
    }

    public int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Whether a touch outside the window dismisses the dialog.
     */
    public boolean getCancelOutside() {
        return true;
    }

    /**
     * Whether back dismisses the dialog.
     */
    public boolean getCancelable() {
        return true;
    }

    public float getDimAmount() {
        return 0.5f;
    }

    /**
     * True slides the window in from and out to the bottom.
     */
    public boolean animtionsBottom() {
        return false;
    }

    /**
     * True makes the window fill the screen, whatever getWidth/getHeight say.
     */
    public boolean isFullScreen() {
        return false;
    }

    /**
     * Called whenever the dialog is dismissed.
     */
    public void onDialogDismiss() {
    }

    /**
     * Clicks of the views a subclass registers with setOnClickListener(this).
     */
    @Override
    public void onClick(View v) {
    }

    public String getFragmentTag() {
        return getClass().getSimpleName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(getCancelOutside());
        setCancelable(getCancelable());
        return dialog;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Object layout = setLayout();
        View view = null;
        if (layout instanceof Integer) {
            int layoutId = (Integer) layout;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
            if (binding != null) {
                mBinding = (B) binding;
                binding.setLifecycleOwner(this);
                view = binding.getRoot();
            } else {
                view = inflater.inflate(layoutId, container, false);
            }
        } else if (layout instanceof View) {
            view = (View) layout;
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = gravity();
        if (isFullScreen()) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            params.width = getWidth();
            params.height = getHeight();
        }
        params.dimAmount = getDimAmount();
        if (animtionsBottom()) {
            params.windowAnimations = R.style.widget_dialog_bottom_animation;
        }
        window.setAttributes(params);
    }

    /**
     * Shows the dialog under getFragmentTag(); a dialog already added is left as it is.
     */
    public void show(FragmentManager fragmentManager) {
        if (isAdded() || fragmentManager == null) {
            return;
        }
        show(fragmentManager, getFragmentTag());
    }

    public boolean isShowing() {
        Dialog dialog = getDialog();
        return isAdded() && dialog != null && dialog.isShowing();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        onDialogDismiss();
    }

    /**
     * The buttons of a dialog: positive, negative, and a loading state change with its hint.
     */
    public interface OnClickListener {
        void onPositiveClick();

        void onNegativeClick();

        void onLoading(boolean loading, @Nullable String hint);
    }

    public interface OnCloseClickListener {
        void onCloseClick();
    }
}
