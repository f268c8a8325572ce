/*
 * Declares the five views of the vm_item_sign_card_get layout (a get button, root, icon, bottom
 * divider and title) and the bindable FillUpCardTask they present. setData is abstract, so the
 * implementing class owns the dirty tracking that turns a new task into a rebind. The static
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id, and the shorter forms supply DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.sign.model.FillUpCardTask;

public abstract class VmItemSignCardGetBinding extends ViewDataBinding {

    /**
     * The get action is a TextView, not a Button.
     */
    @NonNull
    public final TextView btnGet;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Declared as a plain View because it is only a divider line with no text or image.
     */
    @NonNull
    public final View lineItemBottom;

    @NonNull
    public final TextView tvTitle;

    /**
     * Set through setData so that the rebind is requested; writing the field alone does not do
     * that.
     */
    @Bindable
    public FillUpCardTask mData;

    public VmItemSignCardGetBinding(Object _bindingComponent,
                                       View _root,
                                       int _localFieldCount,
                                       TextView btnGet,
                                       ConstraintLayout clRoot,
                                       ImageView ivIcon,
                                       View lineItemBottom,
                                       TextView tvTitle) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGet = btnGet;
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.lineItemBottom = lineItemBottom;
        this.tvTitle = tvTitle;
    }

    public abstract void setData(@Nullable FillUpCardTask data);

    @Nullable
    public FillUpCardTask getData() {
        return mData;
    }

    @NonNull
    public static VmItemSignCardGetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VmItemSignCardGetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater.inflate: when attachToRoot is true, the row
        // is added to root.
        return ViewDataBinding.<VmItemSignCardGetBinding>inflateInternal(inflater, R.layout.vm_item_sign_card_get,
                root, attachToRoot, component);
    }

    @NonNull
    public static VmItemSignCardGetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VmItemSignCardGetBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root itself.
        return ViewDataBinding.<VmItemSignCardGetBinding>inflateInternal(inflater, R.layout.vm_item_sign_card_get,
                null, false, component);
    }

    public static VmItemSignCardGetBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VmItemSignCardGetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from vm_item_sign_card_get.
        return (VmItemSignCardGetBinding)bind(component, view, R.layout.vm_item_sign_card_get);
    }
}
