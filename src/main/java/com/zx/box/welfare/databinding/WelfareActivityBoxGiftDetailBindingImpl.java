/*
 * Implements the gift detail binding by locating the layout's views, observing the view model's
 * gift details LiveData and turning the current GiftDetails into texts, an image and button
 * visibilities on each rebind. Changes are recorded under the object's lock as bits in
 * mDirtyFlags: 0x1 means the LiveData value changed, 0x2 means the model was replaced, and 0x4
 * means full invalidation. requestRebind schedules executeBindings, which snapshots and clears
 * these bits before any work. The gift state turns on at most one state button, and in the
 * received state the type picks between code and cash.
 */
package com.zx.box.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zx.box.common.htmltag.HtmlTagTextView;
import com.zx.box.common.model.GiftIntegralType;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.ImageBindingAdapter;
import com.zx.box.common.widget.CommonButtonView;
import com.zx.box.common.widget.TitleBar;
import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;
import com.zx.box.welfare.model.GiftDetails;
import com.zx.box.welfare.vm.WelfareViewModel;

public class WelfareActivityBoxGiftDetailBindingImpl extends WelfareActivityBoxGiftDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views without a binding expression to fixed slots 14 to 18 of the bindings array;
   * views with expressions fill slots 0 to 13 through their layout tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tb_nav, 14);
    sViewsWithIds.put(R.id.cl_btn, 15);
    sViewsWithIds.put(R.id.view_gift_content_line, 16);
    sViewsWithIds.put(R.id.tv_gift_content_tag, 17);
    sViewsWithIds.put(R.id.tv_gift_time_tag, 18);
  }

  @NonNull
  private final LinearLayoutCompat mboundView0;

  public WelfareActivityBoxGiftDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private WelfareActivityBoxGiftDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[15]
        , (ImageView) bindings[1]
        , (TitleBar) bindings[14]
        , (CommonButtonView) bindings[6]
        , (CommonButtonView) bindings[7]
        , (CommonButtonView) bindings[4]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[17]
        , (TextView) bindings[11]
        , (AppCompatTextView) bindings[18]
        , (HtmlTagTextView) bindings[3]
        , (CommonButtonView) bindings[8]
        , (CommonButtonView) bindings[5]
        , (HtmlTagTextView) bindings[2]
        , (TextView) bindings[13]
        , (AppCompatTextView) bindings[12]
        , (View) bindings[16]
        );
    // Binding tags were needed only to locate views; clearing them frees the tags for app code.
    this.ivPic.setTag(null);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCash.setTag(null);
    this.tvExpired.setTag(null);
    this.tvGet.setTag(null);
    this.tvGiftCode.setTag(null);
    this.tvGiftContentContent.setTag(null);
    this.tvGiftTimeContent.setTag(null);
    this.tvIntegral.setTag(null);
    this.tvOver.setTag(null);
    this.tvSee.setTag(null);
    this.tvTitle.setTag(null);
    this.tvUseMethodContent.setTag(null);
    this.tvUseMethodTag.setTag(null);
    // Tags the root with this binding so a later bind on that view returns this instance instead
    // of creating another.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs the flags; 0x4 alone falls inside the 0x7 mask checked in
        // executeBindings, so every expression is recomputed.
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
    // Only the data variable exists in this layout; any other id returns false so generic callers
    // can tell it was not accepted.
    if (BR.data == variableId) {
      setData((WelfareViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable WelfareViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x2 marks the model itself as replaced, so executeBindings re-reads its LiveData and
      // moves the observation to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the LiveData registered in executeBindings, the only registration,
            // which is why the cast holds.
            return onChangeDataGiftDetails((MutableLiveData<GiftDetails>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataGiftDetails(MutableLiveData<GiftDetails> DataGiftDetails, int fieldId) {
    // Only a whole-value change (BR._all) sets bit 0x1 and returns true, asking the framework to
    // rebind; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, so a change arriving mid-bind sets fresh bits and
    // triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WelfareViewModel data = mData;
    LiveData<GiftDetails> dataGiftDetailsLiveData = null;
    GiftDetails dataGiftDetails = null;
    String giftTerm = null;
    String exchangeLimit = null;
    String icon = null;
    String giftContent = null;
    String receiveTimeText = null;
    String giftCodeText = null;
    String titleText = null;
    int type = 0;
    int useMethodTagVisibility = 0;
    boolean showGet = false;
    boolean showReceived = false;
    boolean showExpired = false;
    boolean showOver = false;

    // 0x7 covers all three change sources, so any one of them recomputes every value; with none
    // set, nothing is read or applied.
    if ((dirtyFlags & 0x7L) != 0) {
        if (data != null) {
            dataGiftDetailsLiveData = data.getGiftDetails();
        }
        // Registers the current LiveData in slot 0, replacing any earlier one, even when the model
        // or LiveData is null; its updates then come through onFieldChange with id 0.
        updateLiveDataRegistration(0, dataGiftDetailsLiveData);

        if (dataGiftDetailsLiveData != null) {
            dataGiftDetails = dataGiftDetailsLiveData.getValue();
        }

        String receiveTime = null;
        String giftName = null;
        String giftCode = null;
        int state = 0;
        // Without details every string stays null and state stays 0, so the get button is the one
        // shown.
        if (dataGiftDetails != null) {
            giftTerm = dataGiftDetails.getGiftTerm();
            exchangeLimit = dataGiftDetails.getExchangeLimit();
            receiveTime = dataGiftDetails.getReceiveTime();
            giftName = dataGiftDetails.getGiftName();
            icon = dataGiftDetails.getIcon();
            giftCode = dataGiftDetails.getGiftCode();
            giftContent = dataGiftDetails.getGiftContent();
            type = dataGiftDetails.getType();
            state = dataGiftDetails.getState();
        }

        // A null exchange limit counts as not empty, so the use method tag stays visible; only an
        // empty string hides it.
        boolean exchangeLimitEmpty = false;
        if (exchangeLimit != null) {
            exchangeLimitEmpty = exchangeLimit.isEmpty();
        }
        if (exchangeLimitEmpty) {
            // Bits above 0x7 mark the branch taken in this pass; they live only in the local copy
            // and never reach mDirtyFlags.
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }

        receiveTimeText = tvIntegral.getResources().getString(R.string.welfare_receive_time) + receiveTime;
        giftCodeText = String.format(tvGiftCode.getResources().getString(R.string.welfare_gift_code_label), giftCode);
        int typeIcon = GiftIntegralType.INSTANCE.getIcon(type);

        // States 0 to 3 each set exactly one flag; any other state value leaves all four flags
        // false.
        showReceived = state == 1;
        showGet = state == 0;
        showOver = state == 3;
        showExpired = state == 2;
        // 0x10 and 0x100 record the received branch and later gate showCash and showCode.
        if (showReceived) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x80L;
        }

        useMethodTagVisibility = exchangeLimitEmpty ? View.GONE : View.VISIBLE;
        titleText = String.format(tvTitle.getResources().getString(R.string.welfare_gift_name), typeIcon, giftName);
    }

    // in state 1 the code and "see" button show for type 1, the cash button for any other type
    boolean showCash = (dirtyFlags & 0x10L) != 0 && type != 1;
    boolean showCode = (dirtyFlags & 0x100L) != 0 && type == 1;
    // When showReceived is false the 0x10 and 0x100 bits were not set in this pass, for example
    // state 0 sets 0x8 and 0x80 instead, so both stay false.
    if ((dirtyFlags & 0x7L) != 0) {
        if (!showReceived) {
            showCash = false;
            showCode = false;
        }
    }
    else {
        // With no change source set, no branch bits exist, so both stay false and nothing below is
        // applied.
        showCash = false;
        showCode = false;
    }

    if ((dirtyFlags & 0x7L) != 0) {
        // Loads icon into ivPic with common_ic_default_20 and the dp_20 dimension as options;
        // every other option is passed as null.
        ImageBindingAdapter.setImageUrl(this.ivPic, icon, Integer.valueOf(R.drawable.common_ic_default_20), null, null, null, null, null, null, Float.valueOf(this.ivPic.getResources().getDimension(R.dimen.dp_20)), null, null);
        CommonBindingAdapter.isShow(this.tvCash, showCash);
        CommonBindingAdapter.isShow(this.tvExpired, showExpired);
        CommonBindingAdapter.isShow(this.tvGet, showGet);
        TextViewBindingAdapter.setText(this.tvGiftCode, giftCodeText);
        CommonBindingAdapter.isShow(this.tvGiftCode, showCode);
        TextViewBindingAdapter.setText(this.tvGiftContentContent, giftContent);
        TextViewBindingAdapter.setText(this.tvGiftTimeContent, giftTerm);
        TextViewBindingAdapter.setText(this.tvIntegral, receiveTimeText);
        CommonBindingAdapter.isShow(this.tvOver, showOver);
        // tvSee shares showCode with tvGiftCode, so both appear or hide together.
        CommonBindingAdapter.isShow(this.tvSee, showCode);
        TextViewBindingAdapter.setText(this.tvTitle, titleText);
        TextViewBindingAdapter.setText(this.tvUseMethodContent, exchangeLimit);
        // GONE rather than INVISIBLE, so the hidden tag takes no space in the layout.
        this.tvUseMethodTag.setVisibility(useMethodTagVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
