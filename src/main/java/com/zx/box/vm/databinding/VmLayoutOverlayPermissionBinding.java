/*
 * Declares the binding type for the overlay-permission layout: three public view references (an
 * ImageView, a ShapeLinearLayout and a TextView) filled in once by the constructor, plus static
 * factories that either inflate R.layout.vm_layout_overlay_permission or wrap a view that is
 * already inflated. The short overloads supply DataBindingUtil's default component and delegate to
 * the component-taking overloads, which go through ViewDataBinding.inflateInternal or bind.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeLinearLayout;
import com.zx.box.vm.R;

public abstract class VmLayoutOverlayPermissionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivInstruction;

    @NonNull
    public final ShapeLinearLayout llVmPermission;

    @NonNull
    public final TextView tvVmPermission;

    public VmLayoutOverlayPermissionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivInstruction,
            ShapeLinearLayout llVmPermission, TextView tvVmPermission) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivInstruction = ivInstruction;
        this.llVmPermission = llVmPermission;
        this.tvVmPermission = tvVmPermission;
    }

    @NonNull
    public static VmLayoutOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root; root may be null, in which
        // case nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmLayoutOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VmLayoutOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VmLayoutOverlayPermissionBinding>inflateInternal(inflater, R.layout.vm_layout_overlay_permission, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VmLayoutOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<VmLayoutOverlayPermissionBinding>inflateInternal(inflater, R.layout.vm_layout_overlay_permission, null, false, component);
    }

    public static VmLayoutOverlayPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VmLayoutOverlayPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which layout the view must come from; the cast assumes the
        // binding returned for it is of this type.
        return (VmLayoutOverlayPermissionBinding)bind(component, view, R.layout.vm_layout_overlay_permission);
    }
}
