/*
 * Fills the cloud-list item views from a CloudDeviceVo, using a bit mask of dirty flags to decide
 * which views to rewrite on each pass. setData and invalidateAll only set bits under the object
 * lock and ask for a rebind; executeBindings later takes and clears those bits and writes the
 * name, expiry and remaining-time texts. mDirtyFlags is the shared state between the setters and
 * the rebind pass.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zx.box.common.model.CloudDeviceVo;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmItemCloudListStopBindingImpl extends VmItemCloudListStopBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // svTime is found by its id and placed in slot 4 of the mapped array; the other views are
    // placed by the tags set in the layout.
    sViewsWithIds.put(R.id.sv_time, 4);
  }

  /**
   * Bit 0x1 marks a new data value and 0x2 a full invalidation; starting at -1 sets every bit
   * until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public VmItemCloudListStopBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the length of the mapped view array, slots 0 to 4, matching the indices cast in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private VmItemCloudListStopBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts must follow slot order: 0 root, 4 svTime, 3 tvName, 1 tvTime, 2 tvTimeDel, or
    // construction throws ClassCastException. Zero local fields means nothing is observed, so
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.zx.box.common.widget.shape.ShapeView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[2]
        );
    // Clears the binding tags from the four tagged views once they are mapped; svTime was found by
    // id and has none.
    this.clRoot.setTag(null);
    this.tvName.setTag(null);
    this.tvTime.setTag(null);
    this.tvTimeDel.setTag(null);
    setRootTag(root);
    // Sets only bit 0x2, so the first executeBindings writes every view, including tvTime.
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
    // Only the data variable belongs to this layout; any other id returns false so the caller
    // knows nothing was applied.
    if (BR.data == variableId) {
      setData((com.zx.box.common.model.CloudDeviceVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable CloudDeviceVo Data) {
    this.mData = Data;
    synchronized(this) {
      // Setting the bit under the lock keeps it from being lost if executeBindings is clearing the
      // flags at the same moment.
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
        java.lang.String dataName = null;
        synchronized(this) {
            // Flags are read and cleared together, so a setData that arrives during this pass
            // marks a new rebind instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zx.box.common.model.CloudDeviceVo data = mData;
        // 3 covers bits 0x1 and 0x2. After only setData the flags are 1: 1 & 3 is non-zero, so
        // name and expiry are rewritten, but 1 & 2 is zero, so tvTime is left as it is.
        long dataDirtyFlag = 3;
        long dataOverTime = 0L;

        if ((dirtyFlags & dataDirtyFlag) != 0) {
            if (data != null) {
                dataName = data.getName();
                dataOverTime = data.getOverTime();
            }
            else {
                // A null item gives a null name and passes 0 as the overTime value.
                dataOverTime = 0L;
            }
        }

        if ((dirtyFlags & dataDirtyFlag) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            com.zx.box.vm.util.binding.TextViewBindingAdapter.setCloudExpiredTime(this.tvTimeDel, dataOverTime, tvTimeDel.getResources().getString(R.string.vm_cloud_remaining_time_expired));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on full invalidation and formats the remaining-time string with the
            // literal 0, so this text never depends on mData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, String.format(tvTime.getResources().getString(R.string.vm_cloud_remaining_time),0));
        }
    }
}
