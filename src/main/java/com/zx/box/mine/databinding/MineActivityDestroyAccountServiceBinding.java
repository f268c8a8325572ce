/*
 * Declares the view fields and the bindable DestroyAccountServiceViewModel for the
 * mine_activity_destroy_account_service layout and provides static inflate and bind entry points.
 * The concrete subclass fills the view fields from the constructor and implements setData; callers
 * then read mData through getData.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.DestroyAccountServiceViewModel;

public abstract class MineActivityDestroyAccountServiceBinding extends ViewDataBinding {

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatTextView tvQq;

  @NonNull
  public final AppCompatTextView tvQqHint;

  @NonNull
  public final CommonButtonView tvServiceContact;

  /**
   * Set only by the subclass's setData; getData returns it and it may be null before any data is
   * set.
   */
  @Bindable
  public DestroyAccountServiceViewModel mData;

  /**
   * The views are stored once here and are final, so they stay bound to this layout for the
   * binding's lifetime.
   */
  public MineActivityDestroyAccountServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar tbNav, AppCompatTextView tvHint, AppCompatTextView tvQq,
      AppCompatTextView tvQqHint, CommonButtonView tvServiceContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbNav = tbNav;
    this.tvHint = tvHint;
    this.tvQq = tvQq;
    this.tvQqHint = tvQqHint;
    this.tvServiceContact = tvServiceContact;
  }

  public abstract void setData(@Nullable DestroyAccountServiceViewModel data);

  @Nullable
  public DestroyAccountServiceViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineActivityDestroyAccountServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which then goes through the overload taking a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityDestroyAccountServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityDestroyAccountServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding; when attachToRoot is true the
    // new views are added to root.
    return ViewDataBinding.<MineActivityDestroyAccountServiceBinding>inflateInternal(inflater, R.layout.mine_activity_destroy_account_service, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineActivityDestroyAccountServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<MineActivityDestroyAccountServiceBinding>inflateInternal(inflater, R.layout.mine_activity_destroy_account_service, null, false, component);
  }

  public static MineActivityDestroyAccountServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityDestroyAccountServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree that must come from this same layout resource.
    return (MineActivityDestroyAccountServiceBinding)bind(component, view, R.layout.mine_activity_destroy_account_service);
  }
}
