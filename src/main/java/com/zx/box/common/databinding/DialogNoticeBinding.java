/*
 * Abstract binding type for the dialog_notice layout. It exposes five views: the positive button,
 * an expand container, a head image, a scrolling container and an HTML-tag text view. It declares
 * no bindable variables, so callers use it only to reach those views and the root. The static
 * factories inflate R.layout.dialog_notice or bind an existing tree. Overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding
 * and cast the result to this type.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.MaxNestedScrollView;

public abstract class DialogNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CommonButtonView btnPositive;

  @NonNull
  public final ConstraintLayout clExpand;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final MaxNestedScrollView nsContent;

  @NonNull
  public final HtmlTagTextView tvContent;

  /**
   * The views are kept in the order received. The subclass decides which mapped slot fills each
   * parameter.
   */
  public DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButtonView btnPositive, ConstraintLayout clExpand, ImageView ivHead,
      MaxNestedScrollView nsContent, HtmlTagTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPositive = btnPositive;
    this.clExpand = clExpand;
    this.ivHead = ivHead;
    this.nsContent = nsContent;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, always with
    // R.layout.dialog_notice.
    return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, R.layout.dialog_notice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, R.layout.dialog_notice, null, false, component);
  }

  public static DialogNoticeBinding bind(@NonNull View view) {
    // Uses the default component to bind a dialog_notice tree that was already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the tree and casts the binding to this type.
    return (DialogNoticeBinding)bind(component, view, R.layout.dialog_notice);
  }
}
