/*
 * Abstract binding for the layout_mine_list_item layout. It holds the background shape view and
 * the content text view, plus a bindable MineListItemVo whose values a subclass pushes into the
 * views. The static bind and inflate methods all resolve to that layout resource and cast what the
 * ViewDataBinding helpers return to this type. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.R;
import com.zx.box.mine.model.MineListItemVo;

public abstract class LayoutMineListItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView bgView;

  @NonNull
  public final TextView tvContent;

  /**
   * Holds the item last passed to setDataBean. getDataBean reads it back, so it returns null until
   * an item is set.
   */
  @Bindable
  public MineListItemVo mDataBean;

  /**
   * A subclass passes in views it has already located. The local field count goes straight to
   * ViewDataBinding as the number of observed fields.
   */
  public LayoutMineListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeView bgView, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.tvContent = tvContent;
  }

  public abstract void setDataBean(@Nullable MineListItemVo dataBean);

  @Nullable
  public MineListItemVo getDataBean() {
    return mDataBean;
  }

  /**
   * Binds a view that is already inflated. The view must be the root of layout_mine_list_item, or
   * the cast to this type fails.
   */
  public static LayoutMineListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMineListItemBinding)bind(component, view, R.layout.layout_mine_list_item);
  }

  @NonNull
  public static LayoutMineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutMineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutMineListItemBinding)inflateInternal(inflater, R.layout.layout_mine_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutMineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy.
    return (LayoutMineListItemBinding)inflateInternal(inflater, R.layout.layout_mine_list_item, null, false, component);
  }
}
