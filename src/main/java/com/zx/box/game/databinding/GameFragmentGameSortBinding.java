/*
 * Declares the typed binding for game_fragment_game_sort: two RecyclerViews, recyclerView and
 * sortRcv, plus one bindable GameSortViewModel. The subclass implements setViewModel and performs
 * the rebinding. This class only stores the views and the view model and offers bind and inflate
 * factories, all resolving to the same layout resource and using DataBindingUtil's default
 * component when none is passed.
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
import com.zx.box.game.vm.GameSortViewModel;

public abstract class GameFragmentGameSortBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView sortRcv;

  /**
   * Public, but meant to change through setViewModel. Writing the field directly does not mark the
   * binding dirty, so nothing rebinds.
   */
  @Bindable
  public GameSortViewModel mViewModel;

  public GameFragmentGameSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView sortRcv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.sortRcv = sortRcv;
  }

  public static GameFragmentGameSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameFragmentGameSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public GameSortViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass records that the view model changed and requests a rebind. A null argument leaves
   * both lists bound to null.
   */
  public abstract void setViewModel(@Nullable GameSortViewModel paramGameSortViewModel);

  @Deprecated
  public static GameFragmentGameSortBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameFragmentGameSortBinding)bind(component, view, R.layout.game_fragment_game_sort);
  }

  @Deprecated
  @NonNull
  public static GameFragmentGameSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GameFragmentGameSortBinding)inflateInternal(inflater, R.layout.game_fragment_game_sort, root, attachToRoot, component);
  }

  @NonNull
  public static GameFragmentGameSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameFragmentGameSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container
    // itself.
    return (GameFragmentGameSortBinding)inflateInternal(inflater, R.layout.game_fragment_game_sort, null, false, component);
  }
}
