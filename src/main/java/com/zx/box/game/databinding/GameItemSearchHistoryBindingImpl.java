/*
 * Concrete binding for the search-history item: it maps five tagged views and turns one
 * SearchHistoryVo into label text and show/hide decisions for the label and its delete icon. The
 * label is shown only when controllerItem is 0, and the delete icon only when deleteVisible is
 * also true. The fold and unfold icons are passed false on each full invalidation. setData and
 * invalidateAll set dirty bits and request a rebind, and executeBindings reads and clears those
 * bits under the lock before writing the views.
 */
package com.zx.box.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zx.box.game.BR;

public class GameItemSearchHistoryBindingImpl extends GameItemSearchHistoryBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public GameItemSearchHistoryBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: root at 0 and tagged views 1 to 4, read by the constructor below as label 1,
    // delete icon 2, unfold 3, fold 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private GameItemSearchHistoryBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (com.zx.box.common.widget.GradientTextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.ivFold.setTag(null);
    this.ivUnfold.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLabel.setTag(null);
    this.tvLabelDelete.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only the data variable is accepted; other ids return false.
    if (BR.data == variableId) {
      setData((com.zx.box.common.bean.SearchHistoryVo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.zx.box.common.bean.SearchHistoryVo Data) {
    this.mData = Data;
    synchronized(this) {
      // OR keeps a pending full-invalidation bit.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataSearchTxt = null;
    com.zx.box.common.bean.SearchHistoryVo data = mData;
    int dataControllerItem = 0;
    boolean showLabel = false;
    boolean dataDeleteVisible = false;
    boolean showDelete = false;

    // Example: deleteVisible true with controllerItem 0 shows both label and delete icon.
    // controllerItem 2 hides both. deleteVisible false with controllerItem 0 shows only the label.
    if ((dirtyFlags & 0x3L) != 0) {

      // A null data leaves deleteVisible false, text null and controllerItem 0, so the label is
      // still shown, with null text, and the delete icon is not.
      if (data != null) {
        // read data.deleteVisible
        dataDeleteVisible = data.isDeleteVisible();
        // read data.searchTxt
        dataSearchTxt = data.getSearchTxt();
        // read data.controllerItem
        dataControllerItem = data.getControllerItem();
      }
      // Records which branch of the deleteVisible conditional applies, bit 3 for true and bit 2
      // for false, in the local copy only.
      if ((dirtyFlags & 0x3L) != 0) {
        if (dataDeleteVisible) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }


      // read (data.controllerItem) == (0)
      showLabel = (dataControllerItem) == (0);
      // read data.deleteVisible ? (data.controllerItem == 0) : false
      showDelete = ((dataDeleteVisible) ? (showLabel) : (false));
    }

    // Bit 0x2 comes from invalidateAll, so setData alone never touches the fold icons; they are
    // passed false on the first pass and on each full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
      com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivFold, false);
      com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.ivUnfold, false);
    }
    // The label's visibility is set before its text.
    if ((dirtyFlags & 0x3L) != 0) {
      com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvLabel, showLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, dataSearchTxt);
      com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvLabelDelete, showDelete);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
      flag 2 (0x4L): data.deleteVisible ? (data.controllerItem == 0) : false
      flag 3 (0x8L): data.deleteVisible ? (data.controllerItem == 0) : false
  flag mapping end*/
}
