package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.R;

/**
 * Common questions page of the control screen menu.
 */
public abstract class VmMenuQuestionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llContactService;

  @NonNull
  public final android.webkit.WebView x5WebView;

  protected VmMenuQuestionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llContactService, android.webkit.WebView x5WebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContactService = llContactService;
    this.x5WebView = x5WebView;
  }

  @NonNull
  public static VmMenuQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmMenuQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmMenuQuestionFragmentBinding>inflateInternal(inflater, R.layout.vm_menu_question_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VmMenuQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmMenuQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VmMenuQuestionFragmentBinding>inflateInternal(inflater, R.layout.vm_menu_question_fragment, null, false, component);
  }

  public static VmMenuQuestionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmMenuQuestionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VmMenuQuestionFragmentBinding)bind(component, view, R.layout.vm_menu_question_fragment);
  }
}
