/*
 * Abstract binding for the new-banner game item layout: it keeps typed, non-null references to its
 * six views and the bindable GameVo item. Its static factories inflate or bind that layout. Every
 * factory ends in the deprecated overloads, which pass R.layout.game_item_new_banner to the
 * data-binding library and cast the result to this type. The concrete subclass supplies setItem
 * and the binding logic.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.DownloadButton;
import com.zx.box.common.widget.GameVideoView;
import com.zx.box.common.widget.shape.ShapeImageView;
import com.zx.box.game.R;

public abstract class GameItemNewBannerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeImageView ivBannerVideoPlay;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat tagsContainer;

  @NonNull
  public final DownloadButton tvDownload;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final GameVideoView videoPlayer;

  /**
   * Set through setItem, which also flags the change and requests a rebind; a direct assignment to
   * this public field does neither.
   */
  @Bindable
  public GameVo mItem;

  /**
   * Views arrive already cast from the mapped bindings array; the base constructor receives the
   * component, root and local field count.
   */
  public GameItemNewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeImageView ivBannerVideoPlay, ImageView ivIcon, LinearLayoutCompat tagsContainer,
      DownloadButton tvDownload, TextView tvGameName, GameVideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBannerVideoPlay = ivBannerVideoPlay;
    this.ivIcon = ivIcon;
    this.tagsContainer = tagsContainer;
    this.tvDownload = tvDownload;
    this.tvGameName = tvGameName;
    this.videoPlayer = videoPlayer;
  }

  public static GameItemNewBannerBinding bind(@NonNull View view) {
    // Uses the process-wide default DataBindingComponent, which may be null when none has been
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameItemNewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public GameVo getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable GameVo item);

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static GameItemNewBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the new-banner layout, passing that layout id so the
    // library can pick the matching generated implementation.
    return (GameItemNewBannerBinding)bind(component, view, R.layout.game_item_new_banner);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static GameItemNewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for layout parameters and, only when attachToRoot is true, receives
    // the inflated view.
    return (GameItemNewBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.game_item_new_banner, root, attachToRoot, component);
  }

  @NonNull
  public static GameItemNewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static GameItemNewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned detached.
    return (GameItemNewBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.game_item_new_banner, null, false, component);
  }
}
