/*
 * Concrete binding for dialog_loading_bg. It shows a fixed loading drawable and a content string
 * whose text view is shown only when the string is non-null. The constructor maps three views,
 * clears their tags and calls invalidateAll. setContent marks bit 0x1 and requests a rebind.
 * executeBindings takes and clears the dirty mask under the instance lock, then sets the drawable
 * only when bit 0x2 is set. It sets the text and its visibility when either bit is set. No
 * observables are registered, so new content arrives only through setContent.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.BR;
import com.zx.box.common.R;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.widget.shape.ShapeLinearLayout;

public class DialogLoadingBgBindingImpl extends DialogLoadingBgBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both tables are null, so mapBindings finds all three views by their binding tags alone.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ShapeLinearLayout mboundView0;

  public DialogLoadingBgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The three slots are 0 for the root ShapeLinearLayout, 1 for the image and 2 for the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogLoadingBgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, because content is a plain String.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    this.ivLoading.setTag(null);
    this.mboundView0 = (ShapeLinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLoading.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 forces the drawable, text and visibility to be written on the next pass.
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
    if (BR.content == variableId) {
      setContent((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable String Content) {
    // The value is stored before the bit is set, so the pass that sees the bit reads the new
    // value.
    this.mContent = Content;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered, so no field change ever requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Copying and clearing under the lock keeps a concurrent setContent from being lost. Its bit
      // lands in the fresh mask.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String content = mContent;
    boolean contentIsShow = false;
    int ivLoadingAndroidDrawableCommonLoading = 0;

    if ((dirtyFlags & 0x3L) != 0) {

      // Content "Loading" passes true to isShow and null passes false, while setText receives the
      // same value.
      contentIsShow = (content) != (null);
    }
    // The drawable is written only on a full rebind. After the first pass, setContent alone leaves
    // mask 0x1, and the image is left untouched.
    if ((dirtyFlags & 0x2L) != 0) {

      ivLoadingAndroidDrawableCommonLoading = R.drawable.common_loading;
    }
    if ((dirtyFlags & 0x2L) != 0) {

      ImageBindingAdapter
          .setImageDrawableId(this.ivLoading, ivLoadingAndroidDrawableCommonLoading);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.tvLoading, content);
      com.zx.box.common.util.binding.CommonBindingAdapter
          .isShow(this.tvLoading, contentIsShow);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
