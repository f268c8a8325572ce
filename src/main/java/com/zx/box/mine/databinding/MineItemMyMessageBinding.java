/*
 * Ties the mine_item_my_message row layout to one MessageVo. It holds typed references to the
 * avatar image, the title, content and time texts, and the dot view, and keeps the current
 * MessageVo in mData. The static inflate and bind methods build an instance from the layout or
 * attach one to an existing view. A subclass supplies setData and does the work of copying values
 * into the views.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.MessageVo;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.R;

public abstract class MineItemMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final ShapeView tvDot;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass's setData sets this field, and getData returns it as is, so it stays null until a
   * value is given.
   */
  @Bindable
  public MessageVo mData;

  /**
   * Only stores the view references, which the caller has already picked out of the inflated
   * layout. _localFieldCount tells the base class how many observable fields it watches.
   */
  public MineItemMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, AppCompatTextView tvContent, ShapeView tvDot, AppCompatTextView tvTime,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvDot = tvDot;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable MessageVo data);

  @Nullable
  public MessageVo getData() {
    return mData;
  }

  @NonNull
  public static MineItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineItemMyMessageBinding>inflateInternal(inflater, R.layout.mine_item_my_message, root, attachToRoot, component);
  }

  @NonNull
  public static MineItemMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineItemMyMessageBinding>inflateInternal(inflater, R.layout.mine_item_my_message, null, false, component);
  }

  public static MineItemMyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from mine_item_my_message.
    return (MineItemMyMessageBinding)bind(component, view, R.layout.mine_item_my_message);
  }
}
