/*
 * Gives typed access to the views of the game_fragment_banner layout and holds three observable
 * inputs: the game item, a wifi flag and a video-pause flag. Callers get an instance from inflate,
 * which builds the view tree, or from bind, which wraps an existing root; both pass this layout's
 * id to the data binding library. Observables are then handed in through the abstract setters,
 * which subclasses implement to register listeners and schedule a rebind. Each getter returns the
 * observable last set, or null before its setter runs.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.GameStatButton;
import com.zx.box.common.widget.GameVideoView;
import com.zx.box.common.widget.shape.ShapeImageView;
import com.zx.box.game.R;

public abstract class GameFragmentBannerBinding extends ViewDataBinding {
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
   * The public m-fields are written by the setters; assigning one directly skips the listener
   * registration and rebind request that setItem, setIsWifi and setVideoPause perform.
   */
  @Bindable
  public ObservableField<GameVo> mItem;

  @Bindable
  public ObservableBoolean mIsWifi;

  @Bindable
  public ObservableBoolean mVideoPause;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * arrive already located in the inflated tree and are stored unchanged.
   */
  public GameFragmentBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setItem(@Nullable ObservableField<GameVo> item);

  @Nullable
  public ObservableField<GameVo> getItem() {
    return mItem;
  }

  public abstract void setIsWifi(@Nullable ObservableBoolean isWifi);

  @Nullable
  public ObservableBoolean getIsWifi() {
    return mIsWifi;
  }

  public abstract void setVideoPause(@Nullable ObservableBoolean videoPause);

  @Nullable
  public ObservableBoolean getVideoPause() {
    return mVideoPause;
  }

  @NonNull
  public static GameFragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the library's default binding component. With attachToRoot false, the new tree
    // is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameFragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and lets the library create the matching binding object; component may
    // be null.
    return ViewDataBinding.<GameFragmentBannerBinding>inflateInternal(inflater, R.layout.game_fragment_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameFragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameFragmentBannerBinding>inflateInternal(inflater, R.layout.game_fragment_banner, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating one. The view must come from
   * game_fragment_banner, because the cast assumes the library returns the binding for that
   * layout.
   */
  public static GameFragmentBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameFragmentBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameFragmentBannerBinding)bind(component, view, R.layout.game_fragment_banner);
  }
}
