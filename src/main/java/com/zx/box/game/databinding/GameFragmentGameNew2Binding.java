/*
 * Declares the typed binding for game_fragment_game_new_2: a banner fragment container, a custom
 * nested scroll view and a RecyclerView, plus one bindable NewGameTabViewModel variable. The
 * subclass supplies setViewModel and the rebinding logic. This class stores the views, exposes the
 * view model through getViewModel, and offers bind and inflate factories that all resolve to the
 * same layout resource, using DataBindingUtil's default component when none is given.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.game.R;
import com.zx.box.game.ui.wiget.CustomNestedScrollView;
import com.zx.box.game.vm.NewGameTabViewModel;

public abstract class GameFragmentGameNew2Binding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentBanner;

  @NonNull
  public final CustomNestedScrollView homeNestedScrollView;

  /**
   * Public, but meant to change through setViewModel, which also marks the binding dirty and
   * schedules a rebind; assigning the field directly does neither.
   */
  @Bindable
  public NewGameTabViewModel mViewModel;

  @NonNull
  public final RecyclerView recyclerView;

  public GameFragmentGameNew2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentBanner, CustomNestedScrollView homeNestedScrollView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentBanner = fragmentBanner;
    this.homeNestedScrollView = homeNestedScrollView;
    this.recyclerView = recyclerView;
  }

  public static GameFragmentGameNew2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameFragmentGameNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public NewGameTabViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so the layout-specific subclass can record what the new view model invalidates before
   * requesting a rebind. A null argument is accepted and makes every value read from it bind as
   * null.
   */
  public abstract void setViewModel(@Nullable NewGameTabViewModel paramNewGameTabViewModel);

  @Deprecated
  public static GameFragmentGameNew2Binding bind(@NonNull View view, @Nullable Object component) {
    return (GameFragmentGameNew2Binding)bind(component, view, R.layout.game_fragment_game_new_2);
  }

  @Deprecated
  @NonNull
  public static GameFragmentGameNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GameFragmentGameNew2Binding)inflateInternal(inflater, R.layout.game_fragment_game_new_2, root, attachToRoot, component);
  }

  @NonNull
  public static GameFragmentGameNew2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameFragmentGameNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return (GameFragmentGameNew2Binding)inflateInternal(inflater, R.layout.game_fragment_game_new_2, null, false, component);
  }
}
