/*
 * Declares the views of the gift detail layout and a bindable WelfareViewModel, and offers static
 * ways to inflate that layout or bind a view already inflated from it. The constructor only stores
 * the views it is handed, so each field is set once and never changes. The concrete binding
 * supplies setData and the binding logic. Overloads without a component fall back to
 * DataBindingUtil's default component and delegate to the versions that take one.
 */
package com.zx.box.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.welfare.R;
import com.zx.box.welfare.vm.WelfareViewModel;

public abstract class WelfareActivityGiftDetailBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDesc;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final AppCompatTextView tvConditionContent;

  @NonNull
  public final AppCompatTextView tvConditionTag;

  @NonNull
  public final HtmlTagTextView tvDesc;

  @NonNull
  public final CommonButtonView tvExpired;

  @NonNull
  public final CommonButtonView tvGet;

  @NonNull
  public final CommonButtonView tvGetLimit;

  @NonNull
  public final AppCompatTextView tvGiftContentContent;

  @NonNull
  public final AppCompatTextView tvGiftContentTag;

  @NonNull
  public final AppCompatTextView tvGiftTimeContent;

  @NonNull
  public final AppCompatTextView tvGiftTimeTag;

  @NonNull
  public final CommonButtonView tvIneffective;

  @NonNull
  public final CommonButtonView tvLimitOver;

  @NonNull
  public final CommonButtonView tvOver;

  @NonNull
  public final CommonButtonView tvSee;

  @NonNull
  public final CommonButtonView tvShareNow;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUseMethodContent;

  @NonNull
  public final AppCompatTextView tvUseMethodTag;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPiece;

  /**
   * Marked Bindable so data is an observable property of this binding. It is null until a view
   * model is set, and getData returns it as it stands.
   */
  @Bindable
  public WelfareViewModel mData;

  public WelfareActivityGiftDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar bar, ConstraintLayout clBtn, ConstraintLayout clContent,
      ConstraintLayout clDesc, ConstraintLayout clIcon, ConstraintLayout clInfo,
      ConstraintLayout clTip, LinearLayout emptyView, TitleBar tbNav,
      AppCompatTextView tvConditionContent, AppCompatTextView tvConditionTag,
      HtmlTagTextView tvDesc, CommonButtonView tvExpired, CommonButtonView tvGet,
      CommonButtonView tvGetLimit, AppCompatTextView tvGiftContentContent,
      AppCompatTextView tvGiftContentTag, AppCompatTextView tvGiftTimeContent,
      AppCompatTextView tvGiftTimeTag, CommonButtonView tvIneffective, CommonButtonView tvLimitOver,
      CommonButtonView tvOver, CommonButtonView tvSee, CommonButtonView tvShareNow, TextView tvTag,
      TextView tvTitle, AppCompatTextView tvUseMethodContent, AppCompatTextView tvUseMethodTag,
      View viewLine, View viewPiece) {
    // _localFieldCount is how many observable fields the concrete binding tracks; the base class
    // sizes its listener table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.clBtn = clBtn;
    this.clContent = clContent;
    this.clDesc = clDesc;
    this.clIcon = clIcon;
    this.clInfo = clInfo;
    this.clTip = clTip;
    this.emptyView = emptyView;
    this.tbNav = tbNav;
    this.tvConditionContent = tvConditionContent;
    this.tvConditionTag = tvConditionTag;
    this.tvDesc = tvDesc;
    this.tvExpired = tvExpired;
    this.tvGet = tvGet;
    this.tvGetLimit = tvGetLimit;
    this.tvGiftContentContent = tvGiftContentContent;
    this.tvGiftContentTag = tvGiftContentTag;
    this.tvGiftTimeContent = tvGiftTimeContent;
    this.tvGiftTimeTag = tvGiftTimeTag;
    this.tvIneffective = tvIneffective;
    this.tvLimitOver = tvLimitOver;
    this.tvOver = tvOver;
    this.tvSee = tvSee;
    this.tvShareNow = tvShareNow;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.tvUseMethodContent = tvUseMethodContent;
    this.tvUseMethodTag = tvUseMethodTag;
    this.viewLine = viewLine;
    this.viewPiece = viewPiece;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and when the views
   * are rebound.
   */
  public abstract void setData(@Nullable WelfareViewModel data);

  @Nullable
  public WelfareViewModel getData() {
    return mData;
  }

  @NonNull
  public static WelfareActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WelfareActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false creates the view detached, the same result as the one-argument
    // overload.
    return ViewDataBinding.inflateInternal(inflater, R.layout.welfare_activity_gift_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WelfareActivityGiftDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return this binding type without a cast.
    return ViewDataBinding.<WelfareActivityGiftDetailBinding>inflateInternal(inflater, R.layout.welfare_activity_gift_detail, root, attachToRoot, component);
  }

  public static WelfareActivityGiftDetailBinding bind(@NonNull View view) {
    // Binds a view already inflated from welfare_activity_gift_detail instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareActivityGiftDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding; the layout id
    // tells it which binding to build.
    return (WelfareActivityGiftDetailBinding)bind(component, view, R.layout.welfare_activity_gift_detail);
  }
}
