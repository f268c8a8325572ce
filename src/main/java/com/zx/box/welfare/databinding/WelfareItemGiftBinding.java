/*
 * Binds the welfare_item_gift layout to one gift item. It keeps final references to the views that
 * have ids, plus three bindable variables: a GiftInfoList and two ObservableBoolean flags. The
 * static inflate and bind factories pass R.layout.welfare_item_gift to
 * ViewDataBinding.inflateInternal or bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so the concrete subclass
 * decides how a new value is stored and when the views are refreshed. The getters just return the
 * stored fields.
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

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.welfare.R;
import com.zx.box.welfare.model.GiftInfoList;

public abstract class WelfareItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOperate;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clIcon;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final LinearLayout clOperate;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final HtmlTagTextView tvSurplusDesc;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setData runs, so getData can return null and the binding pass has to cope
   * with a missing item.
   */
  @Bindable
  public GiftInfoList mData;

  /**
   * Observable rather than plain boolean: once the subclass registers on it, a later set call on
   * this object refreshes the views without calling setIsShowTip again.
   */
  @Bindable
  public ObservableBoolean mIsShowTip;

  /**
   * Like mIsShowTip, the subclass watches this object, so a set call on it updates the line view.
   */
  @Bindable
  public ObservableBoolean mIsShowLine;

  /**
   * _localFieldCount is the number of observable slots the subclass may watch. The view arguments
   * are picked out of the inflated layout once and never replaced.
   */
  public WelfareItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOperate, ConstraintLayout clContent, ConstraintLayout clIcon,
      ConstraintLayout clInfo, LinearLayout clOperate, View line, LinearLayout llTitle,
      HtmlTagTextView tvSurplusDesc, TextView tvTag, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOperate = btnOperate;
    this.clContent = clContent;
    this.clIcon = clIcon;
    this.clInfo = clInfo;
    this.clOperate = clOperate;
    this.line = line;
    this.llTitle = llTitle;
    this.tvSurplusDesc = tvSurplusDesc;
    this.tvTag = tvTag;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable GiftInfoList data);

  @Nullable
  public GiftInfoList getData() {
    return mData;
  }

  public abstract void setIsShowTip(@Nullable ObservableBoolean isShowTip);

  @Nullable
  public ObservableBoolean getIsShowTip() {
    return mIsShowTip;
  }

  public abstract void setIsShowLine(@Nullable ObservableBoolean isShowLine);

  @Nullable
  public ObservableBoolean getIsShowLine() {
    return mIsShowLine;
  }

  @NonNull
  public static WelfareItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelfareItemGiftBinding>inflateInternal(inflater, R.layout.welfare_item_gift, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelfareItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<WelfareItemGiftBinding>inflateInternal(inflater, R.layout.welfare_item_gift, null, false, component);
  }

  public static WelfareItemGiftBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument overload casts the result, which assumes the
    // view's layout is welfare_item_gift.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (WelfareItemGiftBinding)bind(component, view, R.layout.welfare_item_gift);
  }
}
