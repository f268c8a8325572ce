/*
 * Declares the views and the view model slot for the `mine_fragment_vip_bonus` layout, along with
 * static helpers that create the binding. Every `inflate` overload ends in `inflateInternal` with
 * this layout id. `bind` attaches to a view that is already inflated. The overloads without a
 * component pass `DataBindingUtil`'s default one. A subclass supplies `setViewModel` and the logic
 * that pushes view model values into the views.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.mine.R;
import com.zx.box.mine.vm.BoxVipViewModel;

public abstract class MineFragmentVipBonusBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final LinearLayout llFirstItem;

    @NonNull
    public final RecyclerView rvBenefits;

    @Bindable
    public BoxVipViewModel mViewModel;

    /**
     * `_localFieldCount` is the number of observable fields the subclass tracks. The three views
     * are taken from the subclass's mapped bindings array.
     */
    public MineFragmentVipBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clContent, LinearLayout llFirstItem, RecyclerView rvBenefits) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = clContent;
        this.llFirstItem = llFirstItem;
        this.rvBenefits = rvBenefits;
    }

    /**
     * Implementations store the view model, mark the binding dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable BoxVipViewModel viewModel);

    @Nullable
    public BoxVipViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MineFragmentVipBonusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null, which the four-argument overload accepts.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentVipBonusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates `mine_fragment_vip_bonus` and returns its binding. If `attachToRoot` is false,
        // `root` only supplies layout parameters.
        return ViewDataBinding.<MineFragmentVipBonusBinding>inflateInternal(inflater, R.layout.mine_fragment_vip_bonus, root, attachToRoot, component);
    }

    @NonNull
    public static MineFragmentVipBonusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineFragmentVipBonusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the view is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<MineFragmentVipBonusBinding>inflateInternal(inflater, R.layout.mine_fragment_vip_bonus, null, false, component);
    }

    public static MineFragmentVipBonusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineFragmentVipBonusBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for `view`, which must come from
        // `mine_fragment_vip_bonus`, or the cast to this type fails.
        return (MineFragmentVipBonusBinding)bind(component, view, R.layout.mine_fragment_vip_bonus);
    }
}
