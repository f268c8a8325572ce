/*
 * Declares the three views and the model variable for the second password-step layout, along with
 * static factories that inflate or bind it. Every inflate overload ends in inflateInternal with
 * the same layout id, and bind casts the binding found for an existing view. The concrete subclass
 * supplies setModel and all view updates.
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
import com.zx.box.mine.vm.UpdatePasswordStep2ViewModel;

public abstract class MineActivityPasswordUpdateStep2Binding extends ViewDataBinding {

    /**
     * getModel reads this field. setModel in the subclass stores it and schedules a rebind;
     * assigning the field directly does neither.
     */
    @Bindable
    public UpdatePasswordStep2ViewModel mModel;
    @NonNull
    public final EditText edtPassword;
    @NonNull
    public final TitleBar tbNav;
    @NonNull
    public final CommonButtonView tvConfirm;

    /**
     * _localFieldCount is the number of observable slots the subclass watches; the views arrive
     * already cast from the mapped layout.
     */
    public MineActivityPasswordUpdateStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText edtPassword, TitleBar tbNav, CommonButtonView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtPassword = edtPassword;
        this.tbNav = tbNav;
        this.tvConfirm = tvConfirm;
    }

    @Nullable
    public UpdatePasswordStep2ViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable UpdatePasswordStep2ViewModel model);

    @NonNull
    public static MineActivityPasswordUpdateStep2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component argument pass DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineActivityPasswordUpdateStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityPasswordUpdateStep2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates mine_activity_password_update_step_2; attachToRoot decides whether the result
        // is added to root, which may be null.
        return ViewDataBinding.<MineActivityPasswordUpdateStep2Binding>inflateInternal(inflater, R.layout.mine_activity_password_update_step_2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MineActivityPasswordUpdateStep2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<MineActivityPasswordUpdateStep2Binding>inflateInternal(inflater, R.layout.mine_activity_password_update_step_2, null, false, component);
    }

    public static MineActivityPasswordUpdateStep2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityPasswordUpdateStep2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from mine_activity_password_update_step_2.
        return (MineActivityPasswordUpdateStep2Binding)bind(component, view, R.layout.mine_activity_password_update_step_2);
    }
}
