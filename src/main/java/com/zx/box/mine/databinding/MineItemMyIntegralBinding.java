/*
 * Declares the binding for an integral-list row of the mine_item_my_integral layout: three
 * AppCompatTextView fields for number, time and title, plus a bindable IntegralListVo item stored
 * through the abstract setItem. Static inflate and bind methods create or attach a binding. Each
 * overload without a component falls back to DataBindingUtil's default one.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;
import com.zx.box.mine.model.IntegralListVo;

public abstract class MineItemMyIntegralBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvNum;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Read through getItem. The shown subclass's setItem assigns it and schedules a rebind.
     */
    @Bindable
    public IntegralListVo mItem;

    public MineItemMyIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView tvNum, AppCompatTextView tvTime,
            AppCompatTextView tvTitle) {
        // The views arrive already resolved from the layout, so the fields are final and set once
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNum = tvNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(@Nullable IntegralListVo item);

    @Nullable
    public IntegralListVo getItem() {
        return mItem;
    }

    @NonNull
    public static MineItemMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MineItemMyIntegralBinding>inflateInternal(inflater, R.layout.mine_item_my_integral, root, attachToRoot, component);
    }

    @NonNull
    public static MineItemMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemMyIntegralBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the view is inflated detached and attachToRoot is false.
        return ViewDataBinding.<MineItemMyIntegralBinding>inflateInternal(inflater, R.layout.mine_item_my_integral, null, false, component);
    }

    public static MineItemMyIntegralBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineItemMyIntegralBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The result is cast to this type, so view must be the root of a mine_item_my_integral
        // layout.
        return (MineItemMyIntegralBinding)bind(component, view, R.layout.mine_item_my_integral);
    }
}
