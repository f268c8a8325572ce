/*
 * Declares the typed handle for the bottom-nav layout: its two tab ImageViews and the bindable
 * NewMainViewModel. The static inflate and bind methods all resolve to ViewDataBinding's
 * inflateInternal or bind with layout new_main_layout_bottom_nav_new. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one.
 * Storing the model is left to the subclass's setData.
 */
package com.zx.box.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.main.R;

public abstract class NewMainLayoutBottomNavNewBinding extends ViewDataBinding {


    @NonNull
    public final android.widget.ImageView tabCp;

    @NonNull
    public final android.widget.ImageView tabHelp;

    /**
     * Read back through getData; the subclass assigns it in setData and then calls
     * notifyPropertyChanged(BR.data).
     */
    @Bindable
    public com.zx.box.main.vm.NewMainViewModel mData;
    /**
     * _localFieldCount is passed straight to the base class and sets how many observable slots the
     * subclass may register.
     */
    public NewMainLayoutBottomNavNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView tabCp
        , android.widget.ImageView tabHelp
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabCp = tabCp;
        this.tabHelp = tabHelp;
    }

    /**
     * An implementation is expected to store Data in mData and schedule a rebind.
     */
    public abstract void setData(@Nullable com.zx.box.main.vm.NewMainViewModel Data);

    @Nullable
    public com.zx.box.main.vm.NewMainViewModel getData() {
        return mData;
    }



    @NonNull
    public static NewMainLayoutBottomNavNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewMainLayoutBottomNavNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<NewMainLayoutBottomNavNewBinding>inflateInternal(inflater, R.layout.new_main_layout_bottom_nav_new, root, attachToRoot, component);
    }

    @NonNull
    public static NewMainLayoutBottomNavNewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewMainLayoutBottomNavNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<NewMainLayoutBottomNavNewBinding>inflateInternal(inflater, R.layout.new_main_layout_bottom_nav_new, null, false, component);
    }

    public static NewMainLayoutBottomNavNewBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewMainLayoutBottomNavNewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return (NewMainLayoutBottomNavNewBinding)bind(component, view, R.layout.new_main_layout_bottom_nav_new);
    }

}
