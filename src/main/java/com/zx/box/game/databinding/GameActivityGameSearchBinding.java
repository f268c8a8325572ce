package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.StatusView;
import com.zx.box.common.widget.flowlayout.TagFlowLayout;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.game.R;
import com.zx.box.game.vm.GameSearchViewModel;

/**
 * Binding for game_activity_game_search: the search bar, the history tags, the hot list and the result list of the game search screen.
 */
public abstract class GameActivityGameSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgHotSearch;

  @NonNull
  public final NestedScrollView clContent;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView rcyHot;

  @NonNull
  public final RecyclerView rcySearch;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TagFlowLayout tflGuildSearchHistory;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final ImageView tvHistoryDelete;

  @NonNull
  public final ImageView tvHot;

  @NonNull
  public final ShapeTextView tvSearch;

  @NonNull
  public final TextView tvSearchHistoryDeleteAll;

  @NonNull
  public final TextView tvSearchHistoryFinish;

  @NonNull
  public final View viewSearch;

  @Bindable
  public GameSearchViewModel mViewModel;

  public GameActivityGameSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgHotSearch, NestedScrollView clContent, ConstraintLayout clSearch, EditText edtSearch, ImageView ivBack, ImageView ivClear, RecyclerView rcyHot, RecyclerView rcySearch, StatusView statusView, TagFlowLayout tflGuildSearchHistory, TextView tvHistory, ImageView tvHistoryDelete, ImageView tvHot, ShapeTextView tvSearch, TextView tvSearchHistoryDeleteAll, TextView tvSearchHistoryFinish, View viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHotSearch = bgHotSearch;
    this.clContent = clContent;
    this.clSearch = clSearch;
    this.edtSearch = edtSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.rcyHot = rcyHot;
    this.rcySearch = rcySearch;
    this.statusView = statusView;
    this.tflGuildSearchHistory = tflGuildSearchHistory;
    this.tvHistory = tvHistory;
    this.tvHistoryDelete = tvHistoryDelete;
    this.tvHot = tvHot;
    this.tvSearch = tvSearch;
    this.tvSearchHistoryDeleteAll = tvSearchHistoryDeleteAll;
    this.tvSearchHistoryFinish = tvSearchHistoryFinish;
    this.viewSearch = viewSearch;
  }

  public abstract void setViewModel(@Nullable GameSearchViewModel viewModel);

  @Nullable
  public GameSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GameActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static GameActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameActivityGameSearchBinding>inflateInternal(inflater, R.layout.game_activity_game_search, root, attachToRoot, component);
  }

  @NonNull
  public static GameActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static GameActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameActivityGameSearchBinding>inflateInternal(inflater, R.layout.game_activity_game_search, null, false, component);
  }

  public static GameActivityGameSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static GameActivityGameSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameActivityGameSearchBinding)bind(component, view, R.layout.game_activity_game_search);
  }
}
