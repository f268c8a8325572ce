/*
 * Declares typed view references and two bindable view models for the vm_fragment_local_vm layout,
 * plus the static entry points that create a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout ID, and each bind overload ends in the base
 * bind lookup. Overloads without a component fall back to DataBindingUtil's default component. A
 * concrete subclass supplies the view references through the constructor and implements the two
 * setters, which fill mMViewModel and mViewModel for the getters to return.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.roundedimageview.RoundedImageView;
import com.zx.box.vm.R;
import com.zx.box.vm.local.viewmodel.LocalVmViewModel;
import com.zx.box.vm.viewmodel.VMViewModel;

public abstract class VmFragmentLocalVmBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLater;

    @NonNull
    public final CommonButtonView btnPrivilege;

    @NonNull
    public final CommonButtonView btnToSettings;

    @NonNull
    public final ConstraintLayout clGuideContent;

    @NonNull
    public final ConstraintLayout clNotice;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final ImageView ivNotify;

    @NonNull
    public final ImageView ivPrivilege;

    @NonNull
    public final RoundedImageView ivPrivilegeBg;

    @NonNull
    public final ImageView ivWarn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView tvConfirm;

    @NonNull
    public final TextView tvPrivilege;

    @NonNull
    public final TextView tvTipText;

    @NonNull
    public final TextView tvTips;

    /**
     * Filled by the subclass through setMViewModel; getMViewModel returns it as is, so it stays
     * null until that setter runs.
     */
    @Bindable
    public VMViewModel mMViewModel;

    @Bindable
    public LocalVmViewModel mViewModel;

    /**
     * The view arguments are stored unchecked in the final fields; _localFieldCount goes to the
     * base class as the number of observable fields it tracks.
     */
    public VmFragmentLocalVmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnLater, CommonButtonView btnPrivilege, CommonButtonView btnToSettings,
        ConstraintLayout clGuideContent, ConstraintLayout clNotice, ImageView iv2, ImageView ivAd,
        ImageView ivNotify, ImageView ivPrivilege, RoundedImageView ivPrivilegeBg,
        ImageView ivWarn, RecyclerView recyclerView, ImageView tvConfirm, TextView tvPrivilege,
        TextView tvTipText, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLater = btnLater;
        this.btnPrivilege = btnPrivilege;
        this.btnToSettings = btnToSettings;
        this.clGuideContent = clGuideContent;
        this.clNotice = clNotice;
        this.iv2 = iv2;
        this.ivAd = ivAd;
        this.ivNotify = ivNotify;
        this.ivPrivilege = ivPrivilege;
        this.ivPrivilegeBg = ivPrivilegeBg;
        this.ivWarn = ivWarn;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
        this.tvPrivilege = tvPrivilege;
        this.tvTipText = tvTipText;
        this.tvTips = tvTips;
    }

    public abstract void setMViewModel(@Nullable VMViewModel mViewModel);

    @Nullable
    public VMViewModel getMViewModel() {
        return mMViewModel;
    }

    public abstract void setViewModel(@Nullable LocalVmViewModel mViewModel);

    @Nullable
    public LocalVmViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static VmFragmentLocalVmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root; with
        // attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VmFragmentLocalVmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<VmFragmentLocalVmBinding>inflateInternal(inflater, R.layout.vm_fragment_local_vm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VmFragmentLocalVmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VmFragmentLocalVmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the root view takes no layout parameters from a
        // parent and is attached nowhere.
        return ViewDataBinding.<VmFragmentLocalVmBinding>inflateInternal(inflater, R.layout.vm_fragment_local_vm, null, false, bindingComponent);
    }

    public static VmFragmentLocalVmBinding bind(@NonNull View view) {
        // The view must be the root of an inflated vm_fragment_local_vm layout, because the bind
        // lookup is keyed by that layout ID.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static VmFragmentLocalVmBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the lookup returning this layout's binding class, which the layout ID
        // passed here selects.
        return (VmFragmentLocalVmBinding)bind(bindingComponent, view, R.layout.vm_fragment_local_vm);
    }
}
