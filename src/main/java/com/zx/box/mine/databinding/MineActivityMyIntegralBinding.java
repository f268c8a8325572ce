/*
 * Abstract binding for the integral screen layout, holding non-null references to ten named views
 * and a bindable MyIntegralViewModel slot. Its static inflate and bind methods all resolve to the
 * mine_activity_my_integral layout, and the overloads without a component pass DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.MyIntegralViewModel;

public abstract class MineActivityMyIntegralBinding extends ViewDataBinding {

    /**
     * getViewModel returns this field as it is, so it reads null until a view model has been
     * assigned.
     */
    @Bindable
    public MyIntegralViewModel mViewModel;

    @NonNull
    public final RecyclerView rvDetail;

    @NonNull
    public final SmartRefreshStateLayout srlPost;

    @NonNull
    public final ShapeView svBg;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AppCompatTextView tvDetail;

    @NonNull
    public final CommonButtonView tvExchange;

    @NonNull
    public final CommonButtonView tvGet;

    @NonNull
    public final AppCompatTextView tvNum;

    @NonNull
    public final AppCompatTextView tvNumTip;

    @NonNull
    public final View viewLine;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; each
     * view argument is stored in the field of the same name.
     */
    public MineActivityMyIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvDetail, SmartRefreshStateLayout srlPost, ShapeView svBg, TitleBar titleBar,
            AppCompatTextView tvDetail, CommonButtonView tvExchange, CommonButtonView tvGet,
            AppCompatTextView tvNum, AppCompatTextView tvNumTip, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDetail = rvDetail;
        this.srlPost = srlPost;
        this.svBg = svBg;
        this.titleBar = titleBar;
        this.tvDetail = tvDetail;
        this.tvExchange = tvExchange;
        this.tvGet = tvGet;
        this.tvNum = tvNum;
        this.tvNumTip = tvNumTip;
        this.viewLine = viewLine;
    }

    /**
     * Subclasses supply the storing and rebinding for a new view model.
     */
    public abstract void setViewModel(@Nullable MyIntegralViewModel viewModel);

    @Nullable
    public MyIntegralViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MineActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component, so the result is the same as the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the view is inflated without a parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the layout params from the XML root are not
        // resolved against a parent.
        return ViewDataBinding.<MineActivityMyIntegralBinding>inflateInternal(inflater, R.layout.mine_activity_my_integral, null, false, component);
    }

    @Deprecated
    @NonNull
    public static MineActivityMyIntegralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root before the binding is
        // returned.
        return ViewDataBinding.<MineActivityMyIntegralBinding>inflateInternal(inflater, R.layout.mine_activity_my_integral, root, attachToRoot, component);
    }

    public static MineActivityMyIntegralBinding bind(@NonNull View view) {
        // Uses the default component for a view that already exists.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineActivityMyIntegralBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from mine_activity_my_integral.
        return (MineActivityMyIntegralBinding)bind(component, view, R.layout.mine_activity_my_integral);
    }
}
