/*
 * Binds one GoodsInfo to the cloud-buy item views and tracks what to redraw with bits: 0x2 when
 * setData stores new data, 0x1 when the item's observable isSelected flag changes, and 0x4 on
 * invalidateAll. executeBindings takes and clears those bits. For any bit it reapplies the
 * selection look (backgrounds, price color, scroll reset); for 0x2 or 0x4 it also reapplies texts,
 * prices and label visibility; for 0x4 alone it applies fixed styling. Each pass re-registers
 * isSelected as local field 0, so later changes return through onFieldChange and request another
 * pass.
 */
package com.zx.box.vm.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zx.box.common.htmltag.RunningHtmlTagTextView;
import com.zx.box.common.model.GoodsInfo;
import com.zx.box.common.util.NumberUtil;
import com.zx.box.common.util.binding.CommonBindingAdapter;
import com.zx.box.common.util.binding.TextBindingAdapter;
import com.zx.box.common.widget.RunningTextView;
import com.zx.box.vm.BR;
import com.zx.box.vm.R;

public class VmItemCloudBuyBindingImpl extends VmItemCloudBuyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // cl_content and cl_tip have ids but no expressions; they take slots 13 and 14 of the 15 slots
    // that mapBindings fills and reach the parent as clContent and clTip.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_content, 13);
    sViewsWithIds.put(R.id.cl_tip, 14);
  }

  /**
   * These views are reached only through their slot in the bindings array, and the number in each
   * name is that slot, as the constructor's casts show.
   */
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.view.View mboundView11;
  @NonNull
  private final android.view.View mboundView12;
  @NonNull
  private final android.view.View mboundView1;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4, so the
   * first pass applies everything, including the fixed styling.
   */
  private long mDirtyFlags = -1L;

  public VmItemCloudBuyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills 15 slots, indexed by binding slot, from the inflated tree; slot 0 is the root, clRoot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private VmItemCloudBuyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the single observable slot that executeBindings uses for
    // data.isSelected.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (android.widget.TextView) bindings[6]
      , (com.zx.box.common.widget.RunningTextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (com.zx.box.common.htmltag.RunningHtmlTagTextView) bindings[3]
      , (android.view.View) bindings[5]
      );
    // Clears the tags that mapBindings used to find each bound view.
    this.clRoot.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (android.view.View) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (android.view.View) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.tvAveragePrice.setTag(null);
    this.tvDays.setTag(null);
    this.tvOriginalPrice.setTag(null);
    this.tvPrice.setTag(null);
    this.viewLine.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Masks 0x7, 0x6 and 0x4 all include 0x4, so after this every block of executeBindings
        // runs.
        mDirtyFlags = 4L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the data variable is recognized; any other id returns false and leaves the binding
    // untouched.
    if (BR.data == variableId) {
      setData((com.zx.box.common.model.GoodsInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.zx.box.common.model.GoodsInfo Data) {
    this.mData = Data;
    synchronized(this) {
        // 0x2 reruns the 0x7 and 0x6 blocks but not the 0x4-only styling.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the isSelected observable registered in executeBindings; any other id
        // falls through to false.
        return onChangeDataIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataIsSelected(androidx.databinding.ObservableBoolean DataIsSelected, int fieldId) {
    // Only a whole-value notice marks bit 0x1; any other field id returns false and leaves the
    // dirty bits unchanged.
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
    // Copies and clears the bits under the lock, so a change that arrives during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GoodsInfo data = mData;
    String dataIdentifying = null;
    boolean dataIsSelectedGet;
    Drawable rootBackground;
    int priceTextColor;
    int dataVisibleRange;
    boolean activityFlagOn;
    String priceText;
    boolean visibleRangeTwo;
    boolean hasCostPrice;
    Drawable lineBackground;
    String quotaTimesText;
    String originalPriceText;
    boolean activityFlagOff;
    boolean quotaFlagOn;
    String dataName;
    double dataPresentPrice;
    int dataDuration;

    if ((dirtyFlags & 0x7L) != 0) {
      ObservableBoolean dataIsSelected;
      // With null data there is no observable, selection reads as false, and the default drawables
      // and color are used.
      if (data != null) {
        dataIsSelected = data.isSelected();
      } else {
        dataIsSelected = null;
      }
      // Registration follows the current data, so after setData changes are observed on the new
      // item's isSelected.
      updateRegistration(0, dataIsSelected);
      if (dataIsSelected != null) {
        dataIsSelectedGet = dataIsSelected.get();
      } else {
        dataIsSelectedGet = false;
      }
      if (dataIsSelectedGet) {
        // These bits only record the branch taken; no later check in this method reads 0x8 through
        // 0x1000.
        dirtyFlags |= 0x10L | 0x100L | 0x1000L;
      } else {
        dirtyFlags |= 0x8L | 0x80L | 0x800L;
      }
      rootBackground = AppCompatResources.getDrawable(mboundView1.getContext(),
          dataIsSelectedGet ? R.drawable.vm_shape_btn_select_pre : R.drawable.vm_shape_btn_select_def);
      priceTextColor = getColorFromResource(tvPrice,
          dataIsSelectedGet ? R.color.cl_FF51A104 : R.color.cl_323238);
      lineBackground = AppCompatResources.getDrawable(viewLine.getContext(),
          dataIsSelectedGet ? R.drawable.item_cloud_buy_line_selected : R.drawable.item_cloud_buy_line_unselect);

      // Texts and visibility depend only on data, so a pure selection change (0x1 alone) skips
      // them and leaves the previous text on screen.
      if ((dirtyFlags & 0x6L) != 0) {
        int dataQuotaTimes;
        double dataCostPrice;
        int dataQuotaFlag;
        int dataActivityFlagState;
        if (data != null) {
          dataDuration = data.getDuration();
          dataPresentPrice = data.getPresentPrice();
          dataActivityFlagState = data.getActivityFlagState();
          dataIdentifying = data.getIdentifying();
          dataQuotaTimes = data.getQuotaTimes();
          dataCostPrice = data.getCostPrice();
          dataVisibleRange = data.getVisibleRange();
          dataQuotaFlag = data.getQuotaFlag();
          dataName = data.getName();
        } else {
          // Null data falls back to zeros and a null name: both prices are 0.0, so the original
          // price is hidden, and activity state 0 counts as off.
          dataActivityFlagState = 0;
          dataDuration = 0;
          dataVisibleRange = 0;
          dataQuotaFlag = 0;
          dataQuotaTimes = 0;
          dataName = null;
          dataPresentPrice = 0.0;
          dataCostPrice = 0.0;
        }
        String priceFront = NumberUtil.INSTANCE.dealCashF(dataPresentPrice);
        String priceBack = NumberUtil.INSTANCE.dealCashB(dataPresentPrice);
        // State 1 selects the label in slot 7; any other value, including 0 from null data,
        // selects slot 8.
        activityFlagOn = dataActivityFlagState == 1;
        activityFlagOff = dataActivityFlagState != 1;
        quotaTimesText = String.format(mboundView9.getResources().getString(R.string.vm_quota_times_num),
            Integer.valueOf(dataQuotaTimes));
        originalPriceText = String.format(tvOriginalPrice.getResources().getString(R.string.vm_cloud_buy_money),
            Double.valueOf(dataCostPrice));
        // The original price shows only for a cost above 0.0; for example, 12.5 shows it and 0.0
        // hides it.
        hasCostPrice = dataCostPrice > 0.0;
        visibleRangeTwo = dataVisibleRange == 2;
        quotaFlagOn = dataQuotaFlag == 1;
        // Each pair sets exactly one bit. State 1 sets 0x4000 and any other state sets 0x400, so
        // mask 0x4400 below is nonzero whenever this block ran.
        dirtyFlags |= activityFlagOn ? 0x4000L : 0x2000L;
        dirtyFlags |= activityFlagOff ? 0x400L : 0x200L;
        dirtyFlags |= quotaFlagOn ? 0x10000L : 0x8000L;
        // The two strings NumberUtil returns for the present price fill the vm_cloud_buy_price
        // pattern in that order.
        priceText = String.format(tvPrice.getResources().getString(R.string.vm_cloud_buy_price), priceFront, priceBack);
      } else {
        activityFlagOff = false;
        dataDuration = 0;
        visibleRangeTwo = false;
        dataVisibleRange = 0;
        activityFlagOn = false;
        dataName = null;
        priceText = null;
        dataPresentPrice = 0.0;
        hasCostPrice = false;
        quotaTimesText = null;
        originalPriceText = null;
        quotaFlagOn = false;
      }
    } else {
      activityFlagOff = false;
      dataDuration = 0;
      visibleRangeTwo = false;
      dataIsSelectedGet = false;
      priceTextColor = 0;
      dataVisibleRange = 0;
      activityFlagOn = false;
      dataName = null;
      rootBackground = null;
      quotaTimesText = null;
      priceText = null;
      dataPresentPrice = 0.0;
      hasCostPrice = false;
      lineBackground = null;
      originalPriceText = null;
      quotaFlagOn = false;
    }

    boolean activityIdentifyingVisible;
    if ((dirtyFlags & 0x4400L) != 0) {
      // At this point the identifying text only needs to be non-empty; the next block decides
      // which label shows it.
      activityIdentifyingVisible = !TextUtils.isEmpty(dataIdentifying);
    } else {
      activityIdentifyingVisible = false;
    }
    // Quota text needs quota flag 1 and a visible range other than 2; for example, flag 1 with
    // range 2 hides it, and range 2 shows the slot 10 label instead.
    boolean quotaTimesVisible = (dirtyFlags & 0x10000L) != 0 && dataVisibleRange != 2;
    boolean normalIdentifyingVisible;
    if ((dirtyFlags & 0x6L) != 0) {
      // One non-empty identifying string is split between two labels: state 1 shows it in slot 7
      // and hides slot 8, any other state does the reverse, and an empty string hides both.
      normalIdentifyingVisible = activityFlagOff ? activityIdentifyingVisible : false;
      if (!activityFlagOn) {
        activityIdentifyingVisible = false;
      }
      if (!quotaFlagOn) {
        quotaTimesVisible = false;
      }
      dirtyFlags |= quotaTimesVisible ? 0x40L : 0x20L;
    } else {
      activityIdentifyingVisible = false;
      quotaTimesVisible = false;
      normalIdentifyingVisible = false;
    }
    // the tip separator is shown when either the quota text or the range-2 label is shown
    boolean tipVisible;
    boolean tipHidden;
    if ((dirtyFlags & 0x6L) != 0) {
      tipVisible = quotaTimesVisible || visibleRangeTwo;
      // Slot 12 is the complement of slot 11, so exactly one of them shows after a data pass; for
      // example, quota flag 0 with range 1 shows only slot 12.
      tipHidden = !tipVisible;
    } else {
      tipVisible = false;
      tipHidden = false;
    }

    // Runs on any bit, so a selection toggle alone swaps the backgrounds, price color and scroll
    // state without touching the texts.
    if ((dirtyFlags & 0x7L) != 0) {
      ViewBindingAdapter.setBackground(this.mboundView1, rootBackground);
      RunningTextView.resetScroll(this.tvDays, dataIsSelectedGet);
      RunningHtmlTagTextView.resetScroll(this.tvPrice, dataIsSelectedGet);
      this.tvPrice.setTextColor(priceTextColor);
      ViewBindingAdapter.setBackground(this.viewLine, lineBackground);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      CommonBindingAdapter.isShow(this.mboundView10, visibleRangeTwo);
      CommonBindingAdapter.isShow(this.mboundView11, tipVisible);
      CommonBindingAdapter.isShow(this.mboundView12, tipHidden);
      CommonBindingAdapter.isShow(this.mboundView7, activityIdentifyingVisible);
      // Both identifying labels receive the same text on every data pass, and visibility alone
      // decides which one is seen.
      TextViewBindingAdapter.setText(this.mboundView7, dataIdentifying);
      CommonBindingAdapter.isShow(this.mboundView8, normalIdentifyingVisible);
      TextViewBindingAdapter.setText(this.mboundView8, dataIdentifying);
      CommonBindingAdapter.isShow(this.mboundView9, quotaTimesVisible);
      TextViewBindingAdapter.setText(this.mboundView9, quotaTimesText);
      // Receives the raw present price and duration with its format pattern; with null data these
      // are 0.0 and 0.
      TextBindingAdapter.setAveragePrice(this.tvAveragePrice, dataPresentPrice, dataDuration,
          this.tvAveragePrice.getResources().getString(R.string.vm_cloud_buy_average_price));
      TextViewBindingAdapter.setText(this.tvDays, dataName);
      CommonBindingAdapter.isVisible(this.tvOriginalPrice, hasCostPrice);
      TextViewBindingAdapter.setText(this.tvOriginalPrice, originalPriceText);
      TextViewBindingAdapter.setText(this.tvPrice, priceText);
    }
    // 0x4 is set only by invalidateAll, so this runs on the first pass after construction and on
    // later invalidateAll calls, never after setData or a selection change alone.
    if ((dirtyFlags & 0x4L) != 0) {
      RunningTextView.resetMarqueeSpeed(this.tvDays, true);
      this.tvDays.setTextColor(getColorFromResource(tvDays, R.color.cl_323238));
      TextBindingAdapter.setFlags(this.tvOriginalPrice, 16);
      RunningHtmlTagTextView.resetMarqueeSpeed(this.tvPrice, true);
    }
  }
}
