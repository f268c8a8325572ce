/*
 * Holds typed references to the views of the vm_layout_upgrade_cp layout and the observable count
 * that drives them. It also offers static inflate and bind entry points that build the concrete
 * binding through the data binding runtime. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that call inflateInternal with this layout
 * resource. The bind overloads do the same for an existing view tree. Subclasses supply setAllNum,
 * which stores the count in mAllNum and schedules a rebind.
 */
package com.zx.box.vm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.widget.RoundImageView;
import com.zx.box.vm.R;

public abstract class VmLayoutUpgradeCpBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView bgUpgrade;

  @NonNull
  public final RoundImageView bgUpgradeAll;

  @NonNull
  public final ConstraintLayout bgView;

  @NonNull
  public final View btnClose;

  @NonNull
  public final TextView btnDoNotUpgrade;

  @NonNull
  public final TextView btnUpgrade;

  @NonNull
  public final TextView btnUpgradeAll;

  /**
   * Set only through setAllNum and null until then; the concrete binding treats a null count as
   * zero when it formats text and picks visibilities.
   */
  @Bindable
  public ObservableInt mAllNum;

  /**
   * The views arrive already located in the inflated tree. _localFieldCount tells the base class
   * how many observable fields it may track; the concrete binding passes one, for the count.
   */
  public VmLayoutUpgradeCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView bgUpgrade, RoundImageView bgUpgradeAll, ConstraintLayout bgView, View btnClose,
      TextView btnDoNotUpgrade, TextView btnUpgrade, TextView btnUpgradeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgUpgrade = bgUpgrade;
    this.bgUpgradeAll = bgUpgradeAll;
    this.bgView = bgView;
    this.btnClose = btnClose;
    this.btnDoNotUpgrade = btnDoNotUpgrade;
    this.btnUpgrade = btnUpgrade;
    this.btnUpgradeAll = btnUpgradeAll;
  }

  public abstract void setAllNum(@Nullable ObservableInt allNum);

  @Nullable
  public ObservableInt getAllNum() {
    return mAllNum;
  }

  @NonNull
  public static VmLayoutUpgradeCpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VmLayoutUpgradeCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VmLayoutUpgradeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view comes back detached, so the
    // caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<VmLayoutUpgradeCpBinding>inflateInternal(inflater, R.layout.vm_layout_upgrade_cp, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VmLayoutUpgradeCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VmLayoutUpgradeCpBinding>inflateInternal(inflater, R.layout.vm_layout_upgrade_cp, root, attachToRoot, component);
  }

  public static VmLayoutUpgradeCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VmLayoutUpgradeCpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from vm_layout_upgrade_cp and casts the base result to
    // this type.
    return (VmLayoutUpgradeCpBinding)bind(component, view, R.layout.vm_layout_upgrade_cp);
  }
}
