package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;

public abstract class MineFragmentLevelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLevel;

  @Bindable
  protected ObservableBoolean mIsShow;

  @Bindable
  protected androidx.databinding.ObservableField<com.zx.box.mine.model.LevelVo> mLevel;

  protected MineFragmentLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLevel = ivLevel;
  }

  public abstract void setIsShow(@Nullable ObservableBoolean isShow);

  @Nullable
  public ObservableBoolean getIsShow() {
    return mIsShow;
  }

  public abstract void setLevel(@Nullable androidx.databinding.ObservableField<com.zx.box.mine.model.LevelVo> level);

  @Nullable
  public androidx.databinding.ObservableField<com.zx.box.mine.model.LevelVo> getLevel() {
    return mLevel;
  }

  @NonNull
  public static MineFragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentLevelBinding>inflateInternal(inflater, R.layout.mine_fragment_level, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentLevelBinding>inflateInternal(inflater, R.layout.mine_fragment_level, null, false, component);
  }

  public static MineFragmentLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentLevelBinding)bind(component, view, R.layout.mine_fragment_level);
  }
}
