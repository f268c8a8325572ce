package com.zx.box.vm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zx.box.common.widget.shape.ShapeTextView;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

/**
 * Binds type to tvTip's visibility. The other views are not driven by data.
 */
public class VmDialogTelriBexExchangeOtherBindingLandImpl extends VmDialogTelriBexExchangeOtherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvTip has no id and takes slot 1. Slot 0 is the root.
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.rcv, 4);
    sViewsWithIds.put(R.id.btn_confirm, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Dirty bits are 0x1 when type is set and 0x2 for a full rebind.
   */
  private long mDirtyFlags = -1L;

  public VmDialogTelriBexExchangeOtherBindingLandImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private VmDialogTelriBexExchangeOtherBindingLandImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // There are no observable fields, so the local field count is 0 and onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ShapeTextView) bindings[5]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTip.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    if (BR.type == variableId) {
      setType((Integer) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setType(@Nullable Integer type) {
    this.mType = type;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.type);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags under the lock, so a setType during binding schedules another
    // pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer type = mType;
    int typeAndroidSafeUnboxTypeInt2JavaLangBooleanInvert0 = 0;
    boolean androidSafeUnboxTypeInt2JavaLangBooleanInvert = false;

    // A null type unboxes to 0 and hides tvTip. For example, type 2 shows it and type 3 hides it.
    if ((dirtyFlags & 0x3L) != 0) {

      // read androidx.databinding.ViewDataBinding.safeUnbox(type)
      typeAndroidSafeUnboxTypeInt2JavaLangBooleanInvert0 = androidx.databinding.ViewDataBinding.safeUnbox(type);


      // read (androidx.databinding.ViewDataBinding.safeUnbox(type)) == (2)
      androidSafeUnboxTypeInt2JavaLangBooleanInvert = (typeAndroidSafeUnboxTypeInt2JavaLangBooleanInvert0) == (2);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvTip, androidSafeUnboxTypeInt2JavaLangBooleanInvert);
    }
  }
}
