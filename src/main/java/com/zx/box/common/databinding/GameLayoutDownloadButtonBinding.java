/*
 * Declares the typed view fields, bindable variables and factory methods for the download-button
 * layout, and leaves the setters abstract for GameLayoutDownloadButtonBindingImpl. Callers create
 * an instance through an inflate or bind method, each of which ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.game_layout_download_button. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). After that, state goes in
 * through the setters and comes back out through the getters, which return the m-prefixed fields
 * as they are.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.bean.GameVo;
import com.zx.box.common.widget.DownloadButton;

public abstract class GameLayoutDownloadButtonBinding extends ViewDataBinding {
  /**
   * The final view references are assigned once in the constructor from the array the subclass
   * builds, so they are never replaced during the binding's life.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView viewText;

  /**
   * These public fields are written by the subclass setters; writing one directly skips the
   * listener registration and rebind request, so the views would not follow the change.
   */
  @Bindable
  public ObservableField<DownloadButton.DrawableStatus> mStatus;

  @Bindable
  public ObservableInt mProgress;

  @Bindable
  public ObservableBoolean mIsCloudGame;

  @Bindable
  public ObservableField<String> mNormalText;

  @Bindable
  public ObservableBoolean mIsBannerEnter;

  @Bindable
  public ObservableField<String> mActiveText;

  /**
   * Unlike the observable fields above, this plain object is only stored by the subclass setter.
   */
  @Bindable
  public GameVo mGameVo;

  /**
   * _localFieldCount is the number of observable slots the subclass listens on;
   * GameLayoutDownloadButtonBindingImpl passes 6, one for each Observable variable.
   */
  public GameLayoutDownloadButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, AppCompatTextView viewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.viewText = viewText;
  }

  public abstract void setStatus(@Nullable ObservableField<DownloadButton.DrawableStatus> status);

  public abstract void setProgress(@Nullable ObservableInt progress);

  public abstract void setIsCloudGame(@Nullable ObservableBoolean isCloudGame);

  public abstract void setNormalText(@Nullable ObservableField<String> normalText);

  public abstract void setIsBannerEnter(@Nullable ObservableBoolean isBannerEnter);

  public abstract void setActiveText(@Nullable ObservableField<String> activeText);

  public abstract void setGameVo(@Nullable GameVo gameVo);

  @Nullable
  public ObservableField<DownloadButton.DrawableStatus> getStatus() {
    return mStatus;
  }

  @Nullable
  public ObservableInt getProgress() {
    return mProgress;
  }

  @Nullable
  public ObservableBoolean getIsCloudGame() {
    return mIsCloudGame;
  }

  @Nullable
  public ObservableField<String> getNormalText() {
    return mNormalText;
  }

  @Nullable
  public ObservableBoolean getIsBannerEnter() {
    return mIsBannerEnter;
  }

  @Nullable
  public ObservableField<String> getActiveText() {
    return mActiveText;
  }

  @Nullable
  public GameVo getGameVo() {
    return mGameVo;
  }

  @NonNull
  public static GameLayoutDownloadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameLayoutDownloadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLayoutDownloadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameLayoutDownloadButtonBinding>inflateInternal(inflater, R.layout.game_layout_download_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameLayoutDownloadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameLayoutDownloadButtonBinding>inflateInternal(inflater, R.layout.game_layout_download_button, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the default
   * component is filled in as for inflate.
   */
  public static GameLayoutDownloadButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLayoutDownloadButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameLayoutDownloadButtonBinding)bind(component, view, R.layout.game_layout_download_button);
  }
}
