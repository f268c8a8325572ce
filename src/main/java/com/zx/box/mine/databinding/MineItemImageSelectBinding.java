/*
 * Abstract binding for the mine_item_image_select layout. It exposes a delete icon, a picture view
 * and a bindable SelectImageVo. Subclasses implement setData and decide how the model reaches the
 * views. The static bind and inflate overloads supply the default component and forward to the
 * deprecated overloads, which call ViewDataBinding with this layout id.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;
import com.zx.box.mine.model.SelectImageVo;

public abstract class MineItemImageSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPic;

  @Bindable
  public SelectImageVo mData;

  public MineItemImageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPic = ivPic;
  }

  /**
   * In the Impl shown, this stores the value, marks bit 0x1L dirty, notifies BR.data listeners and
   * requests a rebind.
   */
  public abstract void setData(@Nullable SelectImageVo data);

  public static MineItemImageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public SelectImageVo getData() {
    return mData;
  }

  @Deprecated
  public static MineItemImageSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineItemImageSelectBinding)bind(component, view, R.layout.mine_item_image_select);
  }

  @Deprecated
  @NonNull
  public static MineItemImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root. With false, root only
    // supplies layout params.
    return (MineItemImageSelectBinding)ViewDataBinding.<MineItemImageSelectBinding>inflateInternal(inflater, R.layout.mine_item_image_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineItemImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineItemImageSelectBinding)ViewDataBinding.<MineItemImageSelectBinding>inflateInternal(inflater, R.layout.mine_item_image_select, null, false, component);
  }
}
