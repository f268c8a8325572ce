/*
 * Declares the views and the bindable MyLikeViewModel for the mine_fragment_message_like layout.
 * Static bind and inflate calls return the concrete binding: bind works on an already inflated
 * view, inflate builds the layout, and the overloads without a component pass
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
import com.zx.box.mine.vm.MyLikeViewModel;

public abstract class MineFragmentMessageLikeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshStateLayout srlPost;

    /**
     * Holds the current view model; only the subclass's setViewModel should assign it so the views
     * are rebound.
     */
    @Bindable
    public MyLikeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; both views must be
     * non-null.
     */
    public MineFragmentMessageLikeBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, RecyclerView recyclerView,
                                          SmartRefreshStateLayout srlPost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.srlPost = srlPost;
    }

    /**
     * Implementations store the model and schedule a rebind rather than updating views at once.
     */
    public abstract void setViewModel(@Nullable MyLikeViewModel viewModel);

    @Nullable
    public MyLikeViewModel getViewModel() {
        return mViewModel;
    }

    public static MineFragmentMessageLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFragmentMessageLikeBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The cast assumes the view was inflated from mine_fragment_message_like; another layout
        // gives a binding of a different class.
        return (MineFragmentMessageLikeBinding)ViewDataBinding.bind(component, view, R.layout.mine_fragment_message_like);
    }

    @NonNull
    public static MineFragmentMessageLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineFragmentMessageLikeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentMessageLikeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the returned root
        // view is not added to it.
        return (MineFragmentMessageLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_message_like, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MineFragmentMessageLikeBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Passes no parent, so the inflated root gets no parent layout parameters and is attached
        // nowhere.
        return (MineFragmentMessageLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_message_like, null, false, component);
    }
}
