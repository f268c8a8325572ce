/*
 * Declares a binding with one view, a TitleBar, and one bindable variable that holds a
 * MyMessageViewModel. setData is left to the subclass, and getData returns mData as it was last
 * stored. Instances come from inflate or bind with the mine_activity_my_message_system layout. The
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.MyMessageViewModel;

@SuppressWarnings("unchecked")
public abstract class MineActivityMyMessageSystemBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar tbNav;

  /**
   * Public and assigned by the subclass's setData. It stays null until a model is set, and getData
   * returns it as is.
   */
  @Bindable
  public MyMessageViewModel mData;

  public MineActivityMyMessageSystemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBar tbNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbNav = tbNav;
  }

  /**
   * Each implementation decides whether setting the model marks the binding dirty; the subclass in
   * this package only stores it.
   */
  public abstract void setData(@Nullable MyMessageViewModel data);

  @Nullable
  public MyMessageViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineActivityMyMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityMyMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyMessageSystemBinding>inflateInternal(inflater, R.layout.mine_activity_my_message_system, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityMyMessageSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the result is a detached tree with no layout parameters from
   * a parent.
   */
  @Deprecated
  @NonNull
  public static MineActivityMyMessageSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityMyMessageSystemBinding>inflateInternal(inflater, R.layout.mine_activity_my_message_system, null, false, component);
  }

  public static MineActivityMyMessageSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityMyMessageSystemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActivityMyMessageSystemBinding)bind(component, view, R.layout.mine_activity_my_message_system);
  }
}
