/*
 * Declares the view handles and bindable variables for the gift record item layout, plus static
 * factories that inflate or bind it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.welfare_item_gift_record_item. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass implements setIsShowLine and setData. The
 * getters return the stored fields, so right after a setter they already return the new value,
 * even before the views rebind.
 */
package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.R;
import com.zx.box.welfare.model.GiftReceiveRecord;

public abstract class WelfareItemGiftRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOperate;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is observable rather than a plain boolean: the subclass registers a listener on it, so
   * calling set on the same instance later reaches onFieldChange without calling setIsShowLine
   * again.
   */
  @Bindable
  public ObservableBoolean mIsShowLine;

  @Bindable
  public GiftReceiveRecord mData;

  /**
   * _localFieldCount tells the base how many observable slots to reserve; the subclass passes the
   * views in exactly this order from its binding array.
   */
  public WelfareItemGiftRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnOperate, ConstraintLayout clContent,
      ConstraintLayout clIcon, ConstraintLayout clInfo, View line, LinearLayout llTitle,
      TextView tvTag, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOperate = btnOperate;
    this.clContent = clContent;
    this.clIcon = clIcon;
    this.clInfo = clInfo;
    this.line = line;
    this.llTitle = llTitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static WelfareItemGiftRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareItemGiftRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareItemGiftRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, which holds only because the layout id maps to this binding
    // class.
    return ViewDataBinding.<WelfareItemGiftRecordItemBinding>inflateInternal(inflater, R.layout.welfare_item_gift_record_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelfareItemGiftRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and no parent layout params are applied.
    return ViewDataBinding.<WelfareItemGiftRecordItemBinding>inflateInternal(inflater, R.layout.welfare_item_gift_record_item, null, false, component);
  }

  public static WelfareItemGiftRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareItemGiftRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated welfare_item_gift_record_item, since the result is cast
    // to this type.
    return (WelfareItemGiftRecordItemBinding)bind(component, view, R.layout.welfare_item_gift_record_item);
  }

  @Nullable
  public ObservableBoolean getIsShowLine() {
    return mIsShowLine;
  }

  /**
   * An implementation must register the new observable as well as store it, or later changes
   * inside it go unseen.
   */
  public abstract void setIsShowLine(@Nullable ObservableBoolean IsShowLine);

  @Nullable
  public GiftReceiveRecord getData() {
    return mData;
  }

  public abstract void setData(@Nullable GiftReceiveRecord Data);
}
