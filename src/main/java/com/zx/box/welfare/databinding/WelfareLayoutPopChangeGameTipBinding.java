package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.R;

/**
 * Binding for welfare_layout_pop_change_game_tip: the tip that points at the game switcher, with a close button.
 */
public abstract class WelfareLayoutPopChangeGameTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCloseTip;

  public WelfareLayoutPopChangeGameTipBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnCloseTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseTip = btnCloseTip;
  }

  @NonNull
  public static WelfareLayoutPopChangeGameTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static WelfareLayoutPopChangeGameTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelfareLayoutPopChangeGameTipBinding>inflateInternal(inflater, R.layout.welfare_layout_pop_change_game_tip, root, attachToRoot, component);
  }

  @NonNull
  public static WelfareLayoutPopChangeGameTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static WelfareLayoutPopChangeGameTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WelfareLayoutPopChangeGameTipBinding>inflateInternal(inflater, R.layout.welfare_layout_pop_change_game_tip, null, false, component);
  }

  public static WelfareLayoutPopChangeGameTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static WelfareLayoutPopChangeGameTipBinding bind(@NonNull View view, @Nullable Object component) {
    return (WelfareLayoutPopChangeGameTipBinding)bind(component, view, R.layout.welfare_layout_pop_change_game_tip);
  }
}
