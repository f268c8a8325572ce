/*
 * Defines the binding type for layout_game_stat. It holds three bindable variables, a GameVo item
 * and two ObservableBoolean flags, and declares no view fields. The bind and inflate overloads
 * resolve the default component and then call the ViewDataBinding helpers with this layout's id.
 * Getters read the fields, while the setters are abstract, so assigning a variable is left to an
 * implementation that flags it and rebinds.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.bean.GameVo;

public abstract class LayoutGameStatBinding extends ViewDataBinding {

    /**
     * The values stay null until the matching abstract setter is called.
     */
    @Bindable
    public GameVo mItem;
    @Bindable
    public ObservableBoolean mIsFull;
    @Bindable
    public ObservableBoolean mIsBannerEnter;

    /**
     * Only the root view is passed to the base class, because no child view of this layout is
     * exposed as a field.
     */
    public LayoutGameStatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutGameStatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutGameStatBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from layout_game_stat.
        return (LayoutGameStatBinding) bind(component, view, R.layout.layout_game_stat);
    }

    @NonNull
    public static LayoutGameStatBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutGameStatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutGameStatBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (LayoutGameStatBinding) inflateInternal(inflater, R.layout.layout_game_stat, null,
                false, component);
    }

    @Deprecated
    @NonNull
    public static LayoutGameStatBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutGameStatBinding) inflateInternal(inflater, R.layout.layout_game_stat, root,
                attachToRoot, component);
    }

    @Nullable
    public GameVo getItem() {
        return mItem;
    }

    /**
     * The implementing setter must store the item and request a rebind for the change to reach the
     * views.
     */
    public abstract void setItem(@Nullable GameVo item);

    @Nullable
    public ObservableBoolean getIsFull() {
        return mIsFull;
    }

    /**
     * Takes the ObservableBoolean holder itself, so an implementation can observe later flips of
     * its value.
     */
    public abstract void setIsFull(@Nullable ObservableBoolean isFull);

    @Nullable
    public ObservableBoolean getIsBannerEnter() {
        return mIsBannerEnter;
    }

    public abstract void setIsBannerEnter(@Nullable ObservableBoolean isBannerEnter);

}
