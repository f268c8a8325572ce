/*
 * Sets the coupon group title from a CouponView.CouponGroup, choosing between the available and
 * unavailable strings. setData and invalidateAll only mark bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears those bits, then rewrites the title when the data bit
 * or the full-invalidation bit is set.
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
import com.zx.box.vm.cloud.ui.widget.CouponView;

public class VmItemCouponBindingImpl extends VmItemCouponBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // rcv is found by its id and put in slot 2 of the mapped array; root and title come from
    // layout tags.
    sViewsWithIds.put(R.id.rcv, 2);
  }

  /**
   * Bit 0x1 marks new data and 0x2 a full invalidation; -1 sets every bit until invalidateAll
   * replaces it with 2.
   */
  private long mDirtyFlags = -1L;

  public VmItemCouponBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the length of the mapped view array, slots 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private VmItemCouponBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow slot order: 0 root, 2 rcv, 1 tvTitle; zero local fields means no observable is
    // watched.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the binding tags of the two tagged views; rcv was mapped by id and is left alone.
    this.clRoot.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than data returns false so the caller knows the variable was not applied.
    if (BR.data == variableId) {
      setData((com.zx.box.vm.cloud.ui.widget.CouponView.CouponGroup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable CouponView.CouponGroup Data) {
    this.mData = Data;
    synchronized(this) {
      // Set under the lock so the bit survives a concurrent clear in executeBindings.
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
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a setData during this pass
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvTitleResourcesGetStringVmAvailableTvTitleAndroidStringVmUnavailable = null;
        com.zx.box.vm.cloud.ui.widget.CouponView.CouponGroup data = mData;
        boolean dataAvailable = false;

        // 0x3 is true both after setData (flags 1) and after invalidateAll (flags 2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // With a null group dataAvailable stays false, so the title shows the unavailable
                // string.
                dataAvailable = data.isAvailable();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataAvailable) {
                        // Records which branch was taken as bit 0x8 or 0x4 on the local copy only;
                        // mDirtyFlags is not changed.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: a group whose isAvailable is true gives R.string.vm_available read from
            // tvTitle's resources; false gives R.string.vm_unavailable.
            tvTitleResourcesGetStringVmAvailableTvTitleAndroidStringVmUnavailable = ((dataAvailable) ? (tvTitle.getResources().getString(R.string.vm_available)) : (tvTitle.getResources().getString(R.string.vm_unavailable)));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleResourcesGetStringVmAvailableTvTitleAndroidStringVmUnavailable);
        }
    }
}
