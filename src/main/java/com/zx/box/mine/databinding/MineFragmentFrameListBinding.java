/*
 * Declares the typed view holder for the frame list layout: the six views it exposes, plus the
 * bound FrameListViewModel kept in mData. Callers get an instance from one of the inflate
 * overloads, which inflate R.layout.mine_fragment_frame_list, or from bind on a view already
 * inflated from that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. setData is abstract, so
 * the concrete subclass does the actual view updates.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.TextDrawable;
import com.zx.box.mine.R;
import com.zx.box.mine.vm.FrameListViewModel;

public abstract class MineFragmentFrameListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rcvFrameExclusive;

  @NonNull
  public final RecyclerView rcvFrameRare;

  @NonNull
  public final TextDrawable tvFrameExclusive;

  @NonNull
  public final TextDrawable tvFrameRare;

  @NonNull
  public final TextView tvHint;

  /**
   * Holds the model last passed to setData, and getData returns it as is, so it is null until
   * setData is first called.
   */
  @Bindable
  public FrameListViewModel mData;

  /**
   * The int goes to ViewDataBinding as the number of observable fields the subclass watches. The
   * view arguments arrive already located in the inflated tree.
   */
  public MineFragmentFrameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RecyclerView rcvFrameExclusive, RecyclerView rcvFrameRare,
      TextDrawable tvFrameExclusive, TextDrawable tvFrameRare, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rcvFrameExclusive = rcvFrameExclusive;
    this.rcvFrameRare = rcvFrameRare;
    this.tvFrameExclusive = tvFrameExclusive;
    this.tvFrameRare = tvFrameRare;
    this.tvHint = tvHint;
  }

  public abstract void setData(@Nullable FrameListViewModel data);

  @Nullable
  public FrameListViewModel getData() {
    return mData;
  }

  @NonNull
  public static MineFragmentFrameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentFrameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineFragmentFrameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view, which is
    // standard LayoutInflater behaviour.
    return ViewDataBinding.<MineFragmentFrameListBinding>inflateInternal(inflater, R.layout.mine_fragment_frame_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MineFragmentFrameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container, and the caller
    // must add it to a view tree itself.
    return ViewDataBinding.<MineFragmentFrameListBinding>inflateInternal(inflater, R.layout.mine_fragment_frame_list, null, false, component);
  }

  public static MineFragmentFrameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentFrameListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineFragmentFrameListBinding)bind(component, view, R.layout.mine_fragment_frame_list);
  }
}
