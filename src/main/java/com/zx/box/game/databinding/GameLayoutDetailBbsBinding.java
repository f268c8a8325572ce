/*
 * Exposes the BBS layout's frame container, gift text and "more" text view as typed fields, along
 * with a nullable view-model slot. Every static inflate and bind overload resolves to the
 * data-binding library's inflateInternal or bind, using the game_layout_detail_bbs resource. When
 * no component is given, DataBindingUtil's default component is filled in. The root view has no
 * field here; subclasses hold it and implement setViewModel.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TextDrawable;
import com.zx.box.game.R;
import com.zx.box.game.vm.GameDetailViewModel;

@SuppressWarnings("unused")
public abstract class GameLayoutDetailBbsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bbsFrameLayout;

  @NonNull
  public final AppCompatTextView tvGift;

  @NonNull
  public final TextDrawable tvMore;

  /**
   * The last model stored by setViewModel, returned as is by getViewModel; it is null until set.
   */
  @Bindable
  public GameDetailViewModel mViewModel;

  /**
   * Stores the views handed in by the subclass; _localFieldCount is passed through so the base
   * class can reserve observable slots.
   */
  public GameLayoutDetailBbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bbsFrameLayout, AppCompatTextView tvGift, TextDrawable tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bbsFrameLayout = bbsFrameLayout;
    this.tvGift = tvGift;
    this.tvMore = tvMore;
  }

  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);

  @Nullable
  public GameDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GameLayoutDetailBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root is created detached and without parent layout params.
   */
  @NonNull
  public static GameLayoutDetailBbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameLayoutDetailBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameLayoutDetailBbsBinding>inflateInternal(inflater, R.layout.game_layout_detail_bbs, null, false, component);
  }

  @Deprecated
  @NonNull
  public static GameLayoutDetailBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameLayoutDetailBbsBinding>inflateInternal(inflater, R.layout.game_layout_detail_bbs, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view from the BBS layout, using the default component rather than inflating
   * a new one.
   */
  public static GameLayoutDetailBbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLayoutDetailBbsBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameLayoutDetailBbsBinding)bind(component, view, R.layout.game_layout_detail_bbs);
  }
}
