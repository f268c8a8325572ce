package com.zx.box.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;

public class WelfareItemSelectGameBindingImpl extends WelfareItemSelectGameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView2;
  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public WelfareItemSelectGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private WelfareItemSelectGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.zx.box.common.widget.RunningTextView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.btnStart.setTag(null);
    this.clAvatar.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvGameName.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (BR.data == variableId) {
      setData((com.zx.box.welfare.model.WelfareGameData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.zx.box.welfare.model.WelfareGameData Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataIsSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataIsSelect(androidx.databinding.ObservableField<java.lang.Boolean> DataIsSelect, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zx.box.welfare.model.WelfareGameData data = mData;
    androidx.databinding.ObservableField<java.lang.Boolean> dataIsSelect = null;
    java.lang.Boolean dataIsSelectGet = null;
    boolean selected = false;
    java.lang.String dataIcon = null;
    java.lang.String dataName = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if (data != null) {
        // read data.isSelect, data.icon and data.name
        dataIsSelect = data.isSelect();
        dataIcon = data.getIcon();
        dataName = data.getName();
      }
      updateRegistration(0, dataIsSelect);
      if (dataIsSelect != null) {
        // read data.isSelect.get()
        dataIsSelectGet = dataIsSelect.get();
      }
      selected = androidx.databinding.ViewDataBinding.safeUnbox(dataIsSelectGet);
      // the chosen game gets a marked avatar
      this.clAvatar.setSelected(selected);
      com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.mboundView2, dataIcon, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Boolean) null, (java.lang.Float) null, (com.zx.box.common.imageloader.core.model.CornerType) null, (java.lang.Boolean) null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data.isSelect
      flag 1 (0x2L): data
      flag 2 (0x4L): null
  flag mapping end*/
}
