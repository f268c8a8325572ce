/*
 * Declares the binding for the mine_fragment_follow layout. It holds that layout's RecyclerView
 * and SmartRefreshStateLayout and a bindable FollowListViewModel, while setData is left to a
 * subclass. The static inflate and bind overloads end in ViewDataBinding.inflateInternal or bind
 * with R.layout.mine_fragment_follow. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.FollowListViewModel;

public abstract class MineFragmentFollowBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshStateLayout refreshLayout;

    /**
     * Read by the subclass in executeBindings and in its inverse listener; assigning it through
     * setData rather than directly is what flags a rebind.
     */
    @Bindable
    public FollowListViewModel mData;

    /**
     * _localFieldCount is the number of observable slots the subclass watches, passed straight to
     * the base class.
     */
    public MineFragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshStateLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setData(@Nullable FollowListViewModel data);

    @Nullable
    public FollowListViewModel getData() {
        return mData;
    }

    @NonNull
    public static MineFragmentFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given but attachToRoot is false, root still supplies the layout params
        // without the view being added to it.
        return ViewDataBinding.<MineFragmentFollowBinding>inflateInternal(
            inflater, R.layout.mine_fragment_follow, root, attachToRoot, component);
    }

    @NonNull
    public static MineFragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent, so the view is inflated unattached and gets no layout params from a
        // parent.
        return ViewDataBinding.<MineFragmentFollowBinding>inflateInternal(
            inflater, R.layout.mine_fragment_follow, null, false, component);
    }

    public static MineFragmentFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFragmentFollowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view's layout is mine_fragment_follow, the layout id passed to bind.
        return (MineFragmentFollowBinding)bind(component, view, R.layout.mine_fragment_follow);
    }
}
