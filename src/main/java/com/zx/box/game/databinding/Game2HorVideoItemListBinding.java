/*
 * Declares the view fields and three observable variables of the horizontal video game item
 * layout, along with the static entry points that inflate or bind that layout. The item, pause and
 * wifi variables are held as ObservableField and ObservableBoolean so the implementing subclass
 * can listen to them and rebind when their values change. The abstract setters are where that
 * subclass registers the listeners. The shorter forms of bind and inflate pass the default
 * DataBindingComponent on to the deprecated forms that take an explicit component.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.GameStatButton;
import com.zx.box.common.widget.GameVideoView;
import com.zx.box.common.widget.shape.ShapeImageView;
import com.zx.box.game.R;

public abstract class Game2HorVideoItemListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout bannerContainer;
    @NonNull
    public final ShapeImageView ivBannerVideoPlay;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayoutCompat tagsContainer;
    @NonNull
    public final GameStatButton tvDownload;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final GameVideoView videoPlayer;
    /**
     * Only setItem writes this field. The getter returns whichever holder was last set, or null
     * before the first set.
     */
    @Bindable
    public ObservableField<GameVo> mItem;
    @Bindable
    public ObservableBoolean mIsVideoPause;
    @Bindable
    public ObservableBoolean mIsWifi;

    /**
     * _localFieldCount tells the base class how many observables may be registered. The view
     * arguments are stored once and never reassigned.
     */
    public Game2HorVideoItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout bannerContainer, ShapeImageView ivBannerVideoPlay, ImageView ivIcon,
            LinearLayoutCompat tagsContainer, GameStatButton tvDownload, TextView tvGameName,
            GameVideoView videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.ivBannerVideoPlay = ivBannerVideoPlay;
        this.ivIcon = ivIcon;
        this.tagsContainer = tagsContainer;
        this.tvDownload = tvDownload;
        this.tvGameName = tvGameName;
        this.videoPlayer = videoPlayer;
    }

    public static Game2HorVideoItemListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static Game2HorVideoItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ObservableBoolean getIsVideoPause() {
        return mIsVideoPause;
    }

    @Nullable
    public ObservableBoolean getIsWifi() {
        return mIsWifi;
    }

    @Nullable
    public ObservableField<GameVo> getItem() {
        return mItem;
    }

    public abstract void setIsVideoPause(@Nullable ObservableBoolean isVideoPause);

    public abstract void setIsWifi(@Nullable ObservableBoolean isWifi);

    public abstract void setItem(@Nullable ObservableField<GameVo> item);

    /**
     * The layout id tells the base bind which binding to build for the view, and the cast depends
     * on that id.
     */
    @Deprecated
    public static Game2HorVideoItemListBinding bind(@NonNull View view, @Nullable Object component) {
        return (Game2HorVideoItemListBinding) bind(component, view, R.layout.game_2_hor_video_item_list);
    }

    @Deprecated
    @NonNull
    public static Game2HorVideoItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (Game2HorVideoItemListBinding) inflateInternal(inflater, R.layout.game_2_hor_video_item_list, root, attachToRoot, component);
    }

    /**
     * With no parent, the inflated root is not attached and gets no parent layout parameters.
     */
    @NonNull
    public static Game2HorVideoItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static Game2HorVideoItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false gives a detached root, the same as the
        // one-argument inflate.
        return (Game2HorVideoItemListBinding) inflateInternal(inflater, R.layout.game_2_hor_video_item_list,
                null, false, component);
    }
}
