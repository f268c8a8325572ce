/*
 * Shows either a loading image or an error image in the timeout dialog, depending on
 * connectMaxError. setConnectMaxError registers the ObservableField in slot 0, sets dirty bit 0x1
 * and requests a rebind; a later change to the field reaches onFieldChange and sets the same bit.
 * executeBindings reads the boolean once, passing true to isShow for mboundView2 and the opposite
 * to mboundView1. It sets the loading drawable on mboundView1 only on a full refresh, which is bit
 * 0x2.
 */
package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmDialogCloudConnectTimeoutBindingImpl extends VmDialogCloudConnectTimeoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These cover slots 3 to 8; the root and the two image views are not listed and take slots 0
    // to 2.
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.fl_icon_root, 4);
    sViewsWithIds.put(R.id.tv_retry_tips, 5);
    sViewsWithIds.put(R.id.content, 6);
    sViewsWithIds.put(R.id.tv_exit_cloud, 7);
    sViewsWithIds.put(R.id.tv_switch, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;

  private long mDirtyFlags = -1L;

  public VmDialogCloudConnectTimeoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 is the size of the bindings array, covering slots 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private VmDialogCloudConnectTimeoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 observable slot: connectMaxError is local field id 0.
    super(bindingComponent, root, 1
        , (TextView) bindings[6]
        , (FrameLayout) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-refresh bit; mask 0x3 includes it, so both the visibility and the drawable
      // are written.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.connectMaxError == variableId) {
      setConnectMaxError((ObservableField<Boolean>) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConnectMaxError(@Nullable ObservableField<Boolean> connectMaxError) {
    // Registering before storing drops the listener on any previous field; passing null just
    // leaves slot 0 unregistered.
    updateRegistration(0, connectMaxError);
    this.mConnectMaxError = connectMaxError;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.connectMaxError);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeConnectMaxError((ObservableField<Boolean>) object, fieldId);
      }
    }
    return false;
  }

  private boolean onChangeConnectMaxError(ObservableField<Boolean> connectMaxError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean connectMaxErrorGet = false;
    boolean connectMaxErrorGetValueInverse = false;
    androidx.databinding.ObservableField<java.lang.Boolean> connectMaxError = mConnectMaxError;
    int viewsConnectMaxErrorAndroidDrawableCommon_loading0 = 0;
    java.lang.Boolean connectMaxErrorGetValue = null;

    // A null field or a null value unboxes to false. Example: get() returns true, so
    // connectMaxErrorGet is true and the inverse is false.
    if ((dirtyFlags & 0x3L) != 0) {


      if (connectMaxError != null) {
        // read connectMaxError.get()
        connectMaxErrorGetValue = connectMaxError.get();
      }


      // read androidx.databinding.ViewDataBinding.safeUnbox(connectMaxError.get())
      connectMaxErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(connectMaxErrorGetValue);


      // read !androidx.databinding.ViewDataBinding.safeUnbox(connectMaxError.get())
      connectMaxErrorGetValueInverse = !androidx.databinding.ViewDataBinding.safeUnbox(connectMaxErrorGetValue);

    }
    // The drawable id never changes, so it is written only on a full refresh; a connectMaxError
    // change alone (0x1) leaves it alone.
    if ((dirtyFlags & 0x2L) != 0) {

      // read @drawable/common_loading
      viewsConnectMaxErrorAndroidDrawableCommon_loading0 = com.zx.box.common.R.drawable.common_loading;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The two flags are always opposite, so exactly one of the two images gets true.
      com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView1, connectMaxErrorGetValueInverse);
      com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView2, connectMaxErrorGet);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      com.zx.box.common.util.binding.ImageBindingAdapter.setImageDrawableId(this.mboundView1, viewsConnectMaxErrorAndroidDrawableCommon_loading0);
    }
  }
}
