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

import com.zx.box.common.widget.ClearEditText;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.ModifyNickNameViewModel;

public abstract class MineActivityModifyNickNameBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvOk;

  @Bindable
  protected ModifyNickNameViewModel mData;

  protected MineActivityModifyNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etName,
      ImageView ivBack,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivBack = ivBack;
    this.tvOk = tvOk;
  }

  public abstract void setData(@Nullable ModifyNickNameViewModel data);

  @Nullable
  public ModifyNickNameViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityModifyNickNameBinding>inflateInternal(inflater, R.layout.mine_activity_modify_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityModifyNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityModifyNickNameBinding>inflateInternal(inflater, R.layout.mine_activity_modify_nick_name, null, false, component);
  }

  public static MineActivityModifyNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityModifyNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityModifyNickNameBinding)bind(component, view, R.layout.mine_activity_modify_nick_name);
  }
}
