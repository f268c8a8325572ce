/*
 * Gives typed access to the mine_fragment_vip_record layout: a RecyclerView held in rvTaskRecord,
 * plus a bindable BoxVipViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. When no component is passed, the
 * default binding component is used. MineFragmentVipRecordBindingImpl implements setViewModel and
 * the rebinding that feeds the model's task records into the list.
 */
package com.zx.box.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.mine.R;
import com.zx.box.mine.vm.BoxVipViewModel;

public abstract class MineFragmentVipRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTaskRecord;

  /**
   * getViewModel returns this field as it stands. Subclasses assign it in setViewModel before a
   * rebind is scheduled, so it is null until a model is set.
   */
  @Bindable
  public BoxVipViewModel mViewModel;

  public MineFragmentVipRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTaskRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTaskRecord = rvTaskRecord;
  }

  public abstract void setViewModel(@Nullable BoxVipViewModel viewModel);

  @Nullable
  public BoxVipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MineFragmentVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineFragmentVipRecordBinding>inflateInternal(inflater, R.layout.mine_fragment_vip_record, root, attachToRoot, component);
  }

  @NonNull
  public static MineFragmentVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineFragmentVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view starts detached and without parent layout
    // params.
    return ViewDataBinding.<MineFragmentVipRecordBinding>inflateInternal(inflater, R.layout.mine_fragment_vip_record, null, false, component);
  }

  public static MineFragmentVipRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineFragmentVipRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated mine_fragment_vip_record layout, because the result of
    // binding against that layout id is cast to this type.
    return (MineFragmentVipRecordBinding)bind(component, view, R.layout.mine_fragment_vip_record);
  }
}
