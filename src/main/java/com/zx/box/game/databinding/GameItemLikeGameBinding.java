/*
 * Declares typed handles for a game row's download button, icon and name text, plus the bindable
 * item and pointType. Static factories inflate layout game_item_like_game or attach to a view
 * already inflated from it. The short overloads forward to the longer ones with DataBindingUtil's
 * default component, and the subclass supplies both setters.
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
import com.zx.box.common.widget.DownloadButton;
import com.zx.box.game.R;

public abstract class GameItemLikeGameBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButton btnDownload;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvGameName;

  /**
   * The last GameVo given to setItem, which getItem returns as the same reference; it is null
   * until set.
   */
  @Bindable
  public GameVo mItem;

  /**
   * A boxed Integer, so it may be null; getPointType returns whatever setPointType stored.
   */
  @Bindable
  public Integer mPointType;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * fields that subclass watches.
   */
  public GameItemLikeGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButton btnDownload, AppCompatImageView ivIcon, AppCompatTextView tvGameName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.ivIcon = ivIcon;
    this.tvGameName = tvGameName;
  }

  public abstract void setItem(@Nullable GameVo item);

  public abstract void setPointType(@Nullable Integer pointType);

  @Nullable
  public GameVo getItem() {
    return mItem;
  }

  @Nullable
  public Integer getPointType() {
    return mPointType;
  }

  @NonNull
  public static GameItemLikeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was installed with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameItemLikeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemLikeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameItemLikeGameBinding>inflateInternal(inflater, R.layout.game_item_like_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameItemLikeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the row is inflated without being added to any view
    // group.
    return ViewDataBinding.<GameItemLikeGameBinding>inflateInternal(inflater, R.layout.game_item_like_game, null, false, component);
  }

  public static GameItemLikeGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameItemLikeGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout on the given view and casts it to this type.
    return (GameItemLikeGameBinding)bind(component, view, R.layout.game_item_like_game);
  }
}
