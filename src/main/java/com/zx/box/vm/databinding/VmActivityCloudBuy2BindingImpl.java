/*
 * Binds the cloud-phone purchase screen's views to a screen-level model (data), a goods and coupon
 * model (viewModel), an observable system name and an observable renew-tab flag. Each setter or
 * observed change sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes the
 * bits, recomputes only the values whose bit masks match, and pushes them into views: titles,
 * colours, totals, coupon lists, loading state and button alpha. The add and cut buttons route
 * through numbered callbacks into _internalCallbackOnClick, which forwards to data. The loading
 * overlay's click goes to viewModel through a reused OnClickListenerImpl.
 */
package com.zx.box.vm.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.zx.box.vm.BR;
import com.zx.box.vm.R;
import com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel;
import com.zx.box.vm.cloud.vm.CloudBuyViewModel2;

/**
 * Implementing the callback Listener lets the two numbered click callbacks created in the
 * constructor call back into _internalCallbackOnClick with their source id.
 */
public class VmActivityCloudBuy2BindingImpl extends VmActivityCloudBuy2Binding implements com.zx.box.vm.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included sub-layouts that need their own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to binding-array slots 19 to 29 for views found by id rather than by tag;
        // none of these slots is written in executeBindings, only handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.vp_list, 20);
        sViewsWithIds.put(R.id.ll_buy_pay, 21);
        sViewsWithIds.put(R.id.tv_buy_system, 22);
        sViewsWithIds.put(R.id.sv_buy_system_bg, 23);
        sViewsWithIds.put(R.id.iv_change_system, 24);
        sViewsWithIds.put(R.id.tv_buy_cnt_label, 25);
        sViewsWithIds.put(R.id.sv_buy_cnt_bg, 26);
        sViewsWithIds.put(R.id.sv_cut, 27);
        sViewsWithIds.put(R.id.tv_buy_ok, 28);
        sViewsWithIds.put(R.id.ll_buy_tip, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views without an id are kept privately under their slot number in the binding array,
     * for example slot 13 here.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.view.View mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Created lazily on the first pass that has a non-null viewModel, then reused; each pass only
     * swaps the view model it points at.
     */
    private OnClickListenerImpl mViewModelClickListener;

    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * Scans the inflated tree into a 30-slot array (slots 0 to 29), using sViewsWithIds for the
     * id-only views, and hands that array to the private constructor.
     */
    public VmActivityCloudBuy2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private VmActivityCloudBuy2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the superclass how many observable local fields to track; it matches the
        // cases 0 to 9 in onFieldChange and the ids passed to updateRegistration and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 10
                , (android.widget.LinearLayout) bindings[12]
                , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[7]
                , (com.zx.box.common.widget.shape.ShapeConstraintLayout) bindings[5]
                , (com.zx.box.vm.cloud.ui.widget.CouponView) bindings[3]
                , (com.zx.box.common.widget.shape.ShapeImageView) bindings[10]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[29]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (com.zx.box.common.widget.shape.ShapeView) bindings[26]
                , (com.zx.box.common.widget.shape.ShapeView) bindings[23]
                , (com.zx.box.common.widget.shape.ShapeView) bindings[27]
                , (com.zx.box.common.widget.TitleBar) bindings[2]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[25]
                , (com.zx.box.common.widget.CommonButtonView) bindings[28]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (com.zx.box.common.htmltag.HtmlTagTextView) bindings[15]
                , (androidx.viewpager2.widget.ViewPager2) bindings[20]
        );
        // Tags were used only to locate the views during mapping; clearing them leaves the tags
        // free once mapping is done.
        this.btnSelectCoupon.setTag(null);
        this.clBuyCnt.setTag(null);
        this.clBuySystem.setTag(null);
        this.couponView.setTag(null);
        this.ivAdd.setTag(null);
        this.ivCut.setTag(null);
        this.ivLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.tb.setTag(null);
        this.topView.setTag(null);
        this.tvAdTip.setTag(null);
        this.tvBuyCnt.setTag(null);
        this.tvBuyTip.setTag(null);
        this.tvSystem.setTag(null);
        this.tvTotal.setTag(null);
        // Tags the root so the binding can be looked up from the root view later.
        setRootTag(root);
        // listeners
        mCallback13 = new com.zx.box.vm.generated.callback.OnClickListener(this, 2);
        // Source id 2 goes to the add button and id 1 to the cut button; _internalCallbackOnClick
        // switches on these same numbers.
        mCallback12 = new com.zx.box.vm.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to compute every value, since no view has been filled yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2000 alone is enough, because every mask tested in
                // executeBindings either contains 0x2000 or tests a branch bit set by a block that
                // does.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it now, so several changes made together
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including branch-free leftovers from a setter, counts as pending work; the
            // flags return to 0 only when executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable by its BR id to the matching setter and returns false for ids this
        // layout does not declare. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.systemName == variableId) {
            setSystemName((ObservableField<String>) variable);
        }
        else if (BR.showBuyAgreement == variableId) {
            setShowBuyAgreement((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((CloudBuyViewModel2) variable);
        }
        else if (BR.isRenewTab == variableId) {
            setIsRenewTab((androidx.databinding.ObservableBoolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CloudBuyGoodsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSystemName(@Nullable ObservableField<String> SystemName) {
        // Swaps the observed object in slot 2, dropping the listener on the old field and
        // listening to the new one; passing null only drops it.
        updateRegistration(2, SystemName);
        this.mSystemName = SystemName;
        synchronized(this) {
            // Bit 0x4 drives only the tvSystem text, so a new system name does not redo the totals
            // or the coupon views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.systemName);
        super.requestRebind();
    }
    @Override
    public void setShowBuyAgreement(@Nullable Boolean ShowBuyAgreement) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // never reads it.
        this.mShowBuyAgreement = ShowBuyAgreement;
    }
    @Override
    public void setData(@Nullable CloudBuyViewModel2 Data) {
        // data itself is a plain reference, not observed; its LiveData members are registered one
        // by one inside executeBindings when their blocks run.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setIsRenewTab(@Nullable androidx.databinding.ObservableBoolean IsRenewTab) {
        // Slot 9 listens to the ObservableBoolean, so a later set() on it arrives at
        // onChangeIsRenewTab without calling this setter again.
        updateRegistration(9, IsRenewTab);
        this.mIsRenewTab = IsRenewTab;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.isRenewTab);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CloudBuyGoodsViewModel ViewModel) {
        // Bit 0x1000 appears in every viewModel-driven mask (0x3001, 0x3040, 0x3080, 0x3100,
        // 0x3000), so a new viewModel re-reads all of its LiveData and rebuilds the click
        // listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a change from an observed source to its dirty bit: local field id n sets bit 1 <<
        // n, for example id 5 (priceSumDiscount) sets 0x20. A true return tells the superclass to
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCouponList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.model.CouponVo>>) object, fieldId);
            case 1 :
                return onChangeDataDevicesSelectCnt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSystemName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeDataDevicesCnt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeDataCurUseCoupon((androidx.lifecycle.MutableLiveData<com.zx.box.vm.cloud.model.CouponVo>) object, fieldId);
            case 5 :
                return onChangeDataPriceSumDiscount((androidx.lifecycle.MutableLiveData<java.lang.Double>) object, fieldId);
            case 6 :
                return onChangeViewModelCurCouponText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLoadCompleted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelCouponGroupList((androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.ui.widget.CouponView.CouponGroup>>) object, fieldId);
            case 9 :
                return onChangeIsRenewTab((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown local field ids are reported as unhandled, so they never cause a rebind.
        return false;
    }
    private boolean onChangeViewModelCouponList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.model.CouponVo>> ViewModelCouponList, int fieldId) {
        // Only a whole-object notification (BR._all) marks the source dirty; a change reported for
        // a single property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDevicesSelectCnt(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataDevicesSelectCnt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSystemName(ObservableField<String> SystemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataDevicesCnt(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataDevicesCnt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCurUseCoupon(androidx.lifecycle.MutableLiveData<com.zx.box.vm.cloud.model.CouponVo> DataCurUseCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPriceSumDiscount(androidx.lifecycle.MutableLiveData<java.lang.Double> DataPriceSumDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurCouponText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurCouponText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadCompleted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponGroupList(androidx.lifecycle.MutableLiveData<java.util.List<com.zx.box.vm.cloud.ui.widget.CouponView.CouponGroup>> ViewModelCouponGroupList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRenewTab(androidx.databinding.ObservableBoolean IsRenewTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the pending bits, reads the inputs each matching mask needs, and then writes only
        // the views whose masks match. Reading first and writing afterwards lets one value, such
        // as isRenewTabGet, feed several views in the same pass.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during the pass
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass working on one set of inputs even if a setter replaces
        // a field meanwhile.
        androidx.databinding.ObservableField<java.lang.String> systemName = mSystemName;
        com.zx.box.vm.cloud.vm.CloudBuyViewModel2 data = mData;
        androidx.databinding.ObservableBoolean isRenewTab = mIsRenewTab;
        com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel viewModel = mViewModel;
        // These defaults are what views receive when a source is null, for example an empty title
        // or an alpha of 0.
        java.lang.String systemNameGet = null;
        float tvAdTipTextSize = 0;
        java.lang.Integer dataDevicesCntValue = null;
        java.lang.String dataCurUseCouponVipLevelIcon = null;
        int dataTabCode = 0;
        boolean dataCurUseCouponVipMark1 = false;
        java.lang.String dataDevicesCntString = null;
        androidx.lifecycle.LiveData<java.lang.Integer> dataDevicesCnt = null;
        float ivCutAlpha = 0;
        int tbColor = 0;
        boolean isRenewTabGet = false;
        boolean notIsRenewTab = false;
        int tvAdTipTextColor = 0;
        java.lang.String tbTitle = null;
        java.util.List<com.zx.box.vm.cloud.ui.widget.CouponView.CouponGroup> viewModelCouponGroupListValue = null;
        OnClickListenerImpl viewModelClickListener = null;
        java.lang.String viewModelCurCouponTextValue = null;
        boolean viewModelHasCoupons = false;
        boolean viewModelLoadCompletedValue = false;
        boolean notViewModelLoadCompleted = false;
        java.lang.String selectCntText = null;
        java.lang.String renewTotalText = null;
        java.lang.String buyTotalText = null;
        java.lang.String tvTotalText = null;
        java.lang.String tvAdTipText = null;

        // With no systemName bound, systemNameGet stays null, so tvSystem is set to null text.
        if ((dirtyFlags & 0x2004L) != 0 && systemName != null) {
            // read systemName.get()
            systemNameGet = systemName.get();
        }
        // Covers everything read from data for the title bar colour, the device count and the
        // applied coupon; 0x2818 combines data, devicesCnt, curUseCoupon and the full-rebind bit.
        if ((dirtyFlags & 0x2818L) != 0) {
            if ((dirtyFlags & 0x2800L) != 0) {
                if (data != null) {
                    // read data.tabCode
                    dataTabCode = data.getTabCode();
                }
                // A null data leaves dataTabCode at 0, which falls to the dark colour; tab code 3
                // or higher makes the title bar text and icons white.
                boolean dataTabCodeGe3 = dataTabCode >= 3;
                if ((dirtyFlags & 0x2800L) != 0) {
                    if (dataTabCodeGe3) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read data.tabCode >= 3 ? @color/cl_white : @color/cl_323238
                tbColor = getColorFromResource(tb, dataTabCodeGe3 ? R.color.cl_white : R.color.cl_323238);
            }
            if ((dirtyFlags & 0x2808L) != 0) {
                if (data != null) {
                    // read data.devicesCnt
                    dataDevicesCnt = data.getDevicesCnt();
                }
                // Registering again on each pass follows the case where data, and with it the
                // LiveData, has been replaced; slot 3 then reports later value changes as bit 0x8.
                updateLiveDataRegistration(3, dataDevicesCnt);
                if (dataDevicesCnt != null) {
                    // read data.devicesCnt.getValue()
                    dataDevicesCntValue = dataDevicesCnt.getValue();
                }
                // safeUnbox turns a missing count into 0, so null shows "0" and the cut button is
                // dimmed: a count of 1 gives alpha 0.4, a count of 2 gives 1.0.
                int dataDevicesCntInt = androidx.databinding.ViewDataBinding.safeUnbox(dataDevicesCntValue);
                dataDevicesCntString = java.lang.String.valueOf(dataDevicesCntInt);
                boolean dataDevicesCntGt1 = dataDevicesCntInt > 1;
                if ((dirtyFlags & 0x2808L) != 0) {
                    if (dataDevicesCntGt1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read data.devicesCnt.getValue() > 1 ? 1.0 : 0.4
                ivCutAlpha = dataDevicesCntGt1 ? 1.0F : 0.4F;
            }
            // With no coupon applied, the VIP icon URL stays null and vipMark stays 0, so the VIP
            // badge (mboundView13) is hidden.
            if ((dirtyFlags & 0x2810L) != 0) {
                androidx.lifecycle.LiveData<com.zx.box.vm.cloud.model.CouponVo> dataCurUseCoupon = null;
                com.zx.box.vm.cloud.model.CouponVo dataCurUseCouponValue = null;
                int dataCurUseCouponVipMark = 0;
                if (data != null) {
                    // read data.curUseCoupon
                    dataCurUseCoupon = data.getCurUseCoupon();
                }
                updateLiveDataRegistration(4, dataCurUseCoupon);
                if (dataCurUseCoupon != null) {
                    // read data.curUseCoupon.getValue()
                    dataCurUseCouponValue = dataCurUseCoupon.getValue();
                }
                if (dataCurUseCouponValue != null) {
                    // read data.curUseCoupon.getValue().vipLevelIcon
                    dataCurUseCouponVipLevelIcon = dataCurUseCouponValue.getVipLevelIcon();
                    // read data.curUseCoupon.getValue().vipMark
                    dataCurUseCouponVipMark = dataCurUseCouponValue.getVipMark();
                }
                // read data.curUseCoupon.getValue().vipMark == 1
                dataCurUseCouponVipMark1 = dataCurUseCouponVipMark == 1;
            }
        }
        // isRenewTab is read once here; the later masks 0x2a28 and 0x2a02 are subsets of 0x2a2a,
        // so every use below sees a value read in this pass.
        if ((dirtyFlags & 0x2a2aL) != 0) {
            if (isRenewTab != null) {
                // read isRenewTab.get()
                isRenewTabGet = isRenewTab.get();
            }
            // Records which total text is needed: 0x8000 for renew, 0x4000 for buy. The price
            // block below runs only on those bits, and only the matching text is formatted.
            if ((dirtyFlags & 0x2a28L) != 0) {
                if (isRenewTabGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x2200L) != 0) {
                if (isRenewTabGet) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            // 0x2000000 marks the renew case, where tvAdTip shows the selected-device count. In
            // the buy case the fixed advert string is used and devicesSelectCnt is not read or
            // registered.
            if ((dirtyFlags & 0x2a02L) != 0) {
                if (isRenewTabGet) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // On the renew tab, tvAdTip is shown in colour cl_141418 at sp_14 and the title reads
            // vm_cloud_renew. Otherwise tvAdTip is hidden, at sp_10 in cl_323238, and the count
            // and system rows are shown. getDimension returns pixels, which setTextSize receives.
            if ((dirtyFlags & 0x2200L) != 0) {
                // read isRenewTab.get() ? @color/cl_141418 : @color/cl_323238
                tvAdTipTextColor = ((isRenewTabGet) ? (getColorFromResource(tvAdTip, R.color.cl_141418)) : (getColorFromResource(tvAdTip, R.color.cl_323238)));
                // read !isRenewTab.get()
                notIsRenewTab = !isRenewTabGet;
                // read isRenewTab.get() ? @dimen/sp_14 : @dimen/sp_10
                tvAdTipTextSize = ((isRenewTabGet) ? (tvAdTip.getResources().getDimension(R.dimen.sp_14)) : (tvAdTip.getResources().getDimension(R.dimen.sp_10)));
                // read isRenewTab.get() ? @string/vm_cloud_renew : @string/vm_cloud_buy
                tbTitle = tb.getResources().getString(isRenewTabGet ? R.string.vm_cloud_renew : R.string.vm_cloud_buy);
            }
        }
        // 0x31c1 groups all viewModel-driven values (couponList, curCouponText, loadCompleted,
        // couponGroupList, the viewModel itself) with the full-rebind bit.
        if ((dirtyFlags & 0x31c1L) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<com.zx.box.vm.cloud.model.CouponVo>> viewModelCouponList = null;
                java.util.List<com.zx.box.vm.cloud.model.CouponVo> viewModelCouponListValue = null;
                if (viewModel != null) {
                    // read viewModel.couponList
                    viewModelCouponList = viewModel.getCouponList();
                }
                // Passing null when viewModel is null removes any earlier LiveData from slot 0, so
                // a detached model stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelCouponList);
                if (viewModelCouponList != null) {
                    // read viewModel.couponList.getValue()
                    viewModelCouponListValue = viewModelCouponList.getValue();
                }
                // read viewModel.couponList.getValue().size() > 0
                viewModelHasCoupons = (viewModelCouponListValue != null ? viewModelCouponListValue.size() : 0) > 0;
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelCurCouponText = null;
                if (viewModel != null) {
                    // read viewModel.curCouponText
                    viewModelCurCouponText = viewModel.getCurCouponText();
                }
                updateLiveDataRegistration(6, viewModelCurCouponText);
                if (viewModelCurCouponText != null) {
                    // read viewModel.curCouponText.getValue()
                    viewModelCurCouponTextValue = viewModelCurCouponText.getValue();
                }
            }
            // setValue returns null for a null model, and this block is skipped when viewModel is
            // null anyway, so the overlay then gets a null listener instead of one pointing at a
            // stale model.
            if ((dirtyFlags & 0x3000L) != 0 && viewModel != null) {
                // read viewModel::clickNull
                viewModelClickListener = (((mViewModelClickListener == null) ? (mViewModelClickListener = new OnClickListenerImpl()) : mViewModelClickListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoadCompleted = null;
                if (viewModel != null) {
                    // read viewModel.loadCompleted
                    viewModelLoadCompleted = viewModel.getLoadCompleted();
                }
                // A missing LiveData or value unboxes to false, which counts as still loading: the
                // spinner runs, mboundView17 shows and topView hides.
                updateLiveDataRegistration(7, viewModelLoadCompleted);
                // read viewModel.loadCompleted.getValue()
                viewModelLoadCompletedValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadCompleted != null ? viewModelLoadCompleted.getValue() : null);
                // read !viewModel.loadCompleted.getValue()
                notViewModelLoadCompleted = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!viewModelLoadCompletedValue));
            }
            // The group list is passed through unchanged, including null, to CouponView.setList.
            if ((dirtyFlags & 0x3100L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<com.zx.box.vm.cloud.ui.widget.CouponView.CouponGroup>> viewModelCouponGroupList = null;
                if (viewModel != null) {
                    // read viewModel.couponGroupList
                    viewModelCouponGroupList = viewModel.getCouponGroupList();
                }
                updateLiveDataRegistration(8, viewModelCouponGroupList);
                if (viewModelCouponGroupList != null) {
                    // read viewModel.couponGroupList.getValue()
                    viewModelCouponGroupListValue = viewModelCouponGroupList.getValue();
                }
            }
        }
        // Runs only on branch bits set above, never directly on a source bit; for example a change
        // to priceSumDiscount (0x20) matches 0x2a28, sets 0x8000 or 0x4000, and so reaches this
        // block.
        if ((dirtyFlags & 0x200c000L) != 0) {
            if ((dirtyFlags & 0x2000000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> dataDevicesSelectCnt = null;
                if (data != null) {
                    // read data.devicesSelectCnt
                    dataDevicesSelectCnt = data.getDevicesSelectCnt();
                }
                // Only the renew path registers slot 1; when the tab flips to buy, later selection
                // changes still mark bit 0x2 but feed nothing that is shown.
                updateLiveDataRegistration(1, dataDevicesSelectCnt);
                // read data.devicesSelectCnt.getValue()
                java.lang.Integer dataDevicesSelectCntValue = dataDevicesSelectCnt != null ? dataDevicesSelectCnt.getValue() : null;
                // read String.format(@string/vm_cloud_buy_total_num, data.devicesSelectCnt.getValue())
                selectCntText = java.lang.String.format(tvAdTip.getResources().getString(R.string.vm_cloud_buy_total_num), dataDevicesSelectCntValue);
            }
            // Reads devicesCnt again because the buy total needs it even in passes where the
            // 0x2808 block did not run, such as a price-only change.
            if ((dirtyFlags & 0x4000L) != 0) {
                if (data != null) {
                    // read data.devicesCnt
                    dataDevicesCnt = data.getDevicesCnt();
                }
                updateLiveDataRegistration(3, dataDevicesCnt);
                if (dataDevicesCnt != null) {
                    // read data.devicesCnt.getValue()
                    dataDevicesCntValue = dataDevicesCnt.getValue();
                }
            }
            if ((dirtyFlags & 0xc000L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Double> dataPriceSumDiscount = null;
                java.lang.Double dataPriceSumDiscountValue = null;
                if (data != null) {
                    // read data.priceSumDiscount
                    dataPriceSumDiscount = data.getPriceSumDiscount();
                }
                updateLiveDataRegistration(5, dataPriceSumDiscount);
                if (dataPriceSumDiscount != null) {
                    // read data.priceSumDiscount.getValue()
                    dataPriceSumDiscountValue = dataPriceSumDiscount.getValue();
                }
                // A missing discount total unboxes to 0.0 before NumberUtil splits it into the two
                // parts (dealCashF and dealCashB) that both total strings format.
                double dataPriceSumDiscountDouble = androidx.databinding.ViewDataBinding.safeUnbox(dataPriceSumDiscountValue);
                com.zx.box.common.util.NumberUtil numberUtil = com.zx.box.common.util.NumberUtil.INSTANCE;
                java.lang.String dataTotalB = numberUtil.dealCashB(dataPriceSumDiscountDouble);
                java.lang.String dataTotalF = numberUtil.dealCashF(dataPriceSumDiscountDouble);
                // The renew total has the two price parts and no device count; the buy total below
                // puts devicesCnt before them.
                if ((dirtyFlags & 0x8000L) != 0) {
                    // read String.format(@string/vm_cloud_buy_total_price, dealCashF(...), dealCashB(...))
                    renewTotalText = java.lang.String.format(tvTotal.getResources().getString(R.string.vm_cloud_buy_total_price), dataTotalF, dataTotalB);
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    // read String.format(@string/vm_cloud_buy_total, data.devicesCnt.getValue(), dealCashF(...), dealCashB(...))
                    buyTotalText = java.lang.String.format(tvTotal.getResources().getString(R.string.vm_cloud_buy_total), dataDevicesCntValue, dataTotalF, dataTotalB);
                }
            }
        }
        // isRenewTabGet picks which of the two texts fills tvTotal; the other stays null because
        // its branch bit was not set.
        if ((dirtyFlags & 0x2a28L) != 0) {
            tvTotalText = ((isRenewTabGet) ? (renewTotalText) : (buyTotalText));
        }
        // On the renew tab tvAdTip shows the selected count, otherwise the fixed advert string;
        // its visibility is set separately under 0x2200.
        if ((dirtyFlags & 0x2a02L) != 0) {
            tvAdTipText = ((isRenewTabGet) ? (selectCntText) : (tvAdTip.getResources().getString(R.string.vm_cloud_phone_bottom_ad)));
        }

        // batch finished
        if ((dirtyFlags & 0x3001L) != 0) {
            // The coupon button shows only when couponList holds at least one entry; a null or
            // empty list hides it.
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.btnSelectCoupon, viewModelHasCoupons);
        }
        // On the renew tab, the count row and the system row hide while mboundView4 and tvAdTip
        // show; the title text, the tip colour and the tip size change together.
        if ((dirtyFlags & 0x2200L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clBuyCnt, notIsRenewTab);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.clBuySystem, notIsRenewTab);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView4, isRenewTabGet);
            com.zx.box.common.widget.TitleBar.titleText(this.tb, tbTitle);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.tvAdTip, isRenewTabGet);
            this.tvAdTip.setTextColor(tvAdTipTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvAdTip, tvAdTipTextSize);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // The coupon widget is handed its whole group list on each matching pass rather than
            // being patched in place.
            com.zx.box.vm.cloud.ui.widget.CouponView.setList(this.couponView, viewModelCouponGroupListValue);
        }
        // Listeners and the tip underline never change with the data, so they are applied only on
        // a full rebind.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.ivAdd.setOnClickListener(mCallback13);
            this.ivCut.setOnClickListener(mCallback12);
            com.zx.box.common.util.binding.CommonBindingAdapter.underline(this.tvBuyTip, true);
        }
        // The count text and the cut button's alpha come from the same devicesCnt read, so they
        // are written together.
        if ((dirtyFlags & 0x2808L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.setAlpha(this.ivCut, ivCutAlpha);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuyCnt, dataDevicesCntString);
        }
        // loadCompleted drives three views: the spinner animation and mboundView17 follow "not
        // loaded", and topView follows "loaded".
        if ((dirtyFlags & 0x3080L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.operateResAnim(this.ivLoading, notViewModelLoadCompleted);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView17, notViewModelLoadCompleted);
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.topView, viewModelLoadCompletedValue);
        }
        // The badge is shown only for vipMark 1, but the icon URL is always handed over, and it is
        // null when no coupon is applied.
        if ((dirtyFlags & 0x2810L) != 0) {
            com.zx.box.common.util.binding.CommonBindingAdapter.isShow(this.mboundView13, dataCurUseCouponVipMark1);
            com.zx.box.common.util.binding.ImageBindingAdapter.setImageUrl(this.mboundView13, dataCurUseCouponVipLevelIcon, null, null, null, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelCurCouponTextValue);
        }
        // Set on every viewModel change, so a null viewModel clears the overlay's click handler.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.mboundView17.setOnClickListener(viewModelClickListener);
        }
        // One colour tints the title bar's text and both icons, so they stay matched; topView's
        // background follows the same tabCode.
        if ((dirtyFlags & 0x2800L) != 0) {
            com.zx.box.common.widget.TitleBar.titleTextColor(this.tb, tbColor);
            com.zx.box.common.widget.TitleBar.leftImgTint(this.tb, tbColor);
            com.zx.box.common.widget.TitleBar.rightImgTint(this.tb, tbColor);
            com.zx.box.common.util.binding.CommonBindingAdapter.playTypeBg(this.topView, dataTabCode);
        }
        if ((dirtyFlags & 0x2a02L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdTip, tvAdTipText);
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSystem, systemNameGet);
        }
        // Written on any change to data, isRenewTab, devicesCnt or priceSumDiscount, since each
        // can change the text that was picked.
        if ((dirtyFlags & 0x2a28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, tvTotalText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data
        com.zx.box.vm.cloud.vm.CloudBuyViewModel2 data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // Source 2 is the add button and source 1 the cut button; with no data bound, a tap does
        // nothing.
        switch(sourceId) {
            case 2: {
                // data
                data = mData;
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.addDevices();
                }
                break;
            }
            case 1: {
                // data
                data = mData;
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.cutDevices();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public  static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; setValue replaces it, so one instance serves
         * every rebind.
         */
        private com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel value;
        public OnClickListenerImpl setValue(com.zx.box.vm.cloud.vm.CloudBuyGoodsViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller attach no listener at all instead of
            // one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the model's clickNull; value is non-null here because a
            // null setValue returns null and that instance is never attached.
            this.value.clickNull(arg0);
        }
    }
}
