/*
 * Declares the typed holder for the grade show layout, which exposes only its ViewPager2 and has
 * no bound variable. The inflate overloads inflate R.layout.mine_fragment_grade_show, and bind
 * wraps a view already inflated from that layout. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent().
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zx.box.mine.R;

public abstract class MineFragmentGradeShowBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * The local field count goes to ViewDataBinding, and the subclass passes 0 because this layout
   * observes nothing.
   */
  public MineFragmentGradeShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewpager2 = viewpager2;
  }

  @NonNull
  public static MineFragmentGradeShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentGradeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentGradeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies its
    // layout parameters.
    return ViewDataBinding.<MineFragmentGradeShowBinding>inflateInternal(inflater, R.layout.mine_fragment_grade_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFragmentGradeShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineFragmentGradeShowBinding>inflateInternal(inflater, R.layout.mine_fragment_grade_show, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this layout by other means, to get typed
   * access to viewpager2.
   */
  public static MineFragmentGradeShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentGradeShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentGradeShowBinding)bind(component, view, R.layout.mine_fragment_grade_show);
  }
}
