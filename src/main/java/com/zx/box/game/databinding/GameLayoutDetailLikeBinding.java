/*
 * Gives typed access to the "like" section layout: a list, a text view and the detail view model
 * that feeds them. The bind and inflate overloads each pass the game_layout_detail_like resource
 * to the data binding runtime, which builds the concrete subclass. The forms without a component
 * supply the default one and delegate. Filling the list from the view model happens in the
 * subclass's setViewModel and rebind.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.game.R;
import com.zx.box.game.vm.GameDetailViewModel;

public abstract class GameLayoutDetailLikeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final AppCompatTextView tvGift;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until set.
   */
  @Bindable
  public GameDetailViewModel mViewModel;

  public GameLayoutDetailLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView tvGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvGift = tvGift;
  }

  /**
   * The implementation also sets a dirty bit and requests a rebind, so a direct field write would
   * not refresh the list.
   */
  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);

  @Nullable
  public GameDetailViewModel getViewModel() {
    return mViewModel;
  }

  public static GameLayoutDetailLikeBinding bind(@NonNull View view) {
    // The view must be the root of the like layout, since the runtime resolves the binding from
    // that layout resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLayoutDetailLikeBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameLayoutDetailLikeBinding)bind(component, view, R.layout.game_layout_detail_like);
  }

  @NonNull
  public static GameLayoutDetailLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameLayoutDetailLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent provides layout parameters only, and the view is not
    // attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameLayoutDetailLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GameLayoutDetailLikeBinding)inflateInternal(inflater, R.layout.game_layout_detail_like, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameLayoutDetailLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no parent layout parameters.
    return (GameLayoutDetailLikeBinding)inflateInternal(inflater, R.layout.game_layout_detail_like, null, false, component);
  }
}
