/*
 * Holds typed references to the four views of the vm_item_linking_player layout plus the bindable
 * ApplyUser mPlayer. Those views are the action image and the agree, title and user id text. The
 * inflate and bind factories all pass that layout id to ViewDataBinding, and the forms without a
 * component add DataBindingUtil's default one. A subclass implements setPlayer to store the user
 * and refresh the row.
 */
package com.zx.box.vm.databinding;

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

import com.zx.box.vm.R;
import com.zx.box.vm.cloud.model.ApplyUser;

public abstract class VmItemLinkingPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAction;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  /**
   * Null until a user is set; getPlayer returns it unchanged.
   */
  @Bindable
  public ApplyUser mPlayer;

  /**
   * _localFieldCount is the number of observable fields the subclass may register listeners on.
   */
  public VmItemLinkingPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAction, TextView tvAgree, TextView tvTitle, TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAction = imgAction;
    this.tvAgree = tvAgree;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
  }

  /**
   * Implementations must keep mPlayer in step so getPlayer reflects the row's current user.
   */
  public abstract void setPlayer(@Nullable ApplyUser player);

  @Nullable
  public ApplyUser getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static VmItemLinkingPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmItemLinkingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false applies the parent's layout params without adding
    // the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmItemLinkingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmItemLinkingPlayerBinding>inflateInternal(inflater, R.layout.vm_item_linking_player, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VmItemLinkingPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmItemLinkingPlayerBinding>inflateInternal(inflater, R.layout.vm_item_linking_player, null, false, component);
  }

  public static VmItemLinkingPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmItemLinkingPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree, and the layout id selects which binding is built for it.
    return (VmItemLinkingPlayerBinding)bind(component, view, R.layout.vm_item_linking_player);
  }
}
