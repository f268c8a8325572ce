/*
 * Declares the typed handle for the top-bar layout: four view references fixed at construction
 * plus one bindable search view model. Callers get an instance through the static inflate or bind
 * methods, which all end in the data binding library with the game_more_item_list layout id's
 * sibling game_layout_top_bar and return the concrete subclass it produces. Storing and applying
 * the view model is left to that subclass.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.game.R;
import com.zx.box.game.vm.GameSearchViewModel;

public abstract class GameLayoutTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout barSearch;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * Holds the last view model passed to setSearchGameViewModel; the getter returns it as is, so it
   * is null until a caller sets one.
   */
  @Bindable
  public GameSearchViewModel mSearchGameViewModel;

  /**
   * Takes views already located by the subclass; _localFieldCount tells the superclass how many
   * observable slots to track.
   */
  public GameLayoutTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout barSearch, ImageView ivDownload, ImageView ivSearch, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barSearch = barSearch;
    this.ivDownload = ivDownload;
    this.ivSearch = ivSearch;
    this.tvSearch = tvSearch;
  }

  public abstract void setSearchGameViewModel(@Nullable GameSearchViewModel searchGameViewModel);

  @Nullable
  public GameSearchViewModel getSearchGameViewModel() {
    return mSearchGameViewModel;
  }

  @NonNull
  public static GameLayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes attachToRoot through, so with true the
    // inflated tree is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameLayoutTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameLayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameLayoutTopBarBinding>inflateInternal(inflater, R.layout.game_layout_top_bar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameLayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameLayoutTopBarBinding>inflateInternal(inflater, R.layout.game_layout_top_bar, null, false, component);
  }

  public static GameLayoutTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLayoutTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a game_layout_top_bar layout, since the library
    // picks the binding class from that layout id.
    return (GameLayoutTopBarBinding)bind(component, view, R.layout.game_layout_top_bar);
  }
}
