/*
 * Gives typed access to the background view and RecyclerView of the game_fragment_game_2 layout,
 * and carries one GameTabViewModel variable. The variable is set through the abstract
 * setViewModel, which subclasses implement; getViewModel returns the value last set, or null.
 * Instances come from inflate, which builds the view tree, or from bind, which wraps an existing
 * root.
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
import com.zx.box.game.vm.GameTabViewModel;

public abstract class GameFragmentGame2Binding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a plain reference rather than an observable wrapper. Assigning it directly bypasses
   * whatever setViewModel does.
   */
  @Bindable
  public GameTabViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree and are stored as given; _localFieldCount
   * goes to the base class.
   */
  public GameFragmentGame2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable GameTabViewModel viewModel);

  @Nullable
  public GameTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GameFragmentGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameFragmentGame2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFragmentGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation to the library with this layout's id; component may be null.
    return ViewDataBinding.<GameFragmentGame2Binding>inflateInternal(inflater, R.layout.game_fragment_game_2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameFragmentGame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameFragmentGame2Binding>inflateInternal(inflater, R.layout.game_fragment_game_2, null, false, component);
  }

  public static GameFragmentGame2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameFragmentGame2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from game_fragment_game_2, so the library returns the
    // binding for that layout.
    return (GameFragmentGame2Binding)bind(component, view, R.layout.game_fragment_game_2);
  }
}
