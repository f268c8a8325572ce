/*
 * Declares the typed binding for a row in the game download list, holding nine views plus a
 * DownloadListVo item. The views are an icon, the name, forum and hint texts, a tag container, a
 * progress bar, a delete text and a DownloadButton4Record. The item is set through the abstract
 * setItem, which a subclass implements, and getItem reads it back from mItem. Every static inflate
 * or bind helper resolves R.layout.game_item_download_list. The shorter forms pass the default
 * binding component to the component forms, which call the data binding library.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.R;
import com.zx.box.game.ui.wiget.DownloadButton4Record;
import com.zx.box.game.vo.DownloadListVo;

public abstract class GameItemDownloadListBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButton4Record btnDownload;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final LinearLayoutCompat tagContainer;

  @NonNull
  public final TextView tvDownloadDelete;

  @NonNull
  public final AppCompatTextView tvForum;

  @NonNull
  public final AppCompatTextView tvLeftHint;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvRightHint;

  @Bindable
  public DownloadListVo mItem;

  /**
   * Views arrive in alphabetical order of field name, and a subclass must pass them in exactly
   * this order. Several share the AppCompatTextView type, so a swapped pair would still compile.
   */
  public GameItemDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButton4Record btnDownload, AppCompatImageView ivIcon, ProgressBar pbDownload,
      LinearLayoutCompat tagContainer, TextView tvDownloadDelete, AppCompatTextView tvForum,
      AppCompatTextView tvLeftHint, AppCompatTextView tvName, AppCompatTextView tvRightHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownload = btnDownload;
    this.ivIcon = ivIcon;
    this.pbDownload = pbDownload;
    this.tagContainer = tagContainer;
    this.tvDownloadDelete = tvDownloadDelete;
    this.tvForum = tvForum;
    this.tvLeftHint = tvLeftHint;
    this.tvName = tvName;
    this.tvRightHint = tvRightHint;
  }

  public abstract void setItem(@Nullable DownloadListVo item);

  @Nullable
  public DownloadListVo getItem() {
    return mItem;
  }

  @NonNull
  public static GameItemDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameItemDownloadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from game_item_download_list; the cast in the component form relies on
   * that.
   */
  public static GameItemDownloadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameItemDownloadListBinding>inflateInternal(inflater, R.layout.game_item_download_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameItemDownloadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameItemDownloadListBinding>inflateInternal(inflater, R.layout.game_item_download_list, null, false, component);
  }

  @Deprecated
  public static GameItemDownloadListBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameItemDownloadListBinding)bind(component, view, R.layout.game_item_download_list);
  }
}
