/*
 * Declares the bound views and model variable for the first step of the password-change screen,
 * along with the static entry points that inflate or bind that layout. A concrete subclass
 * implements setModel. Every overload without a component argument passes DataBindingUtil's
 * default component to its counterpart.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.UpdatePasswordStep1ViewModel;

public abstract class MineActivityPasswordUpdateStep1Binding extends ViewDataBinding {
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final TitleBar tbNav;
    @NonNull
    public final CommonButtonView tvConfirm;
    /**
     * getModel returns this field as it is, so it may be null.
     */
    @Bindable
    public UpdatePasswordStep1ViewModel mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the three views
     * come from the inflated layout.
     */
    public MineActivityPasswordUpdateStep1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText edtPassword, TitleBar tbNav, CommonButtonView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtPassword = edtPassword;
        this.tbNav = tbNav;
        this.tvConfirm = tvConfirm;
    }
    public abstract void setModel(@Nullable UpdatePasswordStep1ViewModel Model);
    @Nullable
    public UpdatePasswordStep1ViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static MineActivityPasswordUpdateStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivityPasswordUpdateStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates mine_activity_password_update_step_1 and returns the binding
        // for it; with attachToRoot true the view is added to root, as with LayoutInflater.
        return ViewDataBinding.<MineActivityPasswordUpdateStep1Binding>inflateInternal(inflater, R.layout.mine_activity_password_update_step_1, root, attachToRoot, component);
    }
    @NonNull
    public static MineActivityPasswordUpdateStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineActivityPasswordUpdateStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root view itself.
        return ViewDataBinding.<MineActivityPasswordUpdateStep1Binding>inflateInternal(inflater, R.layout.mine_activity_password_update_step_1, null, false, component);
    }
    public static MineActivityPasswordUpdateStep1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityPasswordUpdateStep1Binding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout; the cast assumes that the view's binding
        // is of this class.
        return (MineActivityPasswordUpdateStep1Binding)bind(component, view, R.layout.mine_activity_password_update_step_1);
    }
}
