/*
 * Abstract data binding for the layout_activity_buy_tab layout. It exposes five ConstraintLayout
 * tab groups as final fields: two split into left and right LinearLayouts, and three split into
 * left, center and right. It also holds a bindable CloudBuyGoodsViewModel. Instances are created
 * only through the static inflate and bind factories, which pass this layout's resource id to
 * ViewDataBinding, and a concrete subclass supplies setViewModel.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel;

public abstract class LayoutActivityBuyTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout tabCenter3;

  @NonNull
  public final LinearLayout tabCenter3Center;

  @NonNull
  public final LinearLayout tabCenter3Left;

  @NonNull
  public final LinearLayout tabCenter3Right;

  @NonNull
  public final ConstraintLayout tabLeft2;

  @NonNull
  public final LinearLayout tabLeft2Left;

  @NonNull
  public final LinearLayout tabLeft2Right;

  @NonNull
  public final ConstraintLayout tabLeft3;

  @NonNull
  public final LinearLayout tabLeft3Center;

  @NonNull
  public final LinearLayout tabLeft3Left;

  @NonNull
  public final LinearLayout tabLeft3Right;

  @NonNull
  public final ConstraintLayout tabRight2;

  @NonNull
  public final LinearLayout tabRight2Left;

  @NonNull
  public final LinearLayout tabRight2Right;

  @NonNull
  public final ConstraintLayout tabRight3;

  @NonNull
  public final LinearLayout tabRight3Center;

  @NonNull
  public final LinearLayout tabRight3Left;

  @NonNull
  public final LinearLayout tabRight3Right;

  @Bindable
  protected CloudBuyGoodsViewModel mViewModel;

  /**
   * Every view argument is already resolved from the inflated root and stored unchanged;
   * _localFieldCount tells ViewDataBinding how many observable local fields to track.
   */
  protected LayoutActivityBuyTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout tabCenter3, LinearLayout tabCenter3Center, LinearLayout tabCenter3Left,
      LinearLayout tabCenter3Right, ConstraintLayout tabLeft2, LinearLayout tabLeft2Left,
      LinearLayout tabLeft2Right, ConstraintLayout tabLeft3, LinearLayout tabLeft3Center,
      LinearLayout tabLeft3Left, LinearLayout tabLeft3Right, ConstraintLayout tabRight2,
      LinearLayout tabRight2Left, LinearLayout tabRight2Right, ConstraintLayout tabRight3,
      LinearLayout tabRight3Center, LinearLayout tabRight3Left, LinearLayout tabRight3Right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabCenter3 = tabCenter3;
    this.tabCenter3Center = tabCenter3Center;
    this.tabCenter3Left = tabCenter3Left;
    this.tabCenter3Right = tabCenter3Right;
    this.tabLeft2 = tabLeft2;
    this.tabLeft2Left = tabLeft2Left;
    this.tabLeft2Right = tabLeft2Right;
    this.tabLeft3 = tabLeft3;
    this.tabLeft3Center = tabLeft3Center;
    this.tabLeft3Left = tabLeft3Left;
    this.tabLeft3Right = tabLeft3Right;
    this.tabRight2 = tabRight2;
    this.tabRight2Left = tabRight2Left;
    this.tabRight2Right = tabRight2Right;
    this.tabRight3 = tabRight3;
    this.tabRight3Center = tabRight3Center;
    this.tabRight3Left = tabRight3Left;
    this.tabRight3Right = tabRight3Right;
  }

  /**
   * Left abstract so the concrete subclass can store the model and schedule rebinding of the
   * layout's expressions.
   */
  public abstract void setViewModel(@Nullable CloudBuyGoodsViewModel viewModel);

  @Nullable
  public CloudBuyGoodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutActivityBuyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers that never set a custom
    // DataBindingComponent can ignore that argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityBuyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater still takes layout params from
    // root but does not add the view to it.
    return ViewDataBinding.<LayoutActivityBuyTabBinding>inflateInternal(inflater, R.layout.layout_activity_buy_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityBuyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityBuyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout params and the caller must
    // add it to a container.
    return ViewDataBinding.<LayoutActivityBuyTabBinding>inflateInternal(inflater, R.layout.layout_activity_buy_tab, null, false, component);
  }

  @NonNull
  public static LayoutActivityBuyTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutActivityBuyTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's hierarchy came from layout_activity_buy_tab, since the
    // layout id picks the binding class.
    return (LayoutActivityBuyTabBinding)bind(component, view, R.layout.layout_activity_buy_tab);
  }
}
