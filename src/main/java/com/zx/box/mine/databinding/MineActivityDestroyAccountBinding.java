/*
 * Gives typed access to the account destruction screen's layout: two buttons, four hint rows, the
 * title bar and a hint title text. The static inflate and bind methods resolve
 * mine_activity_destroy_account through the data binding library, using the default component when
 * none is given. The concrete subclass hands the views it finds to the constructor in the
 * parameter order declared here. No bindable variables are declared, so the class holds views
 * only.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.TitleBar;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.mine.R;

public abstract class MineActivityDestroyAccountBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnOk;

  /**
   * The four hint rows share one type, so only their position in the constructor call keeps
   * llHint1 through llHint4 tied to the right rows.
   */
  @NonNull
  public final LinearLayoutCompat llHint1;

  @NonNull
  public final LinearLayoutCompat llHint2;

  @NonNull
  public final LinearLayoutCompat llHint3;

  @NonNull
  public final LinearLayoutCompat llHint4;

  @NonNull
  public final TitleBar tbNav;

  @NonNull
  public final AppCompatTextView tvHintTitle;

  /**
   * Argument order matters because views are passed by position: the implementing class passes
   * bindings[12] for btnCancel and bindings[11] for btnOk. Swapping two arguments of the same type
   * would still compile but would bind the wrong views.
   */
  public MineActivityDestroyAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnCancel, ShapeTextView btnOk,
      LinearLayoutCompat llHint1, LinearLayoutCompat llHint2, LinearLayoutCompat llHint3,
      LinearLayoutCompat llHint4, TitleBar tbNav, AppCompatTextView tvHintTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.llHint1 = llHint1;
    this.llHint2 = llHint2;
    this.llHint3 = llHint3;
    this.llHint4 = llHint4;
    this.tbNav = tbNav;
    this.tvHintTitle = tvHintTitle;
  }

  public static MineActivityDestroyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineActivityDestroyAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MineActivityDestroyAccountBinding)bind(component, view, R.layout.mine_activity_destroy_account);
  }

  @Deprecated
  @NonNull
  public static MineActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated tree is added to root.
    return (MineActivityDestroyAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mine_activity_destroy_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineActivityDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MineActivityDestroyAccountBinding)ViewDataBinding.<MineActivityDestroyAccountBinding>inflateInternal(inflater, R.layout.mine_activity_destroy_account, null, false, component);
  }
}
