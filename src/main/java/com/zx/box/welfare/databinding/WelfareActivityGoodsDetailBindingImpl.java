/*
 * Binds a gift detail screen to a WelfareViewModel by watching the view model's gift-details
 * LiveData. On each rebind it copies the gift's name, icon, term, content, code, stock figures and
 * integral price into the views, and it picks which status views to show from the gift's state and
 * type. Changes arrive through setData, invalidateAll or the LiveData observer in onFieldChange,
 * and each of these only sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears those bits under the same lock. Bits 0x1, 0x2 and 0x4 mean LiveData change, new
 * view model and full invalidation; bits 0x8 to 0x40 are raised only locally while binding, to
 * decide which type comparison to evaluate.
 */
package com.zx.box.welfare.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zx.box.welfare.BR;
import com.zx.box.welfare.R;
import com.zx.box.welfare.model.GiftDetails;

public class WelfareActivityGoodsDetailBindingImpl extends WelfareActivityGoodsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression; mapBindings puts them at array indexes
        // 17 to 22, after the root at 0 and the bound views at 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_nav, 17);
        sViewsWithIds.put(R.id.cl_btn, 18);
        sViewsWithIds.put(R.id.view_gift_content_line, 19);
        sViewsWithIds.put(R.id.tv_gift_content_tag, 20);
        sViewsWithIds.put(R.id.tv_gift_time_tag, 21);
        sViewsWithIds.put(R.id.tv_use_method_tag, 22);
    }
    /**
     * Starts with every bit set so that any bind before invalidateAll runs still refreshes
     * everything; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public WelfareActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the view array that mapBindings fills, one slot for each index from 0
        // to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private WelfareActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the gift-details LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (com.zx.box.common.widget.TitleBar) bindings[17]
            , (com.zx.box.common.widget.CommonButtonView) bindings[9]
            , (com.zx.box.common.widget.CommonButtonView) bindings[10]
            , (com.zx.box.common.widget.CommonButtonView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.zx.box.common.widget.CommonButtonView) bindings[12]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[3]
            , (com.zx.box.common.widget.CommonButtonView) bindings[11]
            , (com.zx.box.common.widget.CommonButtonView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.view.View) bindings[19]
            );
        // Bound views have their binding tags cleared once mapBindings has found them; id-only
        // views such as the title bar and the button row are left as they are.
        this.ivPic.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.progressStock.setTag(null);
        this.tvCash.setTag(null);
        this.tvExpired.setTag(null);
        this.tvGet.setTag(null);
        this.tvGiftCode.setTag(null);
        this.tvGiftContentContent.setTag(null);
        this.tvGiftTimeContent.setTag(null);
        this.tvIneffective.setTag(null);
        this.tvIntegral.setTag(null);
        this.tvOver.setTag(null);
        this.tvSee.setTag(null);
        this.tvStock.setTag(null);
        this.tvStockNum.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUseMethodContent.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views are filled from defaults even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits rather than OR-ing into them; 0x4 falls inside the 0x7
                // mask, so the next pass rebinds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known here; any other id leaves the binding untouched and
        // returns false.
        if (BR.data == variableId) {
            setData((com.zx.box.welfare.vm.WelfareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zx.box.welfare.vm.WelfareViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 marks a new view model, so the next pass fetches its gift-details LiveData again
            // and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that data changed before scheduling the rebind that
        // reads it.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; calls for any other slot are ignored and return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataGiftDetails((androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.GiftDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataGiftDetails(androidx.lifecycle.MutableLiveData<com.zx.box.welfare.model.GiftDetails> DataGiftDetails, int fieldId) {
        // Only whole-object changes (BR._all), the form in which a LiveData update is reported,
        // mark bit 0x1; returning true lets the base class schedule a rebind.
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
        synchronized(this) {
            // Copying and clearing the bits inside the lock means a change arriving during binding
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at its default, so when the view model or its LiveData value is null
        // the views get null strings, zero numbers and the state-0 flags.
        androidx.lifecycle.LiveData<com.zx.box.welfare.model.GiftDetails> dataGiftDetails = null;
        GiftDetails dataGiftDetailsValue = null;
        java.lang.String dataGiftDetailsGiftTerm = null;
        java.lang.String dataGiftDetailsIcon = null;
        java.lang.String dataGiftDetailsExchangeLimit = null;
        java.lang.String dataGiftDetailsGiftName = null;
        java.lang.String dataGiftDetailsGiftContent = null;
        java.lang.String dataGiftDetailsGiftCode = null;
        int dataGiftDetailsState = 0;
        int dataGiftDetailsType = 0;
        int dataGiftDetailsIntegral = 0;
        int dataGiftDetailsSurplusNum = 0;
        int dataGiftDetailsRemainingRatio = 0;
        int dataGiftDetailsTypeIcon = 0;
        boolean dataGiftDetailsStateOne = false;
        boolean dataGiftDetailsStateZero = false;
        boolean dataGiftDetailsStateTwo = false;
        boolean dataGiftDetailsStateThree = false;
        boolean dataGiftDetailsStateFour = false;
        boolean dataGiftDetailsTypeNotOne = false;
        boolean dataGiftDetailsTypeOne = false;
        boolean showCash = false;
        boolean showGiftCode = false;
        java.lang.String tvStockTextAndroidStringWelfareNeedStockNum = null;
        java.lang.String tvStockNumText = null;
        java.lang.String tvIntegralText = null;
        java.lang.String dataGiftDetailsGiftCodeTvGiftCodeAndroidStringWelfareGiftCodeLabel = null;
        java.lang.String tvTitleTextAndroidStringWelfareGiftName = null;

        // Any of bits 0x1, 0x2 or 0x4 makes the whole gift-details section run, because every
        // bound view depends on the same value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mData != null) {
                    // read data.getGiftDetails()
                    dataGiftDetails = mData.getGiftDetails();
                }
                // Re-registering on each pass moves the slot-0 observer to whatever LiveData the
                // current view model returns, so a later value on it comes back through
                // onFieldChange.
                updateLiveDataRegistration(0, dataGiftDetails);

                if (dataGiftDetails != null) {
                    // read data.getGiftDetails().getValue()
                    dataGiftDetailsValue = dataGiftDetails.getValue();
                }

                // With no value yet, every field keeps its default; state then stays 0, which
                // gives tvGet a true flag and the other status views false.
                if (dataGiftDetailsValue != null) {
                    dataGiftDetailsSurplusNum = dataGiftDetailsValue.getSurplusNum();
                    dataGiftDetailsGiftTerm = dataGiftDetailsValue.getGiftTerm();
                    dataGiftDetailsExchangeLimit = dataGiftDetailsValue.getExchangeLimit();
                    dataGiftDetailsGiftName = dataGiftDetailsValue.getGiftName();
                    dataGiftDetailsRemainingRatio = dataGiftDetailsValue.getRemainingRatio();
                    dataGiftDetailsIcon = dataGiftDetailsValue.getIcon();
                    dataGiftDetailsIntegral = dataGiftDetailsValue.getIntegral();
                    dataGiftDetailsGiftCode = dataGiftDetailsValue.getGiftCode();
                    dataGiftDetailsGiftContent = dataGiftDetailsValue.getGiftContent();
                    dataGiftDetailsType = dataGiftDetailsValue.getType();
                    dataGiftDetailsState = dataGiftDetailsValue.getState();
                }

                // Stock count, remaining ratio and gift-code label are each formatted from a
                // string resource with the value read above; the ratio also drives the progress
                // bar.
                tvStockTextAndroidStringWelfareNeedStockNum = String.format(tvStock.getResources().getString(R.string.welfare_need_stock_num), dataGiftDetailsSurplusNum);
                tvStockNumText = tvStockNum.getResources().getString(R.string.welfare_need_stock_percent, dataGiftDetailsRemainingRatio);
                // the integral label is formatted with the integral icon resource and the amount
                tvIntegralText = String.format(tvIntegral.getResources().getString(R.string.welfare_need_integral_num), R.drawable.ic_mall_integral_color, dataGiftDetailsIntegral);
                dataGiftDetailsGiftCodeTvGiftCodeAndroidStringWelfareGiftCodeLabel = String.format(tvGiftCode.getResources().getString(R.string.welfare_gift_code_label), dataGiftDetailsGiftCode);
                // The type selects an icon resource that is fed into the title format together
                // with the gift name.
                dataGiftDetailsTypeIcon = com.zx.box.common.model.GiftIntegralType.INSTANCE.getIcon(dataGiftDetailsType);
                // read data.getGiftDetails().getState() == 1
                dataGiftDetailsStateOne = (dataGiftDetailsState) == (1);
                // read data.getGiftDetails().getState() == 0
                dataGiftDetailsStateZero = (dataGiftDetailsState) == (0);
                // read data.getGiftDetails().getState() == 3
                dataGiftDetailsStateThree = (dataGiftDetailsState) == (3);
                // read data.getGiftDetails().getState() == 4
                dataGiftDetailsStateFour = (dataGiftDetailsState) == (4);
                // read data.getGiftDetails().getState() == 2
                dataGiftDetailsStateTwo = (dataGiftDetailsState) == (2);
            // This repeats the enclosing mask, so it always holds here; the state-1 test only
            // chooses which derived bits to raise, 0x10 and 0x40 for state 1 and 0x8 and 0x20
            // otherwise.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataGiftDetailsStateOne) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                tvTitleTextAndroidStringWelfareGiftName = tvTitle.getResources().getString(R.string.welfare_gift_name);
                tvTitleTextAndroidStringWelfareGiftName = String.format(tvTitleTextAndroidStringWelfareGiftName, dataGiftDetailsTypeIcon, dataGiftDetailsGiftName);
        }
        // Type is compared only when state is 1, because showCash and showGiftCode ignore it for
        // every other state.
        if ((dirtyFlags & 0x10L) != 0) {

                // read data.getGiftDetails().getType() != 1
                dataGiftDetailsTypeNotOne = (dataGiftDetailsType) != (1);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read data.getGiftDetails().getType() == 1
                dataGiftDetailsTypeOne = (dataGiftDetailsType) == (1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Worked case: state 1 with type 2 gives showCash true and showGiftCode false,
                // state 1 with type 1 gives the reverse, and any other state makes both false.
                showCash = dataGiftDetailsStateOne ? dataGiftDetailsTypeNotOne : false;
                showGiftCode = dataGiftDetailsStateOne ? dataGiftDetailsTypeOne : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All views are written in one pass whenever one of the three main bits is set; the
            // icon URL goes to the shared image adapter with a default drawable and a dimension
            // resource.
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.ivPic, dataGiftDetailsIcon, java.lang.Integer.valueOf(R.drawable.common_ic_default_20), null, null, null, null, null, null, ivPic.getResources().getDimension(R.dimen.dp_20), null, null);
            this.progressStock.setProgress(dataGiftDetailsRemainingRatio);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvCash, showCash);
            // States 0, 2, 3 and 4 each drive their own view, so at most one of tvGet, tvExpired,
            // tvOver and tvIneffective receives true at a time.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvExpired, dataGiftDetailsStateTwo);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvGet, dataGiftDetailsStateZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftCode, dataGiftDetailsGiftCodeTvGiftCodeAndroidStringWelfareGiftCodeLabel);
            // tvGiftCode and tvSee share showGiftCode, so they are shown or hidden together.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvGiftCode, showGiftCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftContentContent, dataGiftDetailsGiftContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftTimeContent, dataGiftDetailsGiftTerm);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvIneffective, dataGiftDetailsStateFour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegral, tvIntegralText);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvOver, dataGiftDetailsStateThree);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvSee, showGiftCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStock, tvStockTextAndroidStringWelfareNeedStockNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStockNum, tvStockNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleTextAndroidStringWelfareGiftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUseMethodContent, dataGiftDetailsExchangeLimit);
        }
    }
}
