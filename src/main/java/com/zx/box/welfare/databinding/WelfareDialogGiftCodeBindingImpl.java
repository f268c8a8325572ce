/*
 * setData stores the GiftDetails, sets a dirty bit and requests a rebind. executeBindings later
 * writes the gift name and a formatted gift-code line into their text views. No observable fields
 * are registered, so edits made inside an already set GiftDetails are not shown until setData or
 * invalidateAll runs again.
 */
package com.zx.box.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;
import com.zx.box.welfare.model.GiftDetails;

public class WelfareDialogGiftCodeBindingImpl extends WelfareDialogGiftCodeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the three views without bound expressions are found by id; the root and slots 1 and 2
    // (gift name and code texts) are located by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(R.id.btn_positive, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // runtime
  private long mDirtyFlags = -1L;

  public WelfareDialogGiftCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private WelfareDialogGiftCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CommonButtonView) bindings[5]
        , (ImageView) bindings[4]
        , (HtmlTagTextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvGiftCode.setTag(null);
    this.tvGiftName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x1 marks a new data value and 0x2 a full invalidation; assigning 0x2 replaces the field's
   * initial -1.
   */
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
    if (BR.data == variableId) {
      setData((GiftDetails) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable GiftDetails Data) {
    this.mData = Data;
    synchronized(this) {
      // ORs in bit 0x1, so two setData calls before the next pass collapse into one update with
      // the latest value.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty switch: with zero observed fields every change callback is ignored.
    switch (localFieldId) {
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
    com.zx.box.welfare.model.GiftDetails data = mData;
    java.lang.String dataGiftCode = null;
    java.lang.String dataGiftName = null;
    java.lang.String dataGiftCodeTvGiftCodeResourcesGetStringWelfareGiftCodeText = null;

    // Both bits share mask 0x3, so a new data value and a full invalidation recompute the same two
    // texts.
    if ((dirtyFlags & 0x3L) != 0) {



        // With null data, giftCode and giftName stay null; the format below still runs with a null
        // argument, and the name view gets null text.
        if (data != null) {
          // read data.giftCode
          dataGiftCode = data.getGiftCode();
          // read data.giftName
          dataGiftName = data.getGiftName();
        }


        // read @string/welfare_gift_code_text
        dataGiftCodeTvGiftCodeResourcesGetStringWelfareGiftCodeText = tvGiftCode.getResources().getString(R.string.welfare_gift_code_text);


        // read String.format(@string/welfare_gift_code_text, data.giftCode)
        dataGiftCodeTvGiftCodeResourcesGetStringWelfareGiftCodeText = java.lang.String.format(dataGiftCodeTvGiftCodeResourcesGetStringWelfareGiftCodeText, dataGiftCode);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The format string was resolved from tvGiftCode's resources during this pass rather than
      // cached, so each rebind reformats it afresh.
      TextViewBindingAdapter.setText(this.tvGiftCode, dataGiftCodeTvGiftCodeResourcesGetStringWelfareGiftCodeText);
      TextViewBindingAdapter.setText(this.tvGiftName, dataGiftName);
    }
  }
}
