/*
 * Declares the views of a guild master transfer dialog layout: a close icon, title and divider, a
 * RecyclerView rcv, a SmartRefreshStateLayout srl and a CommonButtonView tvOk. It also holds the
 * GuildTransferMasterViewModel the layout binds against, exposed through getData and an abstract
 * setData. The static bind and inflate factories resolve the layout by
 * R.layout.mine_dialog_transfer_master. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which performs the cast to this
 * type.
 */
package com.zx.box.mine.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.SmartRefreshStateLayout;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.GuildTransferMasterViewModel;

public abstract class MineDialogTransferMasterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshStateLayout srl;

  @NonNull
  public final TextView tvNavTitle;

  @NonNull
  public final CommonButtonView tvOk;

  @NonNull
  public final View viewTitleDivide;

  @Bindable
  public GuildTransferMasterViewModel mData;

  /**
   * The view arguments arrive already looked up by the concrete binding; _localFieldCount tells
   * the parent how many observable fields it tracks.
   */
  public MineDialogTransferMasterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView rcv, SmartRefreshStateLayout srl,
      TextView tvNavTitle, CommonButtonView tvOk, View viewTitleDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rcv = rcv;
    this.srl = srl;
    this.tvNavTitle = tvNavTitle;
    this.tvOk = tvOk;
    this.viewTitleDivide = viewTitleDivide;
  }

  /**
   * Abstract here; the concrete binding decides how a new value reaches the views.
   */
  public abstract void setData(@Nullable GuildTransferMasterViewModel data);

  @Nullable
  public GuildTransferMasterViewModel getData() {
    return mData;
  }

  public static MineDialogTransferMasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineDialogTransferMasterBinding bind(@NonNull View view, @Nullable Object component) {
    // The one-argument bind passes the default component, so both bind paths end here.
    return (MineDialogTransferMasterBinding)bind(component, view, R.layout.mine_dialog_transfer_master);
  }

  @NonNull
  public static MineDialogTransferMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDialogTransferMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends its
    // layout parameters.
    return (MineDialogTransferMasterBinding)inflateInternal(inflater, R.layout.mine_dialog_transfer_master, root, attachToRoot, component);
  }

  @NonNull
  public static MineDialogTransferMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineDialogTransferMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no parent layout parameters.
    return (MineDialogTransferMasterBinding)inflateInternal(inflater, R.layout.mine_dialog_transfer_master, null, false, component);
  }
}
