/*
 * Declares the binding for the bottom navigation layout, which exposes its two tab image views and
 * holds the MainViewModel data variable. A subclass implements setData. The static inflate and
 * bind methods all pass this layout's id to inflateInternal or bind and cast the result to this
 * type. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.zx.box.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.main.vm.MainViewModel;

public abstract class MainLayoutBottomNavNewBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView tabCp;
    @NonNull
    public final android.widget.ImageView tabHelp;
    @Bindable
    public MainViewModel mData;

    /**
     * _localFieldCount sets how many observables the subclass can track; the implementation passes
     * 1.
     */
    public MainLayoutBottomNavNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView tabCp
        , android.widget.ImageView tabHelp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabCp = tabCp;
        this.tabHelp = tabHelp;
    }

    public abstract void setData(@Nullable MainViewModel Data);

    @Nullable
    public MainViewModel getData() {
        return mData;
    }

    @NonNull
    public static MainLayoutBottomNavNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; every inflate overload ends in inflateInternal with
        // main_layout_bottom_nav_new.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MainLayoutBottomNavNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainLayoutBottomNavNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is not attached anywhere.
        return (MainLayoutBottomNavNewBinding)inflateInternal(inflater, com.zx.box.main.R.layout.main_layout_bottom_nav_new, null, false, component);
    }

    public static MainLayoutBottomNavNewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainLayoutBottomNavNewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view tree of this layout instead of inflating a new one, and casts the
        // result.
        return (MainLayoutBottomNavNewBinding)bind(component, view, com.zx.box.main.R.layout.main_layout_bottom_nav_new);
    }
    @NonNull
    @Deprecated
    public static MainLayoutBottomNavNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MainLayoutBottomNavNewBinding)inflateInternal(inflater, com.zx.box.main.R.layout.main_layout_bottom_nav_new, root, attachToRoot, component);
    }
}
