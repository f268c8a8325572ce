/*
 * Declares the list and refresh-layout views and a bindable MyMessageViewModel named data for the
 * mine_fragment_message_system_notify layout. The bind and inflate overloads all end in
 * ViewDataBinding.bind or inflateInternal with that layout id, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import com.zx.box.mine.vm.MyMessageViewModel;

public abstract class MineFragmentMessageSystemNotifyBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshStateLayout srlPost;

    /**
     * The variable is called data, not viewModel, so setVariable and BR lookups for this layout
     * use the data id.
     */
    @Bindable
    public MyMessageViewModel mData;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; recyclerView and srlPost
     * must be non-null.
     */
    public MineFragmentMessageSystemNotifyBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, RecyclerView recyclerView,
                                                  SmartRefreshStateLayout srlPost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.srlPost = srlPost;
    }

    /**
     * Implementations store the model and request a rebind; views change only when the bindings
     * run.
     */
    public abstract void setData(@Nullable MyMessageViewModel data);

    @Nullable
    public MyMessageViewModel getData() {
        // Returns null until setData has been called with a model.
        return mData;
    }

    public static MineFragmentMessageSystemNotifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFragmentMessageSystemNotifyBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
        // The cast only succeeds if the view was inflated from
        // mine_fragment_message_system_notify.
        return (MineFragmentMessageSystemNotifyBinding)ViewDataBinding.bind(component, view, R.layout.mine_fragment_message_system_notify);
    }

    @NonNull
    public static MineFragmentMessageSystemNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineFragmentMessageSystemNotifyBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root,
                                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentMessageSystemNotifyBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root,
                                                                 boolean attachToRoot,
                                                                 @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the root view is left
        // unattached.
        return (MineFragmentMessageSystemNotifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_message_system_notify, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MineFragmentMessageSystemNotifyBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // Uses no parent, so the root gets no parent layout parameters and is not attached.
        return (MineFragmentMessageSystemNotifyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_fragment_message_system_notify, null, false, component);
    }
}
