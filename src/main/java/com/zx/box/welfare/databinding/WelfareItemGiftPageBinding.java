/*
 * Connects the welfare_item_gift_page layout, whose only exposed view is ivAvatar, to one PageIcon
 * item. Static inflate and bind methods create or attach the binding with the default component,
 * and the subclass implements setData to load the image.
 */
package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.R;
import com.zx.box.welfare.model.PageIcon;

public abstract class WelfareItemGiftPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  /**
   * Holds the last PageIcon passed to setData. It stays null until then, and getData returns it
   * unchanged.
   */
  @Bindable
  public PageIcon mData;

  public WelfareItemGiftPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  public abstract void setData(@Nullable PageIcon Data);

  @Nullable
  public PageIcon getData() {
    return mData;
  }

  @NonNull
  public static WelfareItemGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and inflates with no parent, without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareItemGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. The view is added to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareItemGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.welfare_item_gift_page through inflateInternal and casts the result to
    // this type.
    return ViewDataBinding.<WelfareItemGiftPageBinding>inflateInternal(inflater, R.layout.welfare_item_gift_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelfareItemGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelfareItemGiftPageBinding>inflateInternal(inflater, R.layout.welfare_item_gift_page, null, false, component);
  }

  public static WelfareItemGiftPageBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from welfare_item_gift_page. Any other layout makes the
    // cast in the next overload fail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareItemGiftPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (WelfareItemGiftPageBinding)bind(component, view, R.layout.welfare_item_gift_page);
  }
}
