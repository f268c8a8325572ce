/*
 * Declares the common shape of bindings for the vm_fragment layout: public fields for its ten
 * views, two bindable view model fields, and static factories that inflate or bind that layout.
 * The factories without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads do the work through ViewDataBinding.inflateInternal or
 * bind and cast the result to this type. Concrete subclasses supply the two setters.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudVMViewModel;
import com.zx.box.vm.viewmodel.VMViewModel;

public abstract class VmFragmentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBg;
    @NonNull
    public final android.view.View ivBg1;
    @NonNull
    public final android.widget.ImageView ivCloudBuy;
    @NonNull
    public final android.widget.ImageView ivCloudFaq;
    @NonNull
    public final android.widget.ImageView ivCloudList;
    @NonNull
    public final android.widget.TextView ivWarning;
    @NonNull
    public final com.zx.box.common.widget.StatusView statusView;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat tabLayoutContainer;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;

    /**
     * This field is written by the subclass setters; getViewModel returns whatever was last
     * stored.
     */
    @Bindable
    protected CloudVMViewModel mViewModel;
    @Bindable
    protected VMViewModel mVmViewModel;

    /**
     * _localFieldCount is the number of observed slots the concrete subclass uses; the view
     * references are stored exactly as given.
     */
    protected VmFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBg
        , android.view.View ivBg1
        , android.widget.ImageView ivCloudBuy
        , android.widget.ImageView ivCloudFaq
        , android.widget.ImageView ivCloudList
        , android.widget.TextView ivWarning
        , com.zx.box.common.widget.StatusView statusView
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.LinearLayoutCompat tabLayoutContainer
        , androidx.viewpager2.widget.ViewPager2 viewPager2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivBg1 = ivBg1;
        this.ivCloudBuy = ivCloudBuy;
        this.ivCloudFaq = ivCloudFaq;
        this.ivCloudList = ivCloudList;
        this.ivWarning = ivWarning;
        this.statusView = statusView;
        this.tabLayout = tabLayout;
        this.tabLayoutContainer = tabLayoutContainer;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public static VmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static VmFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow the LayoutInflater rules, and the inflated binding is
        // returned as this type.
        return ViewDataBinding.<VmFragmentBinding>inflateInternal(inflater, R.layout.vm_fragment, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static VmFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return ViewDataBinding.<VmFragmentBinding>inflateInternal(inflater, R.layout.vm_fragment, null, false, component);
    }
    @NonNull
    @Deprecated
    public static VmFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by R.layout.vm_fragment, and the cast assumes view was laid out
        // from that resource.
        return (VmFragmentBinding)bind(component, view, R.layout.vm_fragment);
    }

    public CloudVMViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The method is abstract, so the concrete binding decides how a new view model marks fields
     * dirty and triggers a rebind.
     */
    public abstract void setViewModel(@Nullable CloudVMViewModel viewModel);

    public VMViewModel getVmViewModel() {
        return mVmViewModel;
    }

    public abstract void setVmViewModel(@Nullable VMViewModel vmViewModel);

}
