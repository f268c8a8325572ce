/*
 * Exposes the views of the dialog_up_grade layout as typed fields and holds the dialog's
 * UpGradeViewModel as its one bindable variable. Callers get an instance by inflating the layout
 * or by binding an existing view. Every such path hands the same layout id to ViewDataBinding.
 * They then call setData so the concrete binding can push model values into the views. The view
 * fields are fixed at construction, and only mData changes afterwards.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;
import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.MaxNestedScrollView;
import com.zx.box.common.widget.dialog.UpGradeDialog;
import com.zx.box.common.widget.shape.ShapeConstraintLayout;
import com.zx.box.common.widget.shape.ShapeLinearLayout;

public abstract class DialogUpGradeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ShapeLinearLayout llVersionInfo;

  @NonNull
  public final ProgressBar pbDownloading;

  @NonNull
  public final MaxNestedScrollView svContent;

  @NonNull
  public final AppCompatImageView topBar;

  @NonNull
  public final CommonButtonView tvConfirm;

  @NonNull
  public final TextView tvDownloadSuccess;

  @NonNull
  public final HtmlTagTextView tvDownloading;

  @NonNull
  public final CommonButtonView tvInstall;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVersionContent;

  @NonNull
  public final TextView tvVersionTitle;

  /**
   * The model the binding reads when it refreshes. It stays null until setData is called, and only
   * setData writes it.
   */
  @Bindable
  public UpGradeDialog.UpGradeViewModel mData;

  /**
   * Receives views already located by the concrete subclass. _localFieldCount tells the base class
   * how many observable sources the subclass may register.
   */
  public DialogUpGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clContent, AppCompatImageView ivClose, ShapeLinearLayout llVersionInfo,
      ProgressBar pbDownloading, MaxNestedScrollView svContent, AppCompatImageView topBar,
      CommonButtonView tvConfirm, TextView tvDownloadSuccess, HtmlTagTextView tvDownloading,
      CommonButtonView tvInstall, AppCompatTextView tvTitle, AppCompatTextView tvVersionContent,
      TextView tvVersionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.llVersionInfo = llVersionInfo;
    this.pbDownloading = pbDownloading;
    this.svContent = svContent;
    this.topBar = topBar;
    this.tvConfirm = tvConfirm;
    this.tvDownloadSuccess = tvDownloadSuccess;
    this.tvDownloading = tvDownloading;
    this.tvInstall = tvInstall;
    this.tvTitle = tvTitle;
    this.tvVersionContent = tvVersionContent;
    this.tvVersionTitle = tvVersionTitle;
  }

  /**
   * The concrete binding stores the model here and marks every dependent view group for a refresh.
   */
  public abstract void setData(@Nullable UpGradeDialog.UpGradeViewModel data);

  @Nullable
  public UpGradeDialog.UpGradeViewModel getData() {
    return mData;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters and the new hierarchy is not added to it.
   */
  @NonNull
  public static DialogUpGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root gets no layout parameters from a container.
   */
  @NonNull
  public static DialogUpGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Deprecated overload that inflates detached from any parent. The component argument selects
    // the DataBindingComponent the binding uses.
    return (DialogUpGradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_up_grade, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogUpGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here, and each passes R.layout.dialog_up_grade.
    return (DialogUpGradeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_up_grade, root, attachToRoot, component);
  }

  /**
   * Attaches a binding to a view that already holds the dialog_up_grade hierarchy instead of
   * inflating new views.
   */
  public static DialogUpGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpGradeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpGradeBinding)ViewDataBinding.bind(component, view, R.layout.dialog_up_grade);
  }
}
