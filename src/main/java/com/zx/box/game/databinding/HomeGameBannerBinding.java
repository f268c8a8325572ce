/*
 * Declares the game banner binding: six view references fixed at construction, seven bindable
 * variables with getters, and abstract setters that a concrete binding implements to push values
 * into those views. Every static inflate and bind method goes through ViewDataBinding with
 * R.layout.home_game_banner. A caller can either inflate a new view tree or attach to one already
 * built from that layout.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.GameStatButton;
import com.zx.box.game.R;

public abstract class HomeGameBannerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView bannerContainer;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final GameStatButton tvDownload;
    @NonNull
    public final TextView tvGameName;
    @NonNull
    public final TextView tvSubTitle;
    @NonNull
    public final FrameLayout videoPlayerContainer;
    // variables
    @Bindable
    public ObservableField<GameVo> mItem;
    /**
     * These fields are only read here. Writes go through the abstract setters, so the
     * implementation can record what changed and request a rebind.
     */
    @Bindable
    public String mDesc;
    @Bindable
    public ObservableBoolean mIsWifi;
    @Bindable
    public String mTitle;
    @Bindable
    public String mTag;
    @Bindable
    public ObservableBoolean mVideoPause;
    @Bindable
    public String mImgUrl;

    /**
     * _localFieldCount is how many observable variables the implementation may register for change
     * callbacks. The views arrive already cast from the mapped binding array.
     */
    public HomeGameBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView bannerContainer
        , ImageView ivType
        , GameStatButton tvDownload
        , TextView tvGameName
        , TextView tvSubTitle
        , FrameLayout videoPlayerContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.ivType = ivType;
        this.tvDownload = tvDownload;
        this.tvGameName = tvGameName;
        this.tvSubTitle = tvSubTitle;
        this.videoPlayerContainer = videoPlayerContainer;
    }

    @Nullable
    public ObservableField<GameVo> getItem() {
        return mItem;
    }

    /**
     * A getter returns whatever was last stored, including null; how a set value reaches the views
     * depends on the implementing class.
     */
    public abstract void setItem(@Nullable ObservableField<GameVo> Item);

    @Nullable
    public String getDesc() {
        return mDesc;
    }

    public abstract void setDesc(@Nullable String Desc);

    @Nullable
    public ObservableBoolean getIsWifi() {
        return mIsWifi;
    }

    public abstract void setIsWifi(@Nullable ObservableBoolean IsWifi);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTag() {
        return mTag;
    }

    public abstract void setTag(@Nullable String Tag);

    @Nullable
    public ObservableBoolean getVideoPause() {
        return mVideoPause;
    }

    public abstract void setVideoPause(@Nullable ObservableBoolean VideoPause);

    @Nullable
    public String getImgUrl() {
        return mImgUrl;
    }

    public abstract void setImgUrl(@Nullable String ImgUrl);

    /**
     * Overloads that take no component use DataBindingUtil's default component.
     */
    @NonNull
    public static HomeGameBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing no parent inflates the tree detached, so no parent's layout params are generated for
     * the root.
     */
    @Deprecated
    @NonNull
    public static HomeGameBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_game_banner, null, false, component);
    }
    @Deprecated
    @NonNull
    public static HomeGameBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomeGameBannerBinding>inflateInternal(inflater, R.layout.home_game_banner, root, attachToRoot, component);
    }
    public static HomeGameBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having been built from home_game_banner, whose layout id picks
     * the binding class.
     */
    @Deprecated
    public static HomeGameBannerBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeGameBannerBinding)bind(component, view, R.layout.home_game_banner);
    }
}
