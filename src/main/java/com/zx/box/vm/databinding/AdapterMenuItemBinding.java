/*
 * Declares the views and the single MenuItemVo data variable of the adapter_menu_item layout. It
 * also provides the static entry points that build a binding, either by inflating that layout or
 * by attaching to a view already inflated from it. A concrete subclass implements setData and the
 * code that copies the variable into the views. Callers obtain an instance through inflate or bind
 * and then hand it a MenuItemVo.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.cloud.ui.widget.TelriBexMenuDialog;

/**
 * Binding for the adapter_menu_item layout. Its data variable is a
 * TelriBexMenuDialog.MenuItemVo.
 */
public abstract class AdapterMenuItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    public TelriBexMenuDialog.MenuItemVo mData;

    // views
    @NonNull
    public final ConstraintLayout clInfo;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView icon;

    /**
     * Receives views the subclass has already located. The local field count sizes the observer
     * slots that the base class keeps for observable fields read by the layout.
     */
    public AdapterMenuItemBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  ConstraintLayout clInfo,
                                  ConstraintLayout clRoot,
                                  ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clInfo = clInfo;
        this.clRoot = clRoot;
        this.icon = icon;
    }

    /**
     * Abstract so that the layout-specific subclass decides how a new item reaches the views; a
     * null item is allowed by the annotation.
     */
    public abstract void setData(@Nullable TelriBexMenuDialog.MenuItemVo Data);

    @Nullable
    public TelriBexMenuDialog.MenuItemVo getData() {
        return this.mData;
    }

    /**
     * Uses the default binding component and no parent.
     */
    @NonNull
    public static AdapterMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned root view is not in any
     * hierarchy until the caller adds it.
     */
    @Deprecated
    @NonNull
    public static AdapterMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterMenuItemBinding>inflateInternal(inflater, R.layout.adapter_menu_item, null, false, component);
    }


    @NonNull
    public static AdapterMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true, the inflated layout is added to root. Otherwise root, if given,
     * only supplies layout parameters, following LayoutInflater's rules.
     */
    @NonNull
    @Deprecated
    public static AdapterMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterMenuItemBinding>inflateInternal(inflater, R.layout.adapter_menu_item, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from adapter_menu_item; the cast depends on the view
     * coming from that layout.
     */
    public static AdapterMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterMenuItemBinding)bind(component, view, R.layout.adapter_menu_item);
    }
}
