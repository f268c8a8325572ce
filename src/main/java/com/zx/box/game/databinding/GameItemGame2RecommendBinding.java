/*
 * Base binding for the game_item_game2_recommend layout, holding a GameStatButton, the icon and
 * name views, and the bindable pointType and item values. Its static inflate and bind methods pass
 * the layout id to ViewDataBinding and cast the result. The abstract setters leave storing values
 * and rebinding to the concrete subclass.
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
import com.zx.box.common.widget.GameStatButton;
import com.zx.box.game.R;

public abstract class GameItemGame2RecommendBinding extends ViewDataBinding {

    @Bindable
    public Integer mPointType;

    @Bindable
    public GameVo mItem;

    /**
     * The view the layout maps for the download button, typed as GameStatButton.
     */
    @NonNull
    public final GameStatButton btnDownload;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvGameName;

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
     * Only stores the three view references; the subclass supplies its observable field count and
     * the views mapped from the inflated layout.
     */
    public GameItemGame2RecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, GameStatButton btnDownload,
        AppCompatImageView ivIcon, AppCompatTextView tvGameName) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnDownload = btnDownload;

        this.ivIcon = ivIcon;

        this.tvGameName = tvGameName;

    }

    /**
     * Fills in DataBindingUtil's default component and passes root and attachToRoot on unchanged.
     */
    @NonNull
    public static GameItemGame2RecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static GameItemGame2RecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads taking a component are deprecated; the other methods call them with the
     * default component.
     */
    @Deprecated
    @NonNull
    public static GameItemGame2RecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GameItemGame2RecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_item_game2_recommend, null, false, component);
    }

    @Deprecated
    @NonNull
    public static GameItemGame2RecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GameItemGame2RecommendBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_item_game2_recommend, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from game_item_game2_recommend, using the default component.
     */
    public static GameItemGame2RecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameItemGame2RecommendBinding bind(@NonNull View view, @Nullable Object component) {
        return (GameItemGame2RecommendBinding)bind(component, view, R.layout.game_item_game2_recommend);
    }

}
