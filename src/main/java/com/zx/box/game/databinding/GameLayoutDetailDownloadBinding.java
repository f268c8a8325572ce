/*
 * Wraps the game-detail download header: a download button, icon, tag row, title, description, a
 * cloud-game label and a spacer view, along with a nullable view-model slot. Callers get an
 * instance from the static inflate or bind methods. Each of these ends in the data-binding
 * library's inflateInternal or bind, using game_layout_detail_download, and supplies
 * DataBindingUtil's default component when none is passed. The subclass fills these views from the
 * model's game-detail data.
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

import com.zx.box.game.R;
import com.zx.box.game.ui.wiget.DownloadButton4GameDetail;
import com.zx.box.game.vm.GameDetailViewModel;

@SuppressWarnings("unused")
public abstract class GameLayoutDetailDownloadBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButton4GameDetail btnOperate;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final LinearLayoutCompat tagContainer;

  @NonNull
  public final TextView tvCloudGame;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewMargin;

  /**
   * Set through setViewModel; getViewModel returns it unchanged, and it stays null until a model
   * is supplied.
   */
  @Bindable
  public GameDetailViewModel mViewModel;

  /**
   * Takes the seven views in a fixed order that the subclass must match; _localFieldCount reserves
   * observable slots in the base class.
   */
  public GameLayoutDetailDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DownloadButton4GameDetail btnOperate, ImageView ivIcon2,
      LinearLayoutCompat tagContainer, TextView tvCloudGame, TextView tvDesc, TextView tvTitle,
      View viewMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOperate = btnOperate;
    this.ivIcon2 = ivIcon2;
    this.tagContainer = tagContainer;
    this.tvCloudGame = tvCloudGame;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewMargin = viewMargin;
  }

  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);

  @Nullable
  public GameDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With a parent and attachToRoot false, the inflater uses the parent only for layout params and
   * leaves the view unattached.
   */
  @NonNull
  public static GameLayoutDetailDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameLayoutDetailDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameLayoutDetailDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameLayoutDetailDownloadBinding>inflateInternal(inflater, R.layout.game_layout_detail_download, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GameLayoutDetailDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameLayoutDetailDownloadBinding>inflateInternal(inflater, R.layout.game_layout_detail_download, root, attachToRoot, component);
  }

  /**
   * Binds to a view that was already inflated from the download layout, using the default
   * component.
   */
  public static GameLayoutDetailDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLayoutDetailDownloadBinding bind(@NonNull View view, @Nullable Object component
      ) {
    return (GameLayoutDetailDownloadBinding)bind(component, view, R.layout.game_layout_detail_download);
  }
}
