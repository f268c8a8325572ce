/*
 * Holds direct references to the twelve views of the welfare_item_limit_welfare_content layout and
 * the LimitTimeGift they show. The static inflate and bind methods create an instance from that
 * layout through ViewDataBinding. Callers hand the gift to setData, which a subclass implements to
 * mark the binding dirty and schedule a view refresh. getData only returns the stored field. The
 * four CommonButtonView fields and the RecyclerView are exposed so that callers can attach
 * listeners and adapters.
 */
package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.welfare.R;
import com.zx.box.welfare.model.LimitTimeGift;

public abstract class WelfareItemLimitWelfareContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final RecyclerView rcvPage;

  @NonNull
  public final CommonButtonView tvExpired;

  @NonNull
  public final CommonButtonView tvGet;

  @NonNull
  public final AppCompatTextView tvGradeTime;

  @NonNull
  public final AppCompatTextView tvGradeTimeTag;

  @NonNull
  public final AppCompatTextView tvLimit;

  @NonNull
  public final CommonButtonView tvOver;

  @NonNull
  public final CommonButtonView tvSee;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  public LimitTimeGift mData;

  /**
   * The views arrive already cast from the inflated hierarchy, and each is stored once in a final
   * field; _localFieldCount is the number of observable fields the base class watches.
   */
  public WelfareItemLimitWelfareContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBtn, ConstraintLayout clRoot,
      AppCompatImageView ivPic, RecyclerView rcvPage, CommonButtonView tvExpired,
      CommonButtonView tvGet, AppCompatTextView tvGradeTime, AppCompatTextView tvGradeTimeTag,
      AppCompatTextView tvLimit, CommonButtonView tvOver, CommonButtonView tvSee,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBtn = clBtn;
    this.clRoot = clRoot;
    this.ivPic = ivPic;
    this.rcvPage = rcvPage;
    this.tvExpired = tvExpired;
    this.tvGet = tvGet;
    this.tvGradeTime = tvGradeTime;
    this.tvGradeTimeTag = tvGradeTimeTag;
    this.tvLimit = tvLimit;
    this.tvOver = tvOver;
    this.tvSee = tvSee;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the gift, flag it dirty and request a rebind; the views change only when
   * that rebind runs.
   */
  public abstract void setData(@Nullable LimitTimeGift data);

  @Nullable
  public LimitTimeGift getData() {
    return mData;
  }

  @NonNull
  public static WelfareItemLimitWelfareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareItemLimitWelfareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the view is added to root only when attachToRoot is true, as with
    // LayoutInflater.
    return ViewDataBinding.<WelfareItemLimitWelfareContentBinding>inflateInternal(inflater, R.layout.welfare_item_limit_welfare_content, root, attachToRoot, component);
  }

  @NonNull
  public static WelfareItemLimitWelfareContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareItemLimitWelfareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached and has no parent-derived
    // layout params.
    return ViewDataBinding.<WelfareItemLimitWelfareContentBinding>inflateInternal(inflater, R.layout.welfare_item_limit_welfare_content, null, false, component);
  }

  public static WelfareItemLimitWelfareContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareItemLimitWelfareContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for this layout id; the view is expected to be the
    // root of welfare_item_limit_welfare_content.
    return (WelfareItemLimitWelfareContentBinding)bind(component, view, R.layout.welfare_item_limit_welfare_content);
  }
}
