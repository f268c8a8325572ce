/*
 * Exposes the search-history row layout as a typed holder: the label view is captured once in the
 * constructor, and a GuildSearchHistory set through setData is later written into it by the
 * subclass. Every static factory ends in one of two calls. ViewDataBinding.bind wraps a view that
 * is already inflated, and inflateInternal inflates mine_item_search_history. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.GradientTextView;
import com.zx.box.mine.R;
import com.zx.box.mine.model.GuildSearchHistory;

public abstract class MineItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final GradientTextView tvLabel;

  @Bindable
  public GuildSearchHistory mData;

  public MineItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientTextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
  }

  /**
   * Implementations store the value in mData and schedule a rebind; the label text changes on the
   * next binding pass, not inside this call.
   */
  public abstract void setData(@Nullable GuildSearchHistory data);

  @Nullable
  public GuildSearchHistory getData() {
    return mData;
  }

  public static MineItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding machinery which layout this view must come from before the
    // result is cast to this type.
    return (MineItemSearchHistoryBinding)bind(component, view, R.layout.mine_item_search_history);
  }

  @NonNull
  public static MineItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineItemSearchHistoryBinding)inflateInternal(inflater, R.layout.mine_item_search_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated row is returned unattached and without a parent's
    // layout params.
    return (MineItemSearchHistoryBinding)inflateInternal(inflater, R.layout.mine_item_search_history, null, false, component);
  }
}
