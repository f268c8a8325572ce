/*
 * Declares the views and the view model slot for the `mine_fragment_vip_express` layout: two task
 * sections, each with a container, a title and a RecyclerView. Static helpers build the binding.
 * Every `inflate` overload reaches `inflateInternal` with this layout id, and `bind` wraps a view
 * that is already inflated. The overloads without a component use `DataBindingUtil`'s default. A
 * subclass implements `setViewModel` and the binding of view model data into the two lists.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.mine.R;
import com.zx.box.mine.vm.BoxVipViewModel;

public abstract class MineFragmentVipExpressBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clDailyTask;

    @NonNull
    public final ConstraintLayout clMoreTask;

    @NonNull
    public final RecyclerView rvDailyTask;

    @NonNull
    public final RecyclerView rvMoreTask;

    @NonNull
    public final TextView tvDailyTask;

    @NonNull
    public final TextView tvMoreTask;

    @Bindable
    public BoxVipViewModel mViewModel;

    /**
     * The six views arrive already cast from the subclass's bindings array. `_localFieldCount`
     * tells the base class how many LiveData slots to manage.
     */
    public MineFragmentVipExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clDailyTask, ConstraintLayout clMoreTask, RecyclerView rvDailyTask,
        RecyclerView rvMoreTask, TextView tvDailyTask, TextView tvMoreTask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDailyTask = clDailyTask;
        this.clMoreTask = clMoreTask;
        this.rvDailyTask = rvDailyTask;
        this.rvMoreTask = rvMoreTask;
        this.tvDailyTask = tvDailyTask;
        this.tvMoreTask = tvMoreTask;
    }

    /**
     * Implementations store the view model, set a dirty bit and request a rebind.
     */
    public abstract void setViewModel(@Nullable BoxVipViewModel viewModel);

    @Nullable
    public BoxVipViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MineFragmentVipExpressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentVipExpressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When `attachToRoot` is false, `root` is used only for layout parameters.
        return ViewDataBinding.<MineFragmentVipExpressBinding>inflateInternal(inflater, R.layout.mine_fragment_vip_express, root, attachToRoot, component);
    }

    @NonNull
    public static MineFragmentVipExpressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentVipExpressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent and not attached, so no parent layout parameters apply.
        return ViewDataBinding.<MineFragmentVipExpressBinding>inflateInternal(inflater, R.layout.mine_fragment_vip_express, null, false, component);
    }

    public static MineFragmentVipExpressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFragmentVipExpressBinding bind(@NonNull View view, @Nullable Object component) {
        // `view` must be the root of `mine_fragment_vip_express`, or the cast to this type fails.
        return (MineFragmentVipExpressBinding)bind(component, view, R.layout.mine_fragment_vip_express);
    }
}
