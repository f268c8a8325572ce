/*
 * Declares the binding type for the vm_menu_window_fragment layout: it holds a bindable
 * CloudMenuViewModel and provides static inflate and bind factories. Every factory routes through
 * ViewDataBinding with that layout id and casts the result, so the concrete class the library maps
 * to the layout must extend this one. Subclasses supply setViewModel.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

public abstract class VmMenuWindowFragmentBinding extends ViewDataBinding {

    // variables
    @Bindable
    public com.zx.box.vm.cloud.vm.CloudMenuViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields a subclass watches. The subclass shown
     * passes 0.
     */
    public VmMenuWindowFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.zx.box.vm.cloud.vm.CloudMenuViewModel ViewModel);
    @Nullable
    public com.zx.box.vm.cloud.vm.CloudMenuViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component set through DataBindingUtil.
     */
    @NonNull
    public static VmMenuWindowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VmMenuWindowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated view is added to root. The cast throws
        // ClassCastException if the layout maps to an unrelated binding type.
        return (VmMenuWindowFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vm_menu_window_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VmMenuWindowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout parameters are not resolved
        // against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VmMenuWindowFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the new view unattached for the caller to
        // place.
        return (VmMenuWindowFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vm_menu_window_fragment, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static VmMenuWindowFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VmMenuWindowFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (VmMenuWindowFragmentBinding)bind(bindingComponent, view, R.layout.vm_menu_window_fragment);
    }
}
