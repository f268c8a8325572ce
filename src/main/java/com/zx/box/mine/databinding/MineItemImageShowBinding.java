/*
 * Abstract binding for the mine_item_image_show layout. It exposes one picture view and a bindable
 * String that the subclass turns into an image load. The static bind and inflate overloads fill in
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads inflate
 * or bind mine_item_image_show through ViewDataBinding and cast the result.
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

public abstract class MineItemImageShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @Bindable
  public String mData;

  public MineItemImageShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }

  /**
   * The Impl stores the value, marks bit 0x1L dirty and requests a rebind.
   */
  public abstract void setData(@Nullable String data);

  public static MineItemImageShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemImageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public String getData() {
    return mData;
  }

  @Deprecated
  public static MineItemImageShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineItemImageShowBinding)bind(component, view, R.layout.mine_item_image_show);
  }

  @Deprecated
  @NonNull
  public static MineItemImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is given this class's own layout id.
    return (MineItemImageShowBinding)ViewDataBinding.<MineItemImageShowBinding>inflateInternal(inflater, R.layout.mine_item_image_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineItemImageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineItemImageShowBinding)ViewDataBinding.<MineItemImageShowBinding>inflateInternal(inflater, R.layout.mine_item_image_show, null, false, component);
  }
}
