/*
 * Gives typed access to the introduction section layout: an expandable text for the content, a
 * title text and the detail view model behind them. Each bind and inflate overload hands the
 * game_layout_detail_introduction resource to the data binding runtime, which returns the concrete
 * subclass. The forms without a component add the default component and delegate to the forms that
 * take one. Showing the data is handled by that subclass when setViewModel is called.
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

import com.zx.box.common.expandabletextview.ExpandableTextView;
import com.zx.box.game.R;
import com.zx.box.game.vm.GameDetailViewModel;

public abstract class GameLayoutDetailIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView tvContent;
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Set through setViewModel in the subclass and read by getViewModel; it is null until a view
   * model is assigned.
   */
  @Bindable
  public GameDetailViewModel mViewModel;

  public GameLayoutDetailIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableTextView tvContent, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Besides storing the view model, the implementation flags it dirty and schedules a rebind,
   * which assigning the field directly would skip.
   */
  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);

  @Nullable
  public GameDetailViewModel getViewModel() {
    return mViewModel;
  }

  public static GameLayoutDetailIntroductionBinding bind(@NonNull View view) {
    // The view has to be the root of the introduction layout, since the runtime selects the
    // binding by that layout resource.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameLayoutDetailIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GameLayoutDetailIntroductionBinding)bind(component, view, R.layout.game_layout_detail_introduction);
  }

  @NonNull
  public static GameLayoutDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameLayoutDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, the parent lends only its layout parameters and the new view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameLayoutDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GameLayoutDetailIntroductionBinding)inflateInternal(inflater, R.layout.game_layout_detail_introduction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameLayoutDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root is detached and has no parent layout parameters.
    return (GameLayoutDetailIntroductionBinding)inflateInternal(inflater, R.layout.game_layout_detail_introduction, null, false, component);
  }
}
