/*
 * Declares the icon, content container and name views of the vm_item_preset layout and the
 * bindable VmPresetItemVo behind them. setItem is abstract, leaving the dirty tracking to the
 * implementing class. The inflate and bind factories route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component supply
 * DataBindingUtil's default component.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.local.model.VmPresetItemVo;

public abstract class VmItemPresetBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Writing this field directly does not request a rebind; setItem does.
     */
    @Bindable
    public VmPresetItemVo mItem;

    /**
     * Only these three views are exposed. Any other bound view in the layout is kept by the
     * subclass.
     */
    public VmItemPresetBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  ImageView ivIcon,
                                  ConstraintLayout layoutContent,
                                  AppCompatTextView tvName) {
        // The superclass stores _localFieldCount as the number of observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.layoutContent = layoutContent;
        this.tvName = tvName;
    }

    public abstract void setItem(@Nullable VmPresetItemVo item);

    @Nullable
    public VmPresetItemVo getItem() {
        return mItem;
    }

    @NonNull
    public static VmItemPresetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VmItemPresetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root is used for layout parameters and, when attachToRoot is true, as the parent.
        return ViewDataBinding.<VmItemPresetBinding>inflateInternal(inflater, R.layout.vm_item_preset,
                root, attachToRoot, component);
    }

    @NonNull
    public static VmItemPresetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VmItemPresetBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // No parent is given, so the view is returned detached.
        return ViewDataBinding.<VmItemPresetBinding>inflateInternal(inflater, R.layout.vm_item_preset,
                null, false, component);
    }

    public static VmItemPresetBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VmItemPresetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from vm_item_preset.
        return (VmItemPresetBinding)bind(component, view, R.layout.vm_item_preset);
    }
}
