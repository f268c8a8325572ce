/*
 * Typed handle for the welfare_fragment_welfare layout, giving direct access to a status view, a
 * refresh layout, the welfare RecyclerView and an image view. It declares no binding variables, so
 * it serves purely for view lookup and callers fill the views themselves. Every bind and inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with this layout id. The overloads
 * without a component argument pass the default DataBindingComponent.
 */
package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.common.widget.StatusView;
import com.zx.box.welfare.R;

public abstract class WelfareFragmentWelfareBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivWelfare;

    @NonNull
    public final SmartRefreshStateLayout refreshLayout;

    @NonNull
    public final RecyclerView rvWelfare;

    @NonNull
    public final StatusView statusView;

    /**
     * The views arrive already mapped out of the inflated layout by the subclass. The local field
     * count is handed to the base class, and the one subclass shown passes 0.
     */
    public WelfareFragmentWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            ImageView ivWelfare, SmartRefreshStateLayout refreshLayout,
                                            RecyclerView rvWelfare, StatusView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivWelfare = ivWelfare;
        this.refreshLayout = refreshLayout;
        this.rvWelfare = rvWelfare;
        this.statusView = statusView;
    }

    /**
     * Relies on the default DataBindingComponent, which is null unless the app has set one.
     */
    public static WelfareFragmentWelfareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelfareFragmentWelfareBinding bind(@NonNull View view, @Nullable Object component) {
        return (WelfareFragmentWelfareBinding)bind(component, view, R.layout.welfare_fragment_welfare);
    }

    @NonNull
    public static WelfareFragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WelfareFragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WelfareFragmentWelfareBinding)inflateInternal(inflater, R.layout.welfare_fragment_welfare, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so layout params on the root element are not
     * applied and the caller must attach the view.
     */
    @NonNull
    public static WelfareFragmentWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WelfareFragmentWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (WelfareFragmentWelfareBinding)inflateInternal(inflater, R.layout.welfare_fragment_welfare, null, false, component);
    }
}
