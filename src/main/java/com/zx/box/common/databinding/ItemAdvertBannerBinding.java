/*
 * Declares the view fields and the one bindable data object for the advert banner item layout, and
 * leaves setData for a subclass to implement. Instances come from the inflate and bind methods,
 * which delegate to ViewDataBinding with R.layout.item_advert_banner and fill in the default
 * component when none is given. getData returns whatever is currently held in mData.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.model.AdvertBannerVo;

public abstract class ItemAdvertBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivIcon;

  @Bindable
  public AdvertBannerVo mData;

  /**
   * The two views arrive from the subclass's bindings array and are final, so they stay fixed for
   * the binding's life.
   */
  public ItemAdvertBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
  }

  public abstract void setData(@Nullable AdvertBannerVo data);

  @Nullable
  public AdvertBannerVo getData() {
    return mData;
  }

  @NonNull
  public static ItemAdvertBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdvertBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdvertBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdvertBannerBinding>inflateInternal(inflater, R.layout.item_advert_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAdvertBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdvertBannerBinding>inflateInternal(inflater, R.layout.item_advert_banner, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static ItemAdvertBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvertBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAdvertBannerBinding)bind(component, view, R.layout.item_advert_banner);
  }
}
