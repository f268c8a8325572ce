/*
 * Declares the public binding type for the time-switch layout: three option TextViews (three
 * minutes, ten minutes, never) and a bindable CloudMenuViewModel. Subclasses implement
 * setViewModel. Every static inflate and bind helper resolves through inflateInternal or bind with
 * R.layout.vm_layout_time_switch.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudMenuViewModel;

public abstract class VmLayoutTimeSwitchBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSwitchNever;
    @NonNull
    public final TextView tvSwitchTenMin;
    @NonNull
    public final TextView tvSwitchThreeMin;

    @Bindable
    public CloudMenuViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the three views
     * are final for the life of the binding.
     */
    public VmLayoutTimeSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView tvSwitchNever,
                                     TextView tvSwitchTenMin,
                                     TextView tvSwitchThreeMin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSwitchNever = tvSwitchNever;
        this.tvSwitchTenMin = tvSwitchTenMin;
        this.tvSwitchThreeMin = tvSwitchThreeMin;
    }

    public abstract void setViewModel(@Nullable CloudMenuViewModel viewModel);

    @Nullable
    public CloudMenuViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * These convenience overloads pass DataBindingUtil's default component; otherwise they behave
     * like the deprecated overloads below.
     */
    @NonNull
    public static VmLayoutTimeSwitchBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmLayoutTimeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static VmLayoutTimeSwitchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * item is passed through as the binding component; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @Deprecated
    @NonNull
    public static VmLayoutTimeSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object item) {
        return (VmLayoutTimeSwitchBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.vm_layout_time_switch, root, attachToRoot, item);
    }

    @Deprecated
    @NonNull
    public static VmLayoutTimeSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object item) {
        return (VmLayoutTimeSwitchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vm_layout_time_switch, null, false, item);
    }

    @Deprecated
    public static VmLayoutTimeSwitchBinding bind(@NonNull View view, @Nullable Object item) {
        return (VmLayoutTimeSwitchBinding)bind(item, view, R.layout.vm_layout_time_switch);
    }
}
