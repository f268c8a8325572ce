/*
 * Binds a CloudDeviceVo to the cloud-list item: the name goes to tvName, and the remaining time
 * goes to both svTime and tvTime through project binding adapters. Two dirty bits drive the work,
 * 0x1 from setData and 0x2 from invalidateAll, and either one reapplies all three views. No
 * observable is registered, so a change inside the same CloudDeviceVo appears only after setData
 * or invalidateAll is called again.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmItemCloudListBindingImpl extends VmItemCloudListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_cloud_edit has an id but no expression; it takes slot 4 of the 5 mapped slots and gets no
    // value in executeBindings.
    sViewsWithIds.put(R.id.iv_cloud_edit, 4);
  }

  private long mDirtyFlags = -1L;

  public VmItemCloudListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private VmItemCloudListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[4]
      , (com.zx.box.common.widget.shape.ShapeView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      );
    this.clRoot.setTag(null);
    this.svTime.setTag(null);
    this.tvName.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the bits with 0x2, which mask 0x3 includes, so the next pass reapplies all
        // views.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setData((com.zx.box.common.model.CloudDeviceVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.zx.box.common.model.CloudDeviceVo Data) {
    this.mData = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the bits under the lock, so changes made during the pass set bits for a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataName = null;
    long dataTimeRemaining = 0;
    com.zx.box.common.model.CloudDeviceVo data = mData;

    if ((dirtyFlags & 0x3L) != 0) {
        // With null data the name stays null and the remaining time stays 0, and these defaults
        // are still passed to all three views.
        if(data != null) {
          // read Data.name
          dataName = data.getName();
          // read Data.timeRemaining
          dataTimeRemaining = data.getTimeRemaining();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.zx.box.vm.util.binding.ShapeViewBindingAdapter.setBanTime(this.svTime, dataTimeRemaining);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
      com.zx.box.vm.util.binding.TextViewBindingAdapter.setCloudTime(this.tvTime, dataTimeRemaining);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
