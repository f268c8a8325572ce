/*
 * Declares the binding type for the mine_activity_certification layout, holding final references
 * to its ten views and the bindable CertificationViewModel while leaving setViewModel to a
 * subclass. Callers get an instance through the static inflate or bind methods, which pass the
 * layout id to ViewDataBinding's inflateInternal or bind; the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.ClearEditText;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeView;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.CertificationViewModel;

public abstract class MineActivityCertificationBinding extends ViewDataBinding {
  /**
   * The subclass's setViewModel writes this field; getViewModel only reads it back, and it stays
   * null until a model is set.
   */
  @Bindable
  public CertificationViewModel mViewModel;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final AppCompatTextView tvCodeTag;

  @NonNull
  public final AppCompatTextView tvNameTag;

  @NonNull
  public final CommonButtonView tvPhoneLogin;

  @NonNull
  public final ShapeView viewCode;

  @NonNull
  public final ShapeView viewName;

  /**
   * Receives views already located by the subclass; _localFieldCount tells the base class how many
   * observable fields to track.
   */
  public MineActivityCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentLayout, ClearEditText etCode,
      ClearEditText etName, ConstraintLayout rootLayout, TitleBar tbNav,
      AppCompatTextView tvCodeTag, AppCompatTextView tvNameTag, CommonButtonView tvPhoneLogin,
      ShapeView viewCode, ShapeView viewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.etCode = etCode;
    this.etName = etName;
    this.rootLayout = rootLayout;
    this.tbNav = tbNav;
    this.tvCodeTag = tvCodeTag;
    this.tvNameTag = tvNameTag;
    this.tvPhoneLogin = tvPhoneLogin;
    this.viewCode = viewCode;
    this.viewName = viewName;
  }

  /**
   * Left abstract: the subclass stores the model and schedules the rebind.
   */
  public abstract void setViewModel(@Nullable CertificationViewModel viewModel);

  @Nullable
  public CertificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineActivityCertificationBinding>inflateInternal(inflater, R.layout.mine_activity_certification, root, attachToRoot, component);
  }

  @NonNull
  public static MineActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineActivityCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineActivityCertificationBinding>inflateInternal(inflater, R.layout.mine_activity_certification, null, false, component);
  }

  public static MineActivityCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the view came from
    // mine_activity_certification.
    return (MineActivityCertificationBinding)bind(component, view, R.layout.mine_activity_certification);
  }
}
