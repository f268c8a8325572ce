/*
 * Declares the typed binding for the home_game_active_banner layout, exposing five views and four
 * bindable strings for a description, an image URL, a tag and a title. Each string has a public
 * field read by its getter and an abstract setter, so storing a value and refreshing the views is
 * left to a concrete subclass. The static inflate and bind overloads resolve the layout through
 * ViewDataBinding with the home_game_active_banner resource id. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.zx.box.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.game.R;

public abstract class HomeGameActiveBannerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView gotoActive;

  @NonNull
  public final ImageView imgActive;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * All four string fields start null. Because they are public, they can also be assigned
   * directly, which bypasses the setters.
   */
  @Bindable
  public String mDesc;

  @Bindable
  public String mImgUrl;

  @Bindable
  public String mTag;

  @Bindable
  public String mTitle;

  public HomeGameActiveBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView gotoActive, ImageView imgActive, ImageView ivType, TextView tvGameName,
      TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gotoActive = gotoActive;
    this.imgActive = imgActive;
    this.ivType = ivType;
    this.tvGameName = tvGameName;
    this.tvSubTitle = tvSubTitle;
  }

  public abstract void setDesc(@Nullable String desc);

  public abstract void setImgUrl(@Nullable String imgUrl);

  /**
   * Takes a String binding variable whose value comes back from getTag; it is not a view tag.
   */
  public abstract void setTag(@Nullable String tag);

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  @Nullable
  public String getTag() {
    return mTag;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static HomeGameActiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeGameActiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root at once.
    return ViewDataBinding.<HomeGameActiveBannerBinding>inflateInternal(inflater, R.layout.home_game_active_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HomeGameActiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeGameActiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<HomeGameActiveBannerBinding>inflateInternal(inflater, R.layout.home_game_active_banner, null, false, component);
  }

  public static HomeGameActiveBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGameActiveBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from home_game_active_banner.
    return (HomeGameActiveBannerBinding)bind(component, view, R.layout.home_game_active_banner);
  }
}
