/*
 * Gives typed access to a layout made of a frame container, a gift text view and a 'more' text
 * view, plus a bindable view-model slot. Every inflate and bind overload ends in one of the two
 * deprecated forms. Those forms hand the fixed layout id and either the default or a given
 * component to the data-binding library. The library builds the concrete subclass, which passes
 * the found views into the constructor so the final fields are set once. What setViewModel does
 * with the value is left to the subclass.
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

public abstract class GameFragmentGameBbsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bbsFrameLayout;

  @NonNull
  public final AppCompatTextView tvGift;

  @NonNull
  public final TextDrawable tvMore;

  /**
   * Returned as is by getViewModel, so it reads null until something assigns it, for example the
   * subclass's setViewModel.
   */
  @Bindable
  public GameDetailViewModel mViewModel;

  public GameFragmentGameBbsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bbsFrameLayout, AppCompatTextView tvGift, TextDrawable tvMore) {
    // The base class sizes its table of watched fields from _localFieldCount before the view
    // fields below are assigned.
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
  public static GameFragmentGameBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil, so callers need not
    // pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameFragmentGameBbsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so it lands in the overload that passes root null
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFragmentGameBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.game_fragment_game_bbs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GameFragmentGameBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflated tree is returned detached, and no parent
    // layout params are applied to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.game_fragment_game_bbs, null, false, component);
  }

  public static GameFragmentGameBbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameFragmentGameBbsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by this layout id; the cast relies on the view having been
    // inflated from that layout.
    return (GameFragmentGameBbsBinding)bind(component, view, R.layout.game_fragment_game_bbs);
  }
}
