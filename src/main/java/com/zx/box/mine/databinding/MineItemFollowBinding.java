/*
 * Declares the view references and the bindable FansOrFollowVo for the mine_item_follow layout,
 * leaving setData to the concrete binding. The static factories inflate that layout or bind to an
 * already inflated root view. The short overloads supply DataBindingUtil's default component and
 * forward to the deprecated overloads, which pass the layout id to ViewDataBinding.inflateInternal
 * or to bind. This layout has no dot or time view.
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

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.mine.R;
import com.zx.box.mine.model.FansOrFollowVo;

public abstract class MineItemFollowBinding extends ViewDataBinding {

    @NonNull
    public final CommonButtonView btnFollow;
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final ImageView ivFrame;
    @NonNull
    public final ImageView ivLevelIcon;
    @NonNull
    public final AppCompatTextView tvGuildName;
    @NonNull
    public final AppCompatTextView tvName;

    /**
     * The last item given to setData, returned by getData and null until set.
     */
    @Bindable
    public FansOrFollowVo mData;

    /**
     * The views arrive already cast from the layout's binding slots in this parameter order;
     * _localFieldCount tells the base class how many observable fields to track.
     */
    public MineItemFollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonButtonView btnFollow
        , AppCompatImageView ivAvatar
        , ImageView ivFrame
        , ImageView ivLevelIcon
        , AppCompatTextView tvGuildName
        , AppCompatTextView tvName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFollow = btnFollow;
        this.ivAvatar = ivAvatar;
        this.ivFrame = ivFrame;
        this.ivLevelIcon = ivLevelIcon;
        this.tvGuildName = tvGuildName;
        this.tvName = tvName;
    }

    /**
     * The implementation stores the item and requests a rebind, so views update only when bindings
     * execute.
     */
    public abstract void setData(@Nullable FansOrFollowVo Data);

    @Nullable
    public FansOrFollowVo getData() {
        return mData;
    }

    @NonNull
    public static MineItemFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, so the caller adds the returned root itself.
     */
    @NonNull
    public static MineItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MineItemFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MineItemFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_follow, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static MineItemFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MineItemFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_follow, root, attachToRoot, bindingComponent);
    }
    /**
     * The view must come from mine_item_follow; the default component is used.
     */
    public static MineItemFollowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineItemFollowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MineItemFollowBinding)bind(bindingComponent, view, R.layout.mine_item_follow);
    }
}
