/*
 * Declares the binding for a liked-post row of the mine_item_my_like layout. It holds image fields
 * for avatar, frame and level, an HtmlTagTextView for content, text fields for description, time
 * and title, a ShapeView dot, and a bindable MyLikeVo. The subclass implements setMyLike. The
 * static inflate and bind methods build or attach the binding, using DataBindingUtil's default
 * component when none is passed.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.R;
import com.zx.box.mine.model.MyLikeVo;

public abstract class MineItemMyLikeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivAvatar;

    /**
     * A plain ImageView, unlike the AppCompat avatar and level views.
     */
    @NonNull
    public final ImageView ivFrame;

    @NonNull
    public final AppCompatImageView ivLevel;

    @NonNull
    public final HtmlTagTextView tvContent;

    @NonNull
    public final AppCompatTextView tvDesc;

    /**
     * Typed as a ShapeView, not a text view, despite the tv prefix.
     */
    @NonNull
    public final ShapeView tvDot;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Read through getMyLike. The shown subclass's setMyLike assigns it and schedules a rebind.
     */
    @Bindable
    public MyLikeVo mMyLike;

    /**
     * Parameter order must match the subclass call, which casts each slot to the type declared
     * here.
     */
    public MineItemMyLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivAvatar, ImageView ivFrame, AppCompatImageView ivLevel,
            HtmlTagTextView tvContent, AppCompatTextView tvDesc, ShapeView tvDot,
            AppCompatTextView tvTime, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivFrame = ivFrame;
        this.ivLevel = ivLevel;
        this.tvContent = tvContent;
        this.tvDesc = tvDesc;
        this.tvDot = tvDot;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public abstract void setMyLike(@Nullable MyLikeVo myLike);

    @Nullable
    public MyLikeVo getMyLike() {
        return mMyLike;
    }

    @NonNull
    public static MineItemMyLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent and delegate to
        // the deprecated forms that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemMyLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<MineItemMyLikeBinding>inflateInternal(inflater, R.layout.mine_item_my_like, root, attachToRoot, component);
    }

    @NonNull
    public static MineItemMyLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemMyLikeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return ViewDataBinding.<MineItemMyLikeBinding>inflateInternal(inflater, R.layout.mine_item_my_like, null, false, component);
    }

    public static MineItemMyLikeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineItemMyLikeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast to this type relies on view being the root of a mine_item_my_like layout.
        return (MineItemMyLikeBinding)bind(component, view, R.layout.mine_item_my_like);
    }
}
