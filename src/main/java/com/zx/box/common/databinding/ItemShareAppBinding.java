/*
 * Declares the binding for R.layout.item_share_app: a ConstraintLayout root, an icon ImageView, a
 * ShapeView background, a TextDrawable for the text and a bindable ShareApp. The static bind and
 * inflate overloads create a binding for that layout or attach one to an existing view. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the ones
 * that take it. getData only reads mData, so a setData implementation has to store its value there
 * for getData to return it.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.model.ShareApp;
import com.zx.box.common.widget.TextDrawable;
import com.zx.box.common.widget.shape.ShapeView;

public abstract class ItemShareAppBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ShapeView svBg;
    @NonNull
    public final TextDrawable tvContent;
    @Bindable
    public ShareApp mData;

    /**
     * Takes the views already cast by a subclass. _localFieldCount tells the base class how many
     * observable fields to track.
     */
    public ItemShareAppBinding(final Object _bindingComponent, final View _root,
                                  final int _localFieldCount,
                                  final ConstraintLayout clRoot,
                                  final ImageView ivIcon,
                                  final ShapeView svBg,
                                  final TextDrawable tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.ivIcon = ivIcon;
        this.svBg = svBg;
        this.tvContent = tvContent;
    }

    //bind方法-用于获取ViewBinding
    @Deprecated
    public static ItemShareAppBinding bind(@NonNull final View view,
                                           @Nullable final Object component) {
        // ViewDataBinding.bind resolves the binding from R.layout.item_share_app, so the cast
        // depends on that layout mapping to this binding type.
        return (ItemShareAppBinding) bind(component, view,
                R.layout.item_share_app);
    }

    //bind方法-用于获取ViewBinding
    public static ItemShareAppBinding bind(@NonNull final View view) {
        // Same as the two-argument bind, with the default component filled in.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    //inflate方法-由于调用LayoutInflater加载xml,创建对应的ViewBinding
    @NonNull
    @Deprecated
    public static ItemShareAppBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot,
            @Nullable final Object component
    ) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return (ItemShareAppBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_share_app,
                root, attachToRoot, component);
    }

    //inflate方法-由于调用LayoutInflater加载xml,创建对应的ViewBinding
    @NonNull
    public static ItemShareAppBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        // Same as the four-argument inflate, with the default component filled in.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    //inflate方法-由于调用LayoutInflater加载xml,创建对应的ViewBinding
    @NonNull
    @Deprecated
    public static ItemShareAppBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        // Passes a null parent and attachToRoot false, so the inflated root gets no parent layout
        // params.
        return (ItemShareAppBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_share_app, null, false, component);
    }

    //inflate方法-由于调用LayoutInflater加载xml,创建对应的ViewBinding
    @NonNull
    public static ItemShareAppBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    public abstract void setData(
            @Nullable final ShareApp Data);

    /**
     * Returns null until setData stores a ShareApp in mData.
     */
    @Nullable
    public ShareApp getData() {
        return this.mData;
    }
}
