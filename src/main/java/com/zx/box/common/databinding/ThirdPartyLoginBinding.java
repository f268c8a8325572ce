/*
 * Gives typed access to the views of the third-party login block: three clickable LinearLayouts
 * for box, QQ and WeChat login, three tip ImageViews, and a ConstraintLayout named llLoginOther.
 * Every inflate and bind overload targets R.layout.third_party_login_new, whose name does not
 * match the class name. It declares no data variables, so callers attach listeners and set
 * visibility on the exposed fields themselves. DataBindingUtil's default component is used
 * whenever none is passed.
 */
package com.zx.box.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.R;

public abstract class ThirdPartyLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnLoginBox;

  @NonNull
  public final LinearLayout btnLoginQq;

  @NonNull
  public final LinearLayout btnLoginWx;

  @NonNull
  public final ImageView ivTips1;

  @NonNull
  public final ImageView ivTips2;

  @NonNull
  public final ImageView ivTips3;

  @NonNull
  public final ConstraintLayout llLoginOther;

  /**
   * Parameters come in alphabetical field order; the subclass shown maps each one from a different
   * slot of its bindings array.
   */
  public ThirdPartyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLoginBox, LinearLayout btnLoginQq, LinearLayout btnLoginWx,
      ImageView ivTips1, ImageView ivTips2, ImageView ivTips3,
      ConstraintLayout llLoginOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoginBox = btnLoginBox;
    this.btnLoginQq = btnLoginQq;
    this.btnLoginWx = btnLoginWx;
    this.ivTips1 = ivTips1;
    this.ivTips2 = ivTips2;
    this.ivTips3 = ivTips3;
    this.llLoginOther = llLoginOther;
  }

  @NonNull
  public static ThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the result's root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding is built, so the cast to this type holds only for
    // third_party_login_new.
    return ViewDataBinding.<ThirdPartyLoginBinding>inflateInternal(inflater, R.layout.third_party_login_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ThirdPartyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a parent.
    return ViewDataBinding.<ThirdPartyLoginBinding>inflateInternal(inflater, R.layout.third_party_login_new, null, false, component);
  }

  public static ThirdPartyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThirdPartyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from third_party_login_new, or the cast fails.
    return (ThirdPartyLoginBinding)bind(component, view, R.layout.third_party_login_new);
  }
}
