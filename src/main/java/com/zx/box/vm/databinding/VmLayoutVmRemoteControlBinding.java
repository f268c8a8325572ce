/*
 * Declares the abstract binding for R.layout.vm_layout_vm_remote_control and exposes nine of its
 * views as public final fields. A subclass fills these fields by passing the found views to the
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and the bind overloads wrap a view that is already inflated. The short forms supply
 * DataBindingUtil's default component. Callers receive a concrete subclass typed as this class and
 * reach the views through the fields.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeImageView;
import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.vm.R;

public abstract class VmLayoutVmRemoteControlBinding extends ViewDataBinding {
    @NonNull
    public final ShapeImageView ivChangeMachine;
    @NonNull
    public final ShapeLinearLayout layoutChangeMachine;
    @NonNull
    public final ShapeLinearLayout layoutExit;
    @NonNull
    public final ShapeLinearLayout layoutMergeBottom;
    @NonNull
    public final ShapeLinearLayout layoutPhoneList;
    @NonNull
    public final LinearLayout layoutService;
    @NonNull
    public final LinearLayout layoutUploadApp;
    @NonNull
    public final LinearLayout layoutUploadList;
    @NonNull
    public final AppCompatTextView tvChangeMachine;
    /**
     * Views must arrive in exactly this parameter order, already cast to the declared types; each
     * one is assigned to the field of the same name.
     */
    public VmLayoutVmRemoteControlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeImageView ivChangeMachine
        , ShapeLinearLayout layoutChangeMachine
        , ShapeLinearLayout layoutExit
        , ShapeLinearLayout layoutMergeBottom
        , ShapeLinearLayout layoutPhoneList
        , LinearLayout layoutService
        , LinearLayout layoutUploadApp
        , LinearLayout layoutUploadList
        , AppCompatTextView tvChangeMachine
    ) {
        // _localFieldCount tells the base how many observable fields it must track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChangeMachine = ivChangeMachine;
        this.layoutChangeMachine = layoutChangeMachine;
        this.layoutExit = layoutExit;
        this.layoutMergeBottom = layoutMergeBottom;
        this.layoutPhoneList = layoutPhoneList;
        this.layoutService = layoutService;
        this.layoutUploadApp = layoutUploadApp;
        this.layoutUploadList = layoutUploadList;
        this.tvChangeMachine = tvChangeMachine;
    }

    @NonNull
    public static VmLayoutVmRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes whatever default component DataBindingUtil currently holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VmLayoutVmRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies the layout params for the inflated tree; when attachToRoot is true, the
        // tree is also added to root.
        return (VmLayoutVmRemoteControlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vm_layout_vm_remote_control, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VmLayoutVmRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the overload that takes a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VmLayoutVmRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the layout_* attributes on the layout's root
        // element are not applied; the caller must add the returned root view to a parent.
        return (VmLayoutVmRemoteControlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vm_layout_vm_remote_control, null, false, bindingComponent);
    }
    public static VmLayoutVmRemoteControlBinding bind(@NonNull View view) {
        // The view is expected to be the root of a tree inflated from vm_layout_vm_remote_control.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VmLayoutVmRemoteControlBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the binding found or created for view belongs to this layout.
        return (VmLayoutVmRemoteControlBinding)bind(bindingComponent, view, R.layout.vm_layout_vm_remote_control);
    }
}
