/*
 * Base binding for the game_item_game2_recently layout: it holds the icon and name views plus the
 * bindable pointType and item values. Its static inflate and bind methods pass the layout id to
 * ViewDataBinding and cast the returned binding to this type. The setters are abstract, so storing
 * a value and refreshing the views are left to the concrete subclass.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.game.R;

public abstract class GameItemGame2RecentlyBinding extends ViewDataBinding {

    @Bindable
    public Integer mPointType;

    @Bindable
    public GameVo mItem;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvGameName;

    /**
     * The implementation decides whether a new value marks anything dirty or triggers a rebind.
     */
    public abstract void setPointType(@Nullable Integer pointType);

    // getters
    @Nullable
    public Integer getPointType() {
        return mPointType;
    }

    public abstract void setItem(@Nullable GameVo item);

    // getters
    @Nullable
    public GameVo getItem() {
        return mItem;
    }

    /**
     * Only stores the two view references; the subclass passes its observable field count and the
     * views it mapped from the inflated layout.
     */
    public GameItemGame2RecentlyBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivIcon,
        AppCompatTextView tvGameName) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ivIcon = ivIcon;

        this.tvGameName = tvGameName;

    }

    /**
     * Uses DataBindingUtil's default component; root and attachToRoot are passed on unchanged to
     * the four-argument overload.
     */
    @NonNull
    public static GameItemGame2RecentlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static GameItemGame2RecentlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads taking a component are deprecated; the other inflate methods call them with
     * the default component.
     */
    @Deprecated
    @NonNull
    public static GameItemGame2RecentlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GameItemGame2RecentlyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_item_game2_recently, null, false, component);
    }

    @Deprecated
    @NonNull
    public static GameItemGame2RecentlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GameItemGame2RecentlyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_item_game2_recently, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from game_item_game2_recently, using the default component.
     */
    public static GameItemGame2RecentlyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameItemGame2RecentlyBinding bind(@NonNull View view, @Nullable Object component) {
        return (GameItemGame2RecentlyBinding)bind(component, view, R.layout.game_item_game2_recently);
    }

}
