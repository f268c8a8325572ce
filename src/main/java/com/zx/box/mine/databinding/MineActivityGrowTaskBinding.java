package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeFrameLayout;
import com.zx.box.common.widget.shape.ShapeImageView;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.GrowthTaskViewModel;

public abstract class MineActivityGrowTaskBinding extends ViewDataBinding {
  @NonNull
  public final Group groupDay;

  @NonNull
  public final Group groupNew;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final ShapeImageView ivBg;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ShapeFrameLayout layoutDayTask;

  @NonNull
  public final ShapeFrameLayout layoutNewTask;

  @NonNull
  public final ProgressBar progressExperience;

  @NonNull
  public final RecyclerView recyclerViewDay;

  @NonNull
  public final RecyclerView recyclerViewNew;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvEx;

  @NonNull
  public final AppCompatTextView tvExTitle;

  @NonNull
  public final AppCompatTextView tvGradeNum;

  @NonNull
  public final TextView tvMineDayTask;

  @NonNull
  public final TextView tvMineNewTask;

  @NonNull
  public final AppCompatTextView tvName;

  @Bindable
  protected GrowthTaskViewModel mViewModel;

  protected MineActivityGrowTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupDay,
      Group groupNew,
      AppCompatImageView ivAvatar,
      ShapeImageView ivBg,
      ImageView ivFrame,
      ImageView ivLevelIcon,
      ShapeFrameLayout layoutDayTask,
      ShapeFrameLayout layoutNewTask,
      ProgressBar progressExperience,
      RecyclerView recyclerViewDay,
      RecyclerView recyclerViewNew,
      TitleBar titleBar,
      AppCompatTextView tvEx,
      AppCompatTextView tvExTitle,
      AppCompatTextView tvGradeNum,
      TextView tvMineDayTask,
      TextView tvMineNewTask,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDay = groupDay;
    this.groupNew = groupNew;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivFrame = ivFrame;
    this.ivLevelIcon = ivLevelIcon;
    this.layoutDayTask = layoutDayTask;
    this.layoutNewTask = layoutNewTask;
    this.progressExperience = progressExperience;
    this.recyclerViewDay = recyclerViewDay;
    this.recyclerViewNew = recyclerViewNew;
    this.titleBar = titleBar;
    this.tvEx = tvEx;
    this.tvExTitle = tvExTitle;
    this.tvGradeNum = tvGradeNum;
    this.tvMineDayTask = tvMineDayTask;
    this.tvMineNewTask = tvMineNewTask;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable GrowthTaskViewModel viewModel);

  @Nullable
  public GrowthTaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityGrowTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityGrowTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityGrowTaskBinding>inflateInternal(inflater, R.layout.mine_activity_grow_task, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityGrowTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineActivityGrowTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityGrowTaskBinding>inflateInternal(inflater, R.layout.mine_activity_grow_task, null, false, component);
  }

  public static MineActivityGrowTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityGrowTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineActivityGrowTaskBinding)bind(component, view, R.layout.mine_activity_grow_task);
  }
}
