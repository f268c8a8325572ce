/*
 * Declares the typed binding for one album image in a game detail layout. It exposes the
 * RoundImageView and the ConstraintLayout root along with a GameDetailAlbumVo item. The item goes
 * in through the abstract setItem, which a subclass implements to store mItem and schedule a
 * rebind. getItem returns that same field. The inflate and bind helpers all resolve
 * R.layout.game_item_detail_album_image, and the shorter forms pass the default binding component.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.RoundImageView;
import com.zx.box.game.R;
import com.zx.box.game.vo.GameDetailAlbumVo;

public abstract class GameItemDetailAlbumImageBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivAlbum;

  /**
   * Refers to the layout's root view itself, which is why the subclass fills it from slot 0 of the
   * mapped array.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @Bindable
  public GameDetailAlbumVo mItem;

  public GameItemDetailAlbumImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivAlbum, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
    this.rootView = rootView;
  }

  public abstract void setItem(@Nullable GameDetailAlbumVo item);

  @Nullable
  public GameDetailAlbumVo getItem() {
    return mItem;
  }

  @NonNull
  public static GameItemDetailAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameItemDetailAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static GameItemDetailAlbumImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameItemDetailAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameItemDetailAlbumImageBinding>inflateInternal(inflater, R.layout.game_item_detail_album_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameItemDetailAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<GameItemDetailAlbumImageBinding>inflateInternal(inflater, R.layout.game_item_detail_album_image, null, false, component);
  }

  @Deprecated
  public static GameItemDetailAlbumImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameItemDetailAlbumImageBinding)bind(component, view, R.layout.game_item_detail_album_image);
  }
}
