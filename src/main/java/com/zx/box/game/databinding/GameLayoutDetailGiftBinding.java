/*
 * Gives typed access to the gift section layout: the gift list, its title text, the "more" view
 * and the detail view model attached to them. Each static bind and inflate overload passes the
 * same layout resource to the data binding runtime, which builds the concrete subclass. The forms
 * without a component fill in the default component and delegate to the forms that take one.
 * Pushing data into the views is left to the subclass, through setViewModel.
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

import com.zx.box.common.widget.TextDrawable;
import com.zx.box.game.R;
import com.zx.box.game.vm.GameDetailViewModel;

public abstract class GameLayoutDetailGiftBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final AppCompatTextView tvGift;
  @NonNull
  public final TextDrawable tvMore;

  /**
   * Assigned by the subclass's setViewModel and returned by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  public GameDetailViewModel mViewModel;

  public GameLayoutDetailGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatTextView tvGift, TextDrawable tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvGift = tvGift;
    this.tvMore = tvMore;
  }

  /**
   * The implementation also marks the view model dirty and requests a rebind, so writing
   * mViewModel directly would leave the list showing stale data.
   */
  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);

  @Nullable
  public GameDetailViewModel getViewModel() {
    return mViewModel;
  }

  public static GameLayoutDetailGiftBinding bind(@NonNull View view) {
    // The view must be the root of the gift layout, because the runtime picks the binding class
    // from that layout resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLayoutDetailGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GameLayoutDetailGiftBinding)bind(component, view, R.layout.game_layout_detail_gift);
  }

  @NonNull
  public static GameLayoutDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameLayoutDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view comes
    // back without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameLayoutDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GameLayoutDetailGiftBinding)inflateInternal(inflater, R.layout.game_layout_detail_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameLayoutDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root gets no parent layout parameters.
    return (GameLayoutDetailGiftBinding)inflateInternal(inflater, R.layout.game_layout_detail_gift, null, false, component);
  }
}
