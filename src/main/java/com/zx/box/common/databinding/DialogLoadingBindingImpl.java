/*
 * Concrete binding for dialog_loading that follows the same flow as the background variant, except
 * its root is a LinearLayout. Three views are mapped by tag and their tags are cleared. The
 * constructor's invalidateAll schedules a full pass. A content change sets bit 0x1. On each pass
 * the dirty mask is taken and cleared under the instance lock, and the loading drawable is applied
 * only for bit 0x2. The text and its visibility are applied for either bit. The binding observes
 * nothing itself.
 */
package com.zx.box.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.BR;
import com.zx.box.common.R;
import com.zx.box.common.util.binding.ImageBindingAdapter;

public class DialogLoadingBindingImpl extends DialogLoadingBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no id table, each of the three views must carry a binding tag for mapBindings to place
    // it.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DialogLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the LinearLayout root, slot 1 the image and slot 2 the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No local fields are observed, because content is an immutable String.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
    this.ivLoading.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLoading.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The 0x2 bit makes the next pass rewrite the drawable as well as the text.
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
    // The field is assigned before the bit is set, so executeBindings never sees the bit with a
    // stale value.
    this.mContent = Content;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable is registered.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The mask is taken and reset atomically. A setContent during the view updates leaves a new
      // bit for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String content = mContent;
    boolean contentIsShow = false;
    int ivLoadingAndroidDrawableCommonLoading = 0;

    if ((dirtyFlags & 0x3L) != 0) {

      // For example, null content gives false to isShow and setText, while "Please wait" gives
      // true.
      contentIsShow = (content) != (null);
    }
    // Only a full rebind sets the drawable. With mask 0x1 alone the image is skipped.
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
