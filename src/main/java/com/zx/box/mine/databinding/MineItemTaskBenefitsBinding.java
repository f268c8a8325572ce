/*
 * Exposes the benefit-level row layout as a typed holder of a content container and three text
 * views, plus the VipWelfareVoItem they display. The subclass implements setBenefit, storing the
 * item and later writing level, experience and welfare text; getBenefit only returns the stored
 * field. Every static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal
 * with the mine_item_task_benefits layout. Those lacking a component argument use
 * DataBindingUtil's default component.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.R;
import com.zx.box.mine.model.VipWelfareVoItem;

public abstract class MineItemTaskBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView rvBenefits;

  @NonNull
  public final TextView rvBenefitsExp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Last item given to setBenefit, null until one is set.
   */
  @Bindable
  public VipWelfareVoItem mBenefit;

  public MineItemTaskBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, TextView rvBenefits, TextView rvBenefitsExp, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.rvBenefits = rvBenefits;
    this.rvBenefitsExp = rvBenefitsExp;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item and schedule a rebind; text and colors change on the next
   * binding pass.
   */
  public abstract void setBenefit(@Nullable VipWelfareVoItem benefit);

  @Nullable
  public VipWelfareVoItem getBenefit() {
    return mBenefit;
  }

  public static MineItemTaskBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineItemTaskBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineItemTaskBenefitsBinding)bind(component, view, R.layout.mine_item_task_benefits);
  }

  @NonNull
  public static MineItemTaskBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineItemTaskBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineItemTaskBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineItemTaskBenefitsBinding)inflateInternal(inflater, R.layout.mine_item_task_benefits, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineItemTaskBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row comes back unattached.
    return (MineItemTaskBenefitsBinding)inflateInternal(inflater, R.layout.mine_item_task_benefits, null, false, component);
  }
}
