/*
 * Declares the row binding shared by the un-install choose-app layouts: public handles to the
 * row's views plus the bindable PackageInfoVo, with static factories that inflate or bind layout
 * vm_item_choose_app_un_install. Subclasses pass in the views they found and implement setItem to
 * store the item and mark their own dirty bits.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

public abstract class VmItemChooseAppUnInstallBinding extends ViewDataBinding {
    /**
     * ivAdd, ivReduce and tvNum are nullable because VmItemChooseAppUnInstallBindingLandImpl
     * passes null for them, so check them before use.
     */
    @Nullable
    public final ImageView ivAdd;
    @NonNull
    public final com.zx.box.common.widget.roundedimageview.RoundedImageView ivIcon;
    @Nullable
    public final ImageView ivReduce;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSelected;
    @Nullable
    public final TextView tvNum;
    @NonNull
    public final TextView tvPath;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvTitle;
    /**
     * Holds the last item given to setItem; subclasses read it in executeBindings.
     */
    @Bindable
    public com.zx.box.vm.local.model.PackageInfoVo mItem;

    public VmItemChooseAppUnInstallBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivAdd
            , com.zx.box.common.widget.roundedimageview.RoundedImageView ivIcon
            , ImageView ivReduce
            , androidx.appcompat.widget.AppCompatImageView ivSelected
            , TextView tvNum
            , TextView tvPath
            , TextView tvSize
            , TextView tvTitle
    ) {
        // _localFieldCount sizes the base class's table of observable slots: two in
        // VmItemChooseAppUnInstallBindingImpl and one in VmItemChooseAppUnInstallBindingLandImpl.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivIcon = ivIcon;
        this.ivReduce = ivReduce;
        this.ivSelected = ivSelected;
        this.tvNum = tvNum;
        this.tvPath = tvPath;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable com.zx.box.vm.local.model.PackageInfoVo item);

    @Nullable
    public com.zx.box.vm.local.model.PackageInfoVo getItem() {
        return mItem;
    }

    @NonNull
    public static VmItemChooseAppUnInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; the overload below lets a caller pass
        // its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static VmItemChooseAppUnInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding instance created
        // for it.
        return ViewDataBinding.<VmItemChooseAppUnInstallBinding>inflateInternal(inflater, R.layout.vm_item_choose_app_un_install, root, attachToRoot, component);
    }

    @NonNull
    public static VmItemChooseAppUnInstallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated

    public static VmItemChooseAppUnInstallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above, but with no parent and never attached.
        return ViewDataBinding.<VmItemChooseAppUnInstallBinding>inflateInternal(inflater, R.layout.vm_item_choose_app_un_install, null, false, component);
    }

    public static VmItemChooseAppUnInstallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    public static VmItemChooseAppUnInstallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from vm_item_choose_app_un_install.
        return (VmItemChooseAppUnInstallBinding) bind(component, view, R.layout.vm_item_choose_app_un_install);
    }
}
