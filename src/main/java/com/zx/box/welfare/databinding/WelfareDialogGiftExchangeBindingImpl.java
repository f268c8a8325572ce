/*
 * setData stores the GiftDetails and requests a rebind. executeBindings then writes the gift name
 * and a content line formatted from welfare_exchange_content into their text views. The content
 * line combines the resource id of ic_mall_integral_color with the gift's integral value, and it
 * goes to an HtmlTagTextView. Nothing inside GiftDetails is observed, so only setData or
 * invalidateAll bring changes to the screen.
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

public class WelfareDialogGiftExchangeBindingImpl extends WelfareDialogGiftExchangeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Index 5 holds the name label, which has no bound expression and is found by id; slots 1 and
    // 2 (content and gift name) are found by binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(R.id.tv_gift_name_label, 5);
    sViewsWithIds.put(R.id.btn_positive, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // runtime
  private long mDirtyFlags = -1L;

  public WelfareDialogGiftExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private WelfareDialogGiftExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CommonButtonView) bindings[6]
        , (ImageView) bindings[4]
        , (HtmlTagTextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tvGiftName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 0x1 is a new data value and 0x2 a full invalidation; the field's initial -1 marks
   * everything until the constructor calls this.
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so every change callback returns false and requests nothing.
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
    // Defaults used when data is null: integral 0 and a null gift name.
    int dataIntegral = 0;
    java.lang.String dataGiftName = null;
    int tvContentAndroidStringWelfareExchangeContentDrawableIcMallIntegralColorDataIntegral = 0;
    java.lang.String tvContentResourcesGetStringWelfareExchangeContent = null;

    // Either bit (mask 0x3) recomputes both texts; e.g. setData after the first pass leaves 0x1,
    // and 0x1 & 0x3 = 0x1, so both views are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {



        if (data != null) {
          // read data.giftName
          dataGiftName = data.getGiftName();
          // read data.integral
          dataIntegral = data.getIntegral();
        }
        // read @drawable/ic_mall_integral_color
        tvContentAndroidStringWelfareExchangeContentDrawableIcMallIntegralColorDataIntegral = R.drawable.ic_mall_integral_color;
        // read String.format(@string/welfare_exchange_content, @drawable/ic_mall_integral_color, data.integral)
        tvContentResourcesGetStringWelfareExchangeContent = java.lang.String.format(tvContent.getResources().getString(R.string.welfare_exchange_content),
            Integer.valueOf(tvContentAndroidStringWelfareExchangeContentDrawableIcMallIntegralColorDataIntegral), Integer.valueOf(dataIntegral));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // The drawable entered the format as its integer resource id, boxed with Integer.valueOf
      // like the integral, not as an image; the format string is read from tvContent's resources
      // on each pass.
      TextViewBindingAdapter.setText(this.tvContent, tvContentResourcesGetStringWelfareExchangeContent);
      TextViewBindingAdapter.setText(this.tvGiftName, dataGiftName);
    }
  }
}
