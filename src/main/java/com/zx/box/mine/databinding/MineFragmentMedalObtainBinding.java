/*
 * Abstract binding for the mine_fragment_medal_obtain layout that exposes its RecyclerView and
 * offers static inflate and bind entry points. The overloads without a component fill in
 * DataBindingUtil's default component and pass through to the overloads that take one. Those hand
 * the layout id to ViewDataBinding to build the concrete binding. No binding variables are
 * declared, so callers use only the view reference.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.mine.R;

public abstract class MineFragmentMedalObtainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; recyclerView is
   * stored exactly as passed.
   */
  public MineFragmentMedalObtainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MineFragmentMedalObtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentMedalObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentMedalObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root. When it is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<MineFragmentMedalObtainBinding>inflateInternal(inflater, R.layout.mine_fragment_medal_obtain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MineFragmentMedalObtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment returns a detached view tree.
    return ViewDataBinding.<MineFragmentMedalObtainBinding>inflateInternal(inflater, R.layout.mine_fragment_medal_obtain, null, false, component);
  }

  public static MineFragmentMedalObtainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentMedalObtainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from mine_fragment_medal_obtain.
    return (MineFragmentMedalObtainBinding)bind(component, view, R.layout.mine_fragment_medal_obtain);
  }
}
