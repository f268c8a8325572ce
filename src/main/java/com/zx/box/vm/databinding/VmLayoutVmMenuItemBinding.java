/*
 * Declares the typed handle for the vm_layout_vm_menu_item layout. It holds five view references
 * and two bindable values: a VmAppVo data item and an ObservableBoolean visibility switch. The
 * setters are abstract, so a subclass marks dirty flags, registers observation and requests a
 * rebind, while the getters just return the stored fields. The inflate and bind overloads reach
 * inflateInternal or the inherited bind with R.layout.vm_layout_vm_menu_item. They default the
 * component from DataBindingUtil when none is given.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.local.model.VmAppVo;

@SuppressWarnings("deprecation")
public abstract class VmLayoutVmMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatImageView ivMax;
    /**
     * No binding expression writes to this view; the subclass only assigns it from the mapped
     * array.
     */
    @NonNull
    public final com.galtator.sdk.view.VMOSSurfaceView menuSurfaceView;
    @NonNull
    public final AppCompatTextView tvName;
    /**
     * Stored by the subclass's setData and read during executeBindings for the icon and the two
     * name strings.
     */
    @Bindable
    public VmAppVo mData;
    /**
     * Unlike mData, this value is observed: the subclass registers it, so flipping its boolean
     * causes a rebind without calling the setter again.
     */
    @Bindable
    public ObservableBoolean mIsShow;
    public VmLayoutVmMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivClose, AppCompatImageView ivIcon, AppCompatImageView ivMax,
        com.galtator.sdk.view.VMOSSurfaceView menuSurfaceView, AppCompatTextView tvName) {
        // _localFieldCount sizes the listener slots for observed values; the subclass passes 1,
        // for mIsShow.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.ivMax = ivMax;
        this.menuSurfaceView = menuSurfaceView;
        this.tvName = tvName;
    }
    public abstract void setData(@Nullable VmAppVo Data);
    @Nullable
    public VmAppVo getData() {
        return mData;
    }
    public abstract void setIsShow(@Nullable ObservableBoolean IsShow);
    @Nullable
    public ObservableBoolean getIsShow() {
        return mIsShow;
    }

    @NonNull
    public static VmLayoutVmMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VmLayoutVmMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)}
     */
    @Deprecated
    @NonNull
    public static VmLayoutVmMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id, and the type argument casts the binding it
        // returns.
        return ViewDataBinding.<VmLayoutVmMenuItemBinding>inflateInternal(inflater, R.layout.vm_layout_vm_menu_item, root, attachToRoot, component);
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #inflate(LayoutInflater inflater)}
     */
    @Deprecated
    @NonNull
    public static VmLayoutVmMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Fixed to a null parent and attachToRoot false, so the root is returned detached.
        return ViewDataBinding.<VmLayoutVmMenuItemBinding>inflateInternal(inflater, R.layout.vm_layout_vm_menu_item, null, false, component);
    }

    public static VmLayoutVmMenuItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated use {@link #bind(View view)}
     */
    @Deprecated
    public static VmLayoutVmMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the view's binding is not of this type.
        return (VmLayoutVmMenuItemBinding)bind(component, view, R.layout.vm_layout_vm_menu_item);
    }
}
