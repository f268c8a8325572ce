package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.vm.R;

/**
 * Holds the views of vm_activity_cp_use_demo that have ids. The fields are final, so each keeps
 * the view found when the binding was created.
 */
public abstract class VmActivityCpUseDemoBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.zx.box.vm.cloud.ui.widget.ADVideoView videoView;

    public VmActivityCpUseDemoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView btnClose
            , RecyclerView recyclerView
            , com.zx.box.vm.cloud.ui.widget.ADVideoView videoView
    ) {
        // ViewDataBinding sizes its table of observed slots from _localFieldCount. A subclass must
        // pass the count of slots it registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.recyclerView = recyclerView;
        this.videoView = videoView;
    }

    /**
     * This binding inflates the layout {@code vm_activity_cp_use_demo.xml} in {@code com.zx.box.vm}
     *
     * @param layoutInflater The LayoutInflater used to inflate the view.
     * @return The instance of the inflated binding class corresponding to {@code R.layout.vm_activity_cp_use_demo}.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static VmActivityCpUseDemoBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // getDefaultComponent returns the component set through
        // DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This binding inflates the layout {@code vm_activity_cp_use_demo.xml} in {@code com.zx.box.vm}
     *
     * @param layoutInflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The data binding component to use.
     * @return The instance of the inflated binding class corresponding to {@code R.layout.vm_activity_cp_use_demo}.
     * @see #inflate(LayoutInflater)
     */
    @NonNull
    @Deprecated
    public static VmActivityCpUseDemoBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {
        // With a null parent and false, the root comes back detached. The caller must attach it,
        // for example through setContentView.
        return (VmActivityCpUseDemoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.vm_activity_cp_use_demo, null, false, bindingComponent);
    }

    /**
     * This binding inflates the layout {@code vm_activity_cp_use_demo.xml} in {@code com.zx.box.vm}
     *
     * @param layoutInflater  The LayoutInflater used to inflate the view.
     * @param parent      The parent ViewGroup that will own the inflated View.
     *                        It may be {@code null}, in which case the inflated view will not have layout parameters.
     * @param attachToParent  Whether or not the inflated View should be added as a child of the parent.
     * @return The instance of the inflated binding class corresponding to {@code R.layout.vm_activity_cp_use_demo}.
     */
    @NonNull
    public static VmActivityCpUseDemoBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default component so callers need not pass one.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This binding inflates the layout {@code vm_activity_cp_use_demo.xml} in {@code com.zx.box.vm}
     *
     * @param layoutInflater  The LayoutInflater used to inflate the view.
     * @param parent      The parent ViewGroup that will own the inflated View.
     *                        It may be {@code null}, in which case the inflated view will not have layout parameters.
     * @param attachToParent  Whether or not the inflated View should be added as a child of the parent.
     * @param bindingComponent The data binding component to use.
     * @return The instance of the inflated binding class corresponding to {@code R.layout.vm_activity_cp_use_demo}.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    @Deprecated
    public static VmActivityCpUseDemoBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (VmActivityCpUseDemoBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.vm_activity_cp_use_demo, parent, attachToParent, bindingComponent);
    }

    /**
     * Binds the layout {@code vm_activity_cp_use_demo.xml} to an already inflated root view.
     *
     * @param view  The root view of the inflated binding layout.
     * @return The instance of the binding class corresponding to {@code R.layout.vm_activity_cp_use_demo}.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    public static VmActivityCpUseDemoBinding bind(@NonNull View view) {
        // No inflation happens here. The view must already be the root of a
        // vm_activity_cp_use_demo layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the layout {@code vm_activity_cp_use_demo.xml} to an already inflated root view.
     *
     * @param view  The root view of the inflated binding layout.
     * @param bindingComponent The data binding component to use.
     * @return The instance of the binding class corresponding to {@code R.layout.vm_activity_cp_use_demo}.
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    public static VmActivityCpUseDemoBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id decides which binding class is built, so the cast matches that layout.
        return (VmActivityCpUseDemoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.vm_activity_cp_use_demo);
    }
}
