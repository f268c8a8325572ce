/*
 * Gives typed access to a layout built only from three included sections, an introduction, an
 * album and a like section. Each section is exposed as a nested binding rather than as a view. The
 * inflate and bind overloads funnel into the deprecated forms, which give the fixed layout id and
 * a component to the data-binding library to build the concrete subclass. No variable or plain
 * view field is declared, so all work goes through the three child bindings.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.R;

public abstract class GameFragmentGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final GameLayoutDetailAlbumBinding layoutAlbum;

  @NonNull
  public final GameLayoutDetailIntroductionBinding layoutIntroduction;

  @NonNull
  public final GameLayoutDetailLikeBinding layoutLike;

  /**
   * The concrete subclass passes 3 local fields and supplies the children in this parameter order:
   * album, introduction, like.
   */
  public GameFragmentGameDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GameLayoutDetailAlbumBinding layoutAlbum,
      GameLayoutDetailIntroductionBinding layoutIntroduction,
      GameLayoutDetailLikeBinding layoutLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAlbum = layoutAlbum;
    this.layoutIntroduction = layoutIntroduction;
    this.layoutLike = layoutLike;
  }

  @NonNull
  public static GameFragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameFragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.game_fragment_game_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameFragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the tree is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.game_fragment_game_detail, null, false, component);
  }

  public static GameFragmentGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameFragmentGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library finding the binding registered for this layout id.
    return (GameFragmentGameDetailBinding)bind(component, view, R.layout.game_fragment_game_detail);
  }
}
