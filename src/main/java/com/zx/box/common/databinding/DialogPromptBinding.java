/*
 * Holds typed references to the views of the dialog_prompt layout: a title, a close icon,
 * scrollable HtmlTagTextView content, an expandable container and positive and negative buttons.
 * Callers obtain an instance through inflate or bind; each overload lacking a component fetches
 * DataBindingUtil's default component and forwards to the matching deprecated overload, which
 * passes R.layout.dialog_prompt to the base class. Two concrete subclasses,
 * DialogPromptBindingImpl and DialogPromptBindingLandImpl, fill these same fields from their own
 * view lookups.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.MaxNestedScrollView;

public abstract class DialogPromptBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnNegative;

  @NonNull
  public final CommonButtonView btnPositive;

  @NonNull
  public final ConstraintLayout clExpand;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MaxNestedScrollView nsContent;

  @NonNull
  public final HtmlTagTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order here differs from the slot order the subclasses read from their bindings
   * arrays; each subclass casts by slot index, so reordering either side needs the other kept in
   * step.
   */
  public DialogPromptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnNegative, CommonButtonView btnPositive, ConstraintLayout clExpand,
      ImageView ivClose, MaxNestedScrollView nsContent, HtmlTagTextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.clExpand = clExpand;
    this.ivClose = ivClose;
    this.nsContent = nsContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class picks which subclass to build from the inflated layout, so callers only ever
    // see this abstract type.
    return ViewDataBinding.<DialogPromptBinding>inflateInternal(inflater, R.layout.dialog_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no layout parameters from a container, as LayoutInflater
    // does for a null root, until it is added somewhere.
    return ViewDataBinding.<DialogPromptBinding>inflateInternal(inflater, R.layout.dialog_prompt, null, false, component);
  }

  public static DialogPromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast if the base class returns a binding for a different layout, so the view must
    // come from dialog_prompt.
    return (DialogPromptBinding)bind(component, view, R.layout.dialog_prompt);
  }
}
