/*
 * Defines the typed binding for the vm_layout_screen_size layout: three TextViews for the
 * screen-size choices and two bindable view-model variables. Every static inflate and bind factory
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. When no component is
 * passed, DataBindingUtil's default component is used. A concrete subclass supplies the setters
 * that store the models and schedule a rebind.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.cloud.vm.CPControlViewModel2;
import com.zx.box.vm.cloud.vm.CloudMenuViewModel;

public abstract class VmLayoutScreenSizeBinding extends ViewDataBinding {
    /**
     * The views are assigned once in the constructor from the inflated hierarchy and are never
     * reassigned, so callers can read them directly.
     */
    @NonNull
    public final TextView tvScreenSize1280;
    @NonNull
    public final TextView tvScreenSizeFull;
    @NonNull
    public final TextView tvScreenSizeUnFull;
    /**
     * Only the subclass setter writes this field, and the getter simply returns it, so it stays
     * null until setControlViewModel runs.
     */
    @Bindable
    public CPControlViewModel2 mControlViewModel;
    @Bindable
    public CloudMenuViewModel mViewModel;

    /**
     * The subclass passes views it has already found in the inflated layout; _localFieldCount
     * sizes the base class's table of observed fields.
     */
    public VmLayoutScreenSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvScreenSize1280, TextView tvScreenSizeFull, TextView tvScreenSizeUnFull) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvScreenSize1280 = tvScreenSize1280;
        this.tvScreenSizeFull = tvScreenSizeFull;
        this.tvScreenSizeUnFull = tvScreenSizeUnFull;
    }

    /**
     * Null is accepted; the implementation then reads default values (playType 0, resolution 0)
     * when it rebinds.
     */
    public abstract void setControlViewModel(@Nullable CPControlViewModel2 controlViewModel);

    @Nullable
    public CPControlViewModel2 getControlViewModel() {
        return mControlViewModel;
    }

    public abstract void setViewModel(@Nullable CloudMenuViewModel viewModel);

    @Nullable
    public CloudMenuViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VmLayoutScreenSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with the default component, which inflates with no
        // parent and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmLayoutScreenSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VmLayoutScreenSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // Inflates vm_layout_screen_size and returns its binding; root serves as the parent and
        // receives the view only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<VmLayoutScreenSizeBinding>inflateInternal(inflater,
                com.zx.box.vm.R.layout.vm_layout_screen_size, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VmLayoutScreenSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<VmLayoutScreenSizeBinding>inflateInternal(inflater, com.zx.box.vm.R.layout.vm_layout_screen_size, null, false, component);
    }

    public static VmLayoutScreenSizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VmLayoutScreenSizeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated instead of creating a new one; the cast assumes
        // the view came from vm_layout_screen_size.
        return (VmLayoutScreenSizeBinding)bind(component, view, com.zx.box.vm.R.layout.vm_layout_screen_size);
    }
}
