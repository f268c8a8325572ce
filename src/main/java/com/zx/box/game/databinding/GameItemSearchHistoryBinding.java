/*
 * Abstract binding for a search-history item layout, holding non-null references to a gradient
 * label, its delete icon and two fold/unfold icons, plus the bindable SearchHistoryVo data. The
 * static bind and inflate overloads all resolve to R.layout.game_item_search_history through the
 * data-binding library, using the default component unless one is passed. The subclass implements
 * setData and decides which views are shown.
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

import com.zx.box.common.bean.SearchHistoryVo;
import com.zx.box.common.widget.GradientTextView;
import com.zx.box.game.R;

public abstract class GameItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFold;

  @NonNull
  public final ImageView ivUnfold;

  @NonNull
  public final GradientTextView tvLabel;

  @NonNull
  public final ImageView tvLabelDelete;

  /**
   * Set through setData so the change is flagged and rebound; assigning this public field directly
   * does neither.
   */
  @Bindable
  public SearchHistoryVo mData;

  /**
   * The subclass passes the views in the order fold, unfold, label, delete, matching this
   * parameter list.
   */
  public GameItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFold, ImageView ivUnfold, GradientTextView tvLabel, ImageView tvLabelDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFold = ivFold;
    this.ivUnfold = ivUnfold;
    this.tvLabel = tvLabel;
    this.tvLabelDelete = tvLabelDelete;
  }

  public static GameItemSearchHistoryBinding bind(@NonNull View view) {
    // Delegates with the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SearchHistoryVo getData() {
    return mData;
  }

  public abstract void setData(@Nullable SearchHistoryVo data);

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static GameItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameItemSearchHistoryBinding)bind(component, view, R.layout.game_item_search_history);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static GameItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the search-history layout under root, attaching it only when attachToRoot is true.
    return (GameItemSearchHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.game_item_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static GameItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static GameItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached.
    return (GameItemSearchHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.game_item_search_history, null, false, component);
  }
}
