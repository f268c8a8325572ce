/*
 * Declares the binding for the game gift fragment layout: one RecyclerView handle, one bindable
 * GameDetailViewModel slot with an abstract setter, and static inflate and bind factories. The
 * factories pass R.layout.game_fragment_game_gift to ViewDataBinding.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.game.R;
import com.zx.box.game.vm.GameDetailViewModel;

public abstract class GameFragmentGameGiftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Written only through the abstract setter; the getter returns it as is, possibly null.
   */
  @Bindable
  public GameDetailViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to size the base class's observable tracking; the concrete class
   * passes 1.
   */
  public GameFragmentGameGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);

  @Nullable
  public GameDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GameFragmentGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameFragmentGameGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameFragmentGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, so no parent supplies
    // its layout params.
    return ViewDataBinding.<GameFragmentGameGiftBinding>inflateInternal(inflater, R.layout.game_fragment_game_gift, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GameFragmentGameGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameFragmentGameGiftBinding>inflateInternal(inflater, R.layout.game_fragment_game_gift, root, attachToRoot, component);
  }

  public static GameFragmentGameGiftBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component registered through
    // DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameFragmentGameGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the base-class bind.
    return (GameFragmentGameGiftBinding)bind(component, view, R.layout.game_fragment_game_gift);
  }
}
