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

public abstract class MineFragmentHangVivoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGo;

  protected MineFragmentHangVivoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGo = tvGo;
  }

  @NonNull
  public static MineFragmentHangVivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentHangVivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentHangVivoBinding>inflateInternal(inflater, R.layout.mine_fragment_hang_vivo, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentHangVivoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentHangVivoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentHangVivoBinding>inflateInternal(inflater, R.layout.mine_fragment_hang_vivo, null, false, component);
  }

  public static MineFragmentHangVivoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentHangVivoBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentHangVivoBinding)bind(component, view, R.layout.mine_fragment_hang_vivo);
  }
}
