/*
 * Keeps an install-record row in step with an InstallRecordVo. setData stores the record, the
 * record's ObservableInt state and progress are watched through onFieldChange, and executeBindings
 * turns the collected dirty bits into view updates. Bit 0x1 means state changed, 0x2 progress
 * changed, 0x4 a new record and 0x8 a full invalidate. executeBindings snapshots and clears these
 * bits under the lock, then updates only the views whose inputs fall under the bits that were set.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.adapter.InstallRecordAdapter;
import com.zx.box.vm.cloud.upload.InstallRecordVo;

public class VmItemInstallRecordBindingImpl extends VmItemInstallRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // iv_icon is found by id at index 8 rather than by a binding tag, so the constructor leaves
    // its tag untouched.
    sViewsWithIds.put(R.id.iv_icon, 8);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public VmItemInstallRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps 9 views into indexes 0 to 8, cast to the types listed in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private VmItemInstallRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 reserves local fields 0 and 1 for the record's state and progress observables.
    super(bindingComponent, root, 2
        , (ShapeableImageView) bindings[8]
        , (Group) bindings[5]
        , (ProgressBar) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (ShapeTextView) bindings[7]
        , (AppCompatTextView) bindings[6]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pbGroup.setTag(null);
    this.pbUpload.setTag(null);
    this.tvDevice.setTag(null);
    this.tvName.setTag(null);
    this.tvPercent.setTag(null);
    this.tvRetry.setTag(null);
    this.tvStatus.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs 0x8, which every mask in executeBindings includes, so all views
        // refresh on the next pass.
        mDirtyFlags = 8;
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
    // Any id other than BR.data returns false, signalling the variable is unknown here.
    if (BR.data == variableId) {
      setData((InstallRecordVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable InstallRecordVo Data) {
    this.mData = Data;
    synchronized(this) {
      // 0x4 lies inside all three masks 0xd, 0xe and 0xc, so a new record recomputes every view.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.data);
    // requestRebind schedules executeBindings rather than updating views here, so several changes
    // in a row share one pass.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case 0 is the state observable and case 1 the progress observable, matching the ids given to
    // updateRegistration.
    switch (localFieldId) {
      case 0 :
        return onChangeDataState((ObservableInt) object, fieldId);
      case 1 :
        return onChangeDataProgress((ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataState(ObservableInt DataState, int fieldId) {
    // Only a whole-object change (BR._all) marks state dirty; any other field id is ignored and
    // reports false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataProgress(ObservableInt DataProgress,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    InstallRecordVo data = mData;
    String deviceText = null;
    int progressValue = 0;
    String percentText = null;
    int stateValue = 0;
    String dataAppName = null;
    String dataPhoneName = null;
    ObservableInt dataState = null;
    ObservableInt dataProgress = null;
    int pbGroupVisibility = 0;
    int tvDeviceVisibility = 0;
    int tvRetryVisibility = 0;
    int tvStatusVisibility = 0;

    // 0xd covers state, new record or invalidate; 0xe covers progress, new record or invalidate;
    // 0xc covers new record or invalidate. A progress tick alone (0x2) skips the state block and
    // touches only the bar and percent.
    if ((dirtyFlags & 0xfL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
            if (data != null) {
                // read data.phoneName
                dataPhoneName = data.getPhoneName();
                // read data.state
                dataState = data.getState();
            }
            // Registering dataState as local field 0 makes later set() calls on it reach
            // onChangeDataState and mark bit 0x1.
            updateRegistration(0, dataState);

            if ((dirtyFlags & 0xcL) != 0) {
                // The device text depends only on the phone name, which changes with the record,
                // so it is rebuilt under 0xc alone.
                deviceText = String.format(tvDevice.getResources().getString(R.string.vm_cloud_upload_device), dataPhoneName);
            }

            if (dataState != null) {
                // read data.state.get()
                stateValue = dataState.get();
            }

            // retry is shown for negative states, progress and device for state 1
            boolean stateNegative = stateValue < 0;
            boolean stateIsOne = stateValue == 1;
            boolean stateNotOne = stateValue != 1;

            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= stateNegative ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= stateIsOne ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= stateNotOne ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= stateIsOne ? 0x80L : 0x40L;
            }

            // Worked cases: state -1 shows retry and status, hides device (GONE) and the progress
            // group (INVISIBLE). State 1 shows the progress group and device and hides status
            // (INVISIBLE) and retry. State 0 shows only status among these four.
            tvRetryVisibility = stateNegative ? View.VISIBLE : View.GONE;
            pbGroupVisibility = stateIsOne ? View.VISIBLE : View.INVISIBLE;
            tvStatusVisibility = stateNotOne ? View.VISIBLE : View.INVISIBLE;
            tvDeviceVisibility = stateIsOne ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xcL) != 0 && data != null) {
            // read data.appName
            dataAppName = data.getAppName();
        }

        if ((dirtyFlags & 0xeL) != 0) {
            if (data != null) {
                // read data.progress
                dataProgress = data.getProgress();
            }
            // Local field 1 follows the record's progress, so its changes reach
            // onChangeDataProgress and set bit 0x2.
            updateRegistration(1, dataProgress);

            if (dataProgress != null) {
                // read data.progress.get()
                progressValue = dataProgress.get();
            }

            // With a null record or progress, progressValue stays 0 and the percent text is
            // formatted from 0.
            percentText = String.format(tvPercent.getResources().getString(R.string.vm_cloud_upload_process), Integer.valueOf(progressValue));
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.pbGroup.setVisibility(pbGroupVisibility);
        this.tvDevice.setVisibility(tvDeviceVisibility);
        this.tvRetry.setVisibility(tvRetryVisibility);
        this.tvStatus.setVisibility(tvStatusVisibility);
        // The adapter derives the status text from stateValue and the phone name, and it runs on
        // every state-related pass, even when status is INVISIBLE.
        InstallRecordAdapter.Adapter.setInstallRecordStateText(this.tvStatus, stateValue, dataPhoneName);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        this.pbUpload.setProgress(progressValue);
        TextViewBindingAdapter.setText(this.tvPercent, percentText);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.tvDevice, deviceText);
        TextViewBindingAdapter.setText(this.tvName, dataAppName);
    }
  }
}
