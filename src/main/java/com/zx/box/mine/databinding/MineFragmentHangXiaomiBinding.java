package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;

public abstract class MineFragmentHangXiaomiBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGo1;

  @NonNull
  public final TextView tvGo2;

  protected MineFragmentHangXiaomiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGo1,
      TextView tvGo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGo1 = tvGo1;
    this.tvGo2 = tvGo2;
  }

  @NonNull
  public static MineFragmentHangXiaomiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentHangXiaomiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentHangXiaomiBinding>inflateInternal(inflater, R.layout.mine_fragment_hang_xiaomi, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentHangXiaomiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentHangXiaomiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentHangXiaomiBinding>inflateInternal(inflater, R.layout.mine_fragment_hang_xiaomi, null, false, component);
  }

  public static MineFragmentHangXiaomiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentHangXiaomiBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentHangXiaomiBinding)bind(component, view, R.layout.mine_fragment_hang_xiaomi);
  }
}
