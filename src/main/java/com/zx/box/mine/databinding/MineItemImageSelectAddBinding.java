/*
 * Abstract binding for the mine_item_image_select_add layout. It exposes the layout's single
 * ShapeImageView and offers static factories to inflate that layout or attach to an existing view.
 * The short overloads supply DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads call ViewDataBinding.bind or inflateInternal with the layout id and
 * cast the result.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeImageView;
import com.zx.box.mine.R;

public abstract class MineItemImageSelectAddBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the views collected in the layout.
   */
  @NonNull
  public final ShapeImageView ivIcon;

  public MineItemImageSelectAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
  }

  public static MineItemImageSelectAddBinding bind(@NonNull View view) {
    // Forwards with the default component. The view must come from mine_item_image_select_add for
    // the cast in the target overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemImageSelectAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemImageSelectAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemImageSelectAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineItemImageSelectAddBinding)bind(component, view, R.layout.mine_item_image_select_add);
  }

  @Deprecated
  @NonNull
  public static MineItemImageSelectAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineItemImageSelectAddBinding)ViewDataBinding.<MineItemImageSelectAddBinding>inflateInternal(inflater, R.layout.mine_item_image_select_add, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineItemImageSelectAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no parent layout params
    // and is not added to any ViewGroup.
    return (MineItemImageSelectAddBinding)ViewDataBinding.<MineItemImageSelectAddBinding>inflateInternal(inflater, R.layout.mine_item_image_select_add, null, false, component);
  }
}
