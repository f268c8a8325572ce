/*
 * Declares the typed handle for the vm_layout_vm_menu layout. It holds thirteen final view
 * references, each assigned once in the constructor. Every inflate overload ends in
 * inflateInternal with R.layout.vm_layout_vm_menu. The shorter overloads supply the default
 * component from DataBindingUtil, and the one-argument form also passes a null parent with
 * attachToRoot false. bind attaches to an existing view tree through the same layout id and casts
 * the result. The class is abstract, so the views themselves come from a subclass constructor,
 * reached through these factories.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.vm.R;

@SuppressWarnings("deprecation")
public abstract class VmLayoutVmMenuBinding extends ViewDataBinding {
    @NonNull
    public final ShapeView addVm;
    @NonNull
    public final TextView btnClose;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View btnHide;
    @NonNull
    public final ConstraintLayout clMsg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTips;
    @NonNull
    public final ImageView iv1;
    @NonNull
    public final ImageView iv2;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView toExperienceTelriBex;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextDrawable tvAddVm;
    @NonNull
    public final ShapeView tvShare;
    @NonNull
    public final TextDrawable tvShareText;
    /**
     * A subclass must pass the views in exactly this parameter order. _localFieldCount is the
     * number of observed-field slots, which the menu subclass sets to 0.
     */
    public VmLayoutVmMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeView addVm, TextView btnClose, View btnHide, ConstraintLayout clMsg,
        androidx.constraintlayout.widget.ConstraintLayout clTips, ImageView iv1, ImageView iv2,
        RecyclerView recyclerView, ImageView toExperienceTelriBex,
        TextView tv1, TextDrawable tvAddVm, ShapeView tvShare, TextDrawable tvShareText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addVm = addVm;
        this.btnClose = btnClose;
        this.btnHide = btnHide;
        this.clMsg = clMsg;
        this.clTips = clTips;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.recyclerView = recyclerView;
        this.toExperienceTelriBex = toExperienceTelriBex;
        this.tv1 = tv1;
        this.tvAddVm = tvAddVm;
        this.tvShare = tvShare;
        this.tvShareText = tvShareText;
    }

    @NonNull
    public static VmLayoutVmMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component at call time and delegates to the four-argument form,
        // which does the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmLayoutVmMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root is detached and gets no layout params from a
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)}
     */
    @Deprecated
    @NonNull
    public static VmLayoutVmMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument casts whatever binding inflateInternal returns for this layout id to
        // this class.
        return ViewDataBinding.<VmLayoutVmMenuBinding>inflateInternal(inflater, R.layout.vm_layout_vm_menu, root, attachToRoot, component);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #inflate(LayoutInflater inflater)}
     */
    @Deprecated
    @NonNull
    public static VmLayoutVmMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same inflation as the overload above, fixed to no parent and no attachment.
        return ViewDataBinding.<VmLayoutVmMenuBinding>inflateInternal(inflater, R.layout.vm_layout_vm_menu, null, false, component);
    }

    public static VmLayoutVmMenuBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #bind(View view)}
     */
    @Deprecated
    public static VmLayoutVmMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's binding is not of this type.
        return (VmLayoutVmMenuBinding)bind(component, view, R.layout.vm_layout_vm_menu);
    }
}
