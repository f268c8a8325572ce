/*
 * Implements the device-row binding with a dirty bit mask: setData sets 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears the mask under the object's lock and derives every
 * displayed value from the LoginDeviceInfoVo. The service code picks the device-type label.
 * currentDevice decides whether the logout button or the current tag is shown. The model fills the
 * name text, and the last-login time goes through a shared text adapter.
 */
package com.zx.box.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.mine.BR;
import com.zx.box.mine.R;

public class MineItemOnlineDeviceManagementBindingImpl extends MineItemOnlineDeviceManagementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The two container layouts are found by id rather than by tag, in the extra slots 6 and 7.
    // This is why the constructor clears no tag on them.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_service, 6);
    sViewsWithIds.put(R.id.cl_device_info, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Two text views reached only through this class: mboundView1 shows the device-type label and
   * mboundView3 shows the last-login time.
   */
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView3;

  /**
   * Starts with all bits set, then the constructor's invalidateAll replaces it with 0x2 at once.
   */
  private long mDirtyFlags = -1L;

  public MineItemOnlineDeviceManagementBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Eight slots: the root at 0, the tagged views at 1 to 5, and the two id-mapped containers
      // at 6 and 7.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private MineItemOnlineDeviceManagementBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.zx.box.common.widget.shape.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to place each tagged view in the array.
        this.btnLogout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tagCurrent.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so a new row shows its values for null data even before
        // setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops any pending 0x1, which is harmless because 0x2 alone passes
                // the 0x3 test below.
                mDirtyFlags = 0x2L;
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
        // Returns true only for BR.data. A value that is not a LoginDeviceInfoVo makes the cast
        // throw ClassCastException.
        if (BR.data == variableId) {
            setData((com.zx.box.mine.model.LoginDeviceInfoVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zx.box.mine.model.LoginDeviceInfoVo Data) {
        // Assigned before the dirty bit is raised, so the next executeBindings reads the new
        // value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can call this and need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setData that comes in during
            // the view updates raises a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataCurrentDevice = 0;
        boolean dataServiceEqualsOne = false;
        java.lang.String stringViewMboundView1AndroidStringMineOnlineDevicePadStringViewMboundView1AndroidStringMineOnlineDevicePcOrWeb = null;
        boolean dataCurrentDeviceEqualsOne = false;
        boolean dataCurrentDeviceEqualsZero = false;
        java.lang.String dataModel = null;
        java.lang.String dataLastLoginTime = null;
        com.zx.box.mine.model.LoginDeviceInfoVo data = mData;
        int dataService = 0;
        java.lang.String stringViewMboundView1AndroidStringMineOnlinePhoneViewMboundView1AndroidStringMineOnlineDevicePadStringViewMboundView1AndroidStringMineOnlineDevicePcOrWeb = null;
        boolean dataServiceEqualsZero = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data, service and currentDevice both stay 0. The label then reads as a
                // phone, the logout button is shown and the current tag is hidden.
                if (data != null) {
                    // read data.model
                    dataModel = data.getModel();
                    // read data.service
                    dataService = data.getService();
                    // read data.currentDevice
                    dataCurrentDevice = data.getCurrentDevice();
                    // read data.lastLoginTime
                    dataLastLoginTime = data.getLastLoginTime();
                }

                // read data.service == 0
                dataServiceEqualsZero = (dataService) == (0);
                // read data.currentDevice == 1
                dataCurrentDeviceEqualsOne = (dataCurrentDevice) == (1);
                // read data.currentDevice == 0
                dataCurrentDeviceEqualsZero = (dataCurrentDevice) == (0);

                // The pad or PC/web string is only looked up when service is not 0. For example,
                // service 1 gives the pad string, and service 2 fails both tests and gives the
                // PC/web string.
                if (!dataServiceEqualsZero) {
                        // read data.service == 1
                        dataServiceEqualsOne = (dataService) == (1);
                        stringViewMboundView1AndroidStringMineOnlineDevicePadStringViewMboundView1AndroidStringMineOnlineDevicePcOrWeb = mboundView1.getResources().getString(dataServiceEqualsOne ? R.string.mine_online_device_pad : R.string.mine_online_device_pc_or_web);
                }

            // Service 0 takes the phone string; any other value takes the string chosen above.
            stringViewMboundView1AndroidStringMineOnlinePhoneViewMboundView1AndroidStringMineOnlineDevicePadStringViewMboundView1AndroidStringMineOnlineDevicePcOrWeb = ((dataServiceEqualsZero) ? (mboundView1.getResources().getString(R.string.mine_online_device_phone)) : (stringViewMboundView1AndroidStringMineOnlineDevicePadStringViewMboundView1AndroidStringMineOnlineDevicePcOrWeb));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The logout button shows only when currentDevice is 0 and the current tag only when
            // it is 1. A value such as 2 hides both.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnLogout, dataCurrentDeviceEqualsZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringViewMboundView1AndroidStringMineOnlinePhoneViewMboundView1AndroidStringMineOnlineDevicePadStringViewMboundView1AndroidStringMineOnlineDevicePcOrWeb);
            // The raw lastLoginTime string is passed unchanged, and the adapter handles its
            // display and any null.
            com.zx.box.common.util.binding.TextBindingAdapter.setLastLoginTime(this.mboundView3, dataLastLoginTime);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tagCurrent, dataCurrentDeviceEqualsOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataModel);
        }
    }
}
