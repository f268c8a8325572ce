/*
 * Abstract binding for the game_activity_game_more layout. It holds an ImageView btnBack, a plain
 * View named line and a RecyclerView, all fixed in the constructor, plus two bindable variables: a
 * title string and a GameMoreViewModel. Setters for both are abstract so the concrete binding can
 * record a change and schedule a rebind, while the getters return the stored fields. Static
 * inflate and bind overloads supply DataBindingUtil's default component when none is given and
 * pass this layout's resource id to ViewDataBinding.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.game.R;
import com.zx.box.game.vm.GameMoreViewModel;

public abstract class GameActivityGameMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public String mTitle;

  @Bindable
  public GameMoreViewModel mViewModel;

  public GameActivityGameMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, View line, RecyclerView recyclerView) {
    // _localFieldCount sizes the base class's table of observed fields and is chosen by the
    // concrete binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.line = line;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so the concrete binding can mark the title dirty; assigning mTitle directly runs no
   * code, so nothing would refresh.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Same contract as setTitle, for the view model variable.
   */
  public abstract void setViewModel(@Nullable GameMoreViewModel viewModel);

  @Nullable
  public GameMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GameActivityGameMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameActivityGameMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameActivityGameMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the view takes root's layout parameters without
    // being added to it.
    return ViewDataBinding.<GameActivityGameMoreBinding>inflateInternal(inflater, R.layout.game_activity_game_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameActivityGameMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<GameActivityGameMoreBinding>inflateInternal(inflater, R.layout.game_activity_game_more, null, false, component);
  }

  public static GameActivityGameMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameActivityGameMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (GameActivityGameMoreBinding)bind(component, view, R.layout.game_activity_game_more);
  }
}
