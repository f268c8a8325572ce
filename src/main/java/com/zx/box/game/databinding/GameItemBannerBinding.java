/*
 * Declares the typed view binding for the game_item_banner layout. It holds the five views a
 * banner item exposes and the GameVo item they show. The shorter inflate and bind helpers pass the
 * default binding component to the component forms, which hand R.layout.game_item_banner to the
 * data binding library. The caller gets back a subclass that has filled every view field. setItem
 * is abstract, so the subclass stores the item in mItem and schedules a rebind, and getItem reads
 * that field back.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.DownloadButton;
import com.zx.box.common.widget.GameVideoView;
import com.zx.box.game.R;

public abstract class GameItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final DownloadButton tvDownload;

  @NonNull
  public final TextView tvGameInfo;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final GameVideoView videoPlayer;

  @Bindable
  public GameVo mItem;

  public GameItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, DownloadButton tvDownload, TextView tvGameInfo, TextView tvGameName,
      GameVideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDownload = tvDownload;
    this.tvGameInfo = tvGameInfo;
    this.tvGameName = tvGameName;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setItem(@Nullable GameVo item);

  @Nullable
  public GameVo getItem() {
    return mItem;
  }

  @NonNull
  public static GameItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as they do for
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from game_item_banner instead of inflating a new one.
   */
  public static GameItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameItemBannerBinding>inflateInternal(inflater, R.layout.game_item_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GameItemBannerBinding>inflateInternal(inflater, R.layout.game_item_banner, null, false, component);
  }

  @Deprecated
  public static GameItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameItemBannerBinding)bind(component, view, R.layout.game_item_banner);
  }
}
